/*
 * Exposes the single RecyclerView of normal_state_view and the static entry points that produce
 * the binding. The inflate overloads all reach ViewDataBinding.inflateInternal with
 * R.layout.normal_state_view, and the bind overloads wrap an already-inflated view. The short
 * forms supply DataBindingUtil's default component, which is null when none was set.
 * NormalStateViewBindingImpl supplies stateList through the constructor.
 */
package com.iot.debugutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.iot.debugutil.R;

/**
 * Binding for normal_state_view: one list of input port states.
 */
public abstract class NormalStateViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView stateList;

  /**
   * stateList is final and set once. NormalStateViewBindingImpl passes 0 for _localFieldCount,
   * since nothing is observed.
   */
  public NormalStateViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView stateList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stateList = stateList;
  }

  @NonNull
  public static NormalStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload so one inflateInternal call serves both.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NormalStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated view joins root. When it is false, root only provides
    // layout parameters.
    return ViewDataBinding.<NormalStateViewBinding>inflateInternal(inflater, R.layout.normal_state_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static NormalStateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NormalStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The layout is inflated with no parent and is not attached.
    return ViewDataBinding.<NormalStateViewBinding>inflateInternal(inflater, R.layout.normal_state_view, null, false, bindingComponent);
  }

  public static NormalStateViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NormalStateViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast only holds if the view was inflated from normal_state_view.
    return (NormalStateViewBinding)bind(bindingComponent, view, R.layout.normal_state_view);
  }
}
