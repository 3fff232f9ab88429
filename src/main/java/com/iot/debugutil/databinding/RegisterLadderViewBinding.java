/*
 * Declares the binding for the register_ladder_view layout. It holds the layout's fragment
 * container frame and its QMUI top bar and binds no variables. Static inflate and bind overloads
 * create or attach the binding: the short ones pass DataBindingUtil's default component to the
 * deprecated ones, which call ViewDataBinding with the layout id.
 */
package com.iot.debugutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iot.debugutil.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public abstract class RegisterLadderViewBinding extends ViewDataBinding {
  public final FrameLayout frgView;

  public final QMUITopBarLayout topBar;

  /**
   * Subclasses pass the views found in the inflated layout. The fields are final, so they stay
   * fixed for the life of the binding.
   */
  public RegisterLadderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frgView, QMUITopBarLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frgView = frgView;
    this.topBar = topBar;
  }

  @NonNull
  public static RegisterLadderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RegisterLadderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RegisterLadderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterLadderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, the inflated view gets no parent and no layout parameters from a parent.
    return ViewDataBinding.<RegisterLadderViewBinding>inflateInternal(inflater, R.layout.register_ladder_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RegisterLadderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RegisterLadderViewBinding>inflateInternal(inflater, R.layout.register_ladder_view, null, false, component);
  }

  @NonNull
  @Deprecated
  public static RegisterLadderViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes it came from register_ladder_view.
    return (RegisterLadderViewBinding)bind(component, view, R.layout.register_ladder_view);
  }
}
