/*
 * Gives typed access to the balance screen: the top bar and the binding of the included
 * base_state_test_view layout. The inflate and bind overloads fill in DataBindingUtil's default
 * component when none is given and pass R.layout.mb_balance_view to the ViewDataBinding runtime.
 * MbBalanceViewBindingImpl passes the nested binding into this constructor and watches it as its
 * one observed field. A change there marks the outer binding dirty, and invalidation and execution
 * reach the included binding too.
 */
package com.iot.debugutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iot.debugutil.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Binding for mb_balance_view. baseState is the binding of the included base_state_test_view;
 * the fragment container is reached through R.id.frg_container, not through a field.
 */
public abstract class MbBalanceViewBinding extends ViewDataBinding {
  /**
   * This is not a view but the included layout's own binding; its views are reached through it.
   */
  @NonNull
  public final BaseStateTestViewBinding baseState;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * _localFieldCount is 1 from MbBalanceViewBindingImpl, where local field 0 is baseState.
   */
  public MbBalanceViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseStateTestViewBinding baseState, QMUITopBarLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseState = baseState;
    this.topBar = topBar;
  }

  @NonNull
  public static MbBalanceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. Root only gives layout params unless attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MbBalanceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<MbBalanceViewBinding>inflateInternal(inflater, R.layout.mb_balance_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MbBalanceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MbBalanceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The layout is inflated with no parent and is not attached.
    return ViewDataBinding.<MbBalanceViewBinding>inflateInternal(inflater, R.layout.mb_balance_view, null, false, bindingComponent);
  }

  public static MbBalanceViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MbBalanceViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast only holds if the view was inflated from mb_balance_view.
    return (MbBalanceViewBinding)bind(bindingComponent, view, R.layout.mb_balance_view);
  }
}
