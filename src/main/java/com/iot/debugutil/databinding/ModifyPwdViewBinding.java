/*
 * Gives typed access to the views of the modify_pwd_view layout and holds one bindable variable, a
 * PwdLevelBean. The static inflate and bind overloads work as for the other bindings: each
 * overload without a component adds DataBindingUtil's default component and passes
 * R.layout.modify_pwd_view on. setBean is left to the concrete class, which stores the bean,
 * listens to it and schedules a rebind. getBean returns whatever was last stored.
 */
package com.iot.debugutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iot.debugutil.R;
import com.iot.debugutil.bean.PwdLevelBean;
import com.qmuiteam.qmui.widget.QMUILoadingView;

public abstract class ModifyPwdViewBinding extends ViewDataBinding {
  @NonNull
  public final EditText editLevelFirst;

  @NonNull
  public final EditText editLevelSecond;

  @NonNull
  public final EditText editLevelThird;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgFirst;

  @NonNull
  public final ImageView imgSecond;

  @NonNull
  public final ImageView imgThird;

  @NonNull
  public final QMUILoadingView loadView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView title;

  @Bindable
  protected PwdLevelBean mBean;

  /**
   * The local field count sets how many observable slots the binding has, and the concrete class
   * uses one slot for the bean. The views are stored once and never reassigned.
   */
  public ModifyPwdViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editLevelFirst, EditText editLevelSecond, EditText editLevelThird,
      ImageView imgClose, ImageView imgFirst, ImageView imgSecond, ImageView imgThird,
      QMUILoadingView loadView, ConstraintLayout main, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editLevelFirst = editLevelFirst;
    this.editLevelSecond = editLevelSecond;
    this.editLevelThird = editLevelThird;
    this.imgClose = imgClose;
    this.imgFirst = imgFirst;
    this.imgSecond = imgSecond;
    this.imgThird = imgThird;
    this.loadView = loadView;
    this.main = main;
    this.title = title;
  }

  @NonNull
  public static ModifyPwdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModifyPwdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The tree is added to root only when attachToRoot is true, and a null root leaves it
    // detached.
    return ViewDataBinding.<ModifyPwdViewBinding>inflateInternal(inflater, R.layout.modify_pwd_view, root, attachToRoot, component);
  }

  @NonNull
  public static ModifyPwdViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModifyPwdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned tree stays detached until the caller adds it.
    return ViewDataBinding.<ModifyPwdViewBinding>inflateInternal(inflater, R.layout.modify_pwd_view, null, false, component);
  }

  public static ModifyPwdViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModifyPwdViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a modify_pwd_view tree, because the layout id picks the class
    // the cast expects.
    return (ModifyPwdViewBinding)bind(component, view, R.layout.modify_pwd_view);
  }

  /**
   * The concrete class also registers a listener on the bean and requests a rebind. Writing mBean
   * directly would skip both steps.
   */
  public abstract void setBean(@Nullable PwdLevelBean Bean);

  @Nullable
  public PwdLevelBean getBean() {
    // Null until setBean has been called, and null again whenever setBean receives null.
    return mBean;
  }
}
