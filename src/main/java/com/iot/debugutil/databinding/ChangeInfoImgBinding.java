package com.iot.debugutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.iot.debugutil.R;
import com.iot.debugutil.bean.ChangeOrderImg;

/**
 * Binding for change_info_img. It holds recyclerImg, the picture grid, plus a ChangeOrderImg
 * bean whose title heads the row.
 */
public abstract class ChangeInfoImgBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerImg;

  @Bindable
  protected ChangeOrderImg mBean;

  public ChangeInfoImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerImg = recyclerImg;
  }

  @NonNull
  public static ChangeInfoImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeInfoImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<ChangeInfoImgBinding>inflateInternal(inflater, R.layout.change_info_img, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ChangeInfoImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeInfoImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The layout is inflated with no parent and is not attached. The caller adds the root view.
    return ViewDataBinding.<ChangeInfoImgBinding>inflateInternal(inflater, R.layout.change_info_img, null, false, bindingComponent);
  }

  public static ChangeInfoImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangeInfoImgBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast only holds if the view was inflated from change_info_img.
    return (ChangeInfoImgBinding)bind(bindingComponent, view, R.layout.change_info_img);
  }

  /**
   * Implementations store the bean and schedule a rebind.
   */
  public abstract void setBean(@Nullable ChangeOrderImg bean);

  @Nullable
  public ChangeOrderImg getBean() {
    return mBean;
  }
}
