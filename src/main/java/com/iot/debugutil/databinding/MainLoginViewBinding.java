/*
 * Gives typed access to the password input and the two action views of main_login_view, and
 * provides the static entry points that create that access. Each inflate or bind overload without
 * a component fills in DataBindingUtil's default component and forwards to its deprecated twin,
 * which passes the layout id to the ViewDataBinding runtime. That runtime builds the concrete
 * subclass, whose constructor hands the three views in once, so the final fields never change
 * afterward.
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

/**
 * Binding for main_login_view, the password dialog: the input and its cancel and confirm views.
 */
public abstract class MainLoginViewBinding extends ViewDataBinding {
  @NonNull
  public final EditText editPwd;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTvCancel;

  /**
   * _localFieldCount is how many observable fields the subclass watches. MainLoginViewBindingImpl
   * passes 0 and takes the views by slot: editPwd from slot 1, tvSure from slot 3 and tvTvCancel
   * from slot 2.
   */
  public MainLoginViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editPwd, TextView tvSure, TextView tvTvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editPwd = editPwd;
    this.tvSure = tvSure;
    this.tvTvCancel = tvTvCancel;
  }

  @NonNull
  public static MainLoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false lets the root's layout params size the view without
    // adding it to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainLoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<MainLoginViewBinding>inflateInternal(inflater, R.layout.main_login_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MainLoginViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainLoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The layout is inflated with no parent and is not attached.
    return ViewDataBinding.<MainLoginViewBinding>inflateInternal(inflater, R.layout.main_login_view, null, false, bindingComponent);
  }

  public static MainLoginViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainLoginViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast only holds if the view was inflated from main_login_view.
    return (MainLoginViewBinding)bind(bindingComponent, view, R.layout.main_login_view);
  }
}
