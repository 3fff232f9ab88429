/*
 * Holds typed references to the six text views of the fault info layout and offers static
 * factories that inflate R.layout.debug_fault_info_view or bind to an existing view of it. Every
 * factory ends in a ViewDataBinding helper given that layout id. The concrete subclass decides
 * which found view goes into which field. The fields are assigned once in the constructor and
 * cannot be reassigned.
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

public abstract class DebugFaultInfoViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final TextView faultName;

  @NonNull
  public final TextView reasonText;

  @NonNull
  public final TextView reasonTitle;

  @NonNull
  public final TextView soluteText;

  @NonNull
  public final TextView soluteTitle;

  /**
   * Subclasses pass views already located in the inflated tree, and _localFieldCount is handed to
   * the base class unchanged.
   */
  public DebugFaultInfoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyView, TextView faultName, TextView reasonText, TextView reasonTitle,
      TextView soluteText, TextView soluteTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.faultName = faultName;
    this.reasonText = reasonText;
    this.reasonTitle = reasonTitle;
    this.soluteText = soluteText;
    this.soluteTitle = soluteTitle;
  }

  @NonNull
  public static DebugFaultInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This short overload fills in the default binding component from DataBindingUtil and
    // delegates to the deprecated two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DebugFaultInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // The layout is inflated with no parent and attachToRoot false, so the returned root gets no
    // layout params from any container.
    return ViewDataBinding.<DebugFaultInfoViewBinding>inflateInternal(inflater, R.layout.debug_fault_info_view, null, false, _bindingComponent);
  }

  @NonNull
  public static DebugFaultInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller's parent and attach choice are kept, and only the default component is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DebugFaultInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // With attachToRoot true, the inflated tree is added to root before the binding is returned.
    return ViewDataBinding.<DebugFaultInfoViewBinding>inflateInternal(inflater, R.layout.debug_fault_info_view, root, attachToRoot, _bindingComponent);
  }

  public static DebugFaultInfoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DebugFaultInfoViewBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The layout id tells the base class which binding to build for view, and the result is
    // narrowed to this type by the cast.
    return (DebugFaultInfoViewBinding)bind(_bindingComponent, view, R.layout.debug_fault_info_view);
  }
}
