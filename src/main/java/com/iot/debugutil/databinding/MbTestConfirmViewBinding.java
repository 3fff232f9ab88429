/*
 * Holds the three text views of mb_test_confirm_view for direct access and provides the static
 * ways to create that holder. Calls without a component fill in DataBindingUtil's default
 * component and forward to the deprecated overloads, which pass R.layout.mb_test_confirm_view to
 * the ViewDataBinding runtime. That runtime builds the concrete subclass, whose constructor passes
 * the views in here once, and the fields are final after that.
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
 * Binding for mb_test_confirm_view, the confirm dialog: the message and its two actions.
 */
public abstract class MbTestConfirmViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvSure;

  /**
   * Views arrive in alphabetical field order. _localFieldCount is the number of observable fields
   * the subclass watches.
   */
  public MbTestConfirmViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvMsg, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvMsg = tvMsg;
    this.tvSure = tvSure;
  }

  @NonNull
  public static MbTestConfirmViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MbTestConfirmViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<MbTestConfirmViewBinding>inflateInternal(inflater, R.layout.mb_test_confirm_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MbTestConfirmViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MbTestConfirmViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The layout is inflated with no parent and is not attached.
    return ViewDataBinding.<MbTestConfirmViewBinding>inflateInternal(inflater, R.layout.mb_test_confirm_view, null, false, bindingComponent);
  }

  /**
   * Returns the binding for an already inflated view, with the default component.
   */
  public static MbTestConfirmViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MbTestConfirmViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast only holds if the view was inflated from mb_test_confirm_view.
    return (MbTestConfirmViewBinding)bind(bindingComponent, view, R.layout.mb_test_confirm_view);
  }
}
