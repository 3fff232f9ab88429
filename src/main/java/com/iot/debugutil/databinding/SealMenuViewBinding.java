/*
 * Exposes the views of the seal_menu_view layout as typed public fields and provides the static
 * ways to get an instance. Every inflate overload ends in inflateInternal with
 * R.layout.seal_menu_view, which creates a new view tree. bind instead wraps a tree that has
 * already been inflated. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.iot.debugutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iot.debugutil.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public abstract class SealMenuViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView sealDynamicDn;

  @NonNull
  public final TextView sealDynamicUp;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * Each view reference is set once here from the subclass's mapped slot array; _localFieldCount
   * is how many observable fields the subclass tracks.
   */
  public SealMenuViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout main, TextView sealDynamicDn, TextView sealDynamicUp,
      QMUITopBarLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.main = main;
    this.sealDynamicDn = sealDynamicDn;
    this.sealDynamicUp = sealDynamicUp;
    this.topBar = topBar;
  }

  @NonNull
  public static SealMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SealMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree is neither attached nor sized by a parent's layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SealMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding class registered for that layout
    // id, cast to this type.
    return ViewDataBinding.<SealMenuViewBinding>inflateInternal(inflater, R.layout.seal_menu_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SealMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a standalone tree the caller must add to a
    // hierarchy.
    return ViewDataBinding.<SealMenuViewBinding>inflateInternal(inflater, R.layout.seal_menu_view, null, false, component);
  }

  public static SealMenuViewBinding bind(@NonNull View view) {
    // view must be the root of a tree already inflated from seal_menu_view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SealMenuViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding lookup for R.layout.seal_menu_view returning this type.
    return (SealMenuViewBinding)bind(component, view, R.layout.seal_menu_view);
  }
}
