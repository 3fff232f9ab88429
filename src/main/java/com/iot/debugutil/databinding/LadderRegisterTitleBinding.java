/*
 * Typed access to the ladder_register_title layout: one TextView, upTitle, plus a bindable
 * LadderRegisterInfo variable kept in mBean. setBean is left to subclasses, which must store the
 * bean and schedule the title refresh. getBean returns the last value set, or null before any. The
 * inflate and bind overloads forward to their component-taking forms with DataBindingUtil's
 * default component, keyed by R.layout.ladder_register_title.
 */
package com.iot.debugutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iot.debugutil.R;
import com.iot.debugutil.bean.LadderRegisterInfo;

public abstract class LadderRegisterTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView upTitle;

  @Bindable
  protected LadderRegisterInfo mBean;

  /**
   * Keeps the TextView found by the subclass; the local field count tells the parent how many
   * objects it may observe.
   */
  public LadderRegisterTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView upTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.upTitle = upTitle;
  }

  /**
   * Implementations must store the bean and schedule a rebind so upTitle shows its display text.
   */
  public abstract void setBean(@Nullable LadderRegisterInfo bean);

  @Nullable
  public LadderRegisterInfo getBean() {
    // Returns the stored field as is, with no binding pass.
    return mBean;
  }

  @NonNull
  public static LadderRegisterTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LadderRegisterTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LadderRegisterTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the caller adds the view
    // later.
    return ViewDataBinding.<LadderRegisterTitleBinding>inflateInternal(inflater, R.layout.ladder_register_title, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LadderRegisterTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates a detached hierarchy with no parent layout parameters.
    return ViewDataBinding.<LadderRegisterTitleBinding>inflateInternal(inflater, R.layout.ladder_register_title, null, false, component);
  }

  public static LadderRegisterTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LadderRegisterTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of ladder_register_title; the cast narrows the inherited
    // ViewDataBinding result.
    return (LadderRegisterTitleBinding)bind(component, view, R.layout.ladder_register_title);
  }
}
