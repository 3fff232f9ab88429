/*
 * Gives typed access to the top bar and the two load entries of mb_balance_menu_view, and provides
 * the static entry points that create that access. The overloads without a component fill in
 * DataBindingUtil's default component and forward to the deprecated forms, which pass
 * R.layout.mb_balance_menu_view to the ViewDataBinding runtime. That runtime builds the concrete
 * subclass, which sets the three final fields once.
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
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Binding for mb_balance_menu_view: the empty-load and full-load entries under a top bar.
 */
public abstract class MbBalanceMenuViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView balanceEmpty;

  @NonNull
  public final TextView balanceFull;

  /**
   * Filled from slot 1 by MbBalanceMenuViewBindingImpl.
   */
  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * Parameters follow field order, not slot order: balanceEmpty is slot 2, balanceFull is slot 3
   * and topBar is slot 1. _localFieldCount is 0.
   */
  public MbBalanceMenuViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView balanceEmpty, TextView balanceFull, QMUITopBarLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceEmpty = balanceEmpty;
    this.balanceFull = balanceFull;
    this.topBar = topBar;
  }

  @NonNull
  public static MbBalanceMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. With attachToRoot false, the view stays unattached but
    // is sized by root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MbBalanceMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<MbBalanceMenuViewBinding>inflateInternal(inflater, R.layout.mb_balance_menu_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MbBalanceMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MbBalanceMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The layout is inflated with no parent and is not attached.
    return ViewDataBinding.<MbBalanceMenuViewBinding>inflateInternal(inflater, R.layout.mb_balance_menu_view, null, false, bindingComponent);
  }

  public static MbBalanceMenuViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MbBalanceMenuViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast only holds if the view was inflated from mb_balance_menu_view.
    return (MbBalanceMenuViewBinding)bind(bindingComponent, view, R.layout.mb_balance_menu_view);
  }
}
