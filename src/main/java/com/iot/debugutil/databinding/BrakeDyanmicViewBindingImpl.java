/*
 * Concrete binding for brake_dyanmic_view that finds its views once, makes the included
 * base_state_test_view binding its child and keeps a bit mask of pending work. Construction maps
 * the view tree into an array, hands the entries to the abstract parent, then calls invalidateAll
 * so a first bind is scheduled. invalidateAll and onFieldChange set bits in mDirtyFlags, and
 * hasPendingBindings reads them together with the child's state. executeBindings clears them and
 * forwards to the included binding, and every access to mDirtyFlags is made under the instance
 * lock.
 */
package com.iot.debugutil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.iot.debugutil.BR;
import com.iot.debugutil.R;

public class BrakeDyanmicViewBindingImpl extends BrakeDyanmicViewBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at 0, the include at 1, topBar at 2 and frg_container at 3; the
        // include sits under the root (index 0) and fills slot 1 with its binding.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"base_state_test_view"},
            new int[] {1},
            new int[] {R.layout.base_state_test_view});
        // Maps resource ids to array slots so the tree walk can place views that carry no binding
        // expressions; each slot must stay below the size 4 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 2);
        sViewsWithIds.put(R.id.frg_container, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BrakeDyanmicViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The tree is mapped inside the this(...) argument because Java requires the delegating
        // call to come first; the private constructor then reads the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BrakeDyanmicViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which onFieldChange uses as slot 0 for
        // baseState; the casts pick slots from the static tables, so bindings[3] is the view with
        // id frg_container.
        super(bindingComponent, root, 1
            , (com.iot.debugutil.databinding.BaseStateTestViewBinding) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[2]
            );
        // Makes this binding the parent of the included one so its rebinds are driven from here.
        setContainedBinding(this.baseState);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag the tree walk reads; setRootTag then stores this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1 in the mapping below; any nonzero value keeps hasPendingBindings
                // true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        // Passed on so the included view is rebound in the same pass.
        baseState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked outside the lock, so this instance's monitor is not held while the
        // child takes its own.
        if (baseState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included binding observes with the same owner.
        baseState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBaseState((com.iot.debugutil.databinding.BaseStateTestViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseState(com.iot.debugutil.databinding.BaseStateTestViewBinding BaseState, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0 and returns true; any other field id
        // returns false, reporting that nothing here depends on it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the child runs, so a change that arrives during the
            // pass sets a fresh bit rather than being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(baseState);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseState
        flag 1 (0x2L): null
    flag mapping end*/
}
