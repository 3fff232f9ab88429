/*
 * Draws stored content on a fixed character grid instead of showing the view's own text: 16
 * columns by 4 rows in mode 0, and 20 columns by 8 rows in any other mode. initPaints measures
 * cell sizes from monospace paints, onSizeChanged records the view size, and setContent stores the
 * content and cursor, then sets a single-space text as a marker. onDraw then calls drawContent,
 * which centers the grid and places each character by column and row. Characters below 256 fill
 * one cell and can be shown inverted at the cursor; most others fill two cells at a larger size.
 */
package com.iot.debugutil.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 数字显示屏，按字符网格自行绘制内容。
 */
public class CustomTextView extends AppCompatTextView {
    /**
     * Screen density read once in the constructor; dp() depends on it.
     */
    public final float density;           // 当前屏幕的密度
    public Paint paint;
    /**
     * One row's height in mode 0: the font's ascent-to-descent span rounded up, plus 2 px.
     */
    public int textHeight;
    /**
     * Width of "O" at 26dp, used as one grid cell in mode 0.
     */
    public int charWidth;
    public int wideCharWidth;
    /**
     * Centers a wide glyph in two cells, e.g. charWidth 40 and wideCharWidth 70 give (80 - 70) / 2
     * = 5.
     */
    public int wideOffset;

    /**
     * Row gap in small mode; drawContent lowers it to dy / 11 when space is short, and the lowered
     * value is kept for later draws.
     */
    public int smallPadding;
    public Paint smallPaint;
    public int smallTextHeight;
    public int smallCharWidth;
    public int smallWideCharWidth;
    public int smallWideOffset;

    public Paint.FontMetrics fontMetrics;
    public Paint.FontMetrics smallFontMetrics;

    /**
     * A '\n' character moves drawing to the start of the next row.
     */
    public String content;
    public int mode;//0 大字体，其他 小字体
    /**
     * Row gap in mode 0; drawContent lowers it to dy / 7 when space is short, and the lowered
     * value is kept.
     */
    public int padding;
    /**
     * x is a cell column and y a row; a wide character advances the column by two, so columns
     * after it skip a number.
     */
    public Point cursor;
    /**
     * Only the value 1 draws the cursor cell inverted.
     */
    public int highlight;
    /**
     * Zero until the first onSizeChanged, so the grid offsets are only meaningful after layout.
     */
    public int viewWidth;
    public int viewHeight;

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        initPaints();
    }

    public String getScreenContent() {
        return content == null ? "" : content;
    }

    public float getTextHeight() {
        return textHeight;
    }

    public float getTextPadding() {
        return padding;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // 先绘制父类内容，再绘制屏幕内容
        super.onDraw(canvas);
        // Runs after super so the grid is painted over whatever the superclass drew.
        drawContent(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
    }

    public final void initPaints() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTypeface(Typeface.MONOSPACE);
        paint.setTextSize(dp(26));
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        this.fontMetrics = fontMetrics;
        // Example: ascent -24.1 and descent 6.3 give ceil(30.4) = 31, plus 2 makes 33.
        this.textHeight = ((int) (Math.ceil(fontMetrics.descent - fontMetrics.ascent) + 2));
        this.charWidth = (int) Math.ceil(paint.measureText("O"));

        // The wide glyph is measured at the larger 30dp size; the paint is left at 30dp, and
        // drawContent resets the size for every character.
        paint.setTextSize(dp(30));
        this.wideCharWidth = (int) Math.ceil(paint.measureText("国"));
        this.wideOffset = (charWidth * 2 - wideCharWidth) / 2;

        smallPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        smallPaint.setColor(Color.BLACK);
        smallPaint.setTypeface(Typeface.MONOSPACE);
        smallPaint.setTextSize(dp(20));
        Paint.FontMetrics smallFontMetrics = smallPaint.getFontMetrics();
        this.smallFontMetrics = smallFontMetrics;
        this.smallTextHeight = ((int) (Math.ceil(smallFontMetrics.descent - smallFontMetrics.ascent) + 2));
        this.smallCharWidth = (int) Math.ceil(smallPaint.measureText("O"));

        smallPaint.setTextSize(dp(24));
        this.smallWideCharWidth = (int) Math.ceil(smallPaint.measureText("国"));
        this.smallWideOffset = (smallCharWidth * 2 - smallWideCharWidth) / 2;
        smallPadding = dp(5);
        padding = dp(10);
    }

    /**
     * 设置内容显示
     *
     * @param content   显示的内容
     * @param mode      大小模式
     * @param cursor    高亮行和位置
     * @param highlight 是否高亮
     */
    public void setContent(String content, int mode, int highlight, Point cursor) {
        this.content = content;
        this.mode = mode;
        this.highlight = highlight;
        this.cursor = cursor;
        // content must be non-null here; an empty string sets empty text so drawContent returns
        // early, and otherwise the one-space text marks the view as drawable.
        if (content.isEmpty()) setText("");
        else setText(" ");
    }

    public final void drawContent(Canvas canvas) {
        // Drawing needs non-empty content and the single-space text set by setContent.
        if (content == null || content.isEmpty() || getText() != " ") return;

        if (mode == 0) {
            // Centers 16 cells horizontally: viewWidth 1000 and charWidth 40 give (1000 - 640) / 2
            // = 180.
            int dx = (viewWidth - charWidth * 16) / 2;
            int dy = viewHeight - textHeight * 4;

            // The vertical slack is split into seven parts: three row gaps plus two parts on each
            // side. Example: dy 140 gives 20, a padding of 26 drops to 20, and toY becomes (140 -
            // 60) / 2 = 40.
            int offset = dy / 7;
            if (offset < padding) {
                padding = offset;
            }

            int toY = (dy - padding * 3) / 2;
            int col = 0;
            // y tracks the top of the current row for the highlight box, while each glyph's
            // baseline is computed separately.
            int y = toY;
            int line = 0;
            char[] chars = content.toCharArray();
            for (int i = 0; i < chars.length; i++) {
                char c = chars[i];
                if (c == '\n') {
                    line++;
                    y = toY + (textHeight + padding) * line;
                    col = 0;
                } else {
                    // Row top plus row height minus descent puts the baseline high enough that
                    // descenders stay inside the row.
                    int baseline = (int) (toY + (padding + textHeight) * line + textHeight - fontMetrics.descent);
                    // Nudges these glyphs down within the row: with textHeight 33, '*' drops 6 px
                    // and '<' or '>' drop 2 px.
                    if (c == '*')
                        baseline += textHeight / 5;
                    else if (c == '>' || c == '<') {
                        baseline += textHeight / 15;
                    }
                    if (c < 256) {
                        paint.setTextSize(dp(26));
                        // cursor is only read when highlight is 1, so it may be null otherwise.
                        // The cursor cell is a black box with the glyph in white.
                        if (highlight == 1 && cursor.equals(col, line)) {
                            paint.setColor(Color.BLACK);
                            canvas.drawRect(new Rect(col * charWidth + dx, y, (col + 1) * charWidth + dx, y + textHeight), paint);
                            paint.setColor(Color.WHITE);
                            canvas.drawText(chars, i, 1, dx + charWidth * col, baseline, paint);
                        } else {
                            paint.setColor(Color.BLACK);
                            canvas.drawText(chars, i, 1, dx + col * charWidth, baseline, paint);
                        }
                        col++;
                    } else {
                        // In mode 0 the arrows take one cell at a smaller 18dp size, and they can
                        // be highlighted.
                        if (c == '↓' || c == '↑') {
                            paint.setTextSize(dp(18));
                            if (highlight == 1 && cursor.equals(col, line)) {
                                paint.setColor(Color.BLACK);
                                canvas.drawRect(new Rect(col * charWidth + dx, y, (col + 1) * charWidth + dx, y + textHeight), paint);
                                paint.setColor(Color.WHITE);
                                canvas.drawText(chars, i, 1, dx + col * charWidth, baseline, paint);
                            } else {
                                paint.setColor(Color.BLACK);
                                canvas.drawText(chars, i, 1, dx + col * charWidth, baseline, paint);
                            }

                            col++;
                        } else {
                            // All other wide characters take two cells and are never highlighted.
                            paint.setTextSize(dp(30));
                            paint.setColor(Color.BLACK);
                            canvas.drawText(chars, i, 1, dx + col * charWidth + wideOffset, baseline, paint);
                            col += 2;
                        }
                    }
                }
            }
        } else {
            // Centers 20 cells of the small font across the view, leaving dy for 8 rows.
            int dx = (viewWidth - smallCharWidth * 20) / 2;
            int dy = viewHeight - smallTextHeight * 8;

            // Eleven parts are seven row gaps plus two on each side, e.g. dy 384 gives 34, and
            // with smallPadding 13 toY = (384 - 91) / 2 = 146.
            int offset = dy / 11;
            if (offset < smallPadding) {
                smallPadding = offset;
            }

            int toY = (dy - smallPadding * 7) / 2;
            int col = 0;
            int y = toY;
            int line = 0;
            char[] chars = content.toCharArray();
            for (int i = 0; i < chars.length; i++) {
                char c = chars[i];
                if (c == '\n') {
                    line++;
                    y = toY + (smallTextHeight + smallPadding) * line;
                    col = 0;
                } else {
                    int baseline = (int) (toY + (smallPadding + smallTextHeight) * line + smallTextHeight - smallFontMetrics.descent);
                    if (c == '*')
                        baseline += smallTextHeight / 5;
                    else if (c == '>' || c == '<') {
                        baseline += smallTextHeight / 15;
                    }
                    if (c < 256) {
                        smallPaint.setTextSize(dp(20));
                        if (highlight == 1 && cursor.equals(col, line)) {
                            smallPaint.setColor(Color.BLACK);
                            canvas.drawRect(new Rect(col * smallCharWidth + dx, y, (col + 1) * smallCharWidth + dx, y + smallTextHeight), smallPaint);
                            smallPaint.setColor(Color.WHITE);
                            canvas.drawText(chars, i, 1, smallCharWidth * col + dx, baseline, smallPaint);
                        } else {
                            smallPaint.setColor(Color.BLACK);
                            canvas.drawText(chars, i, 1, col * smallCharWidth + dx, baseline, smallPaint);
                        }
                        col++;
                    } else {
                        // In small mode every character from 256 up, arrows included, takes two
                        // cells.
                        smallPaint.setTextSize(dp(24));
                        smallPaint.setColor(Color.BLACK);
                        canvas.drawText(chars, i, 1, smallCharWidth * col + dx + smallWideOffset, baseline, smallPaint);
                        col += 2;
                    }
                }
            }
        }
    }

    /**
     * Rounds to the nearest pixel: 26dp at density 2.625 is 68.25 + 0.5, which truncates to 68.
     */
    public final int dp(float dp) {
        return (int) (dp * density + 0.5f);
    }
}
