package com.iot.debugutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iot.debugutil.R;
import com.iot.debugutil.bean.StepChangeOrder;

/**
 * Binding for step_change_item, one row of the change-order list. It holds the factory number
 * row and the delete and submit buttons plus a StepChangeOrder variable.
 */
public abstract class StepChangeItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout factoryNo;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Null until setBean is called. The order number, project name, factory number and creation
   * time shown in the row come from it.
   */
  @Bindable
  protected StepChangeOrder mBean;

  /**
   * The Impl class passes factoryNo from slot 5, tvDelete from slot 6 and tvSubmit from slot 7.
   */
  public StepChangeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout factoryNo, TextView tvDelete, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.factoryNo = factoryNo;
    this.tvDelete = tvDelete;
    this.tvSubmit = tvSubmit;
  }

  public abstract void setBean(@Nullable StepChangeOrder bean);

  @Nullable
  public StepChangeOrder getBean() {
    return mBean;
  }

  @NonNull
  public static StepChangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StepChangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<StepChangeItemBinding>inflateInternal(inflater, R.layout.step_change_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static StepChangeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StepChangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The layout is inflated with no parent and is not attached. The caller must add the root
    // view.
    return ViewDataBinding.<StepChangeItemBinding>inflateInternal(inflater, R.layout.step_change_item, null, false, bindingComponent);
  }

  public static StepChangeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StepChangeItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast only holds if the view was inflated from step_change_item.
    return (StepChangeItemBinding)bind(bindingComponent, view, R.layout.step_change_item);
  }
}
