/*
 * Gives typed access to load_progress_view, two TextViews for an info line and a progress line.
 * Callers get the binding from inflate or bind, all of which end in ViewDataBinding with
 * R.layout.load_progress_view. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The layout binds no data, so any text on tvInfo and
 * tvProgress comes from code that sets it through these public fields.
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
 * Binding for load_progress_view, the content of the progress dialog: an info line and a
 * progress line.
 */
public abstract class LoadProgressViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvProgress;

  /**
   * tvInfo and tvProgress come in that order, which here matches their indices 1 and 2 in the
   * subclass.
   */
  public LoadProgressViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvInfo, TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvInfo = tvInfo;
    this.tvProgress = tvProgress;
  }

  @NonNull
  public static LoadProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, the returned root keeps root's layout parameters but is not yet
    // added to it.
    return ViewDataBinding.<LoadProgressViewBinding>inflateInternal(inflater, R.layout.load_progress_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LoadProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The layout is inflated with no parent and is not attached.
    return ViewDataBinding.<LoadProgressViewBinding>inflateInternal(inflater, R.layout.load_progress_view, null, false, bindingComponent);
  }

  /**
   * Binds with the default component. The view must be the root inflated from load_progress_view.
   */
  public static LoadProgressViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadProgressViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast only holds if the view was inflated from load_progress_view.
    return (LoadProgressViewBinding)bind(bindingComponent, view, R.layout.load_progress_view);
  }
}
