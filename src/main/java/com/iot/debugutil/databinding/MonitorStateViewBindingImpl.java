/*
 * Maps the 28 id-bearing views of a ScrollView-rooted layout into the fields of
 * MonitorStateViewBinding. The public constructor has mapBindings fill an array from
 * sViewsWithIds, and the private constructor casts each slot into the superclass constructor. It
 * then tags the root and calls invalidateAll. mDirtyFlags is the only state these methods share:
 * invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it.
 */
package com.iot.debugutil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.iot.debugutil.R;

public class MonitorStateViewBindingImpl extends MonitorStateViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // A null sIncludes means no include tag is expanded, so every slot holds a plain view.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // All 28 views are id-only, numbered in document order after the root.
        sViewsWithIds.put(R.id.state_ele, 1);
        sViewsWithIds.put(R.id.tv_floor, 2);
        sViewsWithIds.put(R.id.img_direct, 3);
        sViewsWithIds.put(R.id.tv_auto, 4);
        sViewsWithIds.put(R.id.img_more_state, 5);
        sViewsWithIds.put(R.id.location_state, 6);
        sViewsWithIds.put(R.id.title_speed, 7);
        sViewsWithIds.put(R.id.speed, 8);
        sViewsWithIds.put(R.id.title_location, 9);
        sViewsWithIds.put(R.id.location, 10);
        sViewsWithIds.put(R.id.line1, 11);
        sViewsWithIds.put(R.id.ladder_single, 12);
        sViewsWithIds.put(R.id.ladder_group, 13);
        sViewsWithIds.put(R.id.load_full, 14);
        sViewsWithIds.put(R.id.over_load, 15);
        sViewsWithIds.put(R.id.line2, 16);
        sViewsWithIds.put(R.id.door_layout, 17);
        sViewsWithIds.put(R.id.door_state, 18);
        sViewsWithIds.put(R.id.door, 19);
        sViewsWithIds.put(R.id.lock_state, 20);
        sViewsWithIds.put(R.id.lock, 21);
        sViewsWithIds.put(R.id.safe_circle, 22);
        sViewsWithIds.put(R.id.safety, 23);
        sViewsWithIds.put(R.id.parent_fault, 24);
        sViewsWithIds.put(R.id.tv_fault, 25);
        sViewsWithIds.put(R.id.parent_run_count, 26);
        sViewsWithIds.put(R.id.run_count, 27);
        sViewsWithIds.put(R.id.sys_time, 28);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * mapBindings walks the tree under root and stores each view whose id is a key in
     * sViewsWithIds at that key's value, so the view with R.id.speed lands in slot 8.
     */
    public MonitorStateViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots: the root at 0 and one per view or include after it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the superclass parameter order, not slot order, so bindings[19] goes first
     * and bindings[2] goes last. If a view's type in the layout changes, its cast here throws
     * ClassCastException while the binding is being built.
     */
    private MonitorStateViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.CheckBox) bindings[12]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[16]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.CheckBox) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clearing the root's tag comes before setRootTag, which records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll runs last so that the requested rebind sees every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock on this guards mDirtyFlags in invalidateAll, hasPendingBindings and
        // executeBindings. requestRebind is called only after the lock is released.
        synchronized(this) {
                // invalidateAll is the only flag in this binding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. The initial all-ones value and 0x1 from
            // invalidateAll both stay pending until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every variableId and stores nothing, so a caller's setVariable never fails
     * here and never changes the views.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered, so this always returns false.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to apply. Clearing the flags is enough.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
