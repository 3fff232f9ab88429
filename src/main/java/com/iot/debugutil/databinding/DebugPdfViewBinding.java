/*
 * Holds the views of the debug_pdf_view layout as final public fields so callers reach them by
 * name. A subclass finds the views in the inflated tree and passes them to the constructor. Each
 * inflate overload without a binding component fills in DataBindingUtil's default one and ends in
 * ViewDataBinding.inflateInternal with R.layout.debug_pdf_view. The bind overloads attach to a
 * tree already inflated from that layout.
 */
package com.iot.debugutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.iot.debugutil.R;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Binding for debug_pdf_view: the top bar with its share icon, the PDF view, the download
 * progress area and the empty view.
 */
public abstract class DebugPdfViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout downloadInfo;

  @NonNull
  public final QMUIEmptyView emptyView;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final QMUIProgressBar progressBar;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * _localFieldCount sizes the table of observed fields. The views arrive already cast, and
   * because the fields are final they are set only here.
   */
  public DebugPdfViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout downloadInfo, QMUIEmptyView emptyView, ImageView imgShare, PDFView pdfView,
      QMUIProgressBar progressBar, QMUITopBarLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadInfo = downloadInfo;
    this.emptyView = emptyView;
    this.imgShare = imgShare;
    this.pdfView = pdfView;
    this.progressBar = progressBar;
    this.topBar = topBar;
  }

  @NonNull
  public static DebugPdfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has set one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DebugPdfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<DebugPdfViewBinding>inflateInternal(inflater, R.layout.debug_pdf_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DebugPdfViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DebugPdfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The layout is inflated with no parent and is not attached. The caller adds the root view.
    return ViewDataBinding.<DebugPdfViewBinding>inflateInternal(inflater, R.layout.debug_pdf_view, null, false, bindingComponent);
  }

  public static DebugPdfViewBinding bind(@NonNull View view) {
    // Passes the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DebugPdfViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast only holds if the view was inflated from debug_pdf_view.
    return (DebugPdfViewBinding)bind(bindingComponent, view, R.layout.debug_pdf_view);
  }
}
