/*
 * Gives typed access to the six views of the elevator_param_view layout: the top bar, the create
 * text, the search field, the pull-to-refresh container, the list and the empty-state view. No
 * variables are bound, so the class only holds views. The inflate and bind overloads all end in
 * inflateInternal or bind with that layout id, and the shorter forms fill in DataBindingUtil's
 * default component.
 */
package com.iot.debugutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.iot.debugutil.R;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ElevatorParamViewBinding extends ViewDataBinding {
  @NonNull
  public final EditText editSearch;

  @NonNull
  public final QMUIEmptyView empty;

  @NonNull
  public final RecyclerView refreshList;

  /**
   * The subclass casts the mapped views to these QMUI and SmartRefreshLayout types, so the layout
   * must declare views of those classes.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final TextView tvCreate;

  /**
   * Fields are assigned in parameter order; the subclass supplies them from mapped array slots.
   */
  public ElevatorParamViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editSearch, QMUIEmptyView empty, RecyclerView refreshList,
      SmartRefreshLayout smartRefresh, QMUITopBarLayout topBar, TextView tvCreate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.empty = empty;
    this.refreshList = refreshList;
    this.smartRefresh = smartRefresh;
    this.topBar = topBar;
    this.tvCreate = tvCreate;
  }

  @NonNull
  public static ElevatorParamViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout parameters, and attachToRoot true also adds the new view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ElevatorParamViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ElevatorParamViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ElevatorParamViewBinding>inflateInternal(inflater, R.layout.elevator_param_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ElevatorParamViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not applied until the view is added to a
    // container.
    return ViewDataBinding.<ElevatorParamViewBinding>inflateInternal(inflater, R.layout.elevator_param_view, null, false, component);
  }

  public static ElevatorParamViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElevatorParamViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view already inflated from elevator_param_view; the result is cast to this type.
    return (ElevatorParamViewBinding)bind(component, view, R.layout.elevator_param_view);
  }
}
