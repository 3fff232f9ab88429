/*
 * Exposes the views of the step_fast_run_view layout as typed fields and gives static ways to
 * obtain the binding, either by inflating the layout or by wrapping an existing view. The
 * overloads without a component fill in DataBindingUtil's default component. All of them end in
 * ViewDataBinding's inflateInternal or bind with R.layout.step_fast_run_view. Unlike some sibling
 * bindings, the root ConstraintLayout is a public field here, named main. A concrete subclass
 * supplies all six references through the constructor.
 */
package com.iot.debugutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.iot.debugutil.R;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * The six view fields are final, so they are fixed once the constructor returns.
 */
public abstract class StepFastRunViewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNexStep;

  @NonNull
  public final Button btnSelfStudy;

  @NonNull
  public final FragmentContainerView frgContent;

  @NonNull
  public final QMUILoadingView loadView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * Passes component, root and observed-field count to ViewDataBinding before storing the views.
   * The subclass must supply them in this exact parameter order.
   */
  public StepFastRunViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNexStep, Button btnSelfStudy, FragmentContainerView frgContent,
      QMUILoadingView loadView, ConstraintLayout main, QMUITopBarLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNexStep = btnNexStep;
    this.btnSelfStudy = btnSelfStudy;
    this.frgContent = frgContent;
    this.loadView = loadView;
    this.main = main;
    this.topBar = topBar;
  }

  @NonNull
  public static StepFastRunViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent and without attaching.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StepFastRunViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StepFastRunViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<StepFastRunViewBinding>inflateInternal(inflater, R.layout.step_fast_run_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StepFastRunViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<StepFastRunViewBinding>inflateInternal(inflater, R.layout.step_fast_run_view, null, false, component);
  }

  public static StepFastRunViewBinding bind(@NonNull View view) {
    // Wraps an already inflated view with the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StepFastRunViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of step_fast_run_view.
    return (StepFastRunViewBinding)bind(component, view, R.layout.step_fast_run_view);
  }
}
