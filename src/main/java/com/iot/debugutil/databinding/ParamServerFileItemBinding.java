/*
 * Declares the three views of the param_server_file_item layout and the static factories that
 * produce a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id, and every bind overload ends in ViewDataBinding.bind. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). The concrete subclass fills the fields
 * through the constructor.
 */
package com.iot.debugutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iot.debugutil.R;

public abstract class ParamServerFileItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final ConstraintLayout rootMain;

  /**
   * _localFieldCount is the number of observable slots a subclass watches. The item subclass
   * passes 0.
   */
  public ParamServerFileItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView createTime, TextView fileName, ConstraintLayout rootMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createTime = createTime;
    this.fileName = fileName;
    this.rootMain = rootMain;
  }

  @NonNull
  public static ParamServerFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root, the inflated view takes layout params from that parent, and
    // attachToRoot decides whether it is also added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParamServerFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ParamServerFileItemBinding>inflateInternal(inflater, R.layout.param_server_file_item, root, attachToRoot, component);
  }

  @NonNull
  public static ParamServerFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParamServerFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must add the root view itself.
    return ViewDataBinding.<ParamServerFileItemBinding>inflateInternal(inflater, R.layout.param_server_file_item, null, false, component);
  }

  public static ParamServerFileItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ParamServerFileItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from this layout instead of inflating a new one; the
    // result is cast to this type.
    return (ParamServerFileItemBinding)bind(component, view, R.layout.param_server_file_item);
  }
}
