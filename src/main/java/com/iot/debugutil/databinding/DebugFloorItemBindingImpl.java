/*
 * Concrete binding for the floor list item. It locates the three text views through an id-to-slot
 * table, hands them to the parent, and keeps the root ConstraintLayout privately. A one-bit dirty
 * flag is set at construction and cleared by executeBindings, which updates no view.
 */
package com.iot.debugutil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iot.debugutil.R;

public class DebugFloorItemBindingImpl extends DebugFloorItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, and floor, value and setting take slots 1, 2 and 3.
        sViewsWithIds.put(R.id.floor, 1);
        sViewsWithIds.put(R.id.value, 2);
        sViewsWithIds.put(R.id.setting, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public DebugFloorItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the root plus three ids, so any new id in the table needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DebugFloorItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, the parent expects floor, setting, value, so it receives slots 1, 3 and 2
        // in that order.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag associates this binding with it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones start value with the single bit used here.
                mDirtyFlags = 0x1L;
        }
        // The rebind is scheduled rather than run inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from construction until executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No value is stored, and the call reports true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so field changes never request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the dirty flags are cleared, under the lock, and the views keep their contents.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
