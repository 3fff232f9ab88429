/*
 * Keeps the CheckBox label in sync with a LadderRegisterInfo. setBean registers the bean as
 * observed field 0, sets a dirty bit and requests a rebind. onFieldChange turns change
 * notifications from that bean into more dirty bits. executeBindings later snapshots and clears
 * the bits under the lock, reads the bean's display text and writes it to the CheckBox. A null
 * bean leads to null text being set.
 */
package com.iot.debugutil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.iot.debugutil.BR;

public class LadderRegisterItemBindingImpl extends LadderRegisterItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is needed: mapBindings fills slot 0 with the root and slot 1 with the
        // CheckBox.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LadderRegisterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LadderRegisterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, is the bean that setBean registers for change notifications.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            );
        // Tags are cleared once the views are captured in fields; setRootTag then links the root
        // to this binding.
        this.floorInfo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the "null" flag, meaning a full refresh; any set bit within 0x7L makes
                // executeBindings rewrite the text.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids other than BR.bean so the caller can tell the variable does not
        // belong to this layout.
        if (BR.bean == variableId) {
            setBean((com.iot.debugutil.bean.LadderRegisterInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.iot.debugutil.bean.LadderRegisterInfo Bean) {
        // updateRegistration moves the slot-0 listener from the previous bean to this one, so
        // later changes to the old bean no longer refresh the view.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's own bean property; the rebind request below
        // schedules the view update.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is used, holding the bean registered in setBean; any other slot is
                // reported as unhandled.
                return onChangeBean((com.iot.debugutil.bean.LadderRegisterInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.iot.debugutil.bean.LadderRegisterInfo Bean, int fieldId) {
        // BR._all means the whole bean changed and BR.display only its text. Both set a bit and
        // return true so a rebind follows; other property ids return false and leave the view as
        // is.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.display) {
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
            // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits
            // and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.iot.debugutil.bean.LadderRegisterInfo bean = mBean;
        java.lang.String beanDisplay = null;

        // 0x7L covers all three flags; for example a display change sets 0x2L, 0x2L & 0x7L is
        // nonzero, so the text is reread.
        if ((dirtyFlags & 0x7L) != 0) {



                if (bean != null) {
                    // read bean.display
                    beanDisplay = bean.getDisplay();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs whenever any flag was set, so clearing the bean (null) writes null text instead
            // of keeping the old label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.floorInfo, beanDisplay);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): bean.display
        flag 2 (0x4L): null
    flag mapping end*/
}
