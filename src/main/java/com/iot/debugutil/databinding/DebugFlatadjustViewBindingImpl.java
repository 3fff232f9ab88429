/*
 * Concrete binding for the tab and pager screen. It finds the three views through an id-to-slot
 * table, passes them to the parent in its parameter order, and keeps the root ConstraintLayout. A
 * single dirty bit is set during construction and cleared when executeBindings runs. That run
 * changes no view, so the binding's only state is whether a rebind is pending.
 */
package com.iot.debugutil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.iot.debugutil.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class DebugFlatadjustViewBindingImpl extends DebugFlatadjustViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and the top bar, tab layout and pager take slots 1, 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.vip, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public DebugFlatadjustViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 counts the root plus three ids, and it must match the largest slot in the table
        // plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DebugFlatadjustViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, tabLayout comes first in the parent's parameters but is read from slot 2,
        // and topBar comes from slot 1.
        super(bindingComponent, root, 0
            , (TabLayout) bindings[2]
            , (QMUITopBarLayout) bindings[1]
            , (ViewPager2) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The all-ones initial value becomes 1, the only bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        // requestRebind defers executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag counts as pending, which is the case from construction until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is discarded, and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields registered, change notifications never mark the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are zeroed under the same lock that hasPendingBindings uses, and no view
            // is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
