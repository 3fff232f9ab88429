/*
 * Concrete binding for the calibration screen that owns two included child bindings and keeps them
 * in step with itself. Both children are registered as contained bindings in observable slots 0
 * and 1, so a change reported by either one sets its own dirty bit here. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass on to the children, so a
 * rebind of this binding also runs theirs. This binding has no variables of its own, so its work
 * is only to coordinate the children.
 */
package com.iot.debugutil.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.iot.debugutil.BR;
import com.iot.debugutil.R;

public class CoderCalibrationViewBindingImpl extends CoderCalibrationViewBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 5 is the total slot count. setIncludes at index 0 records that the root directly
        // contains the two included layouts, placed in slots 1 and 2 by their layout names.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0
            , new String[] {"base_state_test_view", "base_state_io_view"}
            , new int[] {1, 2}
            , new int[] {R.layout.base_state_test_view,
                R.layout.base_state_io_view});
        // topBar and frg_container take slots 3 and 4, after the included layouts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 3);
        sViewsWithIds.put(R.id.frg_container, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CoderCalibrationViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing sIncludes lets mapBindings create the child bindings for slots 1 and 2, not just
        // find their views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CoderCalibrationViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for baseState and 1 for baseIo, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.iot.debugutil.databinding.BaseStateIoViewBinding) bindings[2]
            , (com.iot.debugutil.databinding.BaseStateTestViewBinding) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[3]
            );
        // Links each child to this binding so that its changes reach onFieldChange. This must come
        // after super has assigned the fields, which would otherwise still be null.
        setContainedBinding(this.baseIo);
        setContainedBinding(this.baseState);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the full-rebind bit, above the two child bits 0x1 and 0x2.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated as well, so the single requestRebind that follows refreshes
        // all three bindings.
        baseState.invalidateAll();
        baseIo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts, so this can return true even when this binding's
        // own flags are zero.
        if (baseState.hasPendingBindings()) {
            return true;
        }
        if (baseIo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value; the children's variables are set on
        // baseState and baseIo directly.
        boolean variableSet = true;
            return variableSet;
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so that both children use the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        baseState.setLifecycleOwner(lifecycleOwner);
        baseIo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is baseState and slot 1 is baseIo, the order in which the constructor registered
        // them.
        switch (localFieldId) {
            case 0 :
                return onChangeBaseState((com.iot.debugutil.databinding.BaseStateTestViewBinding) object, fieldId);
            case 1 :
                return onChangeBaseIo((com.iot.debugutil.databinding.BaseStateIoViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseState(com.iot.debugutil.databinding.BaseStateTestViewBinding BaseState, int fieldId) {
        // Only a whole-object change from a child sets a bit. executeBindings does not read that
        // bit and runs both children anyway.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBaseIo(com.iot.debugutil.databinding.BaseStateIoViewBinding BaseIo, int fieldId) {
        // Same rule as for baseState, but using bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // After this binding's flags are cleared, each child's pending bindings run, baseState
        // first and then baseIo.
        executeBindingsOn(baseState);
        executeBindingsOn(baseIo);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseState
        flag 1 (0x2L): baseIo
        flag 2 (0x4L): null
    flag mapping end*/
}
