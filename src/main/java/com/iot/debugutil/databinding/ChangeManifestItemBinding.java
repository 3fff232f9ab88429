/*
 * Holds the three text views of change_manifest_item and the SalesOrderSAPMaterialVOe shown in
 * them. The inflate overloads and bind each pass the layout id to the data binding library, which
 * builds or finds the concrete subclass. That subclass implements setBean and fills the views when
 * it next binds.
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
import com.iot.debugutil.bean.SalesOrderSAPMaterialVOe;

public abstract class ChangeManifestItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView materialName;

  @NonNull
  public final TextView materialNum;

  @NonNull
  public final TextView tvFactory;

  /**
   * The bean last passed to setBean, or null before the first call. getBean returns it unchanged.
   */
  @Bindable
  protected SalesOrderSAPMaterialVOe mBean;

  public ChangeManifestItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView materialName, TextView materialNum, TextView tvFactory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.materialName = materialName;
    this.materialNum = materialNum;
    this.tvFactory = tvFactory;
  }

  public abstract void setBean(@Nullable SalesOrderSAPMaterialVOe bean);

  @Nullable
  public SalesOrderSAPMaterialVOe getBean() {
    return mBean;
  }

  @NonNull
  public static ChangeManifestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component. attachToRoot decides whether the new view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChangeManifestItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeManifestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChangeManifestItemBinding>inflateInternal(inflater, R.layout.change_manifest_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChangeManifestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the inflated view is not attached to any parent.
    return ViewDataBinding.<ChangeManifestItemBinding>inflateInternal(inflater, R.layout.change_manifest_item, null, false, component);
  }

  public static ChangeManifestItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangeManifestItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from change_manifest_item.
    return (ChangeManifestItemBinding)bind(component, view, R.layout.change_manifest_item);
  }
}
