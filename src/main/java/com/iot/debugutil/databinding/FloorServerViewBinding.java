/*
 * Gives typed access to the floor_server_view layout, a QMUI top bar above a RecyclerView. Every
 * inflate and bind method ends in ViewDataBinding, which inflates or binds
 * R.layout.floor_server_view and casts the result to this type. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). The constructor sets the two view fields once, so
 * callers read them straight from the returned binding.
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
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Binding for floor_server_view: a top bar over one list.
 */
public abstract class FloorServerViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * The subclass calls this with the views it found in the tree. The base class keeps the
   * component, the root and the local field count.
   */
  public FloorServerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, QMUITopBarLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.topBar = topBar;
  }

  @NonNull
  public static FloorServerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component, which is null unless one was set with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FloorServerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FloorServerViewBinding>inflateInternal(inflater, R.layout.floor_server_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FloorServerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FloorServerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The layout is inflated with no parent and is not attached.
    return ViewDataBinding.<FloorServerViewBinding>inflateInternal(inflater, R.layout.floor_server_view, null, false, bindingComponent);
  }

  /**
   * Binds with the default component. The view must be the root inflated from floor_server_view.
   */
  public static FloorServerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FloorServerViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast only holds if the view was inflated from floor_server_view.
    return (FloorServerViewBinding)bind(bindingComponent, view, R.layout.floor_server_view);
  }
}
