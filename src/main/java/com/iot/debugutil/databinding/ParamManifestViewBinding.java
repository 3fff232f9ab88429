/*
 * Abstract binding for the param_manifest_view layout, exposing a QMUITopBarLayout, a TabLayout
 * and a ViewPager2 as public final fields, with no bindable variables. The inflate overloads
 * without a component use DataBindingUtil's default component and forward to the overloads that
 * call ViewDataBinding's inflateInternal with R.layout.param_manifest_view. The bind overloads
 * attach to a view tree that has already been inflated, in the same way.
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

public abstract class ParamManifestViewBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tbLayout;

  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final ViewPager2 vPager;

  /**
   * Parameter order is tbLayout, topBar, vPager, and the subclass passes slots 2, 1 and 3 to match
   * it.
   */
  public ParamManifestViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tbLayout, QMUITopBarLayout topBar, ViewPager2 vPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbLayout = tbLayout;
    this.topBar = topBar;
    this.vPager = vPager;
  }

  @NonNull
  public static ParamManifestViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParamManifestViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must add getRoot() to its hierarchy.
    return ViewDataBinding.<ParamManifestViewBinding>inflateInternal(inflater, R.layout.param_manifest_view, null, false, component);
  }

  @NonNull
  public static ParamManifestViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the intended parent so the root's layout attributes are resolved against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParamManifestViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ParamManifestViewBinding>inflateInternal(inflater, R.layout.param_manifest_view, root, attachToRoot, component);
  }

  @NonNull
  public static ParamManifestViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParamManifestViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be a param_manifest_view root so that the returned binding's tab, top bar
    // and pager fields refer to views in that layout.
    return (ParamManifestViewBinding)bind(component, view, R.layout.param_manifest_view);
  }
}
