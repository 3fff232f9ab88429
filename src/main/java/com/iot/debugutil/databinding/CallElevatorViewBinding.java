/*
 * Holds typed references to the views of the call_elevator_view layout: a RecyclerView of floors,
 * a direction image, a floor row container and a floor text view, each in a final field. Every
 * static factory resolves to ViewDataBinding.inflateInternal or bind with
 * R.layout.call_elevator_view. DataBindingUtil's default component is supplied when the caller
 * gives none. A subclass finds these views and passes them to the constructor.
 */
package com.iot.debugutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.iot.debugutil.R;

@SuppressWarnings("unused")
public abstract class CallElevatorViewBinding extends ViewDataBinding {
  /**
   * Only the RecyclerView is referenced here; giving it a layout manager and adapter is left to
   * the caller.
   */
  @NonNull
  public final RecyclerView floorList;

  @NonNull
  public final ImageView imgDirect;

  @NonNull
  public final LinearLayout lnFloor;

  @NonNull
  public final TextView tvFloor;

  /**
   * The parameters follow name order (floorList, imgDirect, lnFloor, tvFloor), and each must be of
   * the stated view type for the subclass's casts to succeed.
   */
  public CallElevatorViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView floorList, ImageView imgDirect, LinearLayout lnFloor, TextView tvFloor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floorList = floorList;
    this.imgDirect = imgDirect;
    this.lnFloor = lnFloor;
    this.tvFloor = tvFloor;
  }

  @NonNull
  public static CallElevatorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the caller must add the returned root view; root only lends its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CallElevatorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CallElevatorViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CallElevatorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CallElevatorViewBinding>inflateInternal(inflater, R.layout.call_elevator_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CallElevatorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters until it is added to
    // one.
    return ViewDataBinding.<CallElevatorViewBinding>inflateInternal(inflater, R.layout.call_elevator_view, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CallElevatorViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from call_elevator_view, the layout id
    // passed to the lookup.
    return (CallElevatorViewBinding)bind(component, view, R.layout.call_elevator_view);
  }
}
