package com.iot.debugutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iot.debugutil.R;
import com.iot.debugutil.bean.ModSalesOrderMaterials;

/**
 * Binding for get_plan_item, one material row of the plan list. Its four texts are private to the
 * Impl and filled from the bean.
 */
public abstract class GetPlanItemBinding extends ViewDataBinding {
  @Bindable
  protected ModSalesOrderMaterials mBean;

  public GetPlanItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null is allowed. All four texts are then cleared.
   */
  public abstract void setBean(@Nullable ModSalesOrderMaterials bean);

  @Nullable
  public ModSalesOrderMaterials getBean() {
    // Null until setBean is called.
    return mBean;
  }

  @NonNull
  public static GetPlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GetPlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<GetPlanItemBinding>inflateInternal(inflater, R.layout.get_plan_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static GetPlanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GetPlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The layout is inflated with no parent and is not attached.
    return ViewDataBinding.<GetPlanItemBinding>inflateInternal(inflater, R.layout.get_plan_item, null, false, bindingComponent);
  }

  public static GetPlanItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GetPlanItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast only holds if the view was inflated from get_plan_item.
    return (GetPlanItemBinding)bind(bindingComponent, view, R.layout.get_plan_item);
  }
}
