package com.iot.debugutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iot.debugutil.R;
import com.iot.debugutil.bean.BaseEleState;

/**
 * Binding for base_state_io_view. It holds the three inspection checkboxes, the fault line and
 * the centre guide, plus a BaseEleState bean whose inspection flags drive the checkboxes.
 */
public abstract class BaseStateIoViewBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox ckIo1;

  @NonNull
  public final CheckBox ckIo2;

  @NonNull
  public final CheckBox ckIo3;

  @NonNull
  public final TextView tvFault;

  @NonNull
  public final View viewCenter;

  @Bindable
  protected BaseEleState mBean;

  public BaseStateIoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox ckIo1, CheckBox ckIo2, CheckBox ckIo3, TextView tvFault, View viewCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ckIo1 = ckIo1;
    this.ckIo2 = ckIo2;
    this.ckIo3 = ckIo3;
    this.tvFault = tvFault;
    this.viewCenter = viewCenter;
  }

  @NonNull
  public static BaseStateIoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseStateIoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<BaseStateIoViewBinding>inflateInternal(inflater, R.layout.base_state_io_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BaseStateIoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseStateIoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The layout is inflated with no parent and is not attached. The caller adds the root view.
    return ViewDataBinding.<BaseStateIoViewBinding>inflateInternal(inflater, R.layout.base_state_io_view, null, false, bindingComponent);
  }

  public static BaseStateIoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseStateIoViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast only holds if the view was inflated from base_state_io_view.
    return (BaseStateIoViewBinding)bind(bindingComponent, view, R.layout.base_state_io_view);
  }

  /**
   * Implementations store the bean and schedule a rebind.
   */
  public abstract void setBean(@Nullable BaseEleState bean);

  @Nullable
  public BaseEleState getBean() {
    return mBean;
  }
}
