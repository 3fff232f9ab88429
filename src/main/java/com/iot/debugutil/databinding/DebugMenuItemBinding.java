/*
 * Exposes the icon, name label and ConstraintLayout container of a menu entry. It also provides
 * static factories that inflate R.layout.debug_menu_item or bind to an existing view of it. Each
 * overload ends in the ViewDataBinding helpers with that id, and a concrete subclass supplies the
 * views, which stay fixed after construction.
 */
package com.iot.debugutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iot.debugutil.R;

public abstract class DebugMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconMenu;

  @NonNull
  public final ConstraintLayout menuItem;

  @NonNull
  public final TextView nameMenu;

  /**
   * Parameters arrive as iconMenu, menuItem, nameMenu, and each is stored in the field of the same
   * name. Here menuItem is typed as a ConstraintLayout.
   */
  public DebugMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconMenu, ConstraintLayout menuItem, TextView nameMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconMenu = iconMenu;
    this.menuItem = menuItem;
    this.nameMenu = nameMenu;
  }

  @NonNull
  public static DebugMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload adds the default component from DataBindingUtil and forwards to the deprecated
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DebugMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // The entry is inflated detached with no parent, so no parent layout params are applied.
    return ViewDataBinding.<DebugMenuItemBinding>inflateInternal(inflater, R.layout.debug_menu_item, null, false, _bindingComponent);
  }

  @NonNull
  public static DebugMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller's parent and attach flag pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DebugMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // With a parent given, its layout params are used, and attachToRoot decides whether the entry
    // is added to it.
    return ViewDataBinding.<DebugMenuItemBinding>inflateInternal(inflater, R.layout.debug_menu_item, root, attachToRoot, _bindingComponent);
  }

  public static DebugMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DebugMenuItemBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The layout id tells the base class which binding to create for view, and the cast narrows
    // the result to this type.
    return (DebugMenuItemBinding)bind(_bindingComponent, view, R.layout.debug_menu_item);
  }
}
