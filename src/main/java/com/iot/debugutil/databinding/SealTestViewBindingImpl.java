package com.iot.debugutil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.iot.debugutil.BR;
import com.iot.debugutil.R;

/**
 * Binds seal_test_view, which nests two included layouts as child bindings beside a top bar and a
 * fragment container. The parent observes both children as local fields 0 and 1, invalidates them
 * together with itself, and runs their pending bindings inside its own executeBindings. The parent
 * has no expressions of its own. Its dirty bits only record a full invalidate (0x4) or a child
 * that reported every property changed (0x1 for baseState, 0x2 for baseSpeed).
 */
public class SealTestViewBindingImpl extends SealTestViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The array size 5 matches the slot count; setIncludes(0, ...) says both includes sit
        // directly under the root at slot 0, placing base_state_test_view in slot 1 and
        // base_state_speed_view in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0
                , new String[] {"base_state_test_view", "base_state_speed_view"}
                , new int[] {1, 2}
                , new int[] {R.layout.base_state_test_view,
                R.layout.base_state_speed_view});
        // Plain views found by id take slots 3 and 4, after the two include slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 3);
        sViewsWithIds.put(R.id.frg_container, 4);
    }

    public SealTestViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings also creates the included bindings and stores them in slots 1 and 2, so
        // those slots hold binding objects, not views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SealTestViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable local fields, one for each nested binding; arguments
        // follow the superclass parameter order, so baseSpeed (slot 2) precedes baseState (slot
        // 1).
        super(bindingComponent, root, 2
                , (com.iot.debugutil.databinding.BaseStateSpeedViewBinding) bindings[2]
                , (com.iot.debugutil.databinding.BaseStateTestViewBinding) bindings[1]
                , (androidx.fragment.app.FragmentContainerView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[3]
        );
        // Registers each child with this parent, so a child's rebind requests go through the
        // parent instead of running separately.
        setContainedBinding(this.baseSpeed);
        setContainedBinding(this.baseState);
        this.main.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the full-invalidate flag; assignment also drops any pending child flags,
                // because the children are invalidated directly next.
                mDirtyFlags = 0x4L;
        }
        // Children must be invalidated too, or their views would keep stale values after a full
        // rebind of the parent.
        baseState.invalidateAll();
        baseSpeed.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending if either child still has work, even when its own flags are
        // 0.
        if (baseState.hasPendingBindings()) {
            return true;
        }
        if (baseSpeed.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the same owner to both children keeps lifecycle-aware observers in the included
        // layouts tied to the parent's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        baseState.setLifecycleOwner(lifecycleOwner);
        baseSpeed.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is baseState and 1 is baseSpeed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBaseState((com.iot.debugutil.databinding.BaseStateTestViewBinding) object, fieldId);
            case 1 :
                return onChangeBaseSpeed((com.iot.debugutil.databinding.BaseStateSpeedViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseState(com.iot.debugutil.databinding.BaseStateTestViewBinding BaseState, int fieldId) {
        // Only a change reported as BR._all sets a flag; a change to a single property returns
        // false, leaving this binding untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBaseSpeed(com.iot.debugutil.databinding.BaseStateSpeedViewBinding BaseSpeed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // For example, flags 0x0 become 0x2 here, so hasPendingBindings turns true.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change raised during their pass
            // marks this binding dirty again rather than being lost.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending work now, baseState first, then baseSpeed.
        executeBindingsOn(baseState);
        executeBindingsOn(baseSpeed);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseState
        flag 1 (0x2L): baseSpeed
        flag 2 (0x4L): null
    flag mapping end*/
}
