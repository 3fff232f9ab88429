/*
 * Exposes the close image, title text and RecyclerView of the ele_state_view layout as final
 * fields. No variables are bound, so callers fill these views directly. Every inflate and bind
 * overload resolves to inflateInternal or bind with that layout id, and the shorter forms pass
 * DataBindingUtil's default component.
 */
package com.iot.debugutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.iot.debugutil.R;

public abstract class EleStateViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView stateTitle;

  /**
   * _localFieldCount is the number of observed objects; the subclass passes 0.
   */
  public EleStateViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, RecyclerView recycler, TextView stateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.recycler = recycler;
    this.stateTitle = stateTitle;
  }

  @NonNull
  public static EleStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout parameters, and attachToRoot true also adds the new view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EleStateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EleStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EleStateViewBinding>inflateInternal(inflater, R.layout.ele_state_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EleStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the XML root's layout_ attributes are not applied until the view is
    // added somewhere.
    return ViewDataBinding.<EleStateViewBinding>inflateInternal(inflater, R.layout.ele_state_view, null, false, component);
  }

  public static EleStateViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EleStateViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view already inflated from ele_state_view; the result is cast to this type.
    return (EleStateViewBinding)bind(component, view, R.layout.ele_state_view);
  }
}
