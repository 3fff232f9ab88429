/*
 * Abstract binding for the classic_param_view layout, with three public view fields: an empty
 * view, a CustomRecyclerView named paramList and a SmartRefreshLayout. Every inflate overload ends
 * in inflateInternal with R.layout.classic_param_view and uses DataBindingUtil's default component
 * unless one is passed. bind wraps a view that is already inflated. The class holds no variables,
 * so callers work with the layout only through these fields.
 */
package com.iot.debugutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iot.debugutil.R;
import com.iot.debugutil.view.CustomRecyclerView;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ClassicParamViewBinding extends ViewDataBinding {
  @NonNull
  public final QMUIEmptyView emptyView;

  @NonNull
  public final CustomRecyclerView paramList;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * The three views arrive already located and cast by the subclass, in this argument order.
   */
  public ClassicParamViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIEmptyView emptyView, CustomRecyclerView paramList, SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.paramList = paramList;
    this.refresh = refresh;
  }

  @NonNull
  public static ClassicParamViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClassicParamViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClassicParamViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout params.
    return ViewDataBinding.<ClassicParamViewBinding>inflateInternal(inflater, R.layout.classic_param_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ClassicParamViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ClassicParamViewBinding>inflateInternal(inflater, R.layout.classic_param_view, null, false, component);
  }

  public static ClassicParamViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClassicParamViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from classic_param_view.
    return (ClassicParamViewBinding)bind(component, view, R.layout.classic_param_view);
  }
}
