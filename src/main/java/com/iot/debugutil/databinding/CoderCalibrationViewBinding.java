/*
 * Abstract binding for the coder_calibration_view layout, which embeds two child bindings,
 * BaseStateTestViewBinding and BaseStateIoViewBinding, next to a fragment container and a QMUI top
 * bar. The child bindings are exposed as fields so callers can reach their views and variables
 * directly. The concrete subclass forwards invalidation, lifecycle owner and execution to these
 * children. The static inflate and bind methods all resolve the same layout id and use
 * DataBindingUtil's default component when none is given.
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

public abstract class CoderCalibrationViewBinding extends ViewDataBinding {
  /**
   * Child binding for an included layout, not a plain View; its own views are reached through it.
   */
  @NonNull
  public final BaseStateIoViewBinding baseIo;

  @NonNull
  public final BaseStateTestViewBinding baseState;

  /**
   * Holds fragments that the host adds; this binding never touches its contents.
   */
  @NonNull
  public final FragmentContainerView frgContainer;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * The child bindings must already be created by the subclass, because they are stored here
   * as-is.
   */
  public CoderCalibrationViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseStateIoViewBinding baseIo, BaseStateTestViewBinding baseState,
      FragmentContainerView frgContainer, QMUITopBarLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseIo = baseIo;
    this.baseState = baseState;
    this.frgContainer = frgContainer;
    this.topBar = topBar;
  }

  @NonNull
  public static CoderCalibrationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CoderCalibrationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoderCalibrationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every overload reaches this inflateInternal call with coder_calibration_view.
    return ViewDataBinding.<CoderCalibrationViewBinding>inflateInternal(inflater, R.layout.coder_calibration_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CoderCalibrationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CoderCalibrationViewBinding>inflateInternal(inflater, R.layout.coder_calibration_view, null, false, component);
  }

  public static CoderCalibrationViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoderCalibrationViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from coder_calibration_view.
    return (CoderCalibrationViewBinding)bind(component, view, R.layout.coder_calibration_view);
  }
}
