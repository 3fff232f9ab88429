package com.iot.debugutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iot.debugutil.R;
import com.iot.debugutil.bean.Floor;

/**
 * Binding for change_floor_item. It declares only a Floor bean: the floor number, its height
 * and its two door checkboxes are bound to it both ways.
 */
public abstract class ChangeFloorItemBinding extends ViewDataBinding {
  @Bindable
  protected Floor mBean;

  public ChangeFloorItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ChangeFloorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeFloorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<ChangeFloorItemBinding>inflateInternal(inflater, R.layout.change_floor_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ChangeFloorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeFloorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The layout is inflated with no parent and is not attached. The caller adds the root view.
    return ViewDataBinding.<ChangeFloorItemBinding>inflateInternal(inflater, R.layout.change_floor_item, null, false, bindingComponent);
  }

  public static ChangeFloorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangeFloorItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast only holds if the view was inflated from change_floor_item.
    return (ChangeFloorItemBinding)bind(bindingComponent, view, R.layout.change_floor_item);
  }

  /**
   * Implementations store the bean and schedule a rebind.
   */
  public abstract void setBean(@Nullable Floor bean);

  @Nullable
  public Floor getBean() {
    return mBean;
  }
}
