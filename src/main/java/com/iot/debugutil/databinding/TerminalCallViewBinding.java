/*
 * Typed binding for terminal_call_view, exposing seven views: dnCall, upCall and tvFloor as
 * TextViews, imgDirect as an ImageView, lnFloor as a LinearLayout, topBar and main. All four
 * inflate overloads reach inflateInternal for this layout, the shorter ones supplying
 * DataBindingUtil's default component. The two bind overloads attach to a view already inflated
 * from the layout. A subclass passes the views to the constructor, which stores each one once in a
 * public final field.
 */
package com.iot.debugutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iot.debugutil.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public abstract class TerminalCallViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView dnCall;

  @NonNull
  public final ImageView imgDirect;

  @NonNull
  public final LinearLayout lnFloor;

  /**
   * main is typed as ConstraintLayout, so its layout API is available without a cast.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final TextView tvFloor;

  @NonNull
  public final TextView upCall;

  /**
   * Views arrive in alphabetical field order and are already cast; _localFieldCount is forwarded
   * unchanged.
   */
  public TerminalCallViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dnCall, ImageView imgDirect, LinearLayout lnFloor, ConstraintLayout main,
      QMUITopBarLayout topBar, TextView tvFloor, TextView upCall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dnCall = dnCall;
    this.imgDirect = imgDirect;
    this.lnFloor = lnFloor;
    this.main = main;
    this.topBar = topBar;
    this.tvFloor = tvFloor;
    this.upCall = upCall;
  }

  @NonNull
  public static TerminalCallViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TerminalCallViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in inflateInternal with the terminal_call_view layout id.
    return ViewDataBinding.<TerminalCallViewBinding>inflateInternal(inflater, R.layout.terminal_call_view, root, attachToRoot, component);
  }

  @NonNull
  public static TerminalCallViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TerminalCallViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so attachToRoot is fixed to false and the root stays detached.
    return ViewDataBinding.<TerminalCallViewBinding>inflateInternal(inflater, R.layout.terminal_call_view, null, false, component);
  }

  public static TerminalCallViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TerminalCallViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from terminal_call_view.
    return (TerminalCallViewBinding)bind(component, view, R.layout.terminal_call_view);
  }
}
