/*
 * Concrete binding for the flat_unify_view layout, with no variables and no observed fields. The
 * constructor maps the inflated hierarchy into an eleven-slot array: slot 0 is the
 * ConstraintLayout root, and slots 1 to 10 are filled by view id through sViewsWithIds. It then
 * passes those ten views to the superclass in parameter order. The only state is a dirty-flag
 * word, which invalidateAll sets, hasPendingBindings tests and executeBindings clears, each under
 * the instance lock.
 */
package com.iot.debugutil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.iot.debugutil.R;

public class FlatUnifyViewBindingImpl extends FlatUnifyViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must agree with the casts in the private constructor. For example,
        // R.id.up_value maps to 4, which becomes upValue, and R.id.tvCut_down maps to 9, which
        // becomes tvCutDown.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvUp, 1);
        sViewsWithIds.put(R.id.tvDown, 2);
        sViewsWithIds.put(R.id.up_Layout, 3);
        sViewsWithIds.put(R.id.up_value, 4);
        sViewsWithIds.put(R.id.tvCut_up, 5);
        sViewsWithIds.put(R.id.tvAdd_up, 6);
        sViewsWithIds.put(R.id.down_Layout, 7);
        sViewsWithIds.put(R.id.down_value, 8);
        sViewsWithIds.put(R.id.tvCut_down, 9);
        sViewsWithIds.put(R.id.tvAdd_down, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FlatUnifyViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 is the root plus the ten views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FlatUnifyViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. So the first
        // argument is bindings[7] (downLayout) and the last is bindings[4] (upValue).
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag, then tags the root with this binding so it can be found
        // from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout defines, and any nonzero value means a rebind
                // is pending.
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
        return false;
    }

    @Override
    public void executeBindings() {
        // There is no data to apply, so a pass only clears the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
