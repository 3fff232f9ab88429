/*
 * Concrete binding for brake_dynamic_menu_view with no observed fields, so its only work is
 * finding its views and tracking whether a rebind is pending. The constructor walks the tree once
 * into a six-slot array, hands the views to the parent and calls invalidateAll, which sets the
 * single flag and requests a rebind. executeBindings then just clears the flag.
 */
package com.iot.debugutil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.iot.debugutil.R;

public class BrakeDynamicMenuViewBindingImpl extends BrakeDynamicMenuViewBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so the walk fills slots only from the root and the id
        // table.
        sIncludes = null;
        // Slot 0 is the root and the ids take slots 1 to 5, which fits the array size 6 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.brake1_up, 2);
        sViewsWithIds.put(R.id.brake1_dn, 3);
        sViewsWithIds.put(R.id.brake2_up, 4);
        sViewsWithIds.put(R.id.brake2_dn, 5);
    }

    public BrakeDynamicMenuViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BrakeDynamicMenuViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 means no field slots, so onFieldChange has nothing to route; the casts
        // follow the id table, so brake1Dn is bindings[3] because brake1_dn was put at 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[1]
            );
        // main is the root itself (slot 0), so its marker tag is cleared through that field rather
        // than through a separate root field.
        this.main.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag, and setting it alone makes hasPendingBindings return
                // true.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so every change report is declined.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so clearing the mask is the whole pass; afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
