/*
 * Exposes the views of the step_floor_setting_view layout as typed fields and gives static ways to
 * get the binding, by inflating the layout or by wrapping an existing view. The overloads without
 * a component use DataBindingUtil's default component. All of them reach ViewDataBinding's
 * inflateInternal or bind with R.layout.step_floor_setting_view. A concrete subclass provides the
 * four view references once, through the constructor.
 */
package com.iot.debugutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.iot.debugutil.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * The four view fields are final and fixed at construction.
 */
public abstract class StepFloorSettingViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView floor;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final TextView value;

  /**
   * Sets up ViewDataBinding with component, root and observed-field count, then stores the views
   * in the order the subclass passes them.
   */
  public StepFloorSettingViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView floor, RecyclerView recyclerView, QMUITopBarLayout topBar, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floor = floor;
    this.recyclerView = recyclerView;
    this.topBar = topBar;
    this.value = value;
  }

  @NonNull
  public static StepFloorSettingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent, not attached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StepFloorSettingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StepFloorSettingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<StepFloorSettingViewBinding>inflateInternal(inflater, R.layout.step_floor_setting_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StepFloorSettingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with a null parent.
    return ViewDataBinding.<StepFloorSettingViewBinding>inflateInternal(inflater, R.layout.step_floor_setting_view, null, false, component);
  }

  public static StepFloorSettingViewBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StepFloorSettingViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of step_floor_setting_view.
    return (StepFloorSettingViewBinding)bind(component, view, R.layout.step_floor_setting_view);
  }
}
