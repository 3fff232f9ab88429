/*
 * Keeps three check boxes in a constraint-layout root in step with the boolean getters inspect,
 * inspectUp and inspectDn of a BaseEleState. Changes are recorded as bits in the mDirtyFlags mask.
 * setBean and onFieldChange OR bits in, and invalidateAll replaces the mask with 0x10.
 * executeBindings takes and clears the mask under the object's lock, then reads and writes only
 * the values whose bits are set. Bit 0x1 (new bean) and bit 0x10 (invalidate) are part of every
 * box's mask, so either one refreshes all three boxes.
 */
package com.iot.debugutil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.iot.debugutil.BR;
import com.iot.debugutil.R;

public class BaseStateIoViewBindingImpl extends BaseStateIoViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with ids get fixed slots in the bindings array, matching the casts in the private
        // constructor: view_center goes to slot 4 and tv_fault to slot 5. The root and the check
        // boxes fill slots 0 to 3 without being listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_center, 4);
        sViewsWithIds.put(R.id.tv_fault, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BaseStateIoViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BaseStateIoViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only field 0, the bean, is ever
        // registered. tvFault comes from slot 5 but viewCenter from slot 4.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[4]
            );
        this.ckIo1.setTag(null);
        this.ckIo2.setTag(null);
        this.ckIo3.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets all three boxes even if
        // setBean is never called; with no bean the boxes end up unchecked.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any earlier bits; nothing is missed because
                // 0x10 alone selects every read and write in executeBindings.
                mDirtyFlags = 0x10L;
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
        // Only BR.bean is accepted; any other id leaves state untouched and returns false, and a
        // value of another type fails at the cast.
        if (BR.bean == variableId) {
            setBean((com.iot.debugutil.bean.BaseEleState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.iot.debugutil.bean.BaseEleState Bean) {
        // Observes the new bean as local field 0, so its property changes arrive in onFieldChange
        // with localFieldId 0.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.iot.debugutil.bean.BaseEleState) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.iot.debugutil.bean.BaseEleState Bean, int fieldId) {
        // BR._all reuses bit 0x1. inspect, inspectUp and inspectDn set 0x2, 0x4 and 0x8, and an
        // unknown field id returns false without touching the mask.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.inspect) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.inspectUp) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.inspectDn) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared in one locked step, so bits set while the views are being
        // updated stay for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean beanInspectDnJavaLangBooleanFalse = false;
        com.iot.debugutil.bean.BaseEleState Bean = mBean;
        boolean beanInspectUpJavaLangBooleanFalse = false;
        boolean beanInspectJavaLangBooleanFalse = false;

        if ((dirtyFlags & 0x1fL) != 0) {
            // Each mask is the bean bit, the field's own bit and the invalidate bit: 0x19 is 0x1 |
            // 0x8 | 0x10. If only inspect changed, the mask is 0x2, so 0x19 & 0x2 and 0x15 & 0x2
            // are 0 and only the 0x13 block runs.
            if ((dirtyFlags & 0x19L) != 0) {
                if (Bean != null) {
                    // read bean.inspectDn
                    beanInspectDnJavaLangBooleanFalse = Bean.getInspectDn();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (Bean != null) {
                    // read bean.inspectUp
                    beanInspectUpJavaLangBooleanFalse = Bean.getInspectUp();
                }
            }
            if ((dirtyFlags & 0x13L) != 0) {
                if (Bean != null) {
                    // read bean.inspect
                    beanInspectJavaLangBooleanFalse = Bean.getInspect();
                }
            }
        }
        // The write masks repeat the read masks, so each box is set only when its value was just
        // read.
        if ((dirtyFlags & 0x13L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ckIo1, beanInspectJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ckIo2, beanInspectUpJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ckIo3, beanInspectDnJavaLangBooleanFalse);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): bean.inspect
        flag 2 (0x4L): bean.inspectUp
        flag 3 (0x8L): bean.inspectDn
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
