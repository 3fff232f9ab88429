/*
 * Gives typed access to the empty view, the list and the refresh layout of step_change_order_list,
 * plus static entry points to create the binding. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.step_change_order_list, and the bind overloads
 * wrap a view already inflated from it. Overloads without a component pass DataBindingUtil's
 * default, which is null unless one was set.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the list views of step_change_order_list: the refresh layout, the list inside it and the
 * empty view laid over them.
 */
public abstract class StepChangeOrderListBinding extends ViewDataBinding {
  @NonNull
  public final QMUIEmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * The Impl class passes the views from its slots in the order of these parameters.
   */
  public StepChangeOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIEmptyView emptyView, RecyclerView recyclerView, SmartRefreshLayout refresh) {
    // The three views are final and set once here. _localFieldCount counts the fields the binding
    // watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
  }

  @NonNull
  public static StepChangeOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates so both public inflate forms share one inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StepChangeOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot true adds the new view to root. False keeps it detached and uses root only for
    // layout parameters.
    return ViewDataBinding.<StepChangeOrderListBinding>inflateInternal(inflater, R.layout.step_change_order_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static StepChangeOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StepChangeOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent means the root element's layout parameters are not applied and the view stays
    // detached.
    return ViewDataBinding.<StepChangeOrderListBinding>inflateInternal(inflater, R.layout.step_change_order_list, null, false, bindingComponent);
  }

  public static StepChangeOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StepChangeOrderListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast only holds if the view was inflated from step_change_order_list.
    return (StepChangeOrderListBinding)bind(bindingComponent, view, R.layout.step_change_order_list);
  }
}
