/*
 * Abstract binding for the param_direct_view layout: it exposes a name text view, four image views
 * and the root ConstraintLayout, and carries one bindable variable, a ParamLocalBean. Callers pass
 * the bean to setBean, which the concrete subclass implements to store it in mBean and schedule a
 * rebind; getBean reads mBean back. The static inflate and bind overloads without a component use
 * DataBindingUtil's default component and forward to the overloads that call ViewDataBinding with
 * R.layout.param_direct_view.
 */
package com.iot.debugutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iot.debugutil.R;
import com.iot.debugutil.bean.ParamLocalBean;

public abstract class ParamDirectViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView folderName;

  @NonNull
  public final ImageView iconUpload;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgFolderFace;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ConstraintLayout rootMain;

  /**
   * Shared with the subclass, which writes it in setBean and reads it during executeBindings; null
   * is allowed and leaves the bound views at their empty defaults.
   */
  @Bindable
  protected ParamLocalBean mBean;

  /**
   * The subclass supplies these values from its view lookup; rootMain comes from slot 0, which is
   * the layout's root view, so it is the same view as getRoot().
   */
  public ParamDirectViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView folderName, ImageView iconUpload, ImageView imgDelete, ImageView imgFolderFace,
      ImageView imgShare, ConstraintLayout rootMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.folderName = folderName;
    this.iconUpload = iconUpload;
    this.imgDelete = imgDelete;
    this.imgFolderFace = imgFolderFace;
    this.imgShare = imgShare;
    this.rootMain = rootMain;
  }

  /**
   * In the shown implementation this stores the bean and requests a rebind; the views themselves
   * are updated later in executeBindings, not inside this call.
   */
  public abstract void setBean(@Nullable ParamLocalBean bean);

  @Nullable
  public ParamLocalBean getBean() {
    // Returns the last value passed to setBean, or null if setBean has not been called.
    return mBean;
  }

  @NonNull
  public static ParamDirectViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParamDirectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent and no attachment, so the caller must add getRoot() to a
    // hierarchy.
    return ViewDataBinding.<ParamDirectViewBinding>inflateInternal(inflater, R.layout.param_direct_view, null, false, component);
  }

  @NonNull
  public static ParamDirectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the real parent here so the root's layout attributes are resolved against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParamDirectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ParamDirectViewBinding>inflateInternal(inflater, R.layout.param_direct_view, root, attachToRoot, component);
  }

  @NonNull
  public static ParamDirectViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParamDirectViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a param_direct_view layout, since the layout id decides which
    // binding is produced and then cast.
    return (ParamDirectViewBinding)bind(component, view, R.layout.param_direct_view);
  }
}
