/*
 * Gives typed access to the views of the step_normal_run_view layout: a next-step button, a
 * fragment container, a QMUI loading view, the constraint layout root and a QMUI top bar. An
 * instance comes either from inflating the layout with an inflate overload or from wrapping an
 * existing root with bind. Both paths go through the data binding library, which creates the
 * concrete subclass and supplies the views. The final fields are assigned once and never change
 * afterwards.
 */
package com.iot.debugutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.iot.debugutil.R;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public abstract class StepNormalRunViewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNexStep;

  @NonNull
  public final FragmentContainerView frgContent;

  @NonNull
  public final QMUILoadingView loadView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * Reachable only from subclass constructors; each view argument must already be located in the
   * inflated tree, and _localFieldCount counts the observable fields being tracked.
   */
  public StepNormalRunViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNexStep, FragmentContainerView frgContent, QMUILoadingView loadView,
      ConstraintLayout main, QMUITopBarLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNexStep = btnNexStep;
    this.frgContent = frgContent;
    this.loadView = loadView;
    this.main = main;
    this.topBar = topBar;
  }

  @NonNull
  public static StepNormalRunViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil, which is null unless the app set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StepNormalRunViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is used for layout params and, when attachToRoot is true, as the parent the new tree is
    // added to.
    return ViewDataBinding.<StepNormalRunViewBinding>inflateInternal(inflater, R.layout.step_normal_run_view, root, attachToRoot, component);
  }

  @NonNull
  public static StepNormalRunViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StepNormalRunViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the result is detached and its layout params are not resolved
    // against any container.
    return ViewDataBinding.<StepNormalRunViewBinding>inflateInternal(inflater, R.layout.step_normal_run_view, null, false, component);
  }

  public static StepNormalRunViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StepNormalRunViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view that is the root of step_normal_run_view; the cast depends on the
    // library mapping that layout id to this binding class.
    return (StepNormalRunViewBinding)bind(component, view, R.layout.step_normal_run_view);
  }
}
