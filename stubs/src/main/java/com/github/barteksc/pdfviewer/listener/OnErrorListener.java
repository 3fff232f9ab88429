// Stand-in for com.github.barteksc.pdfviewer.listener.OnErrorListener (AndroidPdfViewer), which no
// reachable registry serves. Same name and method as the library's interface.
package com.github.barteksc.pdfviewer.listener;

/**
 * Called when the document cannot be opened or a page cannot be drawn.
 */
public interface OnErrorListener {
    void onError(Throwable t);
}
