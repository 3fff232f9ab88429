/*
 * Holds the single title view of change_info_title and the ChangeOrderTitle shown in it. Instances
 * come from the inflate overloads or from bind on an existing view. Each passes the layout id to
 * the data binding library, which returns the concrete subclass. That subclass implements setBean
 * and copies the bean's title into the view.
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
import com.iot.debugutil.bean.ChangeOrderTitle;

public abstract class ChangeInfoTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView textTitle;

  /**
   * The bean last passed to setBean. getBean returns it, or null before any call.
   */
  @Bindable
  protected ChangeOrderTitle mBean;

  public ChangeInfoTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textTitle = textTitle;
  }

  public abstract void setBean(@Nullable ChangeOrderTitle bean);

  @Nullable
  public ChangeOrderTitle getBean() {
    return mBean;
  }

  @NonNull
  public static ChangeInfoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component. attachToRoot decides whether the new view joins
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChangeInfoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeInfoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChangeInfoTitleBinding>inflateInternal(inflater, R.layout.change_info_title, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChangeInfoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned view is not attached.
    return ViewDataBinding.<ChangeInfoTitleBinding>inflateInternal(inflater, R.layout.change_info_title, null, false, component);
  }

  public static ChangeInfoTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangeInfoTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from change_info_title.
    return (ChangeInfoTitleBinding)bind(component, view, R.layout.change_info_title);
  }
}
