// Stand-in for com.github.barteksc.pdfviewer.PDFView (AndroidPdfViewer), which no reachable
// registry serves. It keeps the library's fromFile(...)...load() configurator and renders the
// pages with the platform's android.graphics.pdf.PdfRenderer into a scrolling column of images.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.scroll.ScrollHandle;

import java.io.File;

/**
 * Shows a PDF file page by page. Pages are drawn at the view's width (or height when swiping
 * horizontally) when load() runs, one bitmap per page. The options that only tune the library's
 * own renderer (antialiasing, annotations, auto spacing, fit each page, snapping, flinging, double
 * tap, scroll handle) are accepted and have no further effect here. A password-protected file
 * cannot be opened by PdfRenderer and is reported through onError.
 */
public class PDFView extends RelativeLayout {

    private PdfRenderer renderer;
    private ParcelFileDescriptor descriptor;

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
    }

    /**
     * Starts the configuration for a file; nothing is read before load().
     */
    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    /**
     * Closes the open document and removes the drawn pages.
     */
    public void recycle() {
        removeAllViews();
        try {
            if (renderer != null) renderer.close();
            if (descriptor != null) descriptor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        renderer = null;
        descriptor = null;
    }

    @Override
    protected void onDetachedFromWindow() {
        recycle();
        super.onDetachedFromWindow();
    }

    private void show(Configurator c) {
        recycle();
        try {
            descriptor = ParcelFileDescriptor.open(c.file, ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(descriptor);
            LinearLayout pages = new LinearLayout(getContext());
            pages.setOrientation(c.swipeHorizontal ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
            int spacing = Math.round(c.spacing * getResources().getDisplayMetrics().density);
            // Before the first layout the view has no size yet; the screen size stands in for it.
            int side = c.swipeHorizontal ? getHeight() : getWidth();
            if (side <= 0) {
                side = c.swipeHorizontal ? getResources().getDisplayMetrics().heightPixels
                        : getResources().getDisplayMetrics().widthPixels;
            }
            for (int i = 0; i < renderer.getPageCount(); i++) {
                PdfRenderer.Page page = renderer.openPage(i);
                int w, h;
                if (c.swipeHorizontal) {
                    h = side;
                    w = Math.max(1, Math.round(page.getWidth() * (side / (float) page.getHeight())));
                } else {
                    w = side;
                    h = Math.max(1, Math.round(page.getHeight() * (side / (float) page.getWidth())));
                }
                Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.WHITE);
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                page.close();
                ImageView image = new ImageView(getContext());
                image.setImageBitmap(c.nightMode ? invert(bitmap) : bitmap);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(w, h);
                if (i > 0) {
                    if (c.swipeHorizontal) lp.leftMargin = spacing; else lp.topMargin = spacing;
                }
                pages.addView(image, lp);
            }
            ViewGroup scroller = c.swipeHorizontal ? new HorizontalScrollView(getContext())
                    : new ScrollView(getContext());
            scroller.addView(pages);
            addView(scroller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            // Without swipe the pages stay where they are, as in the library.
            scroller.setOnTouchListener(c.enableSwipe ? null : (View v, android.view.MotionEvent e) -> true);
            final int target = Math.max(0, Math.min(c.defaultPage, pages.getChildCount() - 1));
            if (target > 0) {
                scroller.post(() -> {
                    View p = pages.getChildAt(target);
                    scroller.scrollTo(p.getLeft(), p.getTop());
                });
            }
        } catch (Throwable t) {
            recycle();
            if (c.onErrorListener != null) {
                c.onErrorListener.onError(t);
            } else {
                t.printStackTrace();
            }
        }
    }

    private static Bitmap invert(Bitmap src) {
        Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(new ColorMatrix(new float[]{
                -1, 0, 0, 0, 255,
                0, -1, 0, 0, 255,
                0, 0, -1, 0, 255,
                0, 0, 0, 1, 0})));
        new Canvas(out).drawBitmap(src, 0, 0, paint);
        return out;
    }

    /**
     * Collects the display options; load() opens the file and draws it.
     */
    public class Configurator {
        private final File file;
        private boolean enableSwipe = true;
        private boolean swipeHorizontal = false;
        private int defaultPage = 0;
        private OnErrorListener onErrorListener;
        private int spacing = 0;
        private boolean nightMode = false;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator enableSwipe(boolean enableSwipe) {
            this.enableSwipe = enableSwipe;
            return this;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            this.swipeHorizontal = swipeHorizontal;
            return this;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator onError(OnErrorListener onErrorListener) {
            this.onErrorListener = onErrorListener;
            return this;
        }

        /**
         * Space between pages, in dp.
         */
        public Configurator spacing(int spacing) {
            this.spacing = spacing;
            return this;
        }

        public Configurator nightMode(boolean nightMode) {
            this.nightMode = nightMode;
            return this;
        }

        public void load() {
            show(this);
        }

        // The options below only tune the library's own renderer. PdfRenderer has no such
        // settings, so they are accepted and ignored.

        public Configurator enableDoubletap(boolean enableDoubletap) {
            return this;
        }

        public Configurator enableAnnotationRendering(boolean annotationRendering) {
            return this;
        }

        public Configurator password(String password) {
            return this;
        }

        public Configurator scrollHandle(ScrollHandle scrollHandle) {
            return this;
        }

        public Configurator enableAntialiasing(boolean antialiasing) {
            return this;
        }

        public Configurator autoSpacing(boolean autoSpacing) {
            return this;
        }

        public Configurator fitEachPage(boolean fitEachPage) {
            return this;
        }

        public Configurator pageSnap(boolean pageSnap) {
            return this;
        }

        public Configurator pageFling(boolean pageFling) {
            return this;
        }
    }
}
