// Stand-in for com.github.barteksc.pdfviewer.scroll.ScrollHandle (AndroidPdfViewer), whose native
// renderer does not load on the build/test host. Only the type is needed: callers pass null.
package com.github.barteksc.pdfviewer.scroll;

/**
 * A draggable page indicator. The stand-in PDFView draws none.
 */
public interface ScrollHandle {
}
