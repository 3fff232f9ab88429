/*
 * Gives a typed binding for infer_evalute_view, a layout with no id-mapped views, so the binding
 * exposes only its root through ViewDataBinding.getRoot(). The inflate and bind methods all end in
 * ViewDataBinding with R.layout.infer_evalute_view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.iot.debugutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iot.debugutil.R;

/**
 * Binding for infer_evalute_view. It holds only the root.
 */
public abstract class InferEvaluteViewBinding extends ViewDataBinding {
  /**
   * There are no view fields. Only the component, the root and the local field count go to the
   * base class.
   */
  public InferEvaluteViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static InferEvaluteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InferEvaluteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // If root is given and attachToRoot is true, the inflated root is added to it at once.
    // Otherwise root only lends layout parameters.
    return ViewDataBinding.<InferEvaluteViewBinding>inflateInternal(inflater, R.layout.infer_evalute_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static InferEvaluteViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InferEvaluteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The layout is inflated with no parent and is not attached.
    return ViewDataBinding.<InferEvaluteViewBinding>inflateInternal(inflater, R.layout.infer_evalute_view, null, false, bindingComponent);
  }

  /**
   * Binds with the default component. The view must be the root inflated from infer_evalute_view.
   */
  public static InferEvaluteViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InferEvaluteViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast only holds if the view was inflated from infer_evalute_view.
    return (InferEvaluteViewBinding)bind(bindingComponent, view, R.layout.infer_evalute_view);
  }
}
