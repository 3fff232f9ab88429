/*
 * Gives typed access to the step_scan_bt_item layout, which shows one Bluetooth device. The item
 * container and the name and address text views are public fields, and the device is held as a
 * bindable variable. Callers set the device through setBtBean, which the concrete subclass
 * implements to schedule a text refresh. The static factories inflate the layout or bind an
 * existing view, and they use DataBindingUtil's default component when none is given.
 */
package com.elrivel.baselib.databinding;

import android.bluetooth.BluetoothDevice;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivel.baselib.R;

public abstract class StepScanBtItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final TextView tvMac;

  @NonNull
  public final TextView tvName;

  /**
   * Read by the subclass when bindings execute; change it only through setBtBean, because
   * assigning it directly does not mark the views dirty.
   */
  @Bindable
  protected BluetoothDevice mBtBean;

  public StepScanBtItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemView, TextView tvMac, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemView = itemView;
    this.tvMac = tvMac;
    this.tvName = tvName;
  }

  /**
   * Null is allowed; the subclass then clears both text views.
   */
  public abstract void setBtBean(@Nullable BluetoothDevice BtBean);

  @Nullable
  public BluetoothDevice getBtBean() {
    return mBtBean;
  }

  @NonNull
  public static StepScanBtItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StepScanBtItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StepScanBtItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StepScanBtItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StepScanBtItemBinding>inflateInternal(inflater, R.layout.step_scan_bt_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StepScanBtItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<StepScanBtItemBinding>inflateInternal(inflater, R.layout.step_scan_bt_item, null, false, component);
  }

  @Deprecated
  public static StepScanBtItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the view tree is mapped as step_scan_bt_item before the cast.
    return (StepScanBtItemBinding)bind(component, view, R.layout.step_scan_bt_item);
  }
}
