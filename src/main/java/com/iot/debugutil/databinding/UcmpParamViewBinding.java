/*
 * Declares a binding for the ucmp_param_view layout with a RecyclerView and a QMUITopBarLayout as
 * public final fields. The constructor stores both views. The convenience inflate and bind methods
 * supply DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those
 * overloads inflate R.layout.ucmp_param_view through inflateInternal, or bind a view already
 * inflated from it, and cast the result.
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
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public abstract class UcmpParamViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * Takes recyclerView before topBar, in alphabetical order, and stores both without checking
   * them.
   */
  public UcmpParamViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, QMUITopBarLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.topBar = topBar;
  }

  @NonNull
  public static UcmpParamViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Caller controls the parent and whether the inflated view is attached to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UcmpParamViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UcmpParamViewBinding bind(@NonNull View view) {
    // For a view tree inflated elsewhere; uses the default component like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UcmpParamViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UcmpParamViewBinding>inflateInternal(inflater, R.layout.ucmp_param_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UcmpParamViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root itself.
    return ViewDataBinding.<UcmpParamViewBinding>inflateInternal(inflater, R.layout.ucmp_param_view, null, false, component);
  }

  @Deprecated
  @NonNull
  public static UcmpParamViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding type to build for this view.
    return (UcmpParamViewBinding)bind(component, view, R.layout.ucmp_param_view);
  }
}
