/*
 * Gives typed access to the single check box of the ele_monitor_state_item layout and holds the
 * MonitorState that the layout displays. Every static inflate and bind overload ends in a
 * ViewDataBinding helper called with that layout id, and the two shorter forms fill in
 * DataBindingUtil's default component. setBean is left abstract; the subclass stores the value in
 * mBean, observes it and schedules a refresh of the check box.
 */
package com.iot.debugutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iot.debugutil.R;
import com.iot.debugutil.bean.MonitorState;

public abstract class EleMonitorStateItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox ckStateItem;

  /**
   * Bound state bean, null until setBean is called and read back through getBean.
   */
  @Bindable
  protected MonitorState mBean;

  /**
   * The subclass passes in the check box it has already located; _localFieldCount is the number of
   * observed objects, which is 1 there for the bean.
   */
  public EleMonitorStateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox ckStateItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ckStateItem = ckStateItem;
  }

  public abstract void setBean(@Nullable MonitorState bean);

  @Nullable
  public MonitorState getBean() {
    return mBean;
  }

  @NonNull
  public static EleMonitorStateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil was given app-wide, null if nothing was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EleMonitorStateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EleMonitorStateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the new view, and attachToRoot true also adds the view
    // to root.
    return ViewDataBinding.<EleMonitorStateItemBinding>inflateInternal(inflater, R.layout.ele_monitor_state_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EleMonitorStateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the XML root are not turned into layout params
    // until the view is added to a container.
    return ViewDataBinding.<EleMonitorStateItemBinding>inflateInternal(inflater, R.layout.ele_monitor_state_item, null, false, component);
  }

  public static EleMonitorStateItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EleMonitorStateItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view already inflated from ele_monitor_state_item; the result is cast to this
    // type.
    return (EleMonitorStateItemBinding)bind(component, view, R.layout.ele_monitor_state_item);
  }
}
