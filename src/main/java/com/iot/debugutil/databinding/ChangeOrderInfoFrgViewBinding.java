/*
 * Abstract binding for the change_order_info_frg_view layout, exposing its empty view and its
 * CustomRecyclerView as final fields. The inflate overloads that take no component fill in
 * DataBindingUtil's default component, and every overload ends in inflateInternal with the same
 * layout id. bind wraps a view that is already inflated and casts the result to this type.
 */
package com.iot.debugutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iot.debugutil.R;
import com.iot.debugutil.view.CustomRecyclerView;
import com.qmuiteam.qmui.widget.QMUIEmptyView;

public abstract class ChangeOrderInfoFrgViewBinding extends ViewDataBinding {
  @NonNull
  public final QMUIEmptyView emptyView;

  @NonNull
  public final CustomRecyclerView recyclerView;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the implementation
   * passes 0.
   */
  public ChangeOrderInfoFrgViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIEmptyView emptyView, CustomRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ChangeOrderInfoFrgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChangeOrderInfoFrgViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeOrderInfoFrgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChangeOrderInfoFrgViewBinding>inflateInternal(inflater, R.layout.change_order_info_frg_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChangeOrderInfoFrgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and gets no layout params
    // from any parent.
    return ViewDataBinding.<ChangeOrderInfoFrgViewBinding>inflateInternal(inflater, R.layout.change_order_info_frg_view, null, false, component);
  }

  public static ChangeOrderInfoFrgViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangeOrderInfoFrgViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from change_order_info_frg_view, so the binding
    // resolved for it is of this type.
    return (ChangeOrderInfoFrgViewBinding)bind(component, view, R.layout.change_order_info_frg_view);
  }
}
