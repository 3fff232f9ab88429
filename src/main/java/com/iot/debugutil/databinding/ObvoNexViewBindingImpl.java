/*
 * Builds the binding for step_debug_view. Its constructor walks the inflated tree once into a
 * seven-slot array and hands the casts to the parent's fields. The root has its own id, so it
 * lands in main rather than in a private root field. It then tags the root and schedules the first
 * pass. A synchronized dirty flag marks that pass as pending until executeBindings clears it.
 */
package com.iot.debugutil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.iot.debugutil.R;

public class ObvoNexViewBindingImpl extends ObvoNexViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 6; slot 0 is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.tab_state, 2);
        sViewsWithIds.put(R.id.frgContainer, 3);
        sViewsWithIds.put(R.id.recycler_menu, 4);
        sViewsWithIds.put(R.id.fragmentContainerView, 5);
        sViewsWithIds.put(R.id.bt_connect, 6);
    }

    /**
     * Every bit set at start, so hasPendingBindings reports true from construction.
     */
    private long mDirtyFlags = -1L;

    public ObvoNexViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 7 slots: the root plus six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ObvoNexViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, and each index must match the table.
        // For example, btConnect is slot 6 because R.id.bt_connect was put at 6, and main is slot
        // 0, the root.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[1]
            );
        // Uses main for the root's tag, since the root is that field; this runs only after super
        // has assigned it.
        this.main.setTag(null);
        // Registers this binding on the root view so a lookup from the view returns it.
        setRootTag(root);
        // Last step, so the first pass is queued only once every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit replaces the all-ones start value; any nonzero value still means
                // pending.
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock, so scheduling does not hold the binding's monitor.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // The layout has no bound expressions, so only the dirty flags are cleared.
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
