/*
 * Gives typed access to the four id-bearing views of the step_debug_parameter_view layout: a top
 * bar, a search field, a list and an empty-state view. It also offers static entry points that
 * either inflate that layout or attach to a view already inflated from it. Each inflate overload
 * ends in inflateInternal with this layout id. Both bind overloads go through
 * ViewDataBinding.bind, so the library picks the concrete subclass that fills the fields.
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

public abstract class ObvoNexParameterViewBinding extends ViewDataBinding {
  @NonNull
  public final QMUIEmptyView emptyView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * Receives views the subclass has already found in the tree. Java requires the superclass call
   * first, and the fields are final, so the references cannot change after construction.
   */
  public ObvoNexParameterViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIEmptyView emptyView, EditText etSearch, RecyclerView recyclerView,
      QMUITopBarLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
    this.topBar = topBar;
  }

  @NonNull
  public static ObvoNexParameterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent may return null when no default component was set; the
    // four-argument overload declares its component nullable and accepts that.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ObvoNexParameterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the returned root has no layout params from a
    // container until a caller adds it to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObvoNexParameterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ObvoNexParameterViewBinding>inflateInternal(inflater, R.layout.step_debug_parameter_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ObvoNexParameterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ObvoNexParameterViewBinding>inflateInternal(inflater, R.layout.step_debug_parameter_view, null, false, component);
  }

  public static ObvoNexParameterViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ObvoNexParameterViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from step_debug_parameter_view; the layout id tells
    // the library which binding to build for the view.
    return (ObvoNexParameterViewBinding)bind(component, view, R.layout.step_debug_parameter_view);
  }
}
