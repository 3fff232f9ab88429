/*
 * Exposes thirteen views of the plane_header_view layout, two editable fields and eleven labels,
 * together with the PlaneHeaderBean they show, and the static factories to inflate or bind that
 * layout. Inflation goes through ViewDataBinding.inflateInternal and binding through
 * ViewDataBinding.bind. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 * The bean is written only through the abstract setBean, which a subclass implements, and is read
 * back through getBean.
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
import com.iot.debugutil.bean.PlaneHeaderBean;

public abstract class PlaneHeaderViewBinding extends ViewDataBinding {
  /**
   * Landing and current are EditText fields that accept typed input; every other view field is a
   * TextView.
   */
  @NonNull
  public final EditText Landing;

  @NonNull
  public final TextView LandingTitle;

  @NonNull
  public final TextView brand;

  @NonNull
  public final TextView brandTitle;

  @NonNull
  public final TextView contact;

  @NonNull
  public final EditText current;

  @NonNull
  public final TextView currentTitle;

  @NonNull
  public final TextView door;

  @NonNull
  public final TextView doorTitle;

  @NonNull
  public final TextView machine;

  @NonNull
  public final TextView machineTitle;

  @NonNull
  public final TextView voltage;

  @NonNull
  public final TextView voltageTitle;

  /**
   * Null until setBean runs; getBean returns it as is.
   */
  @Bindable
  protected PlaneHeaderBean mBean;

  /**
   * Parameters are in sorted field order, with the capitalised names first. A subclass must pass
   * views in exactly this order, or fields of the same type, such as the TextViews, end up holding
   * the wrong views.
   */
  public PlaneHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText Landing, TextView LandingTitle, TextView brand, TextView brandTitle, TextView contact,
      EditText current, TextView currentTitle, TextView door, TextView doorTitle, TextView machine,
      TextView machineTitle, TextView voltage, TextView voltageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Landing = Landing;
    this.LandingTitle = LandingTitle;
    this.brand = brand;
    this.brandTitle = brandTitle;
    this.contact = contact;
    this.current = current;
    this.currentTitle = currentTitle;
    this.door = door;
    this.doorTitle = doorTitle;
    this.machine = machine;
    this.machineTitle = machineTitle;
    this.voltage = voltage;
    this.voltageTitle = voltageTitle;
  }

  @NonNull
  public static PlaneHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. A non-null root only supplies layout params unless attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaneHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlaneHeaderViewBinding>inflateInternal(inflater, R.layout.plane_header_view, root, attachToRoot, component);
  }

  @NonNull
  public static PlaneHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaneHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and does not attach, so the caller adds the root view itself.
    return ViewDataBinding.<PlaneHeaderViewBinding>inflateInternal(inflater, R.layout.plane_header_view, null, false, component);
  }

  public static PlaneHeaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlaneHeaderViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast assumes it was.
    return (PlaneHeaderViewBinding)bind(component, view, R.layout.plane_header_view);
  }

  /**
   * This is abstract, so storing the bean and refreshing the views is left to the subclass, and
   * getBean returns null until the subclass stores a bean.
   */
  public abstract void setBean(@Nullable PlaneHeaderBean bean);

  @Nullable
  public PlaneHeaderBean getBean() {
    return mBean;
  }
}
