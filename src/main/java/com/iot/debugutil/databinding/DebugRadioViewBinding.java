package com.iot.debugutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iot.debugutil.R;

/**
 * Binding for debug_radio_view. The root itself is the RadioButton that SysRedefineActivity adds
 * to its group; there are no other views and no variable.
 */
public abstract class DebugRadioViewBinding extends ViewDataBinding {
  public DebugRadioViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DebugRadioViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DebugRadioViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<DebugRadioViewBinding>inflateInternal(inflater, R.layout.debug_radio_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DebugRadioViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DebugRadioViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The layout is inflated with no parent and is not attached. The caller adds the root view.
    return ViewDataBinding.<DebugRadioViewBinding>inflateInternal(inflater, R.layout.debug_radio_view, null, false, bindingComponent);
  }

  public static DebugRadioViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DebugRadioViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast only holds if the view was inflated from debug_radio_view.
    return (DebugRadioViewBinding)bind(bindingComponent, view, R.layout.debug_radio_view);
  }
}
