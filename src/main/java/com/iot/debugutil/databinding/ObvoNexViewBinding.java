/*
 * Gives typed access to seven views of step_debug_view: a connect image, two fragment containers,
 * a menu list, a tab strip, a top bar, and the root ConstraintLayout itself as main. Static
 * factories inflate that layout or bind an existing view. The overloads without a component
 * substitute DataBindingUtil.getDefaultComponent and forward to the versions that take one. Those
 * pass R.layout.step_debug_view to inflateInternal or to ViewDataBinding.bind, and the library
 * builds the subclass that fills these fields.
 */
package com.iot.debugutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.iot.debugutil.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public abstract class ObvoNexViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btConnect;

  /**
   * fragmentContainerView and frgContainer are separate views with distinct ids; each holds its
   * own fragments.
   */
  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final FragmentContainerView frgContainer;

  /**
   * The layout's root view, not a child; ObvoNexViewBindingImpl fills it from slot 0 of the mapped
   * views.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView recyclerMenu;

  @NonNull
  public final TabLayout tabState;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * Takes the views already located by the subclass and keeps them in final fields, so they stay
   * fixed for the binding's life.
   */
  public ObvoNexViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btConnect, FragmentContainerView fragmentContainerView,
      FragmentContainerView frgContainer, ConstraintLayout main, RecyclerView recyclerMenu,
      TabLayout tabState, QMUITopBarLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btConnect = btConnect;
    this.fragmentContainerView = fragmentContainerView;
    this.frgContainer = frgContainer;
    this.main = main;
    this.recyclerMenu = recyclerMenu;
    this.tabState = tabState;
    this.topBar = topBar;
  }

  @NonNull
  public static ObvoNexViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null; the four-argument overload accepts a nullable component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ObvoNexViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root must be attached by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObvoNexViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout params and the view is not added to it.
    return ViewDataBinding.<ObvoNexViewBinding>inflateInternal(inflater, R.layout.step_debug_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ObvoNexViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ObvoNexViewBinding>inflateInternal(inflater, R.layout.step_debug_view, null, false, component);
  }

  public static ObvoNexViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ObvoNexViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from step_debug_view; the layout id tells the
    // library which binding to build.
    return (ObvoNexViewBinding)bind(component, view, R.layout.step_debug_view);
  }
}
