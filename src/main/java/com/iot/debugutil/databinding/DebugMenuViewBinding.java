/*
 * Keeps the three views of debug_menu_view in public final fields and offers static factories that
 * inflate the layout or wrap an inflated root. Factories without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which alone name the layout
 * id to ViewDataBinding. A concrete subclass finds the views and passes them to the constructor.
 */
package com.iot.debugutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.iot.debugutil.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Binding for debug_menu_view: the top bar, the Bluetooth state icon and the menu grid.
 */
public abstract class DebugMenuViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btConnect;

  @NonNull
  public final RecyclerView recyclerMenu;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * Parameters come in alphabetical field order. Their types all differ, so a swapped pair fails
   * to compile.
   */
  public DebugMenuViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btConnect, RecyclerView recyclerMenu, QMUITopBarLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btConnect = btConnect;
    this.recyclerMenu = recyclerMenu;
    this.topBar = topBar;
  }

  @NonNull
  public static DebugMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the root view is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DebugMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DebugMenuViewBinding>inflateInternal(inflater, R.layout.debug_menu_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DebugMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DebugMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The layout is inflated with no parent and is not attached. The caller adds the root view.
    return ViewDataBinding.<DebugMenuViewBinding>inflateInternal(inflater, R.layout.debug_menu_view, null, false, bindingComponent);
  }

  /**
   * Wraps an existing view rather than inflating one, using the process default binding component.
   */
  public static DebugMenuViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DebugMenuViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast only holds if the view was inflated from debug_menu_view.
    return (DebugMenuViewBinding)bind(bindingComponent, view, R.layout.debug_menu_view);
  }
}
