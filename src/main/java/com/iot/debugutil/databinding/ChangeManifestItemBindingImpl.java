/*
 * Shows one value of a SalesOrderSAPMaterialVOe: its materialNO goes into tvFactory. materialName
 * and materialNum are only located here and are set by other code. setBean and invalidateAll mark
 * mDirtyFlags and request a rebind, and executeBindings takes the flags and writes the text. The
 * bean is not observed, so changes inside it appear only after setBean or invalidateAll.
 */
package com.iot.debugutil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.iot.debugutil.BR;
import com.iot.debugutil.R;

public class ChangeManifestItemBindingImpl extends ChangeManifestItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // material_name and material_num are looked up by id at indexes 2 and 3. tvFactory, at index
    // 1, is found through its binding tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.material_name, 2);
    sViewsWithIds.put(R.id.material_num, 3);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * setBean sets bit 0x1 and invalidateAll sets 0x2. The initial -1 sets every bit until the
   * constructor resets it.
   */
  private long mDirtyFlags = -1L;
  public ChangeManifestItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root, tvFactory, material_name and material_num.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ChangeManifestItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvFactory.setTag(null);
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
    if (BR.bean == variableId) {
      setBean((com.iot.debugutil.bean.SalesOrderSAPMaterialVOe) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setBean(@Nullable com.iot.debugutil.bean.SalesOrderSAPMaterialVOe Bean) {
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
      // Clearing under the lock keeps bits set during this pass for a later pass.
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // bean.materialNO
    java.lang.String beanMaterialNO = null;
    // bean
    com.iot.debugutil.bean.SalesOrderSAPMaterialVOe bean = mBean;


    // Either bit causes a reread, and with no bean tvFactory gets null text. Example: after
    // setBean the flags are 0x1, and 0x1 & 0x3 is 1, so the text is refreshed.
    if ((dirtyFlags & 0x3L) != 0) {



        if (bean != null) {
          // read bean.materialNO
          beanMaterialNO = bean.getMaterialNO();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFactory, beanMaterialNO);
    }
  }
}
