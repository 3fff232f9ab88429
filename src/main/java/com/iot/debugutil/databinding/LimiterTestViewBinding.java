/*
 * Holds typed references for the limiter_test_view layout: a QMUI top bar, a FragmentContainerView
 * and two nested bindings, baseIo and baseState, for included sub-layouts. Static factories
 * inflate the layout or bind an existing root view. The short overloads fill in DataBindingUtil's
 * default component and delegate to ViewDataBinding keyed by R.layout.limiter_test_view. No
 * bindable variables are declared here.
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

public abstract class LimiterTestViewBinding extends ViewDataBinding {
  /**
   * A separate binding object, so its views are reached through it, e.g. baseIo's own fields.
   */
  @NonNull
  public final BaseStateIoViewBinding baseIo;

  @NonNull
  public final BaseStateTestViewBinding baseState;

  /**
   * Hosts fragments placed into this screen by calling code.
   */
  @NonNull
  public final FragmentContainerView frgContainer;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * Receives the two nested bindings and the views already resolved by the subclass; the local
   * field count sizes the parent's observed-object table.
   */
  public LimiterTestViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseStateIoViewBinding baseIo, BaseStateTestViewBinding baseState,
      FragmentContainerView frgContainer, QMUITopBarLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseIo = baseIo;
    this.baseState = baseState;
    this.frgContainer = frgContainer;
    this.topBar = topBar;
  }

  @NonNull
  public static LimiterTestViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LimiterTestViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LimiterTestViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the caller attaches the
    // view.
    return ViewDataBinding.<LimiterTestViewBinding>inflateInternal(inflater, R.layout.limiter_test_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LimiterTestViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent and no parent layout parameters.
    return ViewDataBinding.<LimiterTestViewBinding>inflateInternal(inflater, R.layout.limiter_test_view, null, false, component);
  }

  public static LimiterTestViewBinding bind(@NonNull View view) {
    // Gives the binding for a view that is the root of limiter_test_view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LimiterTestViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class; the cast narrows the inherited ViewDataBinding
    // result.
    return (LimiterTestViewBinding)bind(component, view, R.layout.limiter_test_view);
  }
}
