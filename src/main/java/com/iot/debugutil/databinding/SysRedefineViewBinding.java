/*
 * Typed binding for sys_redefine_view, exposing its RadioGroup and its TextView. The inflate
 * statics create the layout, the short forms passing on DataBindingUtil's default component. bind
 * attaches to a view already inflated from that layout. A subclass finds the two views and hands
 * them to the constructor, which stores them once in the public final fields.
 */
package com.iot.debugutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iot.debugutil.R;

public abstract class SysRedefineViewBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup rgRedefine;

  @NonNull
  public final TextView tvName;

  /**
   * The views come in already cast; _localFieldCount is forwarded unchanged to ViewDataBinding.
   */
  public SysRedefineViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup rgRedefine, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rgRedefine = rgRedefine;
    this.tvName = tvName;
  }

  @NonNull
  public static SysRedefineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SysRedefineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here with the sys_redefine_view layout id.
    return ViewDataBinding.<SysRedefineViewBinding>inflateInternal(inflater, R.layout.sys_redefine_view, root, attachToRoot, component);
  }

  @NonNull
  public static SysRedefineViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SysRedefineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is returned unattached.
    return ViewDataBinding.<SysRedefineViewBinding>inflateInternal(inflater, R.layout.sys_redefine_view, null, false, component);
  }

  public static SysRedefineViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SysRedefineViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from sys_redefine_view.
    return (SysRedefineViewBinding)bind(component, view, R.layout.sys_redefine_view);
  }
}
