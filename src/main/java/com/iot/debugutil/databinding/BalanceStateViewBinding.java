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
 * Binding for balance_state_view. Same shape as brake_state_view: two message views, of which
 * BalanceStateFragment makes one visible, and the exit button.
 */
public abstract class BalanceStateViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStateBold;

  public BalanceStateViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvExit, TextView tvState, TextView tvStateBold) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvExit = tvExit;
    this.tvState = tvState;
    this.tvStateBold = tvStateBold;
  }

  @NonNull
  public static BalanceStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BalanceStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<BalanceStateViewBinding>inflateInternal(inflater, R.layout.balance_state_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BalanceStateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BalanceStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The layout is inflated with no parent and is not attached. The caller adds the root view.
    return ViewDataBinding.<BalanceStateViewBinding>inflateInternal(inflater, R.layout.balance_state_view, null, false, bindingComponent);
  }

  public static BalanceStateViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BalanceStateViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast only holds if the view was inflated from balance_state_view.
    return (BalanceStateViewBinding)bind(bindingComponent, view, R.layout.balance_state_view);
  }
}
