/*
 * Copies the title of a ChangeOrderTitle into textTitle. setBean and invalidateAll mark
 * mDirtyFlags and ask for a rebind, and executeBindings then takes the flags and writes the title.
 * The bean is not observed, so a title changed inside the same bean shows only after setBean is
 * called again or the binding is invalidated.
 */
package com.iot.debugutil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.iot.debugutil.BR;

public class ChangeInfoTitleBindingImpl extends ChangeInfoTitleBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No view is looked up by id. textTitle is found through its binding tag.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * setBean sets bit 0x1 and invalidateAll sets 0x2. The initial -1 sets every bit before the
   * constructor runs.
   */
  private long mDirtyFlags = -1L;
  public ChangeInfoTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ChangeInfoTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable is registered, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for any id other than BR.bean, which tells the caller the variable does not
    // belong to this layout.
    if (BR.bean == variableId) {
      setBean((com.iot.debugutil.bean.ChangeOrderTitle) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setBean(@Nullable com.iot.debugutil.bean.ChangeOrderTitle Bean) {
    this.mBean = Bean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.bean);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Flags are read and cleared together under the lock, so bits set during the pass survive
      // for the next one.
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // bean
    com.iot.debugutil.bean.ChangeOrderTitle bean = mBean;
    // bean.title
    java.lang.String beanTitle = null;


    // The mask 0x3 covers both bits. A null bean leaves beanTitle null, and the view gets null
    // text.
    if ((dirtyFlags & 0x3L) != 0) {



        if (bean != null) {
          // read bean.title
          beanTitle = bean.getTitle();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, beanTitle);
    }
  }
}
