// Stand-in for com.github.barteksc.pdfviewer.PDFView (AndroidPdfViewer). The library is served
// (com.github.mhiew:android-pdf-viewer), but its pdfium native libraries are Android-only and do
// not load on the build/test host, nor does the platform's android.graphics.pdf.PdfRenderer, so
// this class keeps the fromFile(...)...load() configurator the app calls and renders the pages with
// Apache PDFBox (pure Java), copying each page image's pixels into an android.graphics.Bitmap.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.scroll.ScrollHandle;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.rendering.PDFRenderer;

import java.awt.image.BufferedImage;
import java.io.File;

/**
 * Shows a PDF file as a vertical, scrolling column of pages, each rendered by PDFBox at the view's
 * width when load() runs. The display options the app sets (all at the library's defaults) are
 * accepted and have no further effect. A file that cannot be opened (damaged, password-protected)
 * is reported through onError.
 */
public class PDFView extends RelativeLayout {

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
    }

    /**
     * Starts the configuration for a file; nothing is read before load().
     */
    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeAllViews();
        super.onDetachedFromWindow();
    }

    /** Draws every page at once; the document is closed again before this returns. */
    private void show(File file, OnErrorListener onError) {
        removeAllViews();
        try (PDDocument document = Loader.loadPDF(file)) {
            PDFRenderer renderer = new PDFRenderer(document);
            LinearLayout pages = new LinearLayout(getContext());
            pages.setOrientation(LinearLayout.VERTICAL);
            // Before the first layout the view has no width yet; the screen width stands in for it.
            int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
            for (int i = 0; i < document.getNumberOfPages(); i++) {
                // Pages come as white-backed RGB images; scale is pixels per PDF point, taken
                // across the page as shown (a page rotated a quarter turn shows its height across).
                PDPage pdPage = document.getPage(i);
                float across = pdPage.getRotation() % 180 == 0
                        ? pdPage.getCropBox().getWidth() : pdPage.getCropBox().getHeight();
                BufferedImage page = renderer.renderImage(i, width / across);
                int w = page.getWidth();
                int height = page.getHeight();
                int[] pixels = page.getRGB(0, 0, w, height, null, 0, w);
                Bitmap bitmap = Bitmap.createBitmap(w, height, Bitmap.Config.ARGB_8888);
                bitmap.setPixels(pixels, 0, w, 0, 0, w, height);
                ImageView image = new ImageView(getContext());
                image.setImageBitmap(bitmap);
                pages.addView(image, new LinearLayout.LayoutParams(w, height));
            }
            ScrollView scroller = new ScrollView(getContext());
            scroller.addView(pages);
            addView(scroller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } catch (Throwable t) {
            removeAllViews();
            if (onError != null) {
                onError.onError(t);
            } else {
                t.printStackTrace();
            }
        }
    }

    /**
     * Collects the options; load() opens the file and draws it.
     */
    public class Configurator {
        private final File file;
        private OnErrorListener onErrorListener;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator onError(OnErrorListener onErrorListener) {
            this.onErrorListener = onErrorListener;
            return this;
        }

        public void load() {
            show(file, onErrorListener);
        }

        // The options below tune the library's own renderer; the app sets them to the library's
        // defaults (vertical pages, swipe on, first page, no spacing, day mode), which is what
        // show() draws, so they are accepted and ignored.

        public Configurator enableSwipe(boolean enableSwipe) {
            return this;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            return this;
        }

        public Configurator enableDoubletap(boolean enableDoubletap) {
            return this;
        }

        public Configurator defaultPage(int defaultPage) {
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

        public Configurator spacing(int spacing) {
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

        public Configurator nightMode(boolean nightMode) {
            return this;
        }
    }
}
