/*
 * Exposes the top bar and the two buttons of copy_param_view as final fields and gives the ways to
 * get a binding for it. Every inflate overload ends in inflateInternal with this layout id, and
 * DataBindingUtil's default component is used wherever none is passed. bind wraps a view that is
 * already inflated. CopyParamViewBindingImpl maps the views into slots and feeds them to the
 * constructor.
 */
package com.iot.debugutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iot.debugutil.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Binding for copy_param_view: the top bar and the export and import buttons.
 */
public abstract class CopyParamViewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnExport;

  @NonNull
  public final Button btnImport;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * The Impl passes 0 local fields and takes btnExport from slot 2, btnImport from slot 3 and
   * topBar from slot 1, so the argument order is not the slot order.
   */
  public CopyParamViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnExport, Button btnImport, QMUITopBarLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExport = btnExport;
    this.btnImport = btnImport;
    this.topBar = topBar;
  }

  @NonNull
  public static CopyParamViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CopyParamViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The type argument sets the return type; inflateInternal returns the binding created for this
    // layout id.
    return ViewDataBinding.<CopyParamViewBinding>inflateInternal(inflater, R.layout.copy_param_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CopyParamViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CopyParamViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The layout is inflated with no parent and is not attached. The caller adds the root view.
    return ViewDataBinding.<CopyParamViewBinding>inflateInternal(inflater, R.layout.copy_param_view, null, false, bindingComponent);
  }

  /**
   * Uses the default component, the same as the no-component inflate overloads.
   */
  public static CopyParamViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CopyParamViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast only holds if the view was inflated from copy_param_view.
    return (CopyParamViewBinding)bind(bindingComponent, view, R.layout.copy_param_view);
  }
}
