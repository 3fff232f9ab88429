/*
 * Gives typed access to the three views of change_floor_view, and every static inflate or bind
 * entry point ends in ViewDataBinding with the change_floor_view layout id, using the default
 * binding component when the caller passes none.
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
import androidx.recyclerview.widget.RecyclerView;

import com.iot.debugutil.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Binding for change_floor_view: the top bar, the list of floors and the confirm button.
 */
public abstract class ChangeFloorViewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSure;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * Only stores the views that the subclass has already found; _localFieldCount is handed to
   * ViewDataBinding unchanged, and this class declares no bindable variable.
   */
  public ChangeFloorViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSure, RecyclerView recyclerView, QMUITopBarLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.recyclerView = recyclerView;
    this.topBar = topBar;
  }

  /**
   * As with LayoutInflater, attachToRoot true adds the new root view to root at once, while false
   * uses root only for its layout parameters.
   */
  @NonNull
  public static ChangeFloorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeFloorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ChangeFloorViewBinding>inflateInternal(inflater, R.layout.change_floor_view, root, attachToRoot, bindingComponent);
  }

  /**
   * Same as inflating with a null parent and attachToRoot false.
   */
  @NonNull
  public static ChangeFloorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeFloorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The layout is inflated with no parent and is not attached. The caller adds the root view.
    return ViewDataBinding.<ChangeFloorViewBinding>inflateInternal(inflater, R.layout.change_floor_view, null, false, bindingComponent);
  }

  /**
   * The view must come from change_floor_view, or the cast in the overload below fails.
   */
  public static ChangeFloorViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangeFloorViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast only holds if the view was inflated from change_floor_view.
    return (ChangeFloorViewBinding)bind(bindingComponent, view, R.layout.change_floor_view);
  }
}
