/*
 * Declares a binding for the tt_mode_view layout that exposes nineteen views as public final
 * fields. These are the directional, Enter, Esc and F1 to F3 Buttons, the LCD CustomTextView, the
 * WaveformGraph, the progress bar, the top bar and several text and image views. The constructor
 * stores each view it receives. The static inflate and bind methods without a component argument
 * fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those
 * overloads inflate R.layout.tt_mode_view, or bind an existing view from it, and cast the result
 * to this type.
 */
package com.iot.debugutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iot.debugutil.R;
import com.iot.debugutil.view.CustomTextView;
import com.iot.debugutil.view.WaveformGraph;
import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public abstract class TtModeViewBinding extends ViewDataBinding {
  /**
   * Fields are declared in alphabetical order of their names, and the constructor takes them in
   * that same order.
   */
  @NonNull
  public final TextView actionBtn;

  @NonNull
  public final ImageView btConnect;

  @NonNull
  public final Button btnDown;

  @NonNull
  public final Button btnEnter;

  @NonNull
  public final Button btnEsc;

  @NonNull
  public final Button btnF1;

  @NonNull
  public final Button btnF2;

  @NonNull
  public final Button btnF3;

  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final Button btnUp;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final QMUIProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlScreen;

  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final CustomTextView tvLcd;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final WaveformGraph waveform;

  /**
   * Each argument goes straight into the field of the same name without any check. Callers must
   * therefore pass nineteen views in this alphabetical order, not in layout order. Swapping two
   * Buttons would still compile and would silently wire the wrong key.
   */
  public TtModeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionBtn, ImageView btConnect, Button btnDown, Button btnEnter, Button btnEsc,
      Button btnF1, Button btnF2, Button btnF3, Button btnLeft, Button btnRight, Button btnUp,
      ConstraintLayout main, QMUIProgressBar progressBar, RelativeLayout rlScreen,
      QMUITopBarLayout topBar, CustomTextView tvLcd, TextView tvShare, TextView tvSpeed,
      WaveformGraph waveform) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.btConnect = btConnect;
    this.btnDown = btnDown;
    this.btnEnter = btnEnter;
    this.btnEsc = btnEsc;
    this.btnF1 = btnF1;
    this.btnF2 = btnF2;
    this.btnF3 = btnF3;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.btnUp = btnUp;
    this.main = main;
    this.progressBar = progressBar;
    this.rlScreen = rlScreen;
    this.topBar = topBar;
    this.tvLcd = tvLcd;
    this.tvShare = tvShare;
    this.tvSpeed = tvSpeed;
    this.waveform = waveform;
  }

  @NonNull
  public static TtModeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Three-argument entry point for inflating into a parent ViewGroup; attachToRoot decides
    // whether the new view is added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TtModeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout parameters from a container are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TtModeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TtModeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The actual inflation for the parent-aware overloads; inflateInternal returns the binding for
    // the new view hierarchy.
    return ViewDataBinding.<TtModeViewBinding>inflateInternal(inflater, R.layout.tt_mode_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TtModeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TtModeViewBinding>inflateInternal(inflater, R.layout.tt_mode_view, null, false, component);
  }

  @Deprecated
  @NonNull
  public static TtModeViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast to this type after the base class resolves a binding for the view against
    // R.layout.tt_mode_view.
    return (TtModeViewBinding)bind(component, view, R.layout.tt_mode_view);
  }
}
