/*
 * Binds a screen built from a QMUI top bar, a material TabLayout and a ViewPager2 held as vip,
 * giving typed access to each. Static factories inflate R.layout.debug_flatadjust_view or bind to
 * an existing view of it, and all of them end in ViewDataBinding helpers with that id. The
 * subclass passes in the found views, and the fields stay fixed afterwards. Nothing here connects
 * the tabs to the pager.
 */
package com.iot.debugutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.iot.debugutil.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public abstract class DebugFlatadjustViewBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final ViewPager2 vip;

  /**
   * Parameters are ordered tabLayout, topBar, vip, and each is stored unchanged into the field of
   * the same name.
   */
  public DebugFlatadjustViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, QMUITopBarLayout topBar, ViewPager2 vip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.topBar = topBar;
    this.vip = vip;
  }

  @NonNull
  public static DebugFlatadjustViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload supplies the default component from DataBindingUtil and forwards to the
    // deprecated two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DebugFlatadjustViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // The layout is inflated detached with a null parent, so the caller decides where the root
    // goes.
    return ViewDataBinding.<DebugFlatadjustViewBinding>inflateInternal(inflater, R.layout.debug_flatadjust_view, null, false, _bindingComponent);
  }

  @NonNull
  public static DebugFlatadjustViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload keeps the caller's root and attachToRoot and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DebugFlatadjustViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // With attachToRoot true, the tree is added to root before the binding is returned.
    return ViewDataBinding.<DebugFlatadjustViewBinding>inflateInternal(inflater, R.layout.debug_flatadjust_view, root, attachToRoot, _bindingComponent);
  }

  public static DebugFlatadjustViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DebugFlatadjustViewBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The layout id tells the base class which binding to construct for view, and the result is
    // then cast to this type.
    return (DebugFlatadjustViewBinding)bind(_bindingComponent, view, R.layout.debug_flatadjust_view);
  }
}
