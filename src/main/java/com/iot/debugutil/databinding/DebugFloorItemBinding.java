/*
 * Gives typed access to the floor, setting and value text views of a list item layout, and
 * provides static factories that inflate R.layout.debug_floor_item or bind to a view of it. Each
 * factory ends in the ViewDataBinding helpers with that id. The concrete subclass fills the three
 * fields once in the constructor.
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

public abstract class DebugFloorItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView floor;

  @NonNull
  public final TextView setting;

  @NonNull
  public final TextView value;

  /**
   * Views arrive in the order floor, setting, value, and each is stored in the field of the same
   * name.
   */
  public DebugFloorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView floor, TextView setting, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floor = floor;
    this.setting = setting;
    this.value = value;
  }

  @NonNull
  public static DebugFloorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses the default component from DataBindingUtil and forwards to the deprecated
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DebugFloorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // The item is inflated with no parent and not attached, so it gets no parent layout params.
    return ViewDataBinding.<DebugFloorItemBinding>inflateInternal(inflater, R.layout.debug_floor_item, null, false, _bindingComponent);
  }

  @NonNull
  public static DebugFloorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller's parent and attach flag pass through, and only the default component is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DebugFloorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // When a parent list is supplied, its layout params are applied, and attachToRoot decides
    // whether the view is added.
    return ViewDataBinding.<DebugFloorItemBinding>inflateInternal(inflater, R.layout.debug_floor_item, root, attachToRoot, _bindingComponent);
  }

  public static DebugFloorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DebugFloorItemBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The layout id picks the binding class for view, and the cast narrows the result to this
    // type.
    return (DebugFloorItemBinding)bind(_bindingComponent, view, R.layout.debug_floor_item);
  }
}
