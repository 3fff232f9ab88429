/*
 * Holds typed references to the views of the brake_dynamic_menu_view layout: four text views, the
 * layout's ConstraintLayout and a top bar, each in a final field. Every static factory ends in
 * either inflateInternal or bind with R.layout.brake_dynamic_menu_view. The short overloads supply
 * DataBindingUtil's default component and delegate to the overloads that take a component
 * explicitly. A subclass finds the views and passes them to the constructor.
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

@SuppressWarnings("unused")
public abstract class BrakeDynamicMenuViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView brake1Dn;

  @NonNull
  public final TextView brake1Up;

  @NonNull
  public final TextView brake2Dn;

  @NonNull
  public final TextView brake2Up;

  /**
   * The container is exposed as a public field so callers can reach it directly; the subclass
   * fills it from slot 0, which is the root.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * The parameters come in name order, not layout order, so each view must be matched to its
   * parameter by position; the four TextView arguments can be swapped without a compile error.
   */
  public BrakeDynamicMenuViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView brake1Dn, TextView brake1Up, TextView brake2Dn, TextView brake2Up,
      ConstraintLayout main, QMUITopBarLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brake1Dn = brake1Dn;
    this.brake1Up = brake1Up;
    this.brake2Dn = brake2Dn;
    this.brake2Up = brake2Up;
    this.main = main;
    this.topBar = topBar;
  }

  @NonNull
  public static BrakeDynamicMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component is used here, so this behaves like the
    // explicit-component overload called with that value.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BrakeDynamicMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BrakeDynamicMenuViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrakeDynamicMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so this factory only ever inflates brake_dynamic_menu_view.
    return ViewDataBinding.<BrakeDynamicMenuViewBinding>inflateInternal(inflater, R.layout.brake_dynamic_menu_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BrakeDynamicMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BrakeDynamicMenuViewBinding>inflateInternal(inflater, R.layout.brake_dynamic_menu_view, null, false, component);
  }

  @Deprecated
  @NonNull
  public static BrakeDynamicMenuViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from brake_dynamic_menu_view, the layout id
    // passed to the lookup.
    return (BrakeDynamicMenuViewBinding)bind(component, view, R.layout.brake_dynamic_menu_view);
  }
}
