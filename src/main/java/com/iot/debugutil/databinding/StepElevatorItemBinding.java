/*
 * Gives typed access to four text views of step_elevator_item: matchRemind, tvCreateTime, tvName
 * and tvNo. Static factories inflate that layout or bind a view already inflated from it. The
 * overloads without a component substitute DataBindingUtil.getDefaultComponent and forward to
 * versions that pass R.layout.step_elevator_item to inflateInternal or ViewDataBinding.bind. The
 * library then creates the subclass that fills the four fields.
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

public abstract class StepElevatorItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView matchRemind;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  /**
   * The four views arrive already located and are stored after the superclass call; the fields are
   * final.
   */
  public StepElevatorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView matchRemind, TextView tvCreateTime, TextView tvName, TextView tvNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.matchRemind = matchRemind;
    this.tvCreateTime = tvCreateTime;
    this.tvName = tvName;
    this.tvNo = tvNo;
  }

  @NonNull
  public static StepElevatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null, which the component-taking overload accepts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StepElevatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root carries no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StepElevatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params, and the row view is left for the
    // caller to add.
    return ViewDataBinding.<StepElevatorItemBinding>inflateInternal(inflater, R.layout.step_elevator_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StepElevatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and no attachment.
    return ViewDataBinding.<StepElevatorItemBinding>inflateInternal(inflater, R.layout.step_elevator_item, null, false, component);
  }

  public static StepElevatorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StepElevatorItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from step_elevator_item; the layout id tells the library
    // which binding to build.
    return (StepElevatorItemBinding)bind(component, view, R.layout.step_elevator_item);
  }
}
