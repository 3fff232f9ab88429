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
 * Binding for balance_result_view. It holds tvParam, where BalanceResultPage shows the polled
 * F40 value, and declares no bindable variable.
 */
public abstract class BalanceResultViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvParam;

  public BalanceResultViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvParam) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvParam = tvParam;
  }

  @NonNull
  public static BalanceResultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BalanceResultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<BalanceResultViewBinding>inflateInternal(inflater, R.layout.balance_result_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BalanceResultViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BalanceResultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The layout is inflated with no parent and is not attached. The caller adds the root view.
    return ViewDataBinding.<BalanceResultViewBinding>inflateInternal(inflater, R.layout.balance_result_view, null, false, bindingComponent);
  }

  public static BalanceResultViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BalanceResultViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast only holds if the view was inflated from balance_result_view.
    return (BalanceResultViewBinding)bind(bindingComponent, view, R.layout.balance_result_view);
  }
}
