/*
 * Declares the typed fields for debug_share_keep_view, a Button and a QMUITopBarLayout, plus the
 * static ways to get a binding for that layout. The inflate overloads create new views through
 * ViewDataBinding.inflateInternal. The bind overloads attach to a root view that already exists.
 * The versions without a component argument forward DataBindingUtil.getDefaultComponent() to the
 * deprecated versions that take one. A concrete subclass fills both fields once, from the mapped
 * views.
 */
package com.iot.debugutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iot.debugutil.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Binding for debug_share_keep_view: the top bar and the button that ends the shared session.
 */
public abstract class DebugShareKeepViewBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor. It is non-null only if the layout has a Button at
   * debug_exit.
   */
  @NonNull
  public final Button debugExit;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * Views arrive in alphabetical field order: the button, then the top bar.
   */
  public DebugShareKeepViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button debugExit, QMUITopBarLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.debugExit = debugExit;
    this.topBar = topBar;
  }

  @NonNull
  public static DebugShareKeepViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DebugShareKeepViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Returns the binding that the mapper builds for this layout id, typed as this class.
    return ViewDataBinding.<DebugShareKeepViewBinding>inflateInternal(inflater, R.layout.debug_share_keep_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DebugShareKeepViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DebugShareKeepViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The layout is inflated with no parent and is not attached. The caller adds the root view.
    return ViewDataBinding.<DebugShareKeepViewBinding>inflateInternal(inflater, R.layout.debug_share_keep_view, null, false, bindingComponent);
  }

  /**
   * Meant for the root view of this layout.
   */
  public static DebugShareKeepViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DebugShareKeepViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast only holds if the view was inflated from debug_share_keep_view.
    return (DebugShareKeepViewBinding)bind(bindingComponent, view, R.layout.debug_share_keep_view);
  }
}
