/*
 * Holds the empty view and the RecyclerView of change_manifest_view. The layout declares no
 * variable, so the class only hands out these two views. The inflate overloads and bind pass the
 * layout id to the data binding library, which returns the concrete subclass.
 */
package com.iot.debugutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.iot.debugutil.R;
import com.qmuiteam.qmui.widget.QMUIEmptyView;

public abstract class ChangeManifestViewBinding extends ViewDataBinding {
  @NonNull
  public final QMUIEmptyView emptyView;

  @NonNull
  public final RecyclerView recycler;

  public ChangeManifestViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIEmptyView emptyView, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recycler = recycler;
  }

  @NonNull
  public static ChangeManifestViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component. attachToRoot decides whether root receives the
    // new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChangeManifestViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeManifestViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChangeManifestViewBinding>inflateInternal(inflater, R.layout.change_manifest_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChangeManifestViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChangeManifestViewBinding>inflateInternal(inflater, R.layout.change_manifest_view, null, false, component);
  }

  public static ChangeManifestViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangeManifestViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from change_manifest_view.
    return (ChangeManifestViewBinding)bind(component, view, R.layout.change_manifest_view);
  }
}
