/*
 * Gives typed access to the basic_param_item layout through an expand icon, a name text view and a
 * bindable BasicParamBean in mBean. Its static factories inflate the layout or bind an inflated
 * view. Subclasses implement setBean; getBean returns the stored field, which is null before any
 * setBean. The overloads taking an explicit component are deprecated; the others use
 * DataBindingUtil's default component.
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
import com.iot.debugutil.bean.BasicParamBean;

public abstract class BasicParamItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgExpand;

  @NonNull
  public final TextView paramName;

  /**
   * Protected so the subclass's setBean writes it directly.
   */
  @Bindable
  protected BasicParamBean mBean;

  /**
   * Only stores the references; the count of observed fields goes on to ViewDataBinding.
   */
  public BasicParamItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgExpand, TextView paramName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgExpand = imgExpand;
    this.paramName = paramName;
  }

  @NonNull
  public static BasicParamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BasicParamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates R.layout.basic_param_item and returns its binding; attachToRoot decides whether the
    // view is added to root.
    return ViewDataBinding.<BasicParamItemBinding>inflateInternal(inflater, R.layout.basic_param_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BasicParamItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BasicParamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<BasicParamItemBinding>inflateInternal(inflater, R.layout.basic_param_item, null, false, bindingComponent);
  }

  public static BasicParamItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BasicParamItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an existing view and casts the binding found for this layout id.
    return (BasicParamItemBinding)bind(bindingComponent, view, R.layout.basic_param_item);
  }

  /**
   * The subclass registers the bean for change tracking before storing it.
   */
  public abstract void setBean(@Nullable BasicParamBean bean);

  @Nullable
  public BasicParamBean getBean() {
    return mBean;
  }
}
