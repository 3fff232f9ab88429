/*
 * Exposes the edit field and the title, cancel and confirm text views of a dialog layout. It also
 * provides static factories that inflate R.layout.debug_flat_dialog or bind to a view of it. Each
 * factory resolves to the ViewDataBinding helpers with that id, and the concrete subclass supplies
 * the view references, which stay fixed after construction.
 */
package com.iot.debugutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iot.debugutil.R;

public abstract class DebugFlatDialogBinding extends ViewDataBinding {
  @NonNull
  public final EditText editValue;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments follow the field order editValue, tvCancel, tvSure, tvTitle. Because three of them
   * are TextViews, a subclass that swapped two of them would still compile but would wire the
   * wrong views.
   */
  public DebugFlatDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editValue, TextView tvCancel, TextView tvSure, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editValue = editValue;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DebugFlatDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload picks up the default component from DataBindingUtil and delegates to the
    // deprecated overload that takes one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DebugFlatDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // The root is inflated with no parent and is not attached, so the caller must place it in a
    // container or dialog.
    return ViewDataBinding.<DebugFlatDialogBinding>inflateInternal(inflater, R.layout.debug_flat_dialog, null, false, _bindingComponent);
  }

  @NonNull
  public static DebugFlatDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The same default-component delegation applies, keeping the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DebugFlatDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // When root is given, LayoutInflater uses it for layout params even if attachToRoot is false.
    return ViewDataBinding.<DebugFlatDialogBinding>inflateInternal(inflater, R.layout.debug_flat_dialog, root, attachToRoot, _bindingComponent);
  }

  public static DebugFlatDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DebugFlatDialogBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The layout id selects the binding the base class creates for view, and the cast narrows it
    // to this type.
    return (DebugFlatDialogBinding)bind(_bindingComponent, view, R.layout.debug_flat_dialog);
  }
}
