/*
 * Abstract binding for the param_save_view layout. It exposes ten views as public final fields:
 * two buttons, a check box, an edit text, four text views, a QMUILoadingView and the
 * ConstraintLayout named main. It has no bindable variables. Its static factories work like those
 * of the other bindings: the overloads without a component add DataBindingUtil's default component
 * and delegate to the overloads that call ViewDataBinding with R.layout.param_save_view, either to
 * inflate a new view tree or to bind an existing one.
 */
package com.iot.debugutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iot.debugutil.R;
import com.qmuiteam.qmui.widget.QMUILoadingView;

/**
 * Callers read and write these views directly, for example editName's text or cKLocal's checked
 * state, since this class declares no bindable variable.
 */
public abstract class ParamSaveViewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final CheckBox cKLocal;

  @NonNull
  public final EditText editName;

  @NonNull
  public final TextView elevator;

  @NonNull
  public final TextView elevatorName;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final QMUILoadingView loadView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView saveParam;

  /**
   * The ten view references arrive from a concrete subclass in alphabetical parameter order; the
   * local field count goes unchanged to ViewDataBinding.
   */
  public ParamSaveViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnSure, CheckBox cKLocal, EditText editName, TextView elevator,
      TextView elevatorName, TextView fileName, QMUILoadingView loadView, ConstraintLayout main,
      TextView saveParam) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.cKLocal = cKLocal;
    this.editName = editName;
    this.elevator = elevator;
    this.elevatorName = elevatorName;
    this.fileName = fileName;
    this.loadView = loadView;
    this.main = main;
    this.saveParam = saveParam;
  }

  @NonNull
  public static ParamSaveViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParamSaveViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ParamSaveViewBinding>inflateInternal(inflater, R.layout.param_save_view, null, false, component);
  }

  @NonNull
  public static ParamSaveViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supply the parent so the root gets layout parameters from it; attachToRoot decides whether
    // the root is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParamSaveViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ParamSaveViewBinding>inflateInternal(inflater, R.layout.param_save_view, root, attachToRoot, component);
  }

  @NonNull
  public static ParamSaveViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParamSaveViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a param_save_view layout, since the layout id decides which binding
    // is produced and then cast here.
    return (ParamSaveViewBinding)bind(component, view, R.layout.param_save_view);
  }
}
