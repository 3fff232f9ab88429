/*
 * Shows or hides the three password edit fields depending on the bean's level. setBean, and level
 * changes reported by the bean, set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits under a lock, reads the level once, and sets all three visibilities
 * from it. Bit 0x1 means a new bean, 0x2 a level change, and 0x4 a full invalidation, so the mask
 * 0x7 catches any of them.
 */
package com.iot.debugutil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.iot.debugutil.BR;
import com.iot.debugutil.R;
import com.iot.debugutil.bean.PwdLevelBean;

public class ModifyPwdViewBindingImpl extends ModifyPwdViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 9 come from ids. Slots 0 to 3, the root and the three edit fields, are not in
        // this table, and mapBindings fills them from the views' binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.img_close, 5);
        sViewsWithIds.put(R.id.loadView, 6);
        sViewsWithIds.put(R.id.img_third, 7);
        sViewsWithIds.put(R.id.img_second, 8);
        sViewsWithIds.put(R.id.img_first, 9);
    }

    public ModifyPwdViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ModifyPwdViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, slot 0. setBean fills it through
        // updateRegistration, and onFieldChange receives changes from it. The edit fields arrive
        // in reverse order, so bindings[3] is the first field and bindings[1] the third.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (com.qmuiteam.qmui.widget.QMUILoadingView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        // The binding tags were only needed to find these views in mapBindings, so they are
        // cleared once the views are held in fields.
        this.editLevelFirst.setTag(null);
        this.editLevelSecond.setTag(null);
        this.editLevelThird.setTag(null);
        this.main.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x7 mask, so the first pass after construction sets all
                // three visibilities even when no bean has been set yet.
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
        // Only BR.bean is accepted. Any other id returns false and changes nothing.
        if (BR.bean == variableId) {
            setBean((PwdLevelBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable PwdLevelBean Bean) {
        // Moves the slot-0 listener onto the new bean so that its later property changes reach
        // onFieldChange.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // The flag is set before the rebind request, so the pass that follows sees the new
            // bean.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that its bean variable changed. This is separate from
        // the view update that requestRebind schedules.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only registered slot, and it holds the bean.
            case 0 :
                return onChangeBean((PwdLevelBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(PwdLevelBean Bean, int fieldId) {
        // BR._all is treated like a new bean and sets 0x1, and BR.level sets 0x2. Any other
        // property returns false, so no rebind is requested for it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.level) {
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
            // The flags are copied and cleared under the lock, so a change marked while this pass
            // runs is kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The level stays 0 when the bean is null, which hides all three fields.
        int intLevel = 0;
        boolean if_LevelSmall = false;
        boolean levelGreaterOrEqualTo1 = false;
        int thirdVisibility = 0;
        boolean levelGreaterOrEqualTo2 = false;
        PwdLevelBean bean = mBean;
        int secondVisibility = 0;
        int firstVisibility = 0;

        // each level field is shown only once the bean's level reaches it
        if ((dirtyFlags & 0x7L) != 0) {

                // A null bean leaves intLevel at 0 instead of failing.
                if (bean != null) {
                    // read bean.level
                    intLevel = bean.getLevel();
                }

                // read bean.level >= 1
                levelGreaterOrEqualTo1 = (intLevel) >= (1);
                // read bean.level >= 2
                levelGreaterOrEqualTo2 = (intLevel) >= (2);
                // read bean.level < 3
                if_LevelSmall = (intLevel) < (3);
                if((dirtyFlags & 0x7L) != 0) {
                    if(levelGreaterOrEqualTo2) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(levelGreaterOrEqualTo1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(if_LevelSmall) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // read bean.level < 3 ? View.GONE : View.VISIBLE
                thirdVisibility = ((if_LevelSmall) ? (View.GONE) : (View.VISIBLE));
                // read bean.level >= 2 ? View.VISIBLE : View.GONE
                secondVisibility = ((levelGreaterOrEqualTo2) ? (View.VISIBLE) : (View.GONE));
                // read bean.level >= 1 ? View.VISIBLE : View.GONE
                firstVisibility = ((levelGreaterOrEqualTo1) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: level 2 gives VISIBLE for the first and second fields and GONE for the third,
        // because 2 < 3. Level 0, a negative level or a null bean hides all three, and any level
        // of 3 or more shows all three.
        if ((dirtyFlags & 0x7L) != 0) {
            this.editLevelFirst.setVisibility(firstVisibility);
            this.editLevelSecond.setVisibility(secondVisibility);
            this.editLevelThird.setVisibility(thirdVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
