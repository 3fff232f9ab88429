/*
 * Gives typed access to the views of the monitor_state_view layout: text fields, check boxes,
 * images, two plain Views and several ConstraintLayout containers. The inflate overloads build a
 * new tree from that layout, and the bind overloads wrap an existing one. Each overload without a
 * component argument adds DataBindingUtil's default component and forwards the call. The component
 * overloads pass R.layout.monitor_state_view so that ViewDataBinding can choose the concrete
 * class. The fields are all final and are set only in the constructor.
 */
package com.iot.debugutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iot.debugutil.R;

public abstract class MonitorStateViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView door;

  /**
   * Typed as a ConstraintLayout, so setting its visibility also hides or shows every child it
   * contains.
   */
  @NonNull
  public final ConstraintLayout doorLayout;

  @NonNull
  public final TextView doorState;

  @NonNull
  public final ImageView imgDirect;

  @NonNull
  public final ImageView imgMoreState;

  /**
   * A CheckBox, so its checked state can be read or set through this field as well as its text.
   */
  @NonNull
  public final CheckBox ladderGroup;

  @NonNull
  public final CheckBox ladderSingle;

  /**
   * Typed only as View, so it offers no widget-specific methods without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final CheckBox loadFull;

  @NonNull
  public final TextView location;

  @NonNull
  public final ConstraintLayout locationState;

  @NonNull
  public final TextView lock;

  @NonNull
  public final TextView lockState;

  @NonNull
  public final CheckBox overLoad;

  @NonNull
  public final ConstraintLayout parentFault;

  @NonNull
  public final ConstraintLayout parentRunCount;

  @NonNull
  public final TextView runCount;

  @NonNull
  public final TextView safeCircle;

  @NonNull
  public final TextView safety;

  @NonNull
  public final TextView speed;

  @NonNull
  public final ConstraintLayout stateEle;

  @NonNull
  public final TextView sysTime;

  @NonNull
  public final TextView titleLocation;

  @NonNull
  public final TextView titleSpeed;

  @NonNull
  public final TextView tvAuto;

  @NonNull
  public final TextView tvFault;

  @NonNull
  public final TextView tvFloor;

  /**
   * The parameters run in alphabetical order of the field names. Several share the TextView or
   * ConstraintLayout type, so passing two of them in swapped positions would still compile but
   * wire the wrong views.
   */
  public MonitorStateViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView door, ConstraintLayout doorLayout, TextView doorState, ImageView imgDirect,
      ImageView imgMoreState, CheckBox ladderGroup, CheckBox ladderSingle, View line1, View line2,
      CheckBox loadFull, TextView location, ConstraintLayout locationState, TextView lock,
      TextView lockState, CheckBox overLoad, ConstraintLayout parentFault,
      ConstraintLayout parentRunCount, TextView runCount, TextView safeCircle, TextView safety,
      TextView speed, ConstraintLayout stateEle, TextView sysTime, TextView titleLocation,
      TextView titleSpeed, TextView tvAuto, TextView tvFault, TextView tvFloor) {
    // The local field count is the number of observable slots the concrete class may register. The
    // views are then stored once and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.door = door;
    this.doorLayout = doorLayout;
    this.doorState = doorState;
    this.imgDirect = imgDirect;
    this.imgMoreState = imgMoreState;
    this.ladderGroup = ladderGroup;
    this.ladderSingle = ladderSingle;
    this.line1 = line1;
    this.line2 = line2;
    this.loadFull = loadFull;
    this.location = location;
    this.locationState = locationState;
    this.lock = lock;
    this.lockState = lockState;
    this.overLoad = overLoad;
    this.parentFault = parentFault;
    this.parentRunCount = parentRunCount;
    this.runCount = runCount;
    this.safeCircle = safeCircle;
    this.safety = safety;
    this.speed = speed;
    this.stateEle = stateEle;
    this.sysTime = sysTime;
    this.titleLocation = titleLocation;
    this.titleSpeed = titleSpeed;
    this.tvAuto = tvAuto;
    this.tvFault = tvFault;
    this.tvFloor = tvFloor;
  }

  @NonNull
  public static MonitorStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MonitorStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The tree is added to root only when attachToRoot is true. A null root leaves it detached
    // with default layout parameters.
    return ViewDataBinding.<MonitorStateViewBinding>inflateInternal(inflater, R.layout.monitor_state_view, root, attachToRoot, component);
  }

  @NonNull
  public static MonitorStateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MonitorStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a container before it
    // is shown.
    return ViewDataBinding.<MonitorStateViewBinding>inflateInternal(inflater, R.layout.monitor_state_view, null, false, component);
  }

  public static MonitorStateViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MonitorStateViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a monitor_state_view tree, because the layout id decides which
    // class is created and so whether this cast succeeds.
    return (MonitorStateViewBinding)bind(component, view, R.layout.monitor_state_view);
  }
}
