/*
 * Holds typed references to five text views of normal_em_view and offers static ways to obtain
 * them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.normal_em_view, and every bind overload takes a view already built from that layout.
 * The shorter forms pass DataBindingUtil's default component, which is null unless one was set.
 * NormalEmViewBindingImpl fills the fields by calling the constructor with views taken from its
 * slots.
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
 * Binding for normal_em_view: speed, direction, floor display, mode state and the step message.
 */
public abstract class NormalEmViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView debugMsg;

  @NonNull
  public final TextView tvDirect;

  @NonNull
  public final TextView tvDisplay;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvState;

  /**
   * Fields are final and set once here. _localFieldCount counts observed fields, and
   * NormalEmViewBindingImpl passes 0 because nothing in the layout is watched.
   */
  public NormalEmViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView debugMsg, TextView tvDirect, TextView tvDisplay, TextView tvSpeed,
      TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.debugMsg = debugMsg;
    this.tvDirect = tvDirect;
    this.tvDisplay = tvDisplay;
    this.tvSpeed = tvSpeed;
    this.tvState = tvState;
  }

  @NonNull
  public static NormalEmViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload so both paths share one inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NormalEmViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the new view is added to root. With false, root only lends its layout
    // parameters, and a null root gives neither.
    return ViewDataBinding.<NormalEmViewBinding>inflateInternal(inflater, R.layout.normal_em_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static NormalEmViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NormalEmViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The layout is inflated with no parent and is not attached.
    return ViewDataBinding.<NormalEmViewBinding>inflateInternal(inflater, R.layout.normal_em_view, null, false, bindingComponent);
  }

  public static NormalEmViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NormalEmViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast only holds if the view was inflated from normal_em_view.
    return (NormalEmViewBinding)bind(bindingComponent, view, R.layout.normal_em_view);
  }
}
