/*
 * Holds the nine views of debug_eid_view in public final fields and offers static factories that
 * either inflate the layout or wrap a root that is already inflated. Each factory without a
 * component argument passes DataBindingUtil.getDefaultComponent() to its deprecated twin, and only
 * the twins name the layout id to ViewDataBinding. A concrete subclass finds the views and hands
 * them to the constructor, which is the only place the fields are set.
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
 * Binding for debug_eid_view: three EID query buttons with their result, and the parameter
 * start number with the batch and single read buttons and their result.
 */
public abstract class DebugEidViewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCar;

  @NonNull
  public final Button btnMain;

  @NonNull
  public final Button btnTop;

  @NonNull
  public final EditText editStart;

  @NonNull
  public final TextView eidValue;

  @NonNull
  public final Button param;

  @NonNull
  public final TextView paramValue;

  @NonNull
  public final Button singParam;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * Parameters come in alphabetical field order, not layout order. Five of them are Buttons, so
   * passing btnMain where btnCar belongs still compiles but wires the wrong view.
   */
  public DebugEidViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCar, Button btnMain, Button btnTop, EditText editStart, TextView eidValue,
      Button param, TextView paramValue, Button singParam, QMUITopBarLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCar = btnCar;
    this.btnMain = btnMain;
    this.btnTop = btnTop;
    this.editStart = editStart;
    this.eidValue = eidValue;
    this.param = param;
    this.paramValue = paramValue;
    this.singParam = singParam;
    this.topBar = topBar;
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static DebugEidViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DebugEidViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DebugEidViewBinding>inflateInternal(inflater, R.layout.debug_eid_view, root, attachToRoot, bindingComponent);
  }

  /**
   * With no parent, the layout_ attributes on the XML root are not turned into layout parameters
   * until the view is added to one.
   */
  @NonNull
  public static DebugEidViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DebugEidViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The layout is inflated with no parent and is not attached. The caller adds the root view.
    return ViewDataBinding.<DebugEidViewBinding>inflateInternal(inflater, R.layout.debug_eid_view, null, false, bindingComponent);
  }

  /**
   * Wraps a view that already exists instead of inflating a new one.
   */
  public static DebugEidViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DebugEidViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast only holds if the view was inflated from debug_eid_view.
    return (DebugEidViewBinding)bind(bindingComponent, view, R.layout.debug_eid_view);
  }
}
