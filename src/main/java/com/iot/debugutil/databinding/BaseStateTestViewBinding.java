/*
 * Gives typed access to the base_state_test_view layout through eight view references and a
 * bindable BaseEleState held in mBean. Its static factories inflate the layout or bind a view
 * already inflated from it. Subclasses implement setBean to store and observe the bean, and
 * getBean reads back that same field. Overloads without a component use DataBindingUtil's default
 * one; those taking an explicit component are deprecated.
 */
package com.iot.debugutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iot.debugutil.R;
import com.iot.debugutil.bean.BaseEleState;

public abstract class BaseStateTestViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgMoreState;

  @NonNull
  public final TextView titleDirect;

  @NonNull
  public final TextView titleDoor;

  @NonNull
  public final TextView titleFloor;

  @NonNull
  public final TextView titleLoad;

  @NonNull
  public final TextView titleSpeed;

  @NonNull
  public final TextView titleState;

  @NonNull
  public final View viewCenter;

  /**
   * Protected so the subclass's setBean can store it; it stays null until the first setBean.
   */
  @Bindable
  protected BaseEleState mBean;

  /**
   * The view parameters come in alphabetical order of field name, and the subclass matches each
   * one by picking the right slot.
   */
  public BaseStateTestViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgMoreState, TextView titleDirect, TextView titleDoor, TextView titleFloor,
      TextView titleLoad, TextView titleSpeed, TextView titleState, View viewCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMoreState = imgMoreState;
    this.titleDirect = titleDirect;
    this.titleDoor = titleDoor;
    this.titleFloor = titleFloor;
    this.titleLoad = titleLoad;
    this.titleSpeed = titleSpeed;
    this.titleState = titleState;
    this.viewCenter = viewCenter;
  }

  @NonNull
  public static BaseStateTestViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseStateTestViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<BaseStateTestViewBinding>inflateInternal(inflater, R.layout.base_state_test_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BaseStateTestViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseStateTestViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the new view is not attached and gets no parent layout
    // parameters.
    return ViewDataBinding.<BaseStateTestViewBinding>inflateInternal(inflater, R.layout.base_state_test_view, null, false, bindingComponent);
  }

  public static BaseStateTestViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseStateTestViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an existing view and casts the binding found for this layout id.
    return (BaseStateTestViewBinding)bind(bindingComponent, view, R.layout.base_state_test_view);
  }

  /**
   * The subclass registers the bean for change tracking, stores it in mBean and schedules a
   * rebind.
   */
  public abstract void setBean(@Nullable BaseEleState bean);

  @Nullable
  public BaseEleState getBean() {
    return mBean;
  }
}
