/*
 * Holds typed references to the title, message and next-step text views of the brake_info_view
 * layout as final fields. The static factories inflate or bind that layout through the
 * ViewDataBinding helpers, using DataBindingUtil's default component unless one is passed. A
 * subclass finds the three views and passes them to the constructor.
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

@SuppressWarnings("unused")
public abstract class BrakeInfoViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView nextStep;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters are ordered by name (nextStep, tvMsg, tvTitle), not by their position in the
   * layout, so callers must match views to parameters by position.
   */
  public BrakeInfoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nextStep, TextView tvMsg, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextStep = nextStep;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BrakeInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root at once; with false, root only
    // lends its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BrakeInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BrakeInfoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrakeInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BrakeInfoViewBinding>inflateInternal(inflater, R.layout.brake_info_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BrakeInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the root view gets no layout parameters until it is added to
    // one.
    return ViewDataBinding.<BrakeInfoViewBinding>inflateInternal(inflater, R.layout.brake_info_view, null, false, component);
  }

  @Deprecated
  @NonNull
  public static BrakeInfoViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast holds only when its layout is
    // brake_info_view.
    return (BrakeInfoViewBinding)bind(component, view, R.layout.brake_info_view);
  }
}
