/*
 * Binds the views of a layout with a constraint-layout root and four text views to the fields of
 * MbLimitStateViewBinding, and reports binding state to the androidx data binding runtime. The
 * public constructor has mapBindings walk the root into a five-slot array using the id table. The
 * private constructor then hands slots 1 to 4 to the superclass and keeps slot 0 as the root. With
 * no variables or observed fields, mDirtyFlags is the only state: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it, each under the instance lock.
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

public class MbLimitStateViewBindingImpl extends MbLimitStateViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers are the array indexes the constructor reads back, and slot 0 is kept for
        // the root, so the size 5 passed to mapBindings must stay one above the highest slot.
        sViewsWithIds.put(R.id.tv_state, 1);
        sViewsWithIds.put(R.id.tv_state_bold, 2);
        sViewsWithIds.put(R.id.tv_reset, 3);
        sViewsWithIds.put(R.id.tv_exit, 4);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public MbLimitStateViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MbLimitStateViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings){
        // Slots are passed in superclass parameter order, not slot order: 4 (tv_exit), 3
        // (tv_reset), 1 (tv_state), 2 (tv_state_bold).
        super(bindingComponent, root, 0
        , (android.widget.TextView)bindings[4]
        , (android.widget.TextView)bindings[3]
        , (android.widget.TextView)bindings[1]
        , (android.widget.TextView)bindings[2]
        );
        // getRoot()
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 立即执行绑定操作
     */
    @Override
    public void executeBindings(){
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x1L;
        }
        // requestRebind调用executeBindings
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L){
            return true;
        }
    }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
