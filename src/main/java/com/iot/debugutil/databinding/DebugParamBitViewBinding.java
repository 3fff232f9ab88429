/*
 * Keeps the name label and the switch of one parameter bit from debug_param_bit_view in public
 * final fields, and offers static factories that inflate the layout or wrap an inflated root.
 * Factories without a component argument forward DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads, which pass the layout id to ViewDataBinding.
 */
package com.iot.debugutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iot.debugutil.R;

/**
 * Binding for debug_param_bit_view: one bit of a parameter, its name and its switch.
 */
public abstract class DebugParamBitViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView bitName;

  @NonNull
  public final Switch bitSwitch;

  /**
   * Switch is itself a TextView, so passing the switch as bitName still compiles, while passing
   * the label as bitSwitch does not.
   */
  public DebugParamBitViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bitName, Switch bitSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bitName = bitName;
    this.bitSwitch = bitSwitch;
  }

  @NonNull
  public static DebugParamBitViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the root view is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DebugParamBitViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and returns the binding created for it, typed by the
    // caller.
    return ViewDataBinding.<DebugParamBitViewBinding>inflateInternal(inflater, R.layout.debug_param_bit_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DebugParamBitViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DebugParamBitViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The layout is inflated with no parent and is not attached. The caller adds the root view.
    return ViewDataBinding.<DebugParamBitViewBinding>inflateInternal(inflater, R.layout.debug_param_bit_view, null, false, bindingComponent);
  }

  /**
   * Wraps an existing view, using the process default binding component.
   */
  public static DebugParamBitViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DebugParamBitViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast only holds if the view was inflated from debug_param_bit_view.
    return (DebugParamBitViewBinding)bind(bindingComponent, view, R.layout.debug_param_bit_view);
  }
}
