/*
 * Binds a screen layout that holds a top bar, a fragment container and two included layouts, and
 * passes each binding step on to the includes. mapBindings fills a five-slot array that the
 * constructor hands to the parent. The includes are then linked as contained bindings and observed
 * as local fields 0 for baseState and 1 for baseIo. A change notice from either include sets its
 * own dirty bit, invalidateAll sets bit 2 and cascades to both includes, and executeBindings
 * clears the bits and runs each include's pass.
 */
package com.iot.debugutil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.iot.debugutil.BR;
import com.iot.debugutil.R;

public class LimiterTestViewBindingImpl extends LimiterTestViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Includes must be direct children of the root, in this order.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Slot 0 is the root that holds the includes; the two tags map to slots 1 and 2, which the
        // constructor casts to the test and io bindings.
        sIncludes.setIncludes(0,
            new String[] {"base_state_test_view", "base_state_io_view"},
            new int[] {1, 2},
            new int[] {R.layout.base_state_test_view, R.layout.base_state_io_view});
        // topBar and frg_container have ids but no expressions, so they take the last slots, 3 and
        // 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 3);
        sViewsWithIds.put(R.id.frg_container, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LimiterTestViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0 and one per view or include after it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LimiterTestViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each included binding is an observed field, so it can mark this one dirty.
        super(bindingComponent, root, 2
            , (com.iot.debugutil.databinding.BaseStateIoViewBinding) bindings[2]
            , (com.iot.debugutil.databinding.BaseStateTestViewBinding) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[3]
            );
        // Linking the includes has to follow super, because baseState and baseIo are only stored
        // by that call.
        setContainedBinding(this.baseState);
        setContainedBinding(this.baseIo);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is invalidateAll; the includes are invalidated directly below.
                mDirtyFlags = 0x4L;
        }
        // The includes are invalidated after this lock is released, so their own locks are never
        // taken while this one is held.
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
        // A pending include counts as pending here, so a parent with clear flags but a dirty
        // include still reports true.
        if (baseState.hasPendingBindings()) {
            return true;
        }
        if (baseIo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Every id is accepted and nothing is stored, since the layout declares no variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The includes get the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        baseState.setLifecycleOwner(lifecycleOwner);
        baseIo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 is baseState and 1 is baseIo, as in the flag mapping; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBaseState((com.iot.debugutil.databinding.BaseStateTestViewBinding) object, fieldId);
            case 1 :
                return onChangeBaseIo((com.iot.debugutil.databinding.BaseStateIoViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseState(com.iot.debugutil.databinding.BaseStateTestViewBinding BaseState, int fieldId) {
        // Only a whole-object notice (BR._all) sets the bit; for example a baseState notice turns
        // flags 0x0 into 0x1, so hasPendingBindings stays true until the next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBaseIo(com.iot.debugutil.databinding.BaseStateIoViewBinding BaseIo, int fieldId) {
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
            // No expressions here; each include runs its own pass below.
            mDirtyFlags = 0;
        }
        // Both includes run even when only one bit was set, because the flags are cleared before
        // either pass starts.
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
