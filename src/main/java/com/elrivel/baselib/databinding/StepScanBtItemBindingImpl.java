/*
 * Concrete binding for step_scan_bt_item that copies a Bluetooth device's address and name into
 * two text views. The constructor maps the root card, the two tagged text views and the id-bearing
 * container into a four-slot array, then invalidates everything. setBtBean stores the device, sets
 * its dirty bit and asks for a rebind. executeBindings later takes and clears the bits under the
 * lock and, if any bit is set, reads the device and updates both texts.
 */
package com.elrivel.baselib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivel.baselib.BR;
import com.elrivel.baselib.R;

public class StepScanBtItemBindingImpl extends StepScanBtItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The container is found by id in slot 3; slots 1 and 2 hold the name and address views,
        // which are found by their binding tags.
        sViewsWithIds.put(R.id.itemView, 3);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    /**
     * Bit 0 (0x1) marks a new device, and bit 1 (0x2) marks a full invalidation.
     */
    private long mDirtyFlags = -1L;
    public StepScanBtItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StepScanBtItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMac.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-invalidation bit, which executeBindings
                // handles the same way as a device change.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller that this binding has no such
        // variable.
        if (BR.btBean == variableId) {
            setBtBean((android.bluetooth.BluetoothDevice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBtBean(@Nullable android.bluetooth.BluetoothDevice BtBean) {
        this.mBtBean = BtBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.btBean);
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
            // Copying and clearing under the lock means a setter that runs during the update sets
            // fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String btBeanMac = null;
        android.bluetooth.BluetoothDevice btBean = mBtBean;
        java.lang.String btBeanName = null;

        // The mask 0x3 covers both bits; for example, after setBtBean alone the flags are 0x1, and
        // 0x1 & 0x3 is nonzero, so the device is read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null device both strings stay null, and both text views are emptied.
                if (btBean != null) {
                    // read btBean.address
                    btBeanMac = btBean.getAddress();
                    // read btBean.name
                    btBeanName = btBean.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMac, btBeanMac);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, btBeanName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): btBean
        flag 1 (0x2L): null
    flag mapping end*/
}
