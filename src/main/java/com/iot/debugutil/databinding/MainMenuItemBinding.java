/*
 * Gives typed access to the title text and the icon grid of main_menu_item, and provides the
 * static entry points that create that access. Overloads without a component fill in
 * DataBindingUtil's default component and forward to the deprecated forms, which pass
 * R.layout.main_menu_item to the ViewDataBinding runtime. The runtime builds the concrete
 * subclass, whose constructor sets both final fields once.
 */
package com.iot.debugutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iot.debugutil.R;
import com.iot.debugutil.view.ExpandGridView;

/**
 * Binding for main_menu_item: a section title over a grid of menu icons.
 */
public abstract class MainMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final ExpandGridView menuGrid;

  @NonNull
  public final TextView tvTtile;

  /**
   * MainMenuItemBindingImpl passes 0 observed fields. It takes menuGrid from slot 2 and tvTtile
   * from slot 1, the reverse of the parameter order.
   */
  public MainMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandGridView menuGrid, TextView tvTtile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuGrid = menuGrid;
    this.tvTtile = tvTtile;
  }

  @NonNull
  public static MainMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<MainMenuItemBinding>inflateInternal(inflater, R.layout.main_menu_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MainMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The layout is inflated with no parent and is not attached.
    return ViewDataBinding.<MainMenuItemBinding>inflateInternal(inflater, R.layout.main_menu_item, null, false, bindingComponent);
  }

  /**
   * Returns the binding for an already inflated view, using the default component.
   */
  public static MainMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainMenuItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast only holds if the view was inflated from main_menu_item.
    return (MainMenuItemBinding)bind(bindingComponent, view, R.layout.main_menu_item);
  }
}
