/*
 * Gives typed access to the three text views of the step_uri_type_view layout: cancel, imgAlbum
 * and imgCamera. There is no field for the root, which is reachable only through getRoot().
 * Instances come either from inflating the layout with an inflate overload or from wrapping an
 * existing root with bind. Both go through the data binding library, which creates the concrete
 * subclass and supplies the views.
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

public abstract class StepUriTypeViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView imgAlbum;

  @NonNull
  public final TextView imgCamera;

  /**
   * Reached only from subclass constructors with the three views already located; _localFieldCount
   * is the number of observable fields the subclass watches.
   */
  public StepUriTypeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView imgAlbum, TextView imgCamera) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.imgAlbum = imgAlbum;
    this.imgCamera = imgCamera;
  }

  @NonNull
  public static StepUriTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StepUriTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StepUriTypeViewBinding>inflateInternal(inflater, R.layout.step_uri_type_view, root, attachToRoot, component);
  }

  @NonNull
  public static StepUriTypeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StepUriTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent and attachToRoot false, so the caller adds getRoot() to a
    // container itself.
    return ViewDataBinding.<StepUriTypeViewBinding>inflateInternal(inflater, R.layout.step_uri_type_view, null, false, component);
  }

  public static StepUriTypeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StepUriTypeViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Accepts only the root of a step_uri_type_view inflation; the cast depends on the library
    // mapping that layout id to this class.
    return (StepUriTypeViewBinding)bind(component, view, R.layout.step_uri_type_view);
  }
}
