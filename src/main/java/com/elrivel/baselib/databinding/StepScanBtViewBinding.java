/*
 * Gives typed access to the step_scan_bt_view layout, which holds a top bar, a loading view, a
 * list, the btnFresh text view and a connectInfo text, bound to a BlueConnectInfo object. Callers
 * change that object through setBean, which the concrete subclass implements and also uses to
 * observe the object, so later property changes refresh the text. The static factories inflate the
 * layout or bind an existing view, and they use DataBindingUtil's default component when none is
 * given.
 */
package com.elrivel.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.elrivel.baselib.R;
import com.elrivel.baselib.bluetooth.BlueConnectInfo;

public abstract class StepScanBtViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnFresh;

  @NonNull
  public final TextView connectInfo;

  @NonNull
  public final QMUILoadingView loading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * Change it only through setBean, because assigning it directly skips both the observer
   * registration and the dirty flag.
   */
  @Bindable
  protected BlueConnectInfo mBean;

  /**
   * Receives the views already located by the subclass; _localFieldCount sizes the slots used for
   * observed objects.
   */
  public StepScanBtViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnFresh, TextView connectInfo, QMUILoadingView loading, RecyclerView recyclerView,
      QMUITopBarLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFresh = btnFresh;
    this.connectInfo = connectInfo;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.topBar = topBar;
  }

  /**
   * Accepts null, which leaves connectInfo empty after the next binding pass.
   */
  public abstract void setBean(@Nullable BlueConnectInfo Bean);

  @Nullable
  public BlueConnectInfo getBean() {
    return mBean;
  }

  @NonNull
  public static StepScanBtViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StepScanBtViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StepScanBtViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StepScanBtViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StepScanBtViewBinding>inflateInternal(inflater, R.layout.step_scan_bt_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StepScanBtViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<StepScanBtViewBinding>inflateInternal(inflater, R.layout.step_scan_bt_view, null, false, component);
  }

  @Deprecated
  public static StepScanBtViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the view tree is mapped as step_scan_bt_view before the cast.
    return (StepScanBtViewBinding)bind(component, view, R.layout.step_scan_bt_view);
  }
}
