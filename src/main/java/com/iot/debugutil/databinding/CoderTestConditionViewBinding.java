/*
 * Exposes the message and start views of coder_test_condition_view as final fields and gives the
 * ways to get a binding for it. Every inflate overload ends in inflateInternal with this layout
 * id, and each overload that takes no component fills in DataBindingUtil's default component. bind
 * wraps a view that is already inflated. CoderTestConditionViewBindingImpl builds the concrete
 * object from the mapped views and passes them to the constructor.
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
 * Binding for coder_test_condition_view: the condition message and the start button.
 */
public abstract class CoderTestConditionViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvStart;

  /**
   * The Impl passes 0 for _localFieldCount, because nothing in this layout is observed, and it
   * hands over tvMsg from binding slot 1 and tvStart from slot 2.
   */
  public CoderTestConditionViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMsg, TextView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMsg = tvMsg;
    this.tvStart = tvStart;
  }

  @NonNull
  public static CoderTestConditionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated root is added to root; if it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoderTestConditionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<CoderTestConditionViewBinding>inflateInternal(inflater, R.layout.coder_test_condition_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CoderTestConditionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoderTestConditionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The layout is inflated with no parent and is not attached. The caller adds the root view.
    return ViewDataBinding.<CoderTestConditionViewBinding>inflateInternal(inflater, R.layout.coder_test_condition_view, null, false, bindingComponent);
  }

  /**
   * Gets the binding for view through the default component; the overload below checks the layout.
   */
  public static CoderTestConditionViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoderTestConditionViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast only holds if the view was inflated from coder_test_condition_view.
    return (CoderTestConditionViewBinding)bind(bindingComponent, view, R.layout.coder_test_condition_view);
  }
}
