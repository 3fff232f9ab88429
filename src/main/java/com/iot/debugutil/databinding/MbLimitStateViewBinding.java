/*
 * Holds the four text views of mb_limit_state_view for direct access and provides the static ways
 * to create that holder. The inflate and bind overloads fill in DataBindingUtil's default
 * component when none is given and pass R.layout.mb_limit_state_view to the ViewDataBinding
 * runtime, which builds the concrete subclass. That subclass hands the four views to this
 * constructor once, so the final fields never change.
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

/**
 * Binding for mb_limit_state_view: the state line in its plain and bold forms, and the reset
 * and exit actions. It declares no bindable variable.
 */
public abstract class MbLimitStateViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStateBold;

  /**
   * Parameters come in alphabetical field order. The subclass decides which tree slot fills each
   * one, and _localFieldCount is how many observable fields it watches.
   */
  public MbLimitStateViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvExit, TextView tvReset, TextView tvState, TextView tvStateBold) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvExit = tvExit;
    this.tvReset = tvReset;
    this.tvState = tvState;
    this.tvStateBold = tvStateBold;
  }

  @NonNull
  public static MbLimitStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false gives the view root's layout params without adding
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MbLimitStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<MbLimitStateViewBinding>inflateInternal(inflater, R.layout.mb_limit_state_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MbLimitStateViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MbLimitStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The layout is inflated with no parent and is not attached.
    return ViewDataBinding.<MbLimitStateViewBinding>inflateInternal(inflater, R.layout.mb_limit_state_view, null, false, bindingComponent);
  }

  /**
   * Returns the binding for an already inflated view, using the default component.
   */
  public static MbLimitStateViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MbLimitStateViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast only holds if the view was inflated from mb_limit_state_view.
    return (MbLimitStateViewBinding)bind(bindingComponent, view, R.layout.mb_limit_state_view);
  }
}
