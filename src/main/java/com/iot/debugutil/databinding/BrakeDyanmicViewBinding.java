/*
 * Holds typed references to the views of the brake_dyanmic_view layout: an included state view, a
 * fragment container and a top bar, each kept in a final field. Every static inflate and bind
 * overload ends in a ViewDataBinding helper called with R.layout.brake_dyanmic_view, so callers
 * receive an instance without naming the concrete subclass. The overloads that take no component
 * pass DataBindingUtil's default component to the ones that take it explicitly.
 */
package com.iot.debugutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.iot.debugutil.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

@SuppressWarnings("unused")
public abstract class BrakeDyanmicViewBinding extends ViewDataBinding {
  /**
   * The type is the included layout's own binding, not a plain view, so that layout's views are
   * reached through it.
   */
  @NonNull
  public final BaseStateTestViewBinding baseState;

  @NonNull
  public final FragmentContainerView frgContainer;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * A subclass passes in views it has already found in the inflated tree; _localFieldCount sizes
   * the slots the base class uses to observe fields.
   */
  public BrakeDyanmicViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseStateTestViewBinding baseState, FragmentContainerView frgContainer,
      QMUITopBarLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseState = baseState;
    this.frgContainer = frgContainer;
    this.topBar = topBar;
  }

  @NonNull
  public static BrakeDyanmicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BrakeDyanmicViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BrakeDyanmicViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrakeDyanmicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BrakeDyanmicViewBinding>inflateInternal(inflater, R.layout.brake_dyanmic_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BrakeDyanmicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the root view gets no layout parameters from a container until
    // it is added to one.
    return ViewDataBinding.<BrakeDyanmicViewBinding>inflateInternal(inflater, R.layout.brake_dyanmic_view, null, false, component);
  }

  @Deprecated
  @NonNull
  public static BrakeDyanmicViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from brake_dyanmic_view, the layout id
    // passed to the lookup.
    return (BrakeDyanmicViewBinding)bind(component, view, R.layout.brake_dyanmic_view);
  }
}
