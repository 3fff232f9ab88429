/*
 * Holds the UCMP layout's top bar and its three text entries, passed in once by the subclass
 * constructor and exposed as final fields. Callers get an instance from inflate, which creates the
 * view tree and binding together, or from bind, which wraps an existing view. The short overloads
 * add DataBindingUtil.getDefaultComponent() and call the deprecated ones that reach
 * ViewDataBinding.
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
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Binding for mb_ucmp_view: the UCMP parameter entry and the upward and downward test entries.
 */
public abstract class MbUcmpViewBinding extends ViewDataBinding {
  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final TextView ucmpDn;

  @NonNull
  public final TextView ucmpParam;

  @NonNull
  public final TextView ucmpUp;

  /**
   * Parameters run topBar, ucmpDn, ucmpParam, ucmpUp, in name order, so the subclass passes slots
   * 1, 4, 2 and 3 in that order.
   */
  public MbUcmpViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUITopBarLayout topBar, TextView ucmpDn, TextView ucmpParam, TextView ucmpUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
    this.ucmpDn = ucmpDn;
    this.ucmpParam = ucmpParam;
    this.ucmpUp = ucmpUp;
  }

  @NonNull
  public static MbUcmpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MbUcmpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<MbUcmpViewBinding>inflateInternal(inflater, R.layout.mb_ucmp_view, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the layout parameters of the layout's root element are not applied
   * until the caller adds the view to one.
   */
  @NonNull
  public static MbUcmpViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MbUcmpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The layout is inflated with no parent and is not attached.
    return ViewDataBinding.<MbUcmpViewBinding>inflateInternal(inflater, R.layout.mb_ucmp_view, null, false, bindingComponent);
  }

  public static MbUcmpViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MbUcmpViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast only holds if the view was inflated from mb_ucmp_view.
    return (MbUcmpViewBinding)bind(bindingComponent, view, R.layout.mb_ucmp_view);
  }
}
