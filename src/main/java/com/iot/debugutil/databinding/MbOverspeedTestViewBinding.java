/*
 * Exposes the overspeed test screen's parts as final fields: two nested bindings for included
 * layouts, a fragment container and a QMUI top bar. Static factories inflate
 * mb_overspeed_test_view or bind an existing view of it. Those without a component argument take
 * DataBindingUtil's default component and forward to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with the layout id.
 */
package com.iot.debugutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.iot.debugutil.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public abstract class MbOverspeedTestViewBinding extends ViewDataBinding {
  /**
   * baseSpeed and baseState are bindings, not views, so callers reach the included layouts'
   * widgets through their fields or getRoot().
   */
  @NonNull
  public final BaseStateSpeedViewBinding baseSpeed;

  @NonNull
  public final BaseStateTestViewBinding baseState;

  /**
   * Host view for fragments; this binding only holds the reference and adds no fragments itself.
   */
  @NonNull
  public final FragmentContainerView frgContainer;

  @NonNull
  public final QMUITopBarLayout topBar;

  public MbOverspeedTestViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseStateSpeedViewBinding baseSpeed, BaseStateTestViewBinding baseState,
      FragmentContainerView frgContainer, QMUITopBarLayout topBar) {
    // MbOverspeedTestViewBindingImpl passes 2 here, one observable slot per nested binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseSpeed = baseSpeed;
    this.baseState = baseState;
    this.frgContainer = frgContainer;
    this.topBar = topBar;
  }

  @NonNull
  public static MbOverspeedTestViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MbOverspeedTestViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MbOverspeedTestViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MbOverspeedTestViewBinding>inflateInternal(inflater, R.layout.mb_overspeed_test_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MbOverspeedTestViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MbOverspeedTestViewBinding>inflateInternal(inflater, R.layout.mb_overspeed_test_view, null, false, component);
  }

  public static MbOverspeedTestViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MbOverspeedTestViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (MbOverspeedTestViewBinding)bind(component, view, R.layout.mb_overspeed_test_view);
  }
}
