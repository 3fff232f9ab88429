/*
 * Abstract binding for the change_plan_item layout: three TextViews as public fields, plus a
 * bindable ChangePlanBean held in mBean. Subclasses implement setBean to store the bean and
 * schedule a rebind that copies its fields into the text views. getBean returns whatever was last
 * set, which is null until setBean is called. The static inflate and bind methods resolve the
 * layout through ViewDataBinding and use DataBindingUtil's default component when none is passed.
 */
package com.iot.debugutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iot.debugutil.R;
import com.iot.debugutil.bean.ChangePlanBean;

public abstract class ChangePlanItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeTtile;

  @NonNull
  public final TextView title;

  @Bindable
  protected ChangePlanBean mBean;

  public ChangePlanItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView time, TextView timeTtile, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.time = time;
    this.timeTtile = timeTtile;
    this.title = title;
  }

  /**
   * Implementations must store the bean and request a rebind; assigning mBean alone would leave
   * the views unchanged.
   */
  public abstract void setBean(@Nullable ChangePlanBean bean);

  @Nullable
  public ChangePlanBean getBean() {
    return mBean;
  }

  @NonNull
  public static ChangePlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChangePlanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangePlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the item is added to root at once; list adapters normally pass false.
    return ViewDataBinding.<ChangePlanItemBinding>inflateInternal(inflater, R.layout.change_plan_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChangePlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the item root gets no layout params from a container.
    return ViewDataBinding.<ChangePlanItemBinding>inflateInternal(inflater, R.layout.change_plan_item, null, false, component);
  }

  public static ChangePlanItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangePlanItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from change_plan_item.
    return (ChangePlanItemBinding)bind(component, view, R.layout.change_plan_item);
  }
}
