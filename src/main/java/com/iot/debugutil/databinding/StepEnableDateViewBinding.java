/*
 * Exposes the views of the step_enable_date_view layout as typed fields and gives static ways to
 * obtain the binding, either by inflating the layout or by wrapping a view that is already
 * inflated. Every inflate and bind overload ends in a ViewDataBinding helper keyed by
 * R.layout.step_enable_date_view. The overloads without a component argument pass
 * DataBindingUtil's default component. A concrete subclass supplies the view references once,
 * through the constructor.
 */
package com.iot.debugutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.iot.debugutil.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Each view field is final, so a binding keeps the views it was built with for its whole life.
 */
public abstract class StepEnableDateViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateEnd;

  @NonNull
  public final TextView dateStart;

  @NonNull
  public final Switch sysOpen;

  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvStart;

  /**
   * Hands the component, root and observed-field count to ViewDataBinding first, then stores the
   * seven views in the parameter order the subclass uses.
   */
  public StepEnableDateViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateEnd, TextView dateStart, Switch sysOpen, QMUITopBarLayout topBar,
      TextView tvEnd, TextView tvOpen, TextView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateEnd = dateEnd;
    this.dateStart = dateStart;
    this.sysOpen = sysOpen;
    this.topBar = topBar;
    this.tvEnd = tvEnd;
    this.tvOpen = tvOpen;
    this.tvStart = tvStart;
  }

  @NonNull
  public static StepEnableDateViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and forwards to the two-argument form, so the layout is inflated
    // with no parent and is not attached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StepEnableDateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but with the default component filled in.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StepEnableDateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters; a null root gives a detached view.
    return ViewDataBinding.<StepEnableDateViewBinding>inflateInternal(inflater, R.layout.step_enable_date_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StepEnableDateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent and without attaching.
    return ViewDataBinding.<StepEnableDateViewBinding>inflateInternal(inflater, R.layout.step_enable_date_view, null, false, component);
  }

  public static StepEnableDateViewBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StepEnableDateViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of step_enable_date_view.
    return (StepEnableDateViewBinding)bind(component, view, R.layout.step_enable_date_view);
  }
}
