/*
 * Typed access to the ladder_register_item layout: one CheckBox field plus a bindable
 * LadderRegisterInfo variable kept in mBean. Subclasses implement setBean to store the bean and
 * schedule a UI refresh. getBean returns whatever was last set, which is null before any call. The
 * short inflate and bind overloads supply DataBindingUtil's default component and forward to the
 * forms keyed by R.layout.ladder_register_item.
 */
package com.iot.debugutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iot.debugutil.R;
import com.iot.debugutil.bean.LadderRegisterInfo;

public abstract class LadderRegisterItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox floorInfo;

  @Bindable
  protected LadderRegisterInfo mBean;

  /**
   * Stores the CheckBox located by the subclass; the local field count sizes the parent's table of
   * observed objects.
   */
  public LadderRegisterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox floorInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floorInfo = floorInfo;
  }

  /**
   * Implementations must store the bean and request a rebind so the CheckBox text follows it.
   */
  public abstract void setBean(@Nullable LadderRegisterInfo bean);

  @Nullable
  public LadderRegisterInfo getBean() {
    // Reads the stored field directly, without triggering a binding pass.
    return mBean;
  }

  @NonNull
  public static LadderRegisterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LadderRegisterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LadderRegisterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters, which suits list items that the
    // list adds to their parent itself.
    return ViewDataBinding.<LadderRegisterItemBinding>inflateInternal(inflater, R.layout.ladder_register_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LadderRegisterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no layout parameters from one.
    return ViewDataBinding.<LadderRegisterItemBinding>inflateInternal(inflater, R.layout.ladder_register_item, null, false, component);
  }

  public static LadderRegisterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LadderRegisterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of ladder_register_item; the cast narrows the inherited result.
    return (LadderRegisterItemBinding)bind(component, view, R.layout.ladder_register_item);
  }
}
