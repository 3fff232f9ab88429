/*
 * Declares the typed view fields for dynamic_pwd_view and the static factories for that layout.
 * The inflate overloads create the views through ViewDataBinding.inflateInternal. The bind
 * overloads wrap an already-inflated root view. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it. The concrete subclass
 * sets all four final fields once, from the mapped views.
 */
package com.iot.debugutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iot.debugutil.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Binding for dynamic_pwd_view: the code input, the calculate button and the result text.
 */
public abstract class DynamicPwdViewBinding extends ViewDataBinding {
  /**
   * Final and set once. It is non-null only if the layout holds a Button at btn_calculate.
   */
  @NonNull
  public final Button btnCalculate;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final TextView tvResult;

  /**
   * Views arrive in alphabetical field order (button, edit text, top bar, result text), not in
   * layout order.
   */
  public DynamicPwdViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCalculate, EditText editCode, QMUITopBarLayout topBar, TextView tvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCalculate = btnCalculate;
    this.editCode = editCode;
    this.topBar = topBar;
    this.tvResult = tvResult;
  }

  @NonNull
  public static DynamicPwdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicPwdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Returns the mapper's binding for this layout id, cast to this type.
    return ViewDataBinding.<DynamicPwdViewBinding>inflateInternal(inflater, R.layout.dynamic_pwd_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DynamicPwdViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicPwdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The layout is inflated with no parent and is not attached.
    return ViewDataBinding.<DynamicPwdViewBinding>inflateInternal(inflater, R.layout.dynamic_pwd_view, null, false, bindingComponent);
  }

  /**
   * Meant for the root view of dynamic_pwd_view.
   */
  public static DynamicPwdViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DynamicPwdViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast only holds if the view was inflated from dynamic_pwd_view.
    return (DynamicPwdViewBinding)bind(bindingComponent, view, R.layout.dynamic_pwd_view);
  }
}
