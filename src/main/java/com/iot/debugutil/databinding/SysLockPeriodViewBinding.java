/*
 * Typed binding for sys_lock_period_view, exposing a top bar, a RecyclerView and, under lockTitle,
 * the binding of an included sys_lock_item row. The statics inflate the layout or attach to an
 * inflated view, and the short overloads supply the default binding component. A subclass hands
 * the found views and the nested binding to the constructor, which stores them once.
 */
package com.iot.debugutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.iot.debugutil.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public abstract class SysLockPeriodViewBinding extends ViewDataBinding {
  /**
   * This holds a full SysLockItemBinding rather than a view, so the row's bean and text views are
   * reached through it.
   */
  @NonNull
  public final SysLockItemBinding lockTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * _localFieldCount is forwarded unchanged; the nested binding arrives already built.
   */
  public SysLockPeriodViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SysLockItemBinding lockTitle, RecyclerView recyclerView, QMUITopBarLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lockTitle = lockTitle;
    this.recyclerView = recyclerView;
    this.topBar = topBar;
  }

  @NonNull
  public static SysLockPeriodViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SysLockPeriodViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end in inflateInternal with the sys_lock_period_view layout id.
    return ViewDataBinding.<SysLockPeriodViewBinding>inflateInternal(inflater, R.layout.sys_lock_period_view, root, attachToRoot, component);
  }

  @NonNull
  public static SysLockPeriodViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SysLockPeriodViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so attachToRoot is fixed to false.
    return ViewDataBinding.<SysLockPeriodViewBinding>inflateInternal(inflater, R.layout.sys_lock_period_view, null, false, component);
  }

  public static SysLockPeriodViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SysLockPeriodViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from sys_lock_period_view.
    return (SysLockPeriodViewBinding)bind(component, view, R.layout.sys_lock_period_view);
  }
}
