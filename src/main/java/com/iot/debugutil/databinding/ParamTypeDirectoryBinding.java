/*
 * Exposes the five views of the param_type_directory layout, together with the ServerFileBean they
 * display, and the static factories that inflate or bind that layout. Inflation goes through
 * ViewDataBinding.inflateInternal and binding through ViewDataBinding.bind.
 * DataBindingUtil.getDefaultComponent() is filled in when no component is given. The bean is read
 * here but written only through setBean, which the concrete subclass implements so it can register
 * for the bean's changes and schedule a rebind.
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
import com.iot.debugutil.bean.ServerFileBean;

public abstract class ParamTypeDirectoryBinding extends ViewDataBinding {
  /**
   * Holds the current item and is null until setBean is called. The subclass treats null as file
   * type 0 with no text.
   */
  @Bindable
  protected ServerFileBean mBean;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final ImageView imgExpand;

  @NonNull
  public final ImageView imgFace;

  @NonNull
  public final ConstraintLayout mainRoot;

  /**
   * The views arrive already looked up; the constructor only stores them.
   */
  public ParamTypeDirectoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView createTime, TextView fileName, ImageView imgExpand, ImageView imgFace,
      ConstraintLayout mainRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createTime = createTime;
    this.fileName = fileName;
    this.imgExpand = imgExpand;
    this.imgFace = imgFace;
    this.mainRoot = mainRoot;
  }

  @NonNull
  public static ParamTypeDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParamTypeDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ParamTypeDirectoryBinding>inflateInternal(inflater, R.layout.param_type_directory, root, attachToRoot, component);
  }

  @NonNull
  public static ParamTypeDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParamTypeDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must add the root view to a container
    // itself.
    return ViewDataBinding.<ParamTypeDirectoryBinding>inflateInternal(inflater, R.layout.param_type_directory, null, false, component);
  }

  public static ParamTypeDirectoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ParamTypeDirectoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast assumes it was.
    return (ParamTypeDirectoryBinding)bind(component, view, R.layout.param_type_directory);
  }

  @Nullable
  public ServerFileBean getBean() {
    return mBean;
  }

  /**
   * The subclass implements this by storing the bean in mBean, watching it for changes and
   * requesting a rebind.
   */
  public abstract void setBean(@Nullable ServerFileBean bean);
}
