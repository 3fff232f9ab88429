/*
 * Gives typed access to six views of step_change_plan_view: a button, an empty-state view, a
 * search field, a list, a SmartRefreshLayout and a top bar. Static factories inflate that layout
 * or bind an existing view to it. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent and forward to the component-taking versions. Those pass
 * R.layout.step_change_plan_view to inflateInternal or ViewDataBinding.bind, so the library
 * supplies the subclass that fills the fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.iot.debugutil.R;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class StepChangePlanViewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGet;

  @NonNull
  public final QMUIEmptyView emptyView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The pull-to-refresh container from the SmartRefreshLayout library;
   * StepChangePlanViewBindingImpl maps it to slot 3, ahead of the list in slot 4.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * Takes the six views the subclass located and stores them after the required superclass call;
   * all are final.
   */
  public StepChangePlanViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGet, QMUIEmptyView emptyView, EditText etSearch, RecyclerView recyclerView,
      SmartRefreshLayout refresh, QMUITopBarLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGet = btnGet;
    this.emptyView = emptyView;
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.topBar = topBar;
  }

  @NonNull
  public static StepChangePlanViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent may be null; the component parameter below is nullable.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StepChangePlanViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params until a caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StepChangePlanViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only lends layout params.
    // The binding is returned in both cases.
    return ViewDataBinding.<StepChangePlanViewBinding>inflateInternal(inflater, R.layout.step_change_plan_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StepChangePlanViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attachment.
    return ViewDataBinding.<StepChangePlanViewBinding>inflateInternal(inflater, R.layout.step_change_plan_view, null, false, component);
  }

  public static StepChangePlanViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StepChangePlanViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from step_change_plan_view; the layout id tells the library
    // which binding to build.
    return (StepChangePlanViewBinding)bind(component, view, R.layout.step_change_plan_view);
  }
}
