package com.iot.debugutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iot.debugutil.R;
import com.iot.debugutil.bean.DebugMenuBean;

/**
 * Binding for mb_test_item, one test menu entry: an icon and a name, both taken from the bean.
 */
public abstract class MbTestItemBinding extends ViewDataBinding {
  @Bindable
  protected DebugMenuBean mBean;

  public MbTestItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * DebugMenuBean is a plain data class, so the row is refreshed only by setting it again.
   */
  public abstract void setBean(@Nullable DebugMenuBean bean);

  @Nullable
  public DebugMenuBean getBean() {
    // Null until setBean is called.
    return mBean;
  }

  @NonNull
  public static MbTestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MbTestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<MbTestItemBinding>inflateInternal(inflater, R.layout.mb_test_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MbTestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MbTestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The layout is inflated with no parent and is not attached.
    return ViewDataBinding.<MbTestItemBinding>inflateInternal(inflater, R.layout.mb_test_item, null, false, bindingComponent);
  }

  public static MbTestItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MbTestItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast only holds if the view was inflated from mb_test_item.
    return (MbTestItemBinding)bind(bindingComponent, view, R.layout.mb_test_item);
  }
}
