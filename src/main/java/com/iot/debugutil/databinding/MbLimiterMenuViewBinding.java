/*
 * Exposes the limiter menu layout's constraint-layout root, QMUI top bar and four text views as
 * final fields, and gives static factories that inflate mb_limiter_menu_view or bind an existing
 * view of it. The short factories supply DataBindingUtil's default component and delegate to the
 * deprecated overloads. Only those deprecated overloads reach ViewDataBinding.inflateInternal or
 * bind with the layout id, and the result is cast back to this type.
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

public abstract class MbLimiterMenuViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyLoad;

  @NonNull
  public final TextView fullLoad;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView overLoad;

  @NonNull
  public final TextView resetLimit;

  @NonNull
  public final QMUITopBarLayout topBar;

  public MbLimiterMenuViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyLoad, TextView fullLoad, ConstraintLayout main, TextView overLoad,
      TextView resetLimit, QMUITopBarLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLoad = emptyLoad;
    this.fullLoad = fullLoad;
    // main is the layout root itself: MbLimiterMenuViewBindingImpl passes slot 0 here, so this
    // field and getRoot() refer to the same view.
    this.main = main;
    this.overLoad = overLoad;
    this.resetLimit = resetLimit;
    this.topBar = topBar;
  }

  @NonNull
  public static MbLimiterMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MbLimiterMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MbLimiterMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MbLimiterMenuViewBinding>inflateInternal(inflater, R.layout.mb_limiter_menu_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MbLimiterMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MbLimiterMenuViewBinding>inflateInternal(inflater, R.layout.mb_limiter_menu_view, null, false, component);
  }

  public static MbLimiterMenuViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MbLimiterMenuViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime chooses the binding class from this layout id, and the result is cast to this
    // type.
    return (MbLimiterMenuViewBinding)bind(component, view, R.layout.mb_limiter_menu_view);
  }
}
