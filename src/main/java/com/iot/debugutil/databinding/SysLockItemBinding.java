/*
 * Typed binding for the sys_lock_item layout, holding its three text views and a bindable
 * SysLockPeriodBean. Callers set the bean through the abstract setBean and read it back with
 * getBean. The subclass implements setBean and pushes the bean's floor, start and end time into
 * the views. The inflate and bind statics create a binding or attach one to this layout, the
 * shorter overloads filling in the default binding component.
 */
package com.iot.debugutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iot.debugutil.R;
import com.iot.debugutil.bean.SysLockPeriodBean;

public abstract class SysLockItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvFloor;

  @NonNull
  public final TextView tvStart;

  /**
   * Written only through the subclass's setBean; it may be null, in which case the next rebind
   * writes null text to all three views.
   */
  @Bindable
  protected SysLockPeriodBean mBean;

  /**
   * Views arrive already cast from the layout; _localFieldCount is forwarded unchanged to
   * ViewDataBinding.
   */
  public SysLockItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvEnd, TextView tvFloor, TextView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEnd = tvEnd;
    this.tvFloor = tvFloor;
    this.tvStart = tvStart;
  }

  /**
   * The subclass stores the bean, starts observing it and schedules a rebind.
   */
  public abstract void setBean(@Nullable SysLockPeriodBean bean);

  @Nullable
  public SysLockPeriodBean getBean() {
    return mBean;
  }

  @NonNull
  public static SysLockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SysLockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in inflateInternal with the sys_lock_item layout id.
    return ViewDataBinding.<SysLockItemBinding>inflateInternal(inflater, R.layout.sys_lock_item, root, attachToRoot, component);
  }

  @NonNull
  public static SysLockItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SysLockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is returned unattached.
    return ViewDataBinding.<SysLockItemBinding>inflateInternal(inflater, R.layout.sys_lock_item, null, false, component);
  }

  public static SysLockItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SysLockItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from sys_lock_item.
    return (SysLockItemBinding)bind(component, view, R.layout.sys_lock_item);
  }
}
