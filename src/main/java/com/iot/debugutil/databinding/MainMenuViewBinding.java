/*
 * Gives typed access to the connection icon and the section list of main_menu_view, and provides
 * the static entry points that create that access. Overloads without a component fill in
 * DataBindingUtil's default component and forward to the deprecated forms, which pass
 * R.layout.main_menu_view to the ViewDataBinding runtime. The runtime builds the concrete
 * subclass, which sets both final fields once through this constructor.
 */
package com.iot.debugutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.iot.debugutil.R;

/**
 * Binding for main_menu_view: the Bluetooth state icon and the list of menu sections.
 */
public abstract class MainMenuViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btConnect;

  @NonNull
  public final RecyclerView recycler;

  /**
   * MainMenuViewBindingImpl passes 0 observed fields, btConnect from slot 1 and recycler from slot
   * 2.
   */
  public MainMenuViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btConnect, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btConnect = btConnect;
    this.recycler = recycler;
  }

  @NonNull
  public static MainMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root is allowed. In that case attachToRoot has no effect and no parent layout params
    // apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<MainMenuViewBinding>inflateInternal(inflater, R.layout.main_menu_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MainMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The layout is inflated with no parent and is not attached.
    return ViewDataBinding.<MainMenuViewBinding>inflateInternal(inflater, R.layout.main_menu_view, null, false, bindingComponent);
  }

  /**
   * Returns the binding for an already inflated view, using the default component.
   */
  public static MainMenuViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainMenuViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast only holds if the view was inflated from main_menu_view.
    return (MainMenuViewBinding)bind(bindingComponent, view, R.layout.main_menu_view);
  }
}
