/*
 * Holds typed references to an exit text view and two state text views of the brake_state_view
 * layout as final fields. The static inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or bind with R.layout.brake_state_view, filling in
 * DataBindingUtil's default component when none is given. A subclass supplies the views it finds
 * to the constructor.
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
public abstract class BrakeStateViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStateBold;

  /**
   * Expects tvExit, tvState and tvStateBold in that order; swapping two arguments of the same
   * TextView type would compile but point the fields at the wrong views.
   */
  public BrakeStateViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvExit, TextView tvState, TextView tvStateBold) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvExit = tvExit;
    this.tvState = tvState;
    this.tvStateBold = tvStateBold;
  }

  @NonNull
  public static BrakeStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; with attachToRoot false the caller must add the returned
    // root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BrakeStateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BrakeStateViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrakeStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BrakeStateViewBinding>inflateInternal(inflater, R.layout.brake_state_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BrakeStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same as inflating with a null parent and attachToRoot false, so the root gets no
    // container layout parameters.
    return ViewDataBinding.<BrakeStateViewBinding>inflateInternal(inflater, R.layout.brake_state_view, null, false, component);
  }

  @Deprecated
  @NonNull
  public static BrakeStateViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from brake_state_view, the layout id passed
    // to the lookup.
    return (BrakeStateViewBinding)bind(component, view, R.layout.brake_state_view);
  }
}
