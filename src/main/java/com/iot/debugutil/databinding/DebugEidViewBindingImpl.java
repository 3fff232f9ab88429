/*
 * Fills a DebugEidViewBinding from an inflated debug_eid_view. mapBindings walks the view tree
 * into a ten-element array using the slot table built once per class. The private constructor
 * casts each slot, passes the views up, tags the root and schedules a first rebind. The layout
 * declares no variables, so the only state is mDirtyFlags, guarded by synchronized(this):
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it.
 */
package com.iot.debugutil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.iot.debugutil.R;

public class DebugEidViewBindingImpl extends DebugEidViewBinding  {

    /**
     * Null because no included layout is mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Every view here is found by its id, in slots 1 to 9. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        // The constructor reads bindings by these slot numbers, so changing a number here needs
        // the same change there.
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.btn_main, 2);
        sViewsWithIds.put(R.id.btn_top, 3);
        sViewsWithIds.put(R.id.btn_car, 4);
        sViewsWithIds.put(R.id.eid_value, 5);
        sViewsWithIds.put(R.id.edit_start, 6);
        sViewsWithIds.put(R.id.param, 7);
        sViewsWithIds.put(R.id.sing_param, 8);
        sViewsWithIds.put(R.id.param_value, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DebugEidViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus 9 views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Taking the array as a parameter lets mapBindings run before super, which must be the first
     * statement.
     */
    private DebugEidViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot goes to the base parameter for its field: slot 4, btn_car, comes first and
        // slot 1, topBar, comes last. A cast fails at runtime if the layout changes that view's
        // type.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[8]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root, so a later lookup of the view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is declared in this layout.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change ever marks the binding dirty.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to apply. Clearing the flags makes hasPendingBindings return
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
