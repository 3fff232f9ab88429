/*
 * Declares the single WaveformGraph field for debug_speed_view and the static factories for that
 * layout. The inflate overloads build fresh views through ViewDataBinding.inflateInternal. The
 * bind overloads wrap a root view that already exists. Calls without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one, so each path
 * ends in the same library call.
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
import com.iot.debugutil.view.WaveformGraph;

/**
 * Binding for debug_speed_view. It holds the waveform that plots the motor speed readings.
 */
public abstract class DebugSpeedViewBinding extends ViewDataBinding {
  /**
   * Set once in the constructor. It must be a WaveformGraph at the waveform id, or the subclass
   * cast throws.
   */
  @NonNull
  public final WaveformGraph waveform;

  /**
   * _localFieldCount tells the base class how many observed fields it tracks.
   */
  public DebugSpeedViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WaveformGraph waveform) {
    super(_bindingComponent, _root, _localFieldCount);
    this.waveform = waveform;
  }

  @NonNull
  public static DebugSpeedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the root is added to root. With false, root only gives layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DebugSpeedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates by layout id and returns the mapper's binding, cast to this type.
    return ViewDataBinding.<DebugSpeedViewBinding>inflateInternal(inflater, R.layout.debug_speed_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DebugSpeedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DebugSpeedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The layout is inflated with no parent and is not attached.
    return ViewDataBinding.<DebugSpeedViewBinding>inflateInternal(inflater, R.layout.debug_speed_view, null, false, bindingComponent);
  }

  /**
   * Meant for a view that is the root of debug_speed_view.
   */
  public static DebugSpeedViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DebugSpeedViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast only holds if the view was inflated from debug_speed_view.
    return (DebugSpeedViewBinding)bind(bindingComponent, view, R.layout.debug_speed_view);
  }
}
