/*
 * Gives typed access to the views of the micro_level_item layout and offers static ways to get an
 * instance. The inflate overloads build a new view tree from that layout, and the bind overloads
 * wrap a tree that already exists. Each overload without a component argument fetches
 * DataBindingUtil's default component and passes it to the matching component overload. That
 * overload hands R.layout.micro_level_item to ViewDataBinding, which uses the id to choose the
 * concrete binding class. The view fields are set once in the constructor and stay fixed after
 * that.
 */
package com.iot.debugutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iot.debugutil.R;

public abstract class MicroLevelItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView dnAdd;

  @NonNull
  public final TextView dnMinute;

  @NonNull
  public final TextView dnSet;

  @NonNull
  public final TextView dnValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView upAdd;

  @NonNull
  public final TextView upMinute;

  @NonNull
  public final TextView upSet;

  @NonNull
  public final TextView upValue;

  /**
   * A subclass calls this after it has located each view. ViewDataBinding takes the local field
   * count as the number of observable slots this binding can register listeners in.
   */
  public MicroLevelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dnAdd, TextView dnMinute, TextView dnSet, TextView dnValue, TextView tvTitle,
      TextView upAdd, TextView upMinute, TextView upSet, TextView upValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dnAdd = dnAdd;
    this.dnMinute = dnMinute;
    this.dnSet = dnSet;
    this.dnValue = dnValue;
    this.tvTitle = tvTitle;
    this.upAdd = upAdd;
    this.upMinute = upMinute;
    this.upSet = upSet;
    this.upValue = upValue;
  }

  @NonNull
  public static MicroLevelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The root supplies layout parameters to the inflated tree. The tree is added to the root only
    // when attachToRoot is true, and with a null root nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MicroLevelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MicroLevelItemBinding>inflateInternal(inflater, R.layout.micro_level_item, root, attachToRoot, component);
  }

  @NonNull
  public static MicroLevelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MicroLevelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view has no parent
    // until the caller adds it somewhere.
    return ViewDataBinding.<MicroLevelItemBinding>inflateInternal(inflater, R.layout.micro_level_item, null, false, component);
  }

  public static MicroLevelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MicroLevelItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a micro_level_item tree. The layout id passed here selects the
    // binding class, and the cast to MicroLevelItemBinding depends on that choice.
    return (MicroLevelItemBinding)bind(component, view, R.layout.micro_level_item);
  }
}
