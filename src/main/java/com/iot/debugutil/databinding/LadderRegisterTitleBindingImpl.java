/*
 * Keeps the upTitle text in sync with a LadderRegisterInfo. setBean registers the bean in observed
 * slot 0, raises a dirty bit and requests a rebind. Change events from the bean reach
 * onFieldChange, which raises further bits. executeBindings takes and clears the bits under the
 * lock, then writes the bean's display text, or null when no bean is set, into upTitle.
 */
package com.iot.debugutil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.iot.debugutil.BR;

public class LadderRegisterTitleBindingImpl extends LadderRegisterTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table: mapBindings places the root in slot 0 and upTitle in slot 1, matching the
        // array size of 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LadderRegisterTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LadderRegisterTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, is where setBean registers the bean for change events.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared after capture; setRootTag links the root back to this binding before
        // the first pass is scheduled.
        this.upTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the "null" flag 0x4L, which forces a full refresh of the title on the next
                // pass.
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
        // Only BR.bean is accepted; any other id returns false so the caller knows it was not
        // applied.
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
        // updateRegistration swaps the slot-0 listener from the old bean to this one, so the old
        // object's changes stop reaching this binding.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's own bean property; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the bean from setBean; any other slot is not handled and returns
                // false.
                return onChangeBean((com.iot.debugutil.bean.LadderRegisterInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.iot.debugutil.bean.LadderRegisterInfo Bean, int fieldId) {
        // BR._all marks the whole bean dirty and BR.display only its text; both return true to
        // schedule a rebind, while other ids are ignored.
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
            // Snapshot and reset together under the lock, so a change that arrives during the
            // update sets new bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.iot.debugutil.bean.LadderRegisterInfo bean = mBean;
        java.lang.String beanDisplay = null;

        // 0x7L covers bean, bean.display and the full-refresh flag; e.g. after invalidateAll the
        // bits are 0x4L, 0x4L & 0x7L is nonzero, so the text is read.
        if ((dirtyFlags & 0x7L) != 0) {



                if (bean != null) {
                    // read bean.display
                    beanDisplay = bean.getDisplay();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs whenever any flag is set, so a null bean writes null and clears the previous
            // title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.upTitle, beanDisplay);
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
