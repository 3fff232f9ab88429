/*
 * Gives static entry points that inflate step_ai_view or attach to a view built from it, returning
 * a binding that only wraps the root. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.step_ai_view, and each bind overload passes that
 * id to ViewDataBinding.bind. The short forms use DataBindingUtil's default component, which is
 * null unless one was set.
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
 * Binding for step_ai_view. The layout has no view with an id and declares no variable, so
 * the binding holds only its root.
 */
public abstract class StepAiViewBinding extends ViewDataBinding {
  /**
   * StepAiViewBindingImpl passes 0 local fields, as nothing is observed.
   */
  public StepAiViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static StepAiViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StepAiViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot true adds the view to root. False leaves it detached, with root lending only
    // layout parameters.
    return ViewDataBinding.<StepAiViewBinding>inflateInternal(inflater, R.layout.step_ai_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static StepAiViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StepAiViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent the root element's layout parameters are dropped and nothing is attached.
    return ViewDataBinding.<StepAiViewBinding>inflateInternal(inflater, R.layout.step_ai_view, null, false, bindingComponent);
  }

  public static StepAiViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StepAiViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast only holds if the view was inflated from step_ai_view.
    return (StepAiViewBinding)bind(bindingComponent, view, R.layout.step_ai_view);
  }
}
