/*
 * Concrete binding for step_scan_bt_view that keeps the connectInfo text in step with the btName
 * of a BlueConnectInfo object. setBean registers the object as observed field 0, stores it, marks
 * it dirty and asks for a rebind. Change notifications from the object then arrive in
 * onFieldChange, which sets a dirty bit for a whole-object or btName change. executeBindings takes
 * and clears the bits under the lock and, when any bit is set, writes btName to connectInfo. The
 * other four views are only located and exposed.
 */
package com.elrivel.baselib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivel.baselib.BR;
import com.elrivel.baselib.R;

public class StepScanBtViewBindingImpl extends StepScanBtViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These four views are found by id in slots 2 to 5; connectInfo has no entry here and is
        // found by its binding tag in slot 1.
        sViewsWithIds.put(R.id.topBar, 2);
        sViewsWithIds.put(R.id.loading, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.btnFresh, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bit 0 (0x1) marks a new or wholly changed bean, bit 1 (0x2) a btName change, and bit 2 (0x4)
     * a full invalidation.
     */
    private long mDirtyFlags = -1L;
    public StepScanBtViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private StepScanBtViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used to observe the bean.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (com.qmuiteam.qmui.widget.QMUILoadingView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[2]
            );
        this.connectInfo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.bean == variableId) {
            setBean((com.elrivel.baselib.bluetooth.BlueConnectInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.elrivel.baselib.bluetooth.BlueConnectInfo Bean) {
        // Moves the change listener from any previous bean to this one, so a replaced object no
        // longer triggers rebinds; with null, no object is observed.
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
        // Only slot 0 exists; a true result tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.elrivel.baselib.bluetooth.BlueConnectInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.elrivel.baselib.bluetooth.BlueConnectInfo Bean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.btName) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanBtName = null;
        com.elrivel.baselib.bluetooth.BlueConnectInfo bean = mBean;

        // The mask 0x7 covers all three bits; for example, a btName notification leaves the flags
        // at 0x2, and 0x2 & 0x7 is nonzero, so btName is read again.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null bean leaves the string null, which empties connectInfo.
                if (bean != null) {
                    // read Bean.btName
                    beanBtName = bean.getBtName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.connectInfo, beanBtName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): Bean
        flag 1 (0x2L): Bean.btName
        flag 2 (0x4L): null
    flag mapping end*/
}
