/*
 * Holds typed references to the views of the km_code_view layout: a top bar, two edit fields,
 * three text labels, a button and the root ConstraintLayout. It also offers static factories that
 * either inflate that layout or attach to a view that is already inflated. The short inflate and
 * bind overloads pass DataBindingUtil's default component to their component-taking forms. Those
 * forms delegate to ViewDataBinding keyed by R.layout.km_code_view. No bindable variable is
 * declared, so callers only read the view fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iot.debugutil.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public abstract class KmCodeViewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCalculate;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final EditText numberValue;

  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvResult;

  /**
   * Receives views the subclass has already located and cast, and passes the local field count up
   * so ViewDataBinding can size its table of observed objects.
   */
  public KmCodeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCalculate, EditText editCode, ConstraintLayout main, EditText numberValue,
      QMUITopBarLayout topBar, TextView tvCode, TextView tvNumber, TextView tvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCalculate = btnCalculate;
    this.editCode = editCode;
    this.main = main;
    this.numberValue = numberValue;
    this.topBar = topBar;
    this.tvCode = tvCode;
    this.tvNumber = tvNumber;
    this.tvResult = tvResult;
  }

  @NonNull
  public static KmCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KmCodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KmCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated hierarchy is added to root; when false, root, if
    // given, only supplies layout parameters.
    return ViewDataBinding.<KmCodeViewBinding>inflateInternal(inflater, R.layout.km_code_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static KmCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached hierarchy with no parent layout
    // parameters applied.
    return ViewDataBinding.<KmCodeViewBinding>inflateInternal(inflater, R.layout.km_code_view, null, false, component);
  }

  public static KmCodeViewBinding bind(@NonNull View view) {
    // Looks up or creates the binding for a view that is the root of km_code_view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KmCodeViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind chooses the binding class from the layout id, and the cast narrows its
    // ViewDataBinding result to this type.
    return (KmCodeViewBinding)bind(component, view, R.layout.km_code_view);
  }
}
