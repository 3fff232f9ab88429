/*
 * Exposes the views of the step_fault_code_view layout as typed fields and gives static ways to
 * obtain the binding, by inflating the layout or by wrapping an existing view. Each overload that
 * takes no component fills in DataBindingUtil's default component. All of them reach
 * ViewDataBinding's inflateInternal or bind with R.layout.step_fault_code_view. A concrete
 * subclass looks up the five views and passes them in through the constructor, after which they
 * never change.
 */
package com.iot.debugutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.iot.debugutil.R;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Final fields: each view reference is set once and kept for the life of the binding.
 */
public abstract class StepFaultCodeViewBinding extends ViewDataBinding {
  @NonNull
  public final QMUIEmptyView emptyView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * ViewDataBinding is set up with component, root and observed-field count before the five views
   * are stored, in the parameter order the subclass follows.
   */
  public StepFaultCodeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIEmptyView emptyView, EditText etSearch, RecyclerView recyclerView,
      SmartRefreshLayout refresh, QMUITopBarLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.topBar = topBar;
  }

  @NonNull
  public static StepFaultCodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component, no parent and no attaching.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StepFaultCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StepFaultCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the result is added to root; with false, root only gives layout
    // parameters; a null root yields a detached view.
    return ViewDataBinding.<StepFaultCodeViewBinding>inflateInternal(inflater, R.layout.step_fault_code_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StepFaultCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached: null parent and attachToRoot false.
    return ViewDataBinding.<StepFaultCodeViewBinding>inflateInternal(inflater, R.layout.step_fault_code_view, null, false, component);
  }

  public static StepFaultCodeViewBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StepFaultCodeViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of step_fault_code_view.
    return (StepFaultCodeViewBinding)bind(component, view, R.layout.step_fault_code_view);
  }
}
