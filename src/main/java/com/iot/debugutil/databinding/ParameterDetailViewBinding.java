/*
 * Exposes nine views of the parameter_detail_view layout, including a list, a write button, an
 * input field, an image, a loading indicator and several labels, plus static factories to inflate
 * or bind that layout. Each inflate overload ends in ViewDataBinding.inflateInternal and each bind
 * overload in ViewDataBinding.bind. DataBindingUtil.getDefaultComponent() is used when no
 * component is passed. The root container is not a field here; the subclass keeps it.
 */
package com.iot.debugutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.iot.debugutil.R;
import com.qmuiteam.qmui.widget.QMUILoadingView;

public abstract class ParameterDetailViewBinding extends ViewDataBinding {
  /**
   * Views are assigned once by the constructor and are final, so they stay the same for the life
   * of the binding.
   */
  @NonNull
  public final RecyclerView bitList;

  @NonNull
  public final Button btnWrite;

  @NonNull
  public final TextView currentValue;

  @NonNull
  public final TextView defaultTv;

  @NonNull
  public final ImageView imgExplain;

  @NonNull
  public final EditText inputValue;

  @NonNull
  public final QMUILoadingView loadView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvRange;

  /**
   * Parameters come in alphabetical field order, not layout order; the subclass maps slot numbers
   * onto them.
   */
  public ParameterDetailViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bitList, Button btnWrite, TextView currentValue, TextView defaultTv,
      ImageView imgExplain, EditText inputValue, QMUILoadingView loadView, TextView title,
      TextView tvRange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bitList = bitList;
    this.btnWrite = btnWrite;
    this.currentValue = currentValue;
    this.defaultTv = defaultTv;
    this.imgExplain = imgExplain;
    this.inputValue = inputValue;
    this.loadView = loadView;
    this.title = title;
    this.tvRange = tvRange;
  }

  @NonNull
  public static ParameterDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With a non-null root, the view gets that parent's
    // layout params, and attachToRoot decides whether it is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParameterDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ParameterDetailViewBinding>inflateInternal(inflater, R.layout.parameter_detail_view, root, attachToRoot, component);
  }

  @NonNull
  public static ParameterDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParameterDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the root view gets no layout params until it is added to a
    // container.
    return ViewDataBinding.<ParameterDetailViewBinding>inflateInternal(inflater, R.layout.parameter_detail_view, null, false, component);
  }

  public static ParameterDetailViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ParameterDetailViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of creating one; the cast assumes it
    // came from this layout.
    return (ParameterDetailViewBinding)bind(component, view, R.layout.parameter_detail_view);
  }
}
