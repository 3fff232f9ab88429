/*
 * Gives typed access to the harmony_choose_view layout, three TextViews for the share, export and
 * cancel choices. Each inflate and bind method ends in ViewDataBinding, which inflates or binds
 * R.layout.harmony_choose_view and casts the result to this type. The overloads without a
 * component use DataBindingUtil.getDefaultComponent(). The three view fields are final and set
 * once by the constructor.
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
 * Binding for harmony_choose_view: the share, export and cancel choices.
 */
public abstract class HarmonyChooseViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvExport;

  @NonNull
  public final TextView tvShare;

  /**
   * The views arrive in name order: cancel, export, share. That is not their index order in the
   * subclass, so a caller must match this parameter order, not the order of the layout.
   */
  public HarmonyChooseViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvExport, TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvExport = tvExport;
    this.tvShare = tvShare;
  }

  @NonNull
  public static HarmonyChooseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HarmonyChooseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters, and the returned root view is
    // not yet its child. With true, the view is added to root at once.
    return ViewDataBinding.<HarmonyChooseViewBinding>inflateInternal(inflater, R.layout.harmony_choose_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HarmonyChooseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HarmonyChooseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The layout is inflated with no parent and is not attached.
    return ViewDataBinding.<HarmonyChooseViewBinding>inflateInternal(inflater, R.layout.harmony_choose_view, null, false, bindingComponent);
  }

  /**
   * Binds with the default component. The view must be the root inflated from harmony_choose_view.
   */
  public static HarmonyChooseViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HarmonyChooseViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast only holds if the view was inflated from harmony_choose_view.
    return (HarmonyChooseViewBinding)bind(bindingComponent, view, R.layout.harmony_choose_view);
  }
}
