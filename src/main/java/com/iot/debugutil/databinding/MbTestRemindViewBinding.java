/*
 * Gives typed access to the reminder layout's top bar, message text and confirm button, handed in
 * once by the subclass constructor. The static inflate methods create the layout and its binding
 * together, while bind wraps a view that already exists. The forms without a component argument
 * fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms, which call
 * into ViewDataBinding.
 */
package com.iot.debugutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iot.debugutil.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Binding for mb_test_remind_view: the reminder text and the confirm button under a top bar.
 */
public abstract class MbTestRemindViewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView mbTestMsg;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * Parameters are in name order, btnConfirm, mbTestMsg, topBar, which the subclass matches when
   * it casts slots 3, 2 and 1.
   */
  public MbTestRemindViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, TextView mbTestMsg, QMUITopBarLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.mbTestMsg = mbTestMsg;
    this.topBar = topBar;
  }

  @NonNull
  public static MbTestRemindViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MbTestRemindViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal both inflates mb_test_remind_view and returns its binding; with attachToRoot
    // false the caller must add getRoot() to a parent itself.
    return ViewDataBinding.<MbTestRemindViewBinding>inflateInternal(inflater, R.layout.mb_test_remind_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MbTestRemindViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MbTestRemindViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The layout is inflated with no parent and is not attached.
    return ViewDataBinding.<MbTestRemindViewBinding>inflateInternal(inflater, R.layout.mb_test_remind_view, null, false, bindingComponent);
  }

  /**
   * Takes a view already inflated from this layout instead of inflating a new one.
   */
  public static MbTestRemindViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MbTestRemindViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast only holds if the view was inflated from mb_test_remind_view.
    return (MbTestRemindViewBinding)bind(bindingComponent, view, R.layout.mb_test_remind_view);
  }
}
