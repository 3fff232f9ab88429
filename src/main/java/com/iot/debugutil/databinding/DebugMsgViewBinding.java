/*
 * Keeps the message text and the two button texts of debug_msg_view in public final fields and
 * offers static factories that inflate the layout or wrap an inflated root. Factories without a
 * component argument forward DataBindingUtil.getDefaultComponent() to the deprecated overloads,
 * which pass the layout id to ViewDataBinding.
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

/**
 * Binding for debug_msg_view, the content of DebugMsgDialogBuilder: the message and the cancel
 * and confirm buttons.
 */
public abstract class DebugMsgViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final TextView tvMsg;

  /**
   * All three parameters are TextViews in alphabetical field order, so swapping btnCancel and
   * btnSure still compiles but swaps the buttons.
   */
  public DebugMsgViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnSure, TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.tvMsg = tvMsg;
  }

  @NonNull
  public static DebugMsgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the root view is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DebugMsgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and returns the binding created for it, typed by the
    // caller.
    return ViewDataBinding.<DebugMsgViewBinding>inflateInternal(inflater, R.layout.debug_msg_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DebugMsgViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DebugMsgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The layout is inflated with no parent and is not attached. The caller adds the root view.
    return ViewDataBinding.<DebugMsgViewBinding>inflateInternal(inflater, R.layout.debug_msg_view, null, false, bindingComponent);
  }

  /**
   * Wraps an existing view, using the process default binding component.
   */
  public static DebugMsgViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DebugMsgViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast only holds if the view was inflated from debug_msg_view.
    return (DebugMsgViewBinding)bind(bindingComponent, view, R.layout.debug_msg_view);
  }
}
