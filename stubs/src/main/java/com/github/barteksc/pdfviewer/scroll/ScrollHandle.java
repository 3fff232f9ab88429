// Stand-in for com.github.barteksc.pdfviewer.scroll.ScrollHandle (AndroidPdfViewer), which no
// reachable registry serves. Only the type is needed: callers pass null to hide the handle.
package com.github.barteksc.pdfviewer.scroll;

/**
 * A draggable page indicator. The stand-in PDFView draws none.
 */
public interface ScrollHandle {
}
