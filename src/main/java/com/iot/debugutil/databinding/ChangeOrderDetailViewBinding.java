/*
 * Holds the views of change_order_detail_view: two buttons, a TabLayout, a QMUITopBarLayout and a
 * ViewPager2. No variable is declared, so the class only carries view references. Callers get it
 * through the inflate overloads or bind, each of which passes the layout id to the data binding
 * library, and the library returns the concrete subclass.
 */
package com.iot.debugutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.iot.debugutil.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public abstract class ChangeOrderDetailViewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCreate;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final ViewPager2 vPager;

  public ChangeOrderDetailViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCreate, Button btnSave, TabLayout tabLayout,
      QMUITopBarLayout topBar, ViewPager2 vPager) {
    // The references are stored in final fields, so callers reach each child directly without
    // looking it up again.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreate = btnCreate;
    this.btnSave = btnSave;
    this.tabLayout = tabLayout;
    this.topBar = topBar;
    this.vPager = vPager;
  }

  @NonNull
  public static ChangeOrderDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component. attachToRoot decides whether the new view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChangeOrderDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeOrderDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChangeOrderDetailViewBinding>inflateInternal(inflater, R.layout.change_order_detail_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChangeOrderDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so no parent receives the inflated view.
    return ViewDataBinding.<ChangeOrderDetailViewBinding>inflateInternal(inflater, R.layout.change_order_detail_view, null, false, component);
  }

  public static ChangeOrderDetailViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangeOrderDetailViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from change_order_detail_view.
    return (ChangeOrderDetailViewBinding)bind(component, view, R.layout.change_order_detail_view);
  }
}
