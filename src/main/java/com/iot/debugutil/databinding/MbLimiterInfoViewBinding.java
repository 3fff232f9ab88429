/*
 * Exposes the four text views of the mb_limiter_info_view layout as final fields, and offers
 * static factories that either inflate that layout or bind a view already inflated from it. Each
 * factory without a component argument fills in DataBindingUtil's default component and forwards
 * to a deprecated overload. That overload passes R.layout.mb_limiter_info_view to
 * ViewDataBinding's inflateInternal or bind, and the result is returned as this type.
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

import com.iot.debugutil.R;

public abstract class MbLimiterInfoViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvTitle;

  public MbLimiterInfoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvExit, TextView tvMsg, TextView tvReset, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvExit = tvExit;
    this.tvMsg = tvMsg;
    this.tvReset = tvReset;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MbLimiterInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MbLimiterInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MbLimiterInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which concrete binding the runtime creates, so it must
    // match the layout whose views these fields describe.
    return ViewDataBinding.<MbLimiterInfoViewBinding>inflateInternal(inflater, R.layout.mb_limiter_info_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MbLimiterInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view is inflated detached, so the caller must add
    // getRoot() to a hierarchy itself.
    return ViewDataBinding.<MbLimiterInfoViewBinding>inflateInternal(inflater, R.layout.mb_limiter_info_view, null, false, component);
  }

  public static MbLimiterInfoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MbLimiterInfoViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (MbLimiterInfoViewBinding)bind(component, view, R.layout.mb_limiter_info_view);
  }
}
