/*
 * Wraps tvContent, the one TextView of normal_step1_view, and gives static inflate and bind entry
 * points. All inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.normal_step1_view, and the bind overloads take a view already inflated from it. The
 * overloads without a component use DataBindingUtil's default, which is null unless set.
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

/**
 * Binding for normal_step1_view: one text with the step instructions.
 */
public abstract class NormalStep1ViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  /**
   * tvContent is final and assigned once. NormalStep1ViewBindingImpl passes 0 local fields because
   * the layout observes nothing.
   */
  public NormalStep1ViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static NormalStep1ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shares the inflateInternal path with the deprecated overload by delegating to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NormalStep1ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot true adds the inflated view to root. False keeps it detached and uses root only
    // for layout parameters.
    return ViewDataBinding.<NormalStep1ViewBinding>inflateInternal(inflater, R.layout.normal_step1_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static NormalStep1ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NormalStep1ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The layout is inflated with no parent and is not attached.
    return ViewDataBinding.<NormalStep1ViewBinding>inflateInternal(inflater, R.layout.normal_step1_view, null, false, bindingComponent);
  }

  public static NormalStep1ViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NormalStep1ViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast only holds if the view was inflated from normal_step1_view.
    return (NormalStep1ViewBinding)bind(bindingComponent, view, R.layout.normal_step1_view);
  }
}
