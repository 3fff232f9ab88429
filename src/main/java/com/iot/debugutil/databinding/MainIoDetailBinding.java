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
import com.iot.debugutil.bean.MainIOBean;

/**
 * Binding for main_io_detail, one port row: the port name, its live state and the on/off action.
 */
public abstract class MainIoDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView portName;

  @NonNull
  public final TextView stateOn;

  @Bindable
  protected MainIOBean mBean;

  public MainIoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView portName, TextView stateOn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.portName = portName;
    this.stateOn = stateOn;
  }

  /**
   * The port name follows bean.portInfo and the state box bean.state as they change.
   */
  public abstract void setBean(@Nullable MainIOBean bean);

  @Nullable
  public MainIOBean getBean() {
    // Null until setBean is called.
    return mBean;
  }

  @NonNull
  public static MainIoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainIoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<MainIoDetailBinding>inflateInternal(inflater, R.layout.main_io_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MainIoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainIoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The layout is inflated with no parent and is not attached.
    return ViewDataBinding.<MainIoDetailBinding>inflateInternal(inflater, R.layout.main_io_detail, null, false, bindingComponent);
  }

  public static MainIoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainIoDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast only holds if the view was inflated from main_io_detail.
    return (MainIoDetailBinding)bind(bindingComponent, view, R.layout.main_io_detail);
  }
}
