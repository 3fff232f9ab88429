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
import com.iot.debugutil.bean.StateIOBean;

/**
 * Binding for debug_state_io_item, one input port row: its name and whether it is on.
 */
public abstract class DebugStateIoItemBinding extends ViewDataBinding {
  @Bindable
  protected StateIOBean mBean;

  public DebugStateIoItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null is allowed. The name is then cleared and the box unchecked.
   */
  public abstract void setBean(@Nullable StateIOBean bean);

  @Nullable
  public StateIOBean getBean() {
    // Null until setBean is called.
    return mBean;
  }

  @NonNull
  public static DebugStateIoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DebugStateIoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<DebugStateIoItemBinding>inflateInternal(inflater, R.layout.debug_state_io_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DebugStateIoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DebugStateIoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The layout is inflated with no parent and is not attached.
    return ViewDataBinding.<DebugStateIoItemBinding>inflateInternal(inflater, R.layout.debug_state_io_item, null, false, bindingComponent);
  }

  public static DebugStateIoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DebugStateIoItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast only holds if the view was inflated from debug_state_io_item.
    return (DebugStateIoItemBinding)bind(bindingComponent, view, R.layout.debug_state_io_item);
  }
}
