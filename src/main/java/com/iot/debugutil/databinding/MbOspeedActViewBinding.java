/*
 * Exposes the seven views of the mb_ospeed_act_view layout, one ImageView and six TextViews, as
 * final fields set once by the constructor. Static factories inflate that layout or bind a view
 * already inflated from it. Factories without a component argument fill in DataBindingUtil's
 * default component and forward to the deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or bind with the layout id and cast the result to this type.
 */
package com.iot.debugutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iot.debugutil.R;

public abstract class MbOspeedActViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAnt;

  @NonNull
  public final TextView startTest;

  @NonNull
  public final TextView tvAct2;

  @NonNull
  public final TextView tvAct3;

  @NonNull
  public final TextView tvMiddle;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  public MbOspeedActViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAnt, TextView startTest, TextView tvAct2, TextView tvAct3, TextView tvMiddle,
      TextView tvMsg, TextView tvTitle) {
    // _localFieldCount tells the base class how many observable fields the subclass will watch;
    // MbOspeedActViewBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAnt = imgAnt;
    this.startTest = startTest;
    this.tvAct2 = tvAct2;
    this.tvAct3 = tvAct3;
    this.tvMiddle = tvMiddle;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MbOspeedActViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MbOspeedActViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MbOspeedActViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false lets the inflater apply the parent's layout params
    // without adding the view to it.
    return ViewDataBinding.<MbOspeedActViewBinding>inflateInternal(inflater, R.layout.mb_ospeed_act_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MbOspeedActViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout params are applied and the root is left
    // detached.
    return ViewDataBinding.<MbOspeedActViewBinding>inflateInternal(inflater, R.layout.mb_ospeed_act_view, null, false, component);
  }

  public static MbOspeedActViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MbOspeedActViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (MbOspeedActViewBinding)bind(component, view, R.layout.mb_ospeed_act_view);
  }
}
