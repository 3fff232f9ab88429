/*
 * Gives typed access to the four views of the base_state_speed_view layout. Its static factories
 * inflate that layout or attach to a view already inflated from it. The overloads without a
 * component pass DataBindingUtil's default component; those taking an explicit component are
 * deprecated.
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

public abstract class BaseStateSpeedViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView speedTitle;

  @NonNull
  public final TextView speedValue;

  @NonNull
  public final TextView tvFault;

  @NonNull
  public final View viewCenter;

  /**
   * Only stores the view references; the subclass supplies them from its slot array and passes the
   * local field count on to ViewDataBinding.
   */
  public BaseStateSpeedViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView speedTitle, TextView speedValue, TextView tvFault, View viewCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.speedTitle = speedTitle;
    this.speedValue = speedValue;
    this.tvFault = tvFault;
    this.viewCenter = viewCenter;
  }

  @NonNull
  public static BaseStateSpeedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseStateSpeedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Hands the layout id, root and attachToRoot to inflateInternal, which returns the binding for
    // the newly inflated view.
    return ViewDataBinding.<BaseStateSpeedViewBinding>inflateInternal(inflater, R.layout.base_state_speed_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BaseStateSpeedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseStateSpeedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root and no attach, the view is inflated on its own, without parent layout
    // parameters.
    return ViewDataBinding.<BaseStateSpeedViewBinding>inflateInternal(inflater, R.layout.base_state_speed_view, null, false, bindingComponent);
  }

  public static BaseStateSpeedViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseStateSpeedViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Reuses an existing view and casts the binding found for this layout id.
    return (BaseStateSpeedViewBinding)bind(bindingComponent, view, R.layout.base_state_speed_view);
  }
}
