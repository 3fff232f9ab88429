package com.iot.debugutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iot.debugutil.R;
import com.iot.debugutil.bean.RecordBean;

/**
 * Binding for debug_record_item. It holds the expand arrow and the reason and solution views,
 * plus a RecordBean. The bean is a plain class, so its values are read only on setBean or a
 * full rebind.
 */
public abstract class DebugRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView describeInfo;

  @NonNull
  public final TextView describeTitle;

  @NonNull
  public final ImageView imgExpand;

  @NonNull
  public final TextView reasonInfo;

  @NonNull
  public final TextView reasonTitle;

  @Bindable
  protected RecordBean mBean;

  public DebugRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView describeInfo, TextView describeTitle, ImageView imgExpand, TextView reasonInfo,
      TextView reasonTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.describeInfo = describeInfo;
    this.describeTitle = describeTitle;
    this.imgExpand = imgExpand;
    this.reasonInfo = reasonInfo;
    this.reasonTitle = reasonTitle;
  }

  @NonNull
  public static DebugRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DebugRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<DebugRecordItemBinding>inflateInternal(inflater, R.layout.debug_record_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DebugRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DebugRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The layout is inflated with no parent and is not attached. The caller adds the root view.
    return ViewDataBinding.<DebugRecordItemBinding>inflateInternal(inflater, R.layout.debug_record_item, null, false, bindingComponent);
  }

  public static DebugRecordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DebugRecordItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast only holds if the view was inflated from debug_record_item.
    return (DebugRecordItemBinding)bind(bindingComponent, view, R.layout.debug_record_item);
  }

  /**
   * Implementations store the bean and schedule a rebind.
   */
  public abstract void setBean(@Nullable RecordBean bean);

  @Nullable
  public RecordBean getBean() {
    return mBean;
  }
}
