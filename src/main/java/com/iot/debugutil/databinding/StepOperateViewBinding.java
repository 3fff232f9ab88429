/*
 * Gives typed access to the views of the step_operate_view layout: the constraint layout root, a
 * RecyclerView and a QMUI top bar. An instance comes from inflating the layout through an inflate
 * overload or from wrapping an existing root with bind. Both routes run through the data binding
 * library, which picks the concrete subclass and supplies the three views. The fields are final
 * and keep pointing at the same views for the binding's whole life.
 */
package com.iot.debugutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.iot.debugutil.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public abstract class StepOperateViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * Called only by subclass constructors with views already found in the tree; _localFieldCount is
   * how many observable fields the subclass watches.
   */
  public StepOperateViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout main, RecyclerView recyclerView, QMUITopBarLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.main = main;
    this.recyclerView = recyclerView;
    this.topBar = topBar;
  }

  @NonNull
  public static StepOperateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StepOperateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; otherwise root, if given, only
    // supplies layout params.
    return ViewDataBinding.<StepOperateViewBinding>inflateInternal(inflater, R.layout.step_operate_view, root, attachToRoot, component);
  }

  @NonNull
  public static StepOperateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StepOperateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the returned tree is detached, and the caller must attach
    // getRoot() itself.
    return ViewDataBinding.<StepOperateViewBinding>inflateInternal(inflater, R.layout.step_operate_view, null, false, component);
  }

  public static StepOperateViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StepOperateViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a step_operate_view inflation; the cast holds only if the library maps
    // that layout id to this class.
    return (StepOperateViewBinding)bind(component, view, R.layout.step_operate_view);
  }
}
