/*
 * Gives typed access to the two id-bearing views of step_debug_time_view, a top bar and a text
 * view for the time. Static factories inflate that layout or bind a view already inflated from it.
 * The overloads without a component fill in DataBindingUtil.getDefaultComponent and forward to the
 * versions that take one, which pass R.layout.step_debug_time_view to the library.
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

public abstract class ObvoNexTimeViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView sysTime;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * The subclass supplies both views after locating them; they are stored only after the
   * superclass call, as Java requires.
   */
  public ObvoNexTimeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView sysTime, QMUITopBarLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sysTime = sysTime;
    this.topBar = topBar;
  }

  @NonNull
  public static ObvoNexTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // params. Either way the binding is returned, not the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ObvoNexTimeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the binding's root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObvoNexTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ObvoNexTimeViewBinding>inflateInternal(inflater, R.layout.step_debug_time_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ObvoNexTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag match the one-argument inflate above.
    return ViewDataBinding.<ObvoNexTimeViewBinding>inflateInternal(inflater, R.layout.step_debug_time_view, null, false, component);
  }

  public static ObvoNexTimeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ObvoNexTimeViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from step_debug_time_view; the layout id tells the
    // library which binding to build.
    return (ObvoNexTimeViewBinding)bind(component, view, R.layout.step_debug_time_view);
  }
}
