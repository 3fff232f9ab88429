/*
 * Pushes a FloorServerBean into the floor row and keeps the views in step with the bean's property
 * changes. setBean, or setVariable with BR.bean, does three things: it registers a listener on the
 * bean as local field 0, stores the bean, and sets dirty bit 0x1. Later, a property change arrives
 * through onFieldChange, and onChangeBean turns it into one bit per property. Each pass of
 * executeBindings snapshots and clears the dirty word under the lock, then reads and applies only
 * the properties whose masks match. The three LinearLayouts are found by id only and receive no
 * data.
 */
package com.iot.debugutil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.iot.debugutil.BR;
import com.iot.debugutil.R;
import com.iot.debugutil.bean.FloorServerBean;

public class FloorDetailItemBindingImpl extends FloorDetailItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the three LinearLayouts are looked up by id. The five data-bound views in slots 1
        // to 5 are found through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ln_stop, 6);
        sViewsWithIds.put(R.id.ln_front, 7);
        sViewsWithIds.put(R.id.ln_rear, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FloorDetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 slots are the root, five bound views and three layouts found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FloorDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the bean at index 0, is observed for changes.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Clears the binding tags used during mapping from the five data-bound views.
        this.display.setTag(null);
        this.doorFront.setTag(null);
        this.doorRear.setTag(null);
        this.floor.setTag(null);
        this.isStop.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, the full-refresh bit. Every apply mask in executeBindings
                // includes it, so invalidateAll rewrites all five views.
                mDirtyFlags = 0x20L;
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
        // Any other id leaves the variable unset and returns false, so the caller learns that this
        // layout has no such variable.
        if (BR.bean == variableId) {
            setBean((com.iot.debugutil.bean.FloorServerBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable FloorServerBean Bean) {
        // Moves the slot-0 listener from any previous bean to the new one, so the old bean's
        // changes no longer reach this row.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 means the whole bean was replaced, and each apply mask includes it, so all
            // five views are rewritten.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that its bean variable has a new value.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed object, and any other index reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.iot.debugutil.bean.FloorServerBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(FloorServerBean Bean, int fieldId) {
        // BR._all means any property may have changed, so it is handled like a replaced bean.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // The bits are display 0x2, stop 0x4, frontDoor 0x8 and rearDoor 0x10. There is no bit for
        // floor, so the floor text only changes through bit 0x1 or 0x20.
        if (fieldId == BR.display) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.stop) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.frontDoor) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.rearDoor) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // A property this row does not show returns false, and no rebind is marked.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears under the lock, so a change arriving during the pass sets fresh
            // bits for the next pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean beanRearDoor = false;
        java.lang.String beanDisplay = null;
        boolean beanFrontDoor = false;
        // Reads a local copy of the bean once. If it is null, the strings stay null and the
        // booleans stay false, so the texts clear and the boxes uncheck.
        com.iot.debugutil.bean.FloorServerBean bean = mBean;
        boolean beanStop = false;
        java.lang.String beanFloor = null;

        // 0x3f covers bits 0 to 5, so the bean is read only if some bit is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {
                // Each mask is the property's own bit plus 0x1 (bean replaced) and 0x20 (full
                // refresh). For display that is 0x2 | 0x1 | 0x20 = 0x23, and for rearDoor 0x10 |
                // 0x1 | 0x20 = 0x31.
                if ((dirtyFlags & 0x23L) != 0 && bean != null) {
                    // read bean.display
                    beanDisplay = bean.getDisplay();
                }
                if ((dirtyFlags & 0x31L) != 0 && bean != null) {
                    // read bean.rearDoor
                    beanRearDoor = bean.getRearDoor();
                }
                if ((dirtyFlags & 0x21L) != 0 && bean != null) {
                    // read bean.floor
                    beanFloor = bean.getFloor();
                }
                if ((dirtyFlags & 0x25L) != 0 && bean != null) {
                    // read bean.stop
                    beanStop = bean.getStop();
                }
                if ((dirtyFlags & 0x29L) != 0 && bean != null) {
                    // read bean.frontDoor
                    beanFrontDoor = bean.getFrontDoor();
                }
        }
        // Trace of a display-only change: dirtyFlags is 0x2, and 0x2 & 0x23 is nonzero. Against
        // 0x29, 0x31, 0x21 and 0x25 the result is 0, so only the display text is rewritten.
        if ((dirtyFlags & 0x23L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.display, beanDisplay);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.doorFront, beanFrontDoor);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.doorRear, beanRearDoor);
        }
        // The floor mask 0x21 has no property bit, so floor is applied only on a bean replacement
        // or a full refresh.
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.floor, beanFloor);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.isStop, beanStop);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): bean.display
        flag 2 (0x4L): bean.stop
        flag 3 (0x8L): bean.frontDoor
        flag 4 (0x10L): bean.rearDoor
        flag 5 (0x20L): null
    flag mapping end*/
}
