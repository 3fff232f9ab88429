/*
 * Exposes the nine child views of share_param_view as typed public fields: text labels, two image
 * views, one editable field and two text actions. It also provides the static ways to get an
 * instance. Every inflate overload ends in inflateInternal with R.layout.share_param_view, which
 * creates a new tree. bind wraps a tree that has already been inflated. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iot.debugutil.R;

public abstract class ShareParamViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView fileType;

  @NonNull
  public final ImageView folderChoose;

  @NonNull
  public final TextView folderName;

  /**
   * The only editable view; its text is read from the widget, as no binding expression feeds it.
   */
  @NonNull
  public final EditText folderValue;

  @NonNull
  public final TextView shareTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final ImageView typeChoose;

  @NonNull
  public final TextView typeValue;

  /**
   * Each view reference is set once from the subclass's mapped slots; parameters run in field-name
   * order, which differs from the slot order in the id table.
   */
  public ShareParamViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fileType, ImageView folderChoose, TextView folderName, EditText folderValue,
      TextView shareTitle, TextView tvCancel, TextView tvSure, ImageView typeChoose,
      TextView typeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileType = fileType;
    this.folderChoose = folderChoose;
    this.folderName = folderName;
    this.folderValue = folderValue;
    this.shareTitle = shareTitle;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.typeChoose = typeChoose;
    this.typeValue = typeValue;
  }

  @NonNull
  public static ShareParamViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShareParamViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree is neither attached nor sized by a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareParamViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding class registered for that layout
    // id, cast to this type.
    return ViewDataBinding.<ShareParamViewBinding>inflateInternal(inflater, R.layout.share_param_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ShareParamViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a standalone tree, as when the view is handed to
    // a dialog.
    return ViewDataBinding.<ShareParamViewBinding>inflateInternal(inflater, R.layout.share_param_view, null, false, component);
  }

  public static ShareParamViewBinding bind(@NonNull View view) {
    // view must be the root of a tree already inflated from share_param_view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareParamViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding lookup for R.layout.share_param_view returning this type.
    return (ShareParamViewBinding)bind(component, view, R.layout.share_param_view);
  }
}
