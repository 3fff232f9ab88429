/*
 * Gives typed access to the views of the step_guide_view layout: two text views, the constraint
 * layout root and a QMUI top bar. Callers get an instance either by inflating the layout through
 * an inflate overload or by wrapping an already inflated root with bind. Both routes go through
 * the data binding library, which builds the concrete subclass and passes it the located views.
 * The public fields are final and set once in the constructor, so they stay valid for the life of
 * the binding.
 */
package com.iot.debugutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iot.debugutil.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public abstract class StepGuideViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView guideFast;

  @NonNull
  public final TextView guideSlow;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * Being abstract, this is reached only from subclass constructors, which pass views already
   * found in the inflated tree; _localFieldCount is the number of observable fields the subclass
   * tracks.
   */
  public StepGuideViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView guideFast, TextView guideSlow, ConstraintLayout main, QMUITopBarLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideFast = guideFast;
    this.guideSlow = guideSlow;
    this.main = main;
    this.topBar = topBar;
  }

  @NonNull
  public static StepGuideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which stays null unless one was installed
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StepGuideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StepGuideViewBinding>inflateInternal(inflater, R.layout.step_guide_view, root, attachToRoot, component);
  }

  @NonNull
  public static StepGuideViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StepGuideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root's layout params are not resolved
    // against a container and the caller must add getRoot() to a parent itself.
    return ViewDataBinding.<StepGuideViewBinding>inflateInternal(inflater, R.layout.step_guide_view, null, false, component);
  }

  public static StepGuideViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StepGuideViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a step_guide_view inflation; the cast relies on the
    // library returning this layout's binding class for that layout id.
    return (StepGuideViewBinding)bind(component, view, R.layout.step_guide_view);
  }
}
