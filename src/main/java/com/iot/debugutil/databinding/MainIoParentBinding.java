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
import com.iot.debugutil.bean.MainIOBean;

/**
 * Binding for main_io_parent, the header row of one port group: its name, the on/off column
 * label and the expand arrow.
 */
public abstract class MainIoParentBinding extends ViewDataBinding {
  @NonNull
  public final TextView doorFront;

  @NonNull
  public final ImageView iconExpand;

  @NonNull
  public final TextView title;

  @Bindable
  protected MainIOBean mBean;

  public MainIoParentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView doorFront, ImageView iconExpand, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doorFront = doorFront;
    this.iconExpand = iconExpand;
    this.title = title;
  }

  /**
   * The title shows bean.name; the arrow turns with bean.expand when the row is bound.
   */
  public abstract void setBean(@Nullable MainIOBean bean);

  @Nullable
  public MainIOBean getBean() {
    // Null until setBean is called.
    return mBean;
  }

  @NonNull
  public static MainIoParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainIoParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<MainIoParentBinding>inflateInternal(inflater, R.layout.main_io_parent, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MainIoParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainIoParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The layout is inflated with no parent and is not attached.
    return ViewDataBinding.<MainIoParentBinding>inflateInternal(inflater, R.layout.main_io_parent, null, false, bindingComponent);
  }

  public static MainIoParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainIoParentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast only holds if the view was inflated from main_io_parent.
    return (MainIoParentBinding)bind(bindingComponent, view, R.layout.main_io_parent);
  }
}
