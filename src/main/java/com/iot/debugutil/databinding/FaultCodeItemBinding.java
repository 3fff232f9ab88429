/*
 * Holds the nine views of the fault_code_item layout and the FaultRecords entry they show. The
 * code, description, reason and solution texts come from that bean, while the card and the icon
 * react to its expand flag. The subclass does that work in setBean and in its binding pass. The
 * inflate and bind overloads all reach inflateInternal or bind with the fault_code_item id.
 */
package com.iot.debugutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iot.debugutil.R;
import com.iot.debugutil.bean.FaultRecords;

public abstract class FaultCodeItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView codeName;

  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final TextView reasonText;

  @NonNull
  public final TextView reasonTitle;

  @NonNull
  public final TextView soluteText;

  @NonNull
  public final TextView soluteTitle;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDescribe;

  /**
   * Bound fault record, null until setBean runs and read back through getBean.
   */
  @Bindable
  protected FaultRecords mBean;

  /**
   * The subclass passes 1 local field, the bean, together with the views taken from mapped slots.
   */
  public FaultCodeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView codeName, ImageView iconImg, TextView reasonText,
      TextView reasonTitle, TextView soluteText, TextView soluteTitle, TextView tvCode,
      TextView tvDescribe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.codeName = codeName;
    this.iconImg = iconImg;
    this.reasonText = reasonText;
    this.reasonTitle = reasonTitle;
    this.soluteText = soluteText;
    this.soluteTitle = soluteTitle;
    this.tvCode = tvCode;
    this.tvDescribe = tvDescribe;
  }

  /**
   * The subclass stores the bean, starts observing it and schedules a rebind.
   */
  public abstract void setBean(@Nullable FaultRecords bean);

  @Nullable
  public FaultRecords getBean() {
    return mBean;
  }

  @NonNull
  public static FaultCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; attachToRoot true also adds the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FaultCodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaultCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FaultCodeItemBinding>inflateInternal(inflater, R.layout.fault_code_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FaultCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params from the XML root are dropped until the view is added to a
    // container.
    return ViewDataBinding.<FaultCodeItemBinding>inflateInternal(inflater, R.layout.fault_code_item, null, false, component);
  }

  public static FaultCodeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FaultCodeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view inflated from fault_code_item; the result is cast to this type.
    return (FaultCodeItemBinding)bind(component, view, R.layout.fault_code_item);
  }
}
