/*
 * Holds the two TextViews of shaft_data_item and the ShaftDataBean shown in them, and provides the
 * static ways to get an instance. The bean is set through the abstract setBean, which the subclass
 * implements to store it and schedule a rebind. getBean returns the last bean stored. Inflate
 * overloads end in inflateInternal with R.layout.shaft_data_item, while bind wraps a tree that has
 * already been inflated.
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
import com.iot.debugutil.bean.ShaftDataBean;

public abstract class ShaftDataItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValue;

  @Bindable
  protected ShaftDataBean mBean;

  /**
   * Views are set once from the subclass's mapped slots; _localFieldCount counts tracked
   * observables.
   */
  public ShaftDataItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  /**
   * Implementations must store the bean in mBean and make the views refresh to show it.
   */
  public abstract void setBean(@Nullable ShaftDataBean bean);

  @Nullable
  public ShaftDataBean getBean() {
    // Returns the stored reference, which may be null before any bean is set.
    return mBean;
  }

  @NonNull
  public static ShaftDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShaftDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree is neither attached nor sized by a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShaftDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding class registered for that layout
    // id, cast to this type.
    return ViewDataBinding.<ShaftDataItemBinding>inflateInternal(inflater, R.layout.shaft_data_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ShaftDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a standalone item view, the usual form for a
    // list row.
    return ViewDataBinding.<ShaftDataItemBinding>inflateInternal(inflater, R.layout.shaft_data_item, null, false, component);
  }

  public static ShaftDataItemBinding bind(@NonNull View view) {
    // view must be the root of a tree already inflated from shaft_data_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShaftDataItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding lookup for R.layout.shaft_data_item returning this type.
    return (ShaftDataItemBinding)bind(component, view, R.layout.shaft_data_item);
  }
}
