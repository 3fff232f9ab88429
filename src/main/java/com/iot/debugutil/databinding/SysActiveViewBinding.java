/*
 * Gives typed access to the five views of the sys_active_view layout through AndroidX data
 * binding. The static inflate overloads inflate that layout and return a binding. The shorter
 * overloads pass DataBindingUtil's default component on to their longer siblings. bind wraps a
 * view that was already inflated from the same layout. A subclass finds the views and passes them
 * to the constructor, which stores them once in the public final fields for callers to read.
 */
package com.iot.debugutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iot.debugutil.R;
import com.qmuiteam.qmui.widget.QMUILoadingView;

public abstract class SysActiveViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView actMsg;

  @NonNull
  public final EditText activeCode;

  @NonNull
  public final Button btnActive;

  @NonNull
  public final QMUILoadingView loadView;

  @NonNull
  public final TextView randomCode;

  /**
   * Receives views already resolved from the layout; _localFieldCount is the number of observed
   * local fields the subclass tracks, passed on unchanged to ViewDataBinding.
   */
  public SysActiveViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actMsg, EditText activeCode, Button btnActive, QMUILoadingView loadView,
      TextView randomCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actMsg = actMsg;
    this.activeCode = activeCode;
    this.btnActive = btnActive;
    this.loadView = loadView;
    this.randomCode = randomCode;
  }

  @NonNull
  public static SysActiveViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with whatever default component DataBindingUtil
    // currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SysActiveViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here, so the layout id sys_active_view is fixed in one place per
    // overload family.
    return ViewDataBinding.<SysActiveViewBinding>inflateInternal(inflater, R.layout.sys_active_view, root, attachToRoot, component);
  }

  @NonNull
  public static SysActiveViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SysActiveViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, attachToRoot is forced to false and the returned root is left detached for
    // the caller to add.
    return ViewDataBinding.<SysActiveViewBinding>inflateInternal(inflater, R.layout.sys_active_view, null, false, component);
  }

  public static SysActiveViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SysActiveViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from sys_active_view; the lookup is keyed by that
    // layout id.
    return (SysActiveViewBinding)bind(component, view, R.layout.sys_active_view);
  }
}
