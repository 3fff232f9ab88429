package com.iot.debugutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iot.debugutil.R;

/**
 * Binding for change_info_img_item: one picture cell with its delete mark. No variable; the
 * adapter sets the image itself.
 */
public abstract class ChangeInfoImgItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgReport;

  public ChangeInfoImgItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgDelete, ImageView imgReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDelete = imgDelete;
    this.imgReport = imgReport;
  }

  @NonNull
  public static ChangeInfoImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeInfoImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<ChangeInfoImgItemBinding>inflateInternal(inflater, R.layout.change_info_img_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ChangeInfoImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeInfoImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The layout is inflated with no parent and is not attached. The caller adds the root view.
    return ViewDataBinding.<ChangeInfoImgItemBinding>inflateInternal(inflater, R.layout.change_info_img_item, null, false, bindingComponent);
  }

  public static ChangeInfoImgItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangeInfoImgItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast only holds if the view was inflated from change_info_img_item.
    return (ChangeInfoImgItemBinding)bind(bindingComponent, view, R.layout.change_info_img_item);
  }
}
