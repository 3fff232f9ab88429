/*
 * Gives typed access to the message dialog layout's message text and its confirm text view, both
 * set once in the constructor. inflate creates the layout with its binding, and bind attaches to a
 * view that already exists. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call ViewDataBinding.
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
 * Binding for msg_dialog_view, the message dialog: the message and its confirm view.
 */
public abstract class MsgDialogViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView msgTv;

  @NonNull
  public final TextView tvSure;

  /**
   * Parameters are msgTv then tvSure, matching slots 1 and 2 in the subclass.
   */
  public MsgDialogViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView msgTv, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.msgTv = msgTv;
    this.tvSure = tvSure;
  }

  @NonNull
  public static MsgDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the view is added to root at once; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<MsgDialogViewBinding>inflateInternal(inflater, R.layout.msg_dialog_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MsgDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The layout is inflated with no parent and is not attached.
    return ViewDataBinding.<MsgDialogViewBinding>inflateInternal(inflater, R.layout.msg_dialog_view, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from msg_dialog_view instead of inflating one.
   */
  public static MsgDialogViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgDialogViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast only holds if the view was inflated from msg_dialog_view.
    return (MsgDialogViewBinding)bind(bindingComponent, view, R.layout.msg_dialog_view);
  }
}
