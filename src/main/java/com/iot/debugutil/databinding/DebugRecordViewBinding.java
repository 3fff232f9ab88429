/*
 * Holds the three views of the debug_record_view layout as final public fields. A subclass
 * resolves the views from the inflated tree and passes them in through the constructor. The
 * inflate overloads that take no binding component fill in DataBindingUtil's default and reach
 * ViewDataBinding.inflateInternal with R.layout.debug_record_view. The bind overloads wrap a tree
 * already inflated from that layout.
 */
package com.iot.debugutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.iot.debugutil.R;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Binding for debug_record_view: the top bar, the fault record list and the empty view.
 */
public abstract class DebugRecordViewBinding extends ViewDataBinding {
  @NonNull
  public final QMUIEmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * Views must already be cast to these types. The final fields are assigned only here, so a
   * binding never changes its views.
   */
  public DebugRecordViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIEmptyView emptyView, RecyclerView recyclerView, QMUITopBarLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.topBar = topBar;
  }

  @NonNull
  public static DebugRecordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DebugRecordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is false, root only lends layout parameters to the inflated root view.
    return ViewDataBinding.<DebugRecordViewBinding>inflateInternal(inflater, R.layout.debug_record_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DebugRecordViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DebugRecordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The layout is inflated with no parent and is not attached. The caller adds the root view.
    return ViewDataBinding.<DebugRecordViewBinding>inflateInternal(inflater, R.layout.debug_record_view, null, false, bindingComponent);
  }

  public static DebugRecordViewBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DebugRecordViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast only holds if the view was inflated from debug_record_view.
    return (DebugRecordViewBinding)bind(bindingComponent, view, R.layout.debug_record_view);
  }
}
