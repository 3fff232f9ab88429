/*
 * Declares a binding for the ucmp_test_view layout. It exposes two nested bindings,
 * BaseStateIoViewBinding and BaseStateTestViewBinding, for layouts included inside it, along with
 * a FragmentContainerView and a top bar. The constructor stores the four objects. The static
 * inflate and bind methods without a component argument forward to deprecated overloads with
 * DataBindingUtil.getDefaultComponent(). Those overloads inflate R.layout.ucmp_test_view, or bind
 * an existing view from it, and cast the result.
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

public abstract class UcmpTestViewBinding extends ViewDataBinding {
  /**
   * A binding object rather than a View; its own fields reach into the included layout.
   */
  @NonNull
  public final BaseStateIoViewBinding baseIo;

  @NonNull
  public final BaseStateTestViewBinding baseState;

  @NonNull
  public final FragmentContainerView frgContainer;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * Stores the nested bindings and views in alphabetical order, baseIo first, with no checks.
   */
  public UcmpTestViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseStateIoViewBinding baseIo, BaseStateTestViewBinding baseState,
      FragmentContainerView frgContainer, QMUITopBarLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseIo = baseIo;
    this.baseState = baseState;
    this.frgContainer = frgContainer;
    this.topBar = topBar;
  }

  @NonNull
  public static UcmpTestViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UcmpTestViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UcmpTestViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UcmpTestViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating this layout also inflates the included layouts, so their bindings exist once this
    // returns.
    return ViewDataBinding.<UcmpTestViewBinding>inflateInternal(inflater, R.layout.ucmp_test_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UcmpTestViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UcmpTestViewBinding>inflateInternal(inflater, R.layout.ucmp_test_view, null, false, component);
  }

  @Deprecated
  @NonNull
  public static UcmpTestViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from ucmp_test_view, or the cast of the resolved binding can fail.
    return (UcmpTestViewBinding)bind(component, view, R.layout.ucmp_test_view);
  }
}
