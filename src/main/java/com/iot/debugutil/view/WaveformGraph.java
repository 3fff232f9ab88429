/*
 * Draws a live, scrolling line chart on a SurfaceView from a background render thread, with a
 * tap-to-place cursor and drag and fling scrolling. Samples enter through addValue and addPoint
 * into a synchronized list, and each sample takes 0.1 units on the time axis, so a range of rangeX
 * shows rangeX*10 samples. The thread started in surfaceCreated loops updateState and then
 * drawFrame; updateState folds fling, auto-follow and clamping into scrollX and snapshots it, and
 * drawFrame paints the layers back to front. Gesture callbacks on the UI thread write scrollX,
 * moving, flinging and the cursor fields that the render thread reads, and the pixel scales stay
 * meaningless until surfaceChanged has run.
 */
package com.iot.debugutil.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WaveformGraph extends SurfaceView implements SurfaceHolder.Callback, Runnable
{
    // X轴刻度
    private static final int[] X_RANGES = new int[]{ 10, 20, 30, 40, 50, 60, 80, 100, 120 };
    // Y轴刻度
    private static final int[] Y_RANGES = new int[]{ 100, 200, 300, 400, 600, 800, 1000, 1500, 2000, 3000, 4000, 6000, 8000};
    // X轴刻度步长
    private static final int[] X_STEPS = new int[]{ 1, 2, 5, 5, 5, 10, 10, 10, 20 };
    // Y轴刻度步长, one per Y range (level 12, range 8000, steps by 2000 as well)
    private static final int[] Y_STEPS = new int[]{ 50, 100, 100, 200, 200, 400, 500, 500, 1000, 1000, 2000, 2000, 2000 };
    // X轴刻度Level
    private int levelX = 2;
    // Y轴刻度Level
    private int levelY = 8;
    // X轴范围
    private int rangeX = X_RANGES[levelX];
    // Y轴范围
    private int rangeY = Y_RANGES[levelY];
    // 0点坐标
    private PointF zeroPoint = new PointF();
    // 坐标轴原点
    private PointF axisOrigin = new PointF();
    // X轴长度
    private float axisXLength;
    // Y轴长度
    private float axisYLength;
    // 坐标系宽度
    private float graphWidth;
    // 坐标系高度
    private float graphHeight;
    // 画笔颜色
    private int lineColor = Color.RED;
    // 绘图点集合
    private List<PointF> points = Collections.synchronizedList(new ArrayList<>(1024));
    // 坐标系的X点位数与屏幕像素的比例
    private double pixelsPerX;
    // Y轴数值与屏幕像素的比例
    private double pixelsPerY;
    // X轴偏移量
    private double scrollX;
    // 当前选中数值
    private PointF selectedPoint = new PointF();
    // 屏幕尺寸
    private int width, height;
    // 是否正在移动波形
    private boolean moving;
    // 手势处理
    private GestureDetector gestureDetector;
    // 当前最大值，激发波形时会判断增长幅度大小，从而判断是否修改Y轴范围
    private float maxAbsValue = 0f;

    /**
     * Works in pixel units (scrollX*pixelsPerX); updateState divides its current x by pixelsPerX
     * to get back to time units.
     */
    private Scroller scroller;
    /**
     * Set by onFling and cleared by updateState once the scroller reports it has finished, which
     * also happens after onDown force-finishes it.
     */
    private boolean flinging;
    /**
     * Pixel scroll position captured in onDown; onScroll offsets it by the total drag distance
     * instead of summing the distances of each event.
     */
    private double scrollStartPx;
    // 选中游标是否可见
    private boolean cursorShown;
    // 游标是否正在被拖动
    private boolean cursorDragging;

    // SurfaceView绘图所用数据
    private Canvas drawCanvas;
    private SurfaceHolder holder;
    private Thread thread;
    /**
     * Volatile because the UI thread clears it in surfaceDestroyed while the render thread polls
     * it on each loop iteration.
     */
    private volatile boolean running;
    private int drawnSize;
    /**
     * Taken once per frame in updateState; drawWaveform reads this copy, so a gesture that changes
     * scrollX mid-frame does not move the window while the path is being built.
     */
    private double drawnScrollX;

    public WaveformGraph(Context context)
    {
        this(context, null);
    }

    public WaveformGraph(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        gestureDetector = new GestureDetector(context, new GestureListener());
        // The same scroller is stopped in onDown, started in onFling and read in updateState.
        scroller = new Scroller(context, new DecelerateInterpolator());
        holder = this.getHolder();
        holder.addCallback(this);
        // With the translucent format set next, this places the surface above the window so the
        // chart shows over other content.
        setZOrderOnTop(true);
        holder.setFormat(PixelFormat.TRANSLUCENT);
        setFocusable(true);
        setFocusableInTouchMode(true);
        setKeepScreenOn(true);
    }

    public int getLevelX() {
        return levelX;
    }

    public int getLevelY() {
        return levelY;
    }

    public int getRangeX() {
        return rangeX;
    }

    public int getRangeY() {
        return rangeY;
    }

    /**
     * Only the upper bound is checked: a level at or beyond the table length is ignored, and a
     * negative level throws ArrayIndexOutOfBoundsException from the array access.
     */
    public void setLevelX(int level) {
        if (level < X_RANGES.length) {
            levelX = level;
            setRangeX(X_RANGES[level]);
        }
    }

    public void setLevelY(int level) {
        if (level < Y_RANGES.length) {
            levelY = level;
            setRangeY(Y_RANGES[level]);
        }
    }

    public void setMoving(boolean moving) {
        this.moving = moving;
    }

    public void setRangeX(int range) {
        // levelX is left unchanged here. Before surfaceChanged, graphWidth is 0, so the ratio
        // stays 0 until surfaceChanged recomputes it.
        rangeX = range;
        pixelsPerX = graphWidth * 1d / range;
    }

    public void setRangeY(int range) {
        rangeY = range;
        // The range is doubled because values extend both above and below the zero line: a
        // graphHeight of 800 with range 2000 gives 0.2 px per unit.
        pixelsPerY = graphHeight * 1d / (range * 2);
    }

    public void setStartX(double startX) {
        // The next updateState can still override this, resetting it to 0 while fewer than
        // rangeX*10 points exist, or snapping it to the end when not moving.
        scrollX = startX;
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        // A new render thread starts only when no loop is marked running.
        if (!running) {
            running = true;
            thread = new Thread(this);
            thread.start();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int w, int h) {
        // Layout is built with integer arithmetic from the surface size: a 1000x600 surface gives
        // the zero line at (100,300), the axis origin at (100,540), an 800x480 plot and axes 850
        // and 510 long.
        width = w;
        height = h;
        // 0点位于垂直方向居中，水平位于左侧1/10处
        zeroPoint.set(width / 10, height * 5 / 10);
        // 坐标轴原点位于左下方1/10出
        axisOrigin.set(width / 10, height * 9 / 10);
        graphWidth = width * 8 / 10;
        graphHeight = height * 8 / 10;
        pixelsPerX = graphWidth * 1d / rangeX;
        pixelsPerY = graphHeight * 1d / (rangeY * 2);
        // x坐标轴长度比坐标系宽度多出5%
        axisXLength = graphWidth + width / 20;
        // y坐标轴长度比坐标系高度多出5%
        axisYLength = graphHeight + height / 20;
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // Clearing the flag lets the loop finish its current frame and exit. The join then waits,
        // so the thread no longer touches the surface once this returns. The current-thread check
        // stops the thread from joining itself, which would never return.
        running = false;
        Thread t = thread;
        if (t != null && t != Thread.currentThread()) {
            try { t.join(); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
        }
    }

    @Override
    public void run() {
        // Waits 100 ms before the first frame. An interrupt here ends the thread with a
        // RuntimeException.
        try { Thread.sleep(100); } catch (InterruptedException e) { throw new RuntimeException(e); }
        while (running) {
            long start = System.currentTimeMillis();
            updateState();
            drawFrame();
            long time = System.currentTimeMillis() - start;
            // 控制帧率
            if (time < 120)
            {
                // A frame shorter than 120 ms sleeps for the remainder, which caps the rate near 8
                // frames per second; a slower frame is followed immediately by the next.
                try { Thread.sleep(120 - time); } catch (InterruptedException e) { e.printStackTrace(); }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        switch (event.getAction())
        {
            case MotionEvent.ACTION_UP:
                // Clearing moving before the detector sees ACTION_UP lets auto-follow resume on
                // release, including during a fling that onFling starts on this same event.
                moving = false;
                break;
        }
        return gestureDetector.onTouchEvent(event);
    }

    private void updateState() {
        // 如果还在惯性滑动则更新x坐标
        if (flinging) {
            // computeScrollOffset returns false once the fling ends or is force-finished, and that
            // clears flinging. The 0 bound is applied last, so with less than one screen of data
            // the result is 0.
            if (scroller.computeScrollOffset()) {
                double newScrollX = scroller.getCurrX() / pixelsPerX;
                scrollX = Math.max(Math.min(points.size() * 0.1 - rangeX, newScrollX), 0);
            } else {
                flinging = false;
            }
        }
        // 如果没有移动则让波形一直处于屏幕末端，以保证新波形不断向前推
        if (!moving) {
            if (points.size() > rangeX * 10) {
                // Following happens only when the window's right edge is already near the end.
                // With rangeX 30 and 500 points, the end position is 20 and the test
                // (scrollX+30)*10 > 470 holds only above 17, so a window scrolled further back
                // stays where it is.
                if ((scrollX + rangeX) * 10> points.size() - rangeX) {
                    scrollX = points.size() * 0.1 - rangeX;
                }
            }
        }
        // 如果波形还未塞满x坐标轴时不可移动，直接归零并取消手动移动标记
        if (points.size() < rangeX * 10) {
            // This runs after both branches above, so it overrides the fling and follow results
            // while the data is shorter than one screen.
            scrollX = 0;
            moving = false;
        }
        // Both snapshots are taken after every adjustment made in this frame.
        drawnSize = points.size();
        drawnScrollX = scrollX;
    }

    public void stop() {
        // Clears the running flag and waits for the thread to exit after its current frame.
        surfaceDestroyed(getHolder());
    }

    // 绘制波形图形
    private void drawWaveform(Canvas canvas) {
        // Example: a snapshot of 2.34 gives start index 23 and delta -0.04*pixelsPerX, so sample
        // 23 is drawn just left of the zero line and each later sample lands at its exact time.
        double scrollX = drawnScrollX;
        List<PointF> points;
        // Copying under the list's lock gives a stable array while addPoint appends from another
        // thread; every index below is bounded by the copy's size.
        synchronized (this.points) { points = new ArrayList<>(this.points); }
        // 选择绘图数据窗口，一般是整数，做四舍五入
        int start = (int) (scrollX * 10 + 0.5);
        // 至少需要起点之后还有一个点才能连线
        if (start >= points.size() - 1) return;
        // 在非整数时及时纠正数据位置，防止错位
        double delta = (start * 0.1 - scrollX) * pixelsPerX;
        // 根据点集合绘制一条线
        Path path = new Path();
        // Android的坐标系原点在左上角，方向是x向右，y向下。所以要最终转换为MATLAB坐标系就是x向右、y向上来
        PointF startPoint = points.get(start);
        // 转换到坐标系上的x点
        PointF curMappedPoint = new PointF((float) (zeroPoint.x + delta), (float) (zeroPoint.y - startPoint.y * pixelsPerY));
        // 录制初始点
        path.moveTo(curMappedPoint.x, curMappedPoint.y);
        PointF nextPoint, prevMappedPoint;
        // Walks up to rangeX*10 further samples, spaced 0.1 units apart. Each step draws a
        // quadratic curve from the previous midpoint to the next one, with the previous sample as
        // the control point, which rounds off corners.
        for (int i = 0; i < rangeX * 10; i++)
        {
            // 需要使用的点
            nextPoint = points.get(start + i + 1);
            // 下一个映射点
            prevMappedPoint = curMappedPoint;
            curMappedPoint = new PointF((float) (zeroPoint.x + delta + (i + 1) * 0.1 * pixelsPerX), (float) (zeroPoint.y - nextPoint.y * pixelsPerY));
            // 两点的中点
            PointF next2MappedPoint = new PointF((float) ((prevMappedPoint.x + curMappedPoint.x) / 2), (float) ((prevMappedPoint.y + curMappedPoint.y) / 2));
            // 以前一个点为控制点，画到中点
            path.quadTo(prevMappedPoint.x, prevMappedPoint.y, next2MappedPoint.x, next2MappedPoint.y);
            // Stops after sample size-1 has been used, so start+i+1 never passes the end of the
            // copy when the data ends inside the window.
            if (start + i == points.size() - 2)
            {
                break;
            }
        }
        // Joins the last midpoint to the final sample itself.
        path.lineTo(curMappedPoint.x, curMappedPoint.y);

        // 设置画笔属性
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        // 画线
        p.setStyle(Paint.Style.STROKE);
        // 设置画笔颜色
        p.setColor(lineColor);
        // 设置线宽
        p.setStrokeWidth(3);
        // 绘制路径
        canvas.drawPath(path, p);
    }

    // 将屏幕坐标转换为对应的数据坐标
    private double pixelToValue(float x) {
        // Inverse of valueToPixel; both use the live scrollX, not the frame snapshot. With
        // pixelsPerX 20, the zero line at 100 and scrollX 5, pixel 300 maps to 15.
        return (x - zeroPoint.x) / pixelsPerX + scrollX;
    }

    private float valueToPixel(double x) {
        return (float) ((x - scrollX) * pixelsPerX + zeroPoint.x);
    }

    // 判断屏幕坐标是否位于坐标系内
    private boolean isInGraph(float x, float y) {
        // The plot spans graphWidth to the right of the axis origin and graphHeight above it, so
        // touches on the margins or labels fall outside.
        return x >= axisOrigin.x && x <= axisOrigin.x + graphWidth && y <= axisOrigin.y && y >= axisOrigin.y - graphHeight;
    }

    /**
     * lockCanvas returns null when no surface is available, and then nothing is drawn. Exceptions
     * are printed rather than thrown, so one failed frame does not end the render loop, and the
     * finally block posts whatever was drawn.
     */
    private void drawFrame() {
        try
        {
            // 此方法可以取出当前绘制区域的画布
            drawCanvas = holder.lockCanvas();
            if (drawCanvas != null)
            {
                drawBackground(drawCanvas);
                drawGrid(drawCanvas);
                drawAxes(drawCanvas, axisOrigin, axisXLength, axisYLength);
                drawWaveform(drawCanvas);
                drawCursor(drawCanvas);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        } finally
        {
            try
            {
                if (drawCanvas != null)
                {
                    // 解锁画布并提交绘制
                    holder.unlockCanvasAndPost(drawCanvas);
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    // 绘制背景图
    private void drawBackground(Canvas canvas) {
        // 清空并填充背景
        canvas.drawColor(Color.WHITE);
    }

    // 绘制x轴、y轴
    private void drawAxes(Canvas canvas, PointF origin, float XLen, float YLen) {
        if (canvas != null) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.BLACK);
            paint.setStrokeWidth(2f);
            paint.setTextSize(dpToPx(getContext(), 10f));

            // Each axis is slightly longer than the plot, so its arrow head sits beyond the grid.
            canvas.drawLine(origin.x, origin.y, origin.x + XLen, origin.y, paint);
            canvas.drawLine(origin.x, origin.y, origin.x, origin.y - YLen, paint);
            // Each arrow is a triangle whose tip is the axis end and whose base lies 10 px back,
            // reaching 5 px to each side.
            drawArrow(canvas, new PointF(origin.x + XLen, origin.y), new PointF(origin.x + XLen - 10, origin.y - 5), new PointF(origin.x + XLen - 10, origin.y + 5));
            drawArrow(canvas, new PointF(origin.x, origin.y - YLen), new PointF(origin.x - 5, origin.y - YLen + 10), new PointF(origin.x + 5, origin.y - YLen + 10));
            canvas.drawText("t", origin.x + XLen + 10, origin.y + 10, paint);
            canvas.drawText("v(mm/s)", origin.x - 15, origin.y - YLen, paint);
        }
    }

    private void drawArrow(Canvas canvas, PointF origin, PointF p1, PointF p2) {
        Path path = new Path();
        path.moveTo(origin.x, origin.y);
        path.lineTo(p1.x, p1.y);
        path.lineTo(p2.x, p2.y);
        path.close();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(1f);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(path, paint);
    }

    private void drawGrid(Canvas canvas) {
        // x轴刻度步长
        int xStep = X_STEPS[levelX];
        // x轴刻度串
        double deltaX;
        // 第一个刻度
        int value = (int) (scrollX % xStep == 0 ? scrollX : ((int) (scrollX / xStep) * xStep + xStep));
        // The first tick is scrollX if that is a multiple of the step, otherwise the next multiple
        // above it: scrollX 7.3 with step 5 gives tick 10, drawn at an offset of 2.7*pixelsPerX.
        deltaX = (value - scrollX) * pixelsPerX;

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(1f);
        paint.setTextSize(dpToPx(getContext(), 10f));

        List<Double> xSteps = new ArrayList<>();
        // The offsets are collected once and reused for both the labels and the dashed vertical
        // lines.
        while (deltaX <= graphWidth)
        {
            xSteps.add(deltaX);
            deltaX += xStep * pixelsPerX;
        }

        for (double v : xSteps)
        {
            String str = String.format("%d", value);
            float len = paint.measureText(str);
            canvas.drawText(str, (float) (v + axisOrigin.x - len / 2), axisOrigin.y + 30, paint);
            // value advances with each offset, so every label stays on its own tick.
            value += xStep;
        }

        // y轴刻度步长
        int yStep = Y_STEPS[levelY];
        // 从最大值向下绘制
        value = rangeY;
        // Labels run from +rangeY to -rangeY inclusive: range 2000 with step 500 gives 9 labels,
        // right-aligned 10 px left of the zero line.
        while (value >= -rangeY) {
            String str = String.format("%d", value);
            float len = paint.measureText(str);
            canvas.drawText(str, zeroPoint.x - len - 10,
                    (float) (zeroPoint.y - value * pixelsPerY + 15), paint);
            value -= yStep;
        }

        // 绘制虚线网格
        paint.setColor(Color.GRAY);
        paint.setPathEffect(new DashPathEffect(new float[] { 5, 5, 5, 5 }, 1));
        for (double v : xSteps) {
            // 0点处是坐标轴实线
            if (v != 0)
            {
                // An offset of exactly 0 is a tick on the y axis itself, which is already drawn as
                // a solid line.
                canvas.drawLine((float) (axisOrigin.x + v), axisOrigin.y, (float) (axisOrigin.x + v), axisOrigin.y - graphHeight, paint);
            }
        }

        // y轴虚线
        paint.setPathEffect(new DashPathEffect(new float[] { 5, 5, 5, 5 }, -(float) deltaX));
        value = rangeY;
        // The strict comparison skips -rangeY, whose line would fall on the x axis at
        // axisOrigin.y.
        while (value > -rangeY) {
            canvas.drawLine(zeroPoint.x, (float) (zeroPoint.y - value * pixelsPerY),
                    zeroPoint.x + graphWidth, (float) (zeroPoint.y - value * pixelsPerY), paint);
            value -= yStep;
        }
    }

    // 更新波形点
    public void addPoint(PointF point) {
        points.add(point);
        float v = Math.abs(point.y);
        // The Y level changes only when a new absolute maximum arrives, and each level's range
        // lies above the band that selects it: a sample of -2500 picks level 9, range 3000. Maxima
        // of 8000 or more match no band and keep the current level.
        if (v > maxAbsValue) {
            maxAbsValue = v;
            if (v < 2000)
            {
                setLevelY(8);
            }
            else if (v >= 2000 && v < 3000)
            {
                setLevelY(9);
            }
            else if (v >= 3000 && v < 4000)
            {
                setLevelY(10);
            }
            else if (v >= 4000 && v < 6000)
            {
                setLevelY(11);
            }
            else if (v >= 6000 && v < 8000)
            {
                setLevelY(12);
            }
        }
    }

    // 寻找最佳点
    private boolean selectPoint(double x) {
        boolean selectSucc = false;
        // Accepts x only before the end of the data (size*0.1). The index is truncated, so 3.47
        // selects sample 34 at time 3.4. Callers keep x at or above scrollX.
        if (x < points.size() * 0.1)
        {
            int index = (int) (x * 10);
            selectedPoint.x = (float) (index * 0.1);
            selectedPoint.y = points.get(index).y;
            selectSucc = true;
        }
        return selectSucc;
    }

    // 绘制游标
    private void drawCursor(Canvas canvas) {
        // The cursor stays selected when its point scrolls out of the window or beyond ±rangeY; it
        // is just not drawn.
        if (!cursorShown) return;

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(1.5f);
        paint.setTextSize(dpToPx(getContext(), 10f));

        // 获取像素坐标并绘制，映射坐标为2个数字
        boolean xVisible, yVisible;
        double xDim, yDim;
        if (selectedPoint.x >= scrollX && selectedPoint.x <= scrollX + rangeX) {
            xVisible = true;
            xDim = (selectedPoint.x - scrollX) * pixelsPerX;
        } else {
            xVisible = false;
            xDim = 0;
        }
        if (selectedPoint.y >= -rangeY && selectedPoint.y <= rangeY) {
            yVisible = true;
            yDim = (selectedPoint.y - 0) * pixelsPerY;
        } else {
            yVisible = false;
            yDim = 0;
        }

        if (xVisible && yVisible) {
            // 画X轴
            canvas.drawLine((float) (axisOrigin.x + xDim),
                    axisOrigin.y, (float) (axisOrigin.x + xDim), axisOrigin.y - graphHeight, paint);
            // 画Y轴
            canvas.drawLine(zeroPoint.x,
                    (float) (zeroPoint.y - yDim), zeroPoint.x + graphWidth, (float) (zeroPoint.y - yDim), paint);
            // 画交点
            canvas.drawCircle((float) (zeroPoint.x + xDim), (float) (zeroPoint.y - yDim), 10, paint);

            // 时间标签
            String x = String.format("%.1f", selectedPoint.x);
            float xLen = paint.measureText(x);
            float xAscent = -paint.ascent();

            // 通过游标位置判断标题出现的位置以留出更佳观看空间
            PointF drawPoint1 = new PointF();
            // graphHeight*4/10 is 0.8 of the distance from the zero line to the top. With range
            // 2000, values below 1600 put the time label above the plot, and higher values move it
            // below the x axis.
            if (yDim < graphHeight * 4 / 10) {
                drawPoint1.set((float) (zeroPoint.x + xDim), axisOrigin.y - graphHeight - xAscent / 2 - 5);
            } else {
                drawPoint1.set((float) (zeroPoint.x + xDim), axisOrigin.y + xAscent / 2 + 5);
            }
            // Each box pads its text by 10 px across and 5 px vertically; xAscent serves as the
            // text height for both labels.
            RectF b1 = new RectF(drawPoint1.x - xLen / 2 - 10, drawPoint1.y - xAscent / 2 - 5,
                    drawPoint1.x + xLen / 2 + 10, drawPoint1.y + xAscent / 2 + 5);

            // 绘制当前值，默认显示到y轴右侧
            String y = String.format("%d", (int) selectedPoint.y);
            float yLen = paint.measureText(y);
            PointF drawPoint2 = new PointF();
            // When the cursor is in the first tenth of the plot, the value label goes right of the
            // plot; otherwise it sits left of the zero line, over the y labels.
            if (xDim < graphWidth / 10) {
                drawPoint2.set(zeroPoint.x + graphWidth + yLen / 2 + 10, (float) (zeroPoint.y - yDim));
            } else {
                drawPoint2.set(zeroPoint.x - yLen / 2 - 10, (float) (zeroPoint.y - yDim));
            }
            RectF b2 = new RectF(drawPoint2.x - yLen / 2 - 10, drawPoint2.y - xAscent / 2 - 5,
                    drawPoint2.x + yLen / 2 + 10, drawPoint2.y + xAscent / 2 + 5);

            // The boxes are filled white before the outline and text are drawn, so they cover the
            // grid lines beneath them.
            paint.setColor(Color.WHITE);
            canvas.drawRoundRect(b1, 10, 10, paint);
            canvas.drawRoundRect(b2, 10, 10, paint);
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawRoundRect(b1, 10, 10, paint);
            canvas.drawRoundRect(b2, 10, 10, paint);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawText(x, drawPoint1.x - xLen / 2, drawPoint1.y + xAscent / 2, paint);
            canvas.drawText(y, drawPoint2.x - yLen / 2, drawPoint2.y + xAscent / 2, paint);
        }
    }

    // 默认的手势过滤器
    private class GestureListener extends GestureDetector.SimpleOnGestureListener
    {

        @Override
        public boolean onDown(MotionEvent e)
        {
            Log.i("MyGesture", "onDown");
            // Every gesture starts here: a running fling stops, the scroll position is saved in
            // pixels for onScroll, and moving pauses auto-follow. A touch within 50 px of a
            // visible cursor turns the gesture into a cursor drag. Returning true lets the
            // detector report later scroll and fling events.
            scroller.forceFinished(true);
            scrollStartPx = scrollX * pixelsPerX;
            moving = true;
            if (cursorShown)
            {
                float x = e.getX();
                if (Math.abs(x - valueToPixel(selectedPoint.x)) < 50)
                {
                    cursorDragging = true;
                }
                else
                {
                    cursorDragging = false;
                }
            }
            else
            {
                cursorDragging = false;
            }
            return true;
        }

        @Override
        public void onShowPress(MotionEvent e) { Log.i("MyGesture", "onShowPress"); }

        @Override
        public boolean onSingleTapUp(MotionEvent e)
        {
            if (isInGraph(e.getX(), e.getY())) {
                // A tap within 50 px of the visible cursor hides it. A tap elsewhere moves the
                // cursor to the sample under the tap, and a tap past the end of the data leaves
                // everything as it was.
                double xValue = pixelToValue(e.getX());
                // 如果已经选中则判断点的位置是否过于接近之前，过于接近则取消
                if (cursorShown) {
                    // 接近取消点
                    if (Math.abs(valueToPixel(selectedPoint.x) - e.getX()) < 50) {
                        cursorShown = false;
                    } else {
                        if (selectPoint(xValue)) {
                            cursorShown = true;
                        }
                    }
                } else {
                    if (selectPoint(xValue)) {
                        cursorShown = true;
                    }
                }
            }
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
        {
            Log.i("MyGesture", "onScroll");
            if (cursorDragging)
            {
                // A cursor drag is clamped to the visible window before the sample is selected.
                double newValue = pixelToValue(e2.getX());
                newValue = Math.max(newValue, scrollX);
                newValue = Math.min(newValue, scrollX + rangeX);
                selectPoint(newValue);
            }
            else
            {
                // 小于一个屏幕宽则无法操作
                if (points.size() < rangeX * 10) return false;
                // Uses the total distance since e1 rather than distanceX: with pixelsPerX 20 and a
                // start of 400 px (scrollX 20), dragging 100 px to the right gives (400-100)/20 =
                // 15.
                double newValue = (e2.getX() - e1.getX());
                newValue = (scrollStartPx - newValue) / pixelsPerX;
                // 限制操作，不能使得后面空出屏幕
                newValue = Math.max(0, Math.min(points.size() * 0.1 - rangeX, newValue));
                scrollX = newValue;
            }
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) { Log.i("MyGesture", "onLongPress"); }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
        {
            Log.i("MyGesture", "onFling");
            if (cursorDragging)
            {
                // Ending a cursor drag with a fling only releases the cursor; the chart does not
                // scroll.
                cursorDragging = false;
            }
            else
            {
                double startX, endX;
                startX = scrollX * pixelsPerX;
                endX = Math.max(points.size() * 0.1 - rangeX, 0);
                // Velocity is negated because a leftward swipe moves forward in time. The bounds
                // reach one time unit past each end, and updateState clamps the result to between
                // 0 and the end.
                scroller.fling((int) startX, 0, (int) -velocityX, 0, (int) (-1 * pixelsPerX),
                        (int) (pixelsPerX * (endX + 1)), 0, 0);
                flinging = true;
            }
            return true;
        }
    }

    public void addValue(Float value) {
        // Zero samples, including -0.0, are dropped. Each kept sample's x is its index, which
        // drawing and selection treat as index*0.1 on the time axis. A null value throws when it
        // is unboxed.
        if (Math.abs(value) == 0) return;
        addPoint(new PointF(points.size(), value));
    }

    public void clear() {
        // maxAbsValue and the Y level are kept. The next updateState resets scrollX to 0, because
        // the list is now shorter than one screen.
        points.clear();
        cursorShown = false;
    }

    /**
     * Static, so the first density read is shared by every instance; 0 means it has not been read
     * yet.
     */
    private static float density;

    private int dpToPx(Context context, float dp) {
        if (density == 0) {
            density = context.getResources().getDisplayMetrics().density;
        }
        // Adding 0.5 rounds to the nearest pixel: 10 dp at density 2.75 gives 28 px.
        return (int) (dp * density + 0.5f);
    }

}
