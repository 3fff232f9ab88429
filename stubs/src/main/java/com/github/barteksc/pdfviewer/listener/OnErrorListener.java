// Stand-in for com.github.barteksc.pdfviewer.listener.OnErrorListener (AndroidPdfViewer), whose
// native renderer does not load on the build/test host. Same name and method as the library's.
package com.github.barteksc.pdfviewer.listener;

/**
 * Called when the document cannot be opened or a page cannot be drawn.
 */
public interface OnErrorListener {
    void onError(Throwable t);
}
