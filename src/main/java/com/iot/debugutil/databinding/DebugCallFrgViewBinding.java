/*
 * Exposes the button, floor list and message views of debug_call_frg_view as final fields and
 * gives the ways to get a binding for it. Each inflate overload without a component supplies
 * DataBindingUtil's default one, and the chain ends in inflateInternal with this layout id. bind
 * wraps a view that is already inflated and casts the result. A concrete subclass passes the
 * mapped views to the constructor.
 */
package com.iot.debugutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.iot.debugutil.R;

/**
 * Binding for debug_call_frg_view: the step message, the floor grid and the next-step button.
 */
public abstract class DebugCallFrgViewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnStep;

  @NonNull
  public final RecyclerView floors;

  @NonNull
  public final TextView tvMsg;

  /**
   * Subclasses must pass the views in the order btnStep, floors, tvMsg. The fields are final, so
   * each stays fixed for the life of the binding.
   */
  public DebugCallFrgViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnStep, RecyclerView floors, TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStep = btnStep;
    this.floors = floors;
    this.tvMsg = tvMsg;
  }

  @NonNull
  public static DebugCallFrgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated root is added to root; if it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DebugCallFrgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The type argument sets the return type; inflateInternal returns the binding created for this
    // layout id.
    return ViewDataBinding.<DebugCallFrgViewBinding>inflateInternal(inflater, R.layout.debug_call_frg_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DebugCallFrgViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DebugCallFrgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The layout is inflated with no parent and is not attached. The caller adds the root view.
    return ViewDataBinding.<DebugCallFrgViewBinding>inflateInternal(inflater, R.layout.debug_call_frg_view, null, false, bindingComponent);
  }

  /**
   * Gets the binding for view through the default component; the overload below checks the layout.
   */
  public static DebugCallFrgViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DebugCallFrgViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast only holds if the view was inflated from debug_call_frg_view.
    return (DebugCallFrgViewBinding)bind(bindingComponent, view, R.layout.debug_call_frg_view);
  }
}
