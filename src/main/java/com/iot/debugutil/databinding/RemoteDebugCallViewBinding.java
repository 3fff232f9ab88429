/*
 * Declares the binding for the remote_debug_call_view layout, which holds four text views:
 * tvAgree, tvContent, tvRefuse and tvTitle. Static inflate and bind overloads return the binding.
 * When no component is given they forward DataBindingUtil's default component, and they pass the
 * layout id to ViewDataBinding.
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

public abstract class RemoteDebugCallViewBinding extends ViewDataBinding {
  public final TextView tvAgree;

  public final TextView tvContent;

  public final TextView tvRefuse;

  public final TextView tvTitle;

  /**
   * A subclass calls this with the four views found in the inflated layout. _localFieldCount tells
   * ViewDataBinding how many observable fields the subclass may register.
   */
  public RemoteDebugCallViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAgree, TextView tvContent, TextView tvRefuse, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAgree = tvAgree;
    this.tvContent = tvContent;
    this.tvRefuse = tvRefuse;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RemoteDebugCallViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RemoteDebugCallViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RemoteDebugCallViewBinding bind(@NonNull View view) {
    // Returns the binding for an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoteDebugCallViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is returned
    // unattached.
    return ViewDataBinding.<RemoteDebugCallViewBinding>inflateInternal(inflater, R.layout.remote_debug_call_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RemoteDebugCallViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RemoteDebugCallViewBinding>inflateInternal(inflater, R.layout.remote_debug_call_view, null, false, component);
  }

  @NonNull
  @Deprecated
  public static RemoteDebugCallViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from remote_debug_call_view.
    return (RemoteDebugCallViewBinding)bind(component, view, R.layout.remote_debug_call_view);
  }
}
