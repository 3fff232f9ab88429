/*
 * Keeps the monitor state check box in step with a MonitorState bean. A three-bit dirty mask
 * records what changed: 0x1 a new bean or a whole-bean change, 0x2 a change to the bean's
 * io_checked property, and 0x4 a full refresh. setBean, onFieldChange and invalidateAll set bits,
 * and executeBindings takes and clears the mask under the object lock, then writes the text and
 * checked state. The bean is registered as observed slot 0, so its property notifications arrive
 * in onFieldChange.
 */
package com.iot.debugutil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.iot.debugutil.BR;
import com.iot.debugutil.bean.MonitorState;

public class EleMonitorStateItemBindingImpl extends EleMonitorStateItemBinding {

  /**
   * Both are null, so mapBindings gets no includes and no extra view ids to look up.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts as all ones, so a pass is already pending before the constructor's invalidateAll
   * narrows it to the full-refresh bit.
   */
  private long mDirtyFlags = -1L;

  public EleMonitorStateItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The mapped array has 2 slots: 0 is the root ConstraintLayout and 1 is the check box.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private EleMonitorStateItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field, the bean, observed in slot 0.
    super(bindingComponent, root, 1
      , (CheckBox) bindings[1]
      );
    // The layout tag used to find this view is cleared now that the field holds it.
    this.ckStateItem.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass shows the bean's values, or null text and unchecked
    // for a null bean.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the full-refresh bit; executeBindings tests it through the 0x5 and 0x7 masks.
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the bean variable is accepted; any other id returns false so the caller knows nothing
    // was set.
    if (BR.bean == variableId) {
      setBean((MonitorState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable MonitorState Bean) {
    // The observed object in slot 0 is swapped before the field is stored, so later notifications
    // come from the new bean.
    updateRegistration(0, Bean);
    this.mBean = Bean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells listeners on this binding that its bean property changed.
    notifyPropertyChanged(BR.bean);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBean((MonitorState) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBean(MonitorState Bean, int fieldId) {
    // BR._all means every property changed, so it is treated like a new bean.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.io_checked) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The mask is copied and cleared under the lock, so changes that arrive while bindings run
      // stay pending for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String beanName = null;
    boolean beanIo_checked = false;
    MonitorState bean = mBean;

    if ((dirtyFlags & 0x7L) != 0) {

            // Example: a mask of 0x2 (only io_checked changed) gives 0x2 & 0x5 = 0, so the name is
            // not read and the text is left alone, while 0x2 & 0x7 is non-zero, so the checked
            // state is rewritten.
            if ((dirtyFlags & 0x5L) != 0 && bean != null) {
              // read bean.name
              beanName = bean.getName();
            }
            // With a null bean the checked state falls back to false and the text stays null.
            if (bean != null) {
              // read bean.io_checked
              beanIo_checked = bean.getIo_checked();
            }
    }
    if ((dirtyFlags & 0x5L) != 0) {

      TextViewBindingAdapter.setText(this.ckStateItem, beanName);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      CompoundButtonBindingAdapter.setChecked(this.ckStateItem, beanIo_checked);
    }
  }
}
