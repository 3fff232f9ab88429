/*
 * Exposes an icon, a name label and the LinearLayout container of a guide menu entry. It also
 * provides static factories that inflate R.layout.debug_guide_item or bind to a view of it. All
 * overloads resolve to the ViewDataBinding helpers with that id. The concrete subclass passes in
 * the found views, which are stored once and stay fixed.
 */
package com.iot.debugutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iot.debugutil.R;

public abstract class DebugGuideItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconMenu;

  @NonNull
  public final LinearLayout menuItem;

  @NonNull
  public final TextView nameMenu;

  /**
   * Parameters come in the order iconMenu, menuItem, nameMenu, and each is stored in the field of
   * the same name.
   */
  public DebugGuideItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconMenu, LinearLayout menuItem, TextView nameMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconMenu = iconMenu;
    this.menuItem = menuItem;
    this.nameMenu = nameMenu;
  }

  @NonNull
  public static DebugGuideItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload supplies the default component from DataBindingUtil and delegates to the
    // deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DebugGuideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // The entry is inflated with a null parent and not attached, so the caller must add it to a
    // container.
    return ViewDataBinding.<DebugGuideItemBinding>inflateInternal(inflater, R.layout.debug_guide_item, null, false, _bindingComponent);
  }

  @NonNull
  public static DebugGuideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This form keeps the caller's root and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DebugGuideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // If attachToRoot is true, the inflated entry is added to root before the binding is returned.
    return ViewDataBinding.<DebugGuideItemBinding>inflateInternal(inflater, R.layout.debug_guide_item, root, attachToRoot, _bindingComponent);
  }

  public static DebugGuideItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DebugGuideItemBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The layout id selects the binding to build for view, and the cast returns it as this type.
    return (DebugGuideItemBinding)bind(_bindingComponent, view, R.layout.debug_guide_item);
  }
}
