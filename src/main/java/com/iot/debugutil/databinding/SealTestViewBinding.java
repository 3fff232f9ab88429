/*
 * Exposes the views of seal_test_view as typed public fields and provides the static ways to get
 * an instance. Two fields hold the bindings of included layouts, baseState and baseSpeed, not
 * plain views, so callers reach the views inside them through those objects. Every inflate
 * overload ends in inflateInternal with R.layout.seal_test_view; bind wraps a tree that has
 * already been inflated. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.iot.debugutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.iot.debugutil.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public abstract class SealTestViewBinding extends ViewDataBinding {
  /**
   * Binding of an included layout; its own fields give access to the views inside it.
   */
  @NonNull
  public final BaseStateSpeedViewBinding baseSpeed;

  @NonNull
  public final BaseStateTestViewBinding baseState;

  /**
   * Container view that hosts a fragment inside this layout.
   */
  @NonNull
  public final FragmentContainerView frgContainer;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * Fields are set once from the subclass's mapped slots; _localFieldCount counts the observables
   * the subclass tracks, which includes the two nested bindings.
   */
  public SealTestViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseStateSpeedViewBinding baseSpeed, BaseStateTestViewBinding baseState,
      FragmentContainerView frgContainer, ConstraintLayout main, QMUITopBarLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseSpeed = baseSpeed;
    this.baseState = baseState;
    this.frgContainer = frgContainer;
    this.main = main;
    this.topBar = topBar;
  }

  @NonNull
  public static SealTestViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SealTestViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree is neither attached nor sized by a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SealTestViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding class registered for that layout
    // id, cast to this type.
    return ViewDataBinding.<SealTestViewBinding>inflateInternal(inflater, R.layout.seal_test_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SealTestViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a standalone tree the caller must add to a
    // hierarchy.
    return ViewDataBinding.<SealTestViewBinding>inflateInternal(inflater, R.layout.seal_test_view, null, false, component);
  }

  public static SealTestViewBinding bind(@NonNull View view) {
    // view must be the root of a tree already inflated from seal_test_view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SealTestViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding lookup for R.layout.seal_test_view returning this type.
    return (SealTestViewBinding)bind(component, view, R.layout.seal_test_view);
  }
}
