/*
 * Holds the views of the change_info_item layout (two labels, an editable value field and a
 * read-only value label) together with the PropertyVO they display. Callers get an instance from
 * an inflate overload, or from bind on a view that already exists. Each route ends in the data
 * binding library, which returns the concrete subclass for the layout id. That subclass implements
 * setBean and writes the bean's value into the views on its next binding pass.
 */
package com.iot.debugutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iot.debugutil.R;
import com.iot.debugutil.bean.PropertyVO;

public abstract class ChangeInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView floorHigh;

  @NonNull
  public final TextView propertyName;

  @NonNull
  public final EditText propertyValue;

  @NonNull
  public final TextView propertyValueTv;

  /**
   * The bean last passed to setBean. It is null until the first call, and getBean returns it as it
   * is.
   */
  @Bindable
  protected PropertyVO mBean;

  public ChangeInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView floorHigh, TextView propertyName, EditText propertyValue,
      TextView propertyValueTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floorHigh = floorHigh;
    this.propertyName = propertyName;
    this.propertyValue = propertyValue;
    this.propertyValueTv = propertyValueTv;
  }

  /**
   * Implementations store the bean and mark the binding dirty, so the views change on the next
   * pass and not during this call.
   */
  public abstract void setBean(@Nullable PropertyVO bean);

  @Nullable
  public PropertyVO getBean() {
    return mBean;
  }

  @NonNull
  public static ChangeInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one. attachToRoot decides
    // whether the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChangeInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChangeInfoItemBinding>inflateInternal(inflater, R.layout.change_info_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChangeInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is returned without being attached anywhere.
    return ViewDataBinding.<ChangeInfoItemBinding>inflateInternal(inflater, R.layout.change_info_item, null, false, component);
  }

  public static ChangeInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangeInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from change_info_item.
    return (ChangeInfoItemBinding)bind(component, view, R.layout.change_info_item);
  }
}
