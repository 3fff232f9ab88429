/*
 * Holds typed references to the five TextViews of the limit_mode_view layout: a title, a message
 * and three option labels. It adds static factories to inflate the layout or bind to an already
 * inflated view. The short overloads pass DataBindingUtil's default component to the
 * component-taking forms, which delegate to ViewDataBinding keyed by R.layout.limit_mode_view. No
 * bindable variables are declared, so the views are driven only from calling code.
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

public abstract class LimitModeViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView autoFull;

  @NonNull
  public final TextView speedFull;

  @NonNull
  public final TextView speedSlow;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes views already found and cast by the subclass; the local field count sizes the parent's
   * observed-object table.
   */
  public LimitModeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView autoFull, TextView speedFull, TextView speedSlow, TextView tvMsg, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoFull = autoFull;
    this.speedFull = speedFull;
    this.speedSlow = speedSlow;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LimitModeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LimitModeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LimitModeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the hierarchy is added to root; otherwise root, when present, only
    // supplies layout parameters.
    return ViewDataBinding.<LimitModeViewBinding>inflateInternal(inflater, R.layout.limit_mode_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LimitModeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root the view is inflated detached, without parent layout parameters.
    return ViewDataBinding.<LimitModeViewBinding>inflateInternal(inflater, R.layout.limit_mode_view, null, false, component);
  }

  public static LimitModeViewBinding bind(@NonNull View view) {
    // Returns the binding for a view that is the root of limit_mode_view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LimitModeViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class; the cast narrows the inherited result.
    return (LimitModeViewBinding)bind(component, view, R.layout.limit_mode_view);
  }
}
