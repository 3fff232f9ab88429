/*
 * Exposes the views of the step_get_plan_view layout as typed fields and gives static ways to get
 * the binding, by inflating the layout or by wrapping an existing view. Overloads that take no
 * component pass DataBindingUtil's default component. All of them reach ViewDataBinding's
 * inflateInternal or bind with R.layout.step_get_plan_view. A concrete subclass supplies the four
 * views once through the constructor.
 */
package com.iot.debugutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.iot.debugutil.R;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * View fields are final and set only by the constructor.
 */
public abstract class StepGetPlanViewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGet;

  @NonNull
  public final QMUIEmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * Initialises ViewDataBinding with component, root and observed-field count before storing the
   * four views in parameter order.
   */
  public StepGetPlanViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGet, QMUIEmptyView emptyView, RecyclerView recyclerView,
      QMUITopBarLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGet = btnGet;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.topBar = topBar;
  }

  @NonNull
  public static StepGetPlanViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent and not attached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StepGetPlanViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StepGetPlanViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only lends layout
    // parameters; a null root gives a detached view.
    return ViewDataBinding.<StepGetPlanViewBinding>inflateInternal(inflater, R.layout.step_get_plan_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StepGetPlanViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with a null parent.
    return ViewDataBinding.<StepGetPlanViewBinding>inflateInternal(inflater, R.layout.step_get_plan_view, null, false, component);
  }

  public static StepGetPlanViewBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StepGetPlanViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of step_get_plan_view.
    return (StepGetPlanViewBinding)bind(component, view, R.layout.step_get_plan_view);
  }
}
