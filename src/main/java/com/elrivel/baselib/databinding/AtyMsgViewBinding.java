/*
 * Gives typed access to the views of the aty_msg_view layout: the tvSure text view is a public
 * field, and static factories either inflate the layout or bind a view that is already inflated.
 * Each short factory passes DataBindingUtil's default component to the matching overload that
 * takes an explicit component, and those overloads hand this layout's id to ViewDataBinding.
 */
package com.elrivel.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivel.baselib.R;

public abstract class AtyMsgViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSure;

  /**
   * Called by the concrete subclass once it has located the views.
   */
  public AtyMsgViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSure = tvSure;
  }

  @NonNull
  public static AtyMsgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AtyMsgViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AtyMsgViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AtyMsgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AtyMsgViewBinding>inflateInternal(inflater, R.layout.aty_msg_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AtyMsgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<AtyMsgViewBinding>inflateInternal(inflater, R.layout.aty_msg_view, null, false, component);
  }

  @Deprecated
  public static AtyMsgViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the view tree is mapped as aty_msg_view before the result is
    // cast.
    return (AtyMsgViewBinding)bind(component, view, R.layout.aty_msg_view);
  }
}
