/*
 * Gives typed access to the software text view and static entry points to build or attach the
 * binding. Every inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.software_view, and the bind overloads wrap a view already inflated from it. Forms
 * without a component pass DataBindingUtil's default, which is null if none was set.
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
 * Holds the one text view of software_view, which shows the controller software version.
 */
public abstract class SoftwareViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView software;

  /**
   * The Impl class passes the views from its slots in the order of these parameters.
   */
  public SoftwareViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView software) {
    // _localFieldCount is 0 from SoftwareViewBindingImpl, as the layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.software = software;
  }

  @NonNull
  public static SoftwareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates so both public inflate paths go through one inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoftwareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot true adds the view to root. False leaves it detached and only borrows root's
    // layout parameters.
    return ViewDataBinding.<SoftwareViewBinding>inflateInternal(inflater, R.layout.software_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SoftwareViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoftwareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent means the root element's layout parameters are not applied, and the view is
    // left unattached.
    return ViewDataBinding.<SoftwareViewBinding>inflateInternal(inflater, R.layout.software_view, null, false, bindingComponent);
  }

  public static SoftwareViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SoftwareViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast only holds if the view was inflated from software_view.
    return (SoftwareViewBinding)bind(bindingComponent, view, R.layout.software_view);
  }
}
