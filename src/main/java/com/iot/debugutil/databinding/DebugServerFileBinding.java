/*
 * Exposes the views of the debug_server_file layout as final public fields. A subclass resolves
 * them from the inflated tree and passes them to the constructor. Every inflate and bind path ends
 * in ViewDataBinding with R.layout.debug_server_file, and the short overloads supply
 * DataBindingUtil's default component.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for debug_server_file: the top bar, the refresh layout with its file list, and the
 * empty view.
 */
public abstract class DebugServerFileBinding extends ViewDataBinding {
  @NonNull
  public final QMUIEmptyView empty;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView refreshList;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * Parameters run alphabetically by field name (empty, refresh, refreshList, topBar). A subclass
   * must pass its cast views in this order, because the four view arguments are matched by
   * position.
   */
  public DebugServerFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIEmptyView empty, SmartRefreshLayout refresh, RecyclerView refreshList,
      QMUITopBarLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.refresh = refresh;
    this.refreshList = refreshList;
    this.topBar = topBar;
  }

  @NonNull
  public static DebugServerFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DebugServerFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // If attachToRoot is true, root must be non-null, since the inflated layout is added to it.
    return ViewDataBinding.<DebugServerFileBinding>inflateInternal(inflater, R.layout.debug_server_file, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DebugServerFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component, which is null unless the app has set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DebugServerFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The layout is inflated with no parent and is not attached. The caller adds the root view.
    return ViewDataBinding.<DebugServerFileBinding>inflateInternal(inflater, R.layout.debug_server_file, null, false, bindingComponent);
  }

  public static DebugServerFileBinding bind(@NonNull View view) {
    // Resolves the binding with the same default component that inflate uses.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DebugServerFileBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast only holds if the view was inflated from debug_server_file.
    return (DebugServerFileBinding)bind(bindingComponent, view, R.layout.debug_server_file);
  }
}
