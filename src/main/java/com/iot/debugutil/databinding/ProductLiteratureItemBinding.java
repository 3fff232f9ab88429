/*
 * Declares the binding for the product_literature_item layout. It holds the folder image view, the
 * name text view and the PansTreeBean being shown, and offers static inflate and bind entry
 * points. The short overloads pass DataBindingUtil's default component to the ones that take a
 * component, which resolve the binding through ViewDataBinding with this layout's id.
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
import com.iot.debugutil.bean.PansTreeBean;

public abstract class ProductLiteratureItemBinding extends ViewDataBinding {
  public final ImageView imgFolderFace;

  public final TextView tvName;

  /**
   * Set by the subclass's setBean, and returned by getBean.
   */
  @Bindable
  protected PansTreeBean mBean;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass may register.
   */
  public ProductLiteratureItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgFolderFace, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFolderFace = imgFolderFace;
    this.tvName = tvName;
  }

  public abstract void setBean(@Nullable PansTreeBean bean);

  @Nullable
  public PansTreeBean getBean() {
    return mBean;
  }

  @NonNull
  public static ProductLiteratureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductLiteratureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductLiteratureItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductLiteratureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductLiteratureItemBinding>inflateInternal(inflater, R.layout.product_literature_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProductLiteratureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view unattached.
    return ViewDataBinding.<ProductLiteratureItemBinding>inflateInternal(inflater, R.layout.product_literature_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ProductLiteratureItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from product_literature_item; the cast assumes that layout.
    return (ProductLiteratureItemBinding)bind(component, view, R.layout.product_literature_item);
  }
}
