/*
 * Builds the binding for step_fast_run_view by collecting the layout's views into a slot array in
 * one tree walk and passing them to the parent constructor. The root ConstraintLayout fills the
 * parent's main field, so no separate root field is kept. The layout has no variables or
 * expressions. invalidateAll sets a pending flag and schedules a rebind, hasPendingBindings
 * reports that flag, and executeBindings only clears it. The flag is read and written under this
 * object's monitor.
 */
package com.iot.debugutil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.iot.debugutil.R;

public class StepFastRunViewBindingImpl extends StepFastRunViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets null here.
        sIncludes = null;
        // Id-to-slot table. Slot 0 is the root, and the five ids take slots 1 to 5, which is why
        // mapBindings is asked for 6 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.loadView, 2);
        sViewsWithIds.put(R.id.frg_content, 3);
        sViewsWithIds.put(R.id.btn_self_study, 4);
        sViewsWithIds.put(R.id.btn_nex_step, 5);
    }

    public StepFastRunViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings traverses the view tree under root once and fills the slots from the table
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private StepFastRunViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes main; the others follow the table, e.g. btnNexStep is slot 5
        // from R.id.btn_nex_step.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            , (com.qmuiteam.qmui.widget.QMUILoadingView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[1]
            );
        // Clears the root's tag through main once the views are mapped.
        this.main.setTag(null);
        // Records this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Called last, once every field is set, so the scheduled rebind runs against a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Defers the work; executeBindings runs later rather than inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings sets the flag back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The observed-field count is 0, so no field change is ever acted on.
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing to evaluate, so executing bindings just marks the binding as up to date.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
