/*
 * Abstract binding for the param_list_view layout, exposing an import button, a search field, a
 * QMUIEmptyView, a CustomRecyclerView and a SmartRefreshLayout as public final fields. It declares
 * no bindable variable, so callers work on these views directly. The inflate and bind overloads
 * without a component pass DataBindingUtil's default component to the overloads that take one, and
 * those call ViewDataBinding with R.layout.param_list_view to inflate a new tree or bind an
 * existing one.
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

import com.iot.debugutil.R;
import com.iot.debugutil.view.CustomRecyclerView;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ParamListViewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnImport;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final QMUIEmptyView emptyView;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * The subclass passes views in this parameter order, which differs from their slot order in its
   * id mapping.
   */
  public ParamListViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnImport, EditText editSearch, QMUIEmptyView emptyView,
      CustomRecyclerView recyclerView, SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnImport = btnImport;
    this.editSearch = editSearch;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
  }

  @NonNull
  public static ParamListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParamListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the returned root has no layout parameters from a parent and
    // must be added to a hierarchy by the caller.
    return ViewDataBinding.<ParamListViewBinding>inflateInternal(inflater, R.layout.param_list_view, null, false, component);
  }

  @NonNull
  public static ParamListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent given, the root's layout attributes are resolved against it, and attachToRoot
    // decides whether the root is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParamListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ParamListViewBinding>inflateInternal(inflater, R.layout.param_list_view, root, attachToRoot, component);
  }

  @NonNull
  public static ParamListViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParamListViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a param_list_view layout; the returned binding's fields refer
    // to views found beneath it.
    return (ParamListViewBinding)bind(component, view, R.layout.param_list_view);
  }
}
