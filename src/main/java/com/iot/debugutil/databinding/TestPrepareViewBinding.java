/*
 * Declares a binding for the test_prepare_view layout with two public TextViews, btnStep and
 * tvState. The static inflate and bind methods without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which do the work. Those
 * overloads either inflate R.layout.test_prepare_view through inflateInternal or, for bind, wrap a
 * view that was already inflated from that layout, and return the result cast to this type.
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

public abstract class TestPrepareViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnStep;

  @NonNull
  public final TextView tvState;

  /**
   * Stores the views unchanged; the fields are final, so they stay fixed for the binding's
   * lifetime.
   */
  public TestPrepareViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnStep, TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStep = btnStep;
    this.tvState = tvState;
  }

  @NonNull
  public static TestPrepareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TestPrepareViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TestPrepareViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TestPrepareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TestPrepareViewBinding>inflateInternal(inflater, R.layout.test_prepare_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TestPrepareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the new view is returned detached.
    return ViewDataBinding.<TestPrepareViewBinding>inflateInternal(inflater, R.layout.test_prepare_view, null, false, component);
  }

  @Deprecated
  @NonNull
  public static TestPrepareViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class check that the view came from test_prepare_view before the
    // result is cast.
    return (TestPrepareViewBinding)bind(component, view, R.layout.test_prepare_view);
  }
}
