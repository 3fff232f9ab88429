/*
 * Declares the typed view fields for debug_shaft_data_view and the static factories that produce a
 * binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with the layout
 * id. Every bind overload ends in ViewDataBinding.bind, which works on an already-inflated root
 * view. The overloads without a component argument pass DataBindingUtil.getDefaultComponent(), so
 * both paths reach the same code. The concrete subclass fills the final fields once, from the
 * views it maps out of the inflated tree.
 */
package com.iot.debugutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.iot.debugutil.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Binding for debug_shaft_data_view: the top bar, the car state row (floor, direction, speed,
 * mode), the shaft data list and the learn button.
 */
public abstract class DebugShaftDataViewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLearn;

  @NonNull
  public final ImageView imgDirect;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final TextView tvFloor;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvState;

  /**
   * Views arrive in alphabetical field order. _localFieldCount is the number of observed fields
   * the base class tracks.
   */
  public DebugShaftDataViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLearn, ImageView imgDirect, RecyclerView recyclerView, QMUITopBarLayout topBar,
      TextView tvFloor, TextView tvSpeed, TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLearn = btnLearn;
    this.imgDirect = imgDirect;
    this.recyclerView = recyclerView;
    this.topBar = topBar;
    this.tvFloor = tvFloor;
    this.tvSpeed = tvSpeed;
    this.tvState = tvState;
  }

  @NonNull
  public static DebugShaftDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated root is added to root. When it is false, root only
    // supplies the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DebugShaftDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout by id and returns the binding that the data binding
    // mapper builds for it, cast to this type.
    return ViewDataBinding.<DebugShaftDataViewBinding>inflateInternal(inflater, R.layout.debug_shaft_data_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DebugShaftDataViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DebugShaftDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The layout is inflated with no parent and is not attached. The caller adds the root view.
    return ViewDataBinding.<DebugShaftDataViewBinding>inflateInternal(inflater, R.layout.debug_shaft_data_view, null, false, bindingComponent);
  }

  /**
   * Meant for a view that is the root of this layout, for example one inflated by a plain
   * LayoutInflater.
   */
  public static DebugShaftDataViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DebugShaftDataViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast only holds if the view was inflated from debug_shaft_data_view.
    return (DebugShaftDataViewBinding)bind(bindingComponent, view, R.layout.debug_shaft_data_view);
  }
}
