/*
 * Base binding for step_change_order_view: its constructor stores the five views once, in public
 * final fields, and every factory ends in ViewDataBinding.inflateInternal or bind with that layout
 * id. The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one, so the layout id appears only in those deprecated overloads.
 */
package com.iot.debugutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.iot.debugutil.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Holds the views of step_change_order_view: the top bar, the search box, the tabs with their
 * pager and the create button.
 */
public abstract class StepChangeOrderViewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCreate;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final ViewPager2 vPager;

  /**
   * The Impl class passes the views from its slots in the order of these parameters.
   */
  public StepChangeOrderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCreate, EditText etSearch, TabLayout tabLayout, QMUITopBarLayout topBar,
      ViewPager2 vPager) {
    // _localFieldCount is how many observable fields the binding tracks; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreate = btnCreate;
    this.etSearch = etSearch;
    this.tabLayout = tabLayout;
    this.topBar = topBar;
    this.vPager = vPager;
  }

  @NonNull
  public static StepChangeOrderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StepChangeOrderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // params and may be null.
    return ViewDataBinding.<StepChangeOrderViewBinding>inflateInternal(inflater, R.layout.step_change_order_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static StepChangeOrderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StepChangeOrderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the view comes back unattached and without parent layout params.
    return ViewDataBinding.<StepChangeOrderViewBinding>inflateInternal(inflater, R.layout.step_change_order_view, null, false, bindingComponent);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static StepChangeOrderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StepChangeOrderViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast only holds if the view was inflated from step_change_order_view.
    return (StepChangeOrderViewBinding)bind(bindingComponent, view, R.layout.step_change_order_view);
  }
}
