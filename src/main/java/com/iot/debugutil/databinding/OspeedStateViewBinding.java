/*
 * Abstract binding for the ospeed_state_view layout: it holds the layout's three text views and
 * offers static factories that either inflate the layout or attach to a view tree that already
 * exists. The overloads that take no component fill in DataBindingUtil's default component and
 * pass it to the overloads that do take one. Those call ViewDataBinding's inflateInternal or bind
 * with R.layout.ospeed_state_view and cast the result to this type, so a concrete subclass
 * supplies the actual view lookups.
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
 * Views are exposed as public final fields, so callers set text or listeners on them directly;
 * this class declares no bindable variable and so has no setter.
 */
public abstract class OspeedStateViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStateBold;

  /**
   * Receives view references the subclass has already looked up; the local field count goes
   * unchanged to ViewDataBinding, which uses it to size its tracking of observed fields.
   */
  public OspeedStateViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvExit, TextView tvState, TextView tvStateBold) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvExit = tvExit;
    this.tvState = tvState;
    this.tvStateBold = tvStateBold;
  }

  @NonNull
  public static OspeedStateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OspeedStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is created detached and gets no layout
    // parameters from a parent, so the caller must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<OspeedStateViewBinding>inflateInternal(inflater, R.layout.ospeed_state_view, null, false, component);
  }

  @NonNull
  public static OspeedStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this overload when the parent is known, so the root's layout attributes are resolved
    // against it even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OspeedStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OspeedStateViewBinding>inflateInternal(inflater, R.layout.ospeed_state_view, root, attachToRoot, component);
  }

  @NonNull
  public static OspeedStateViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OspeedStateViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to produce for the view, so the view
    // should be the root of an ospeed_state_view layout.
    return (OspeedStateViewBinding)bind(component, view, R.layout.ospeed_state_view);
  }
}
