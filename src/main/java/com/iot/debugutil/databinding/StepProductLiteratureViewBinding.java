/*
 * Gives typed access to the views of the step_product_literature_view layout: a QMUI empty view, a
 * search EditText, a RecyclerView, a SmartRefreshLayout and a QMUI top bar. Unlike the sibling
 * bindings it exposes no field for the root, which is reachable only through getRoot(). An
 * instance is made either by inflating the layout with an inflate overload or by wrapping an
 * existing root with bind. Both paths go through the data binding library, which builds the
 * concrete subclass and supplies the views.
 */
package com.iot.debugutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class StepProductLiteratureViewBinding extends ViewDataBinding {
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
   * Only subclass constructors call this, passing views already found in the inflated tree;
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  public StepProductLiteratureViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIEmptyView emptyView, EditText etSearch, RecyclerView recyclerView,
      SmartRefreshLayout refresh, QMUITopBarLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.topBar = topBar;
  }

  @NonNull
  public static StepProductLiteratureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StepProductLiteratureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout params and the tree stays detached.
    return ViewDataBinding.<StepProductLiteratureViewBinding>inflateInternal(inflater, R.layout.step_product_literature_view, root, attachToRoot, component);
  }

  @NonNull
  public static StepProductLiteratureViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StepProductLiteratureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent at all, layout params are not resolved, and getRoot() must be attached by the
    // caller.
    return ViewDataBinding.<StepProductLiteratureViewBinding>inflateInternal(inflater, R.layout.step_product_literature_view, null, false, component);
  }

  public static StepProductLiteratureViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StepProductLiteratureViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a step_product_literature_view inflation; the cast relies on
    // the library mapping that layout id to this class.
    return (StepProductLiteratureViewBinding)bind(component, view, R.layout.step_product_literature_view);
  }
}
