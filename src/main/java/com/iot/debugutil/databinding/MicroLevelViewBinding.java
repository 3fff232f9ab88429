/*
 * Gives typed access to the RecyclerView and the title TextView of the micro_level_view layout.
 * The inflate overloads build a new tree from that layout, and the bind overloads wrap an existing
 * one. Overloads without a component argument add DataBindingUtil's default component and forward
 * the call. The forwarded calls pass R.layout.micro_level_view so that ViewDataBinding can choose
 * the concrete class.
 */
package com.iot.debugutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.iot.debugutil.R;

public abstract class MicroLevelViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * The local field count goes to ViewDataBinding as the number of observable slots. Both views
   * are stored once and never reassigned.
   */
  public MicroLevelViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MicroLevelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MicroLevelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root. A null root leaves it detached.
    return ViewDataBinding.<MicroLevelViewBinding>inflateInternal(inflater, R.layout.micro_level_view, root, attachToRoot, component);
  }

  @NonNull
  public static MicroLevelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MicroLevelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned tree has no parent and keeps its own layout parameters until the caller adds
    // it.
    return ViewDataBinding.<MicroLevelViewBinding>inflateInternal(inflater, R.layout.micro_level_view, null, false, component);
  }

  public static MicroLevelViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MicroLevelViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a micro_level_view tree, since that layout id chooses the class
    // the cast expects.
    return (MicroLevelViewBinding)bind(component, view, R.layout.micro_level_view);
  }
}
