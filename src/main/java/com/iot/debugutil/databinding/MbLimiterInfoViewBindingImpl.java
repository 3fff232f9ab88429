/*
 * Concrete binding for the limiter info layout: it wires a constraint-layout root and four text
 * views into MbLimiterInfoViewBinding and answers the data binding runtime's questions about
 * pending work. Construction runs in two steps. First mapBindings walks the view tree into a
 * five-slot array using sViewsWithIds, then the private constructor casts each slot into the
 * superclass field it belongs to. With no variables or observed fields, mDirtyFlags alone records
 * whether a rebind is owed.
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

public class MbLimiterInfoViewBindingImpl extends MbLimiterInfoViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_msg, 2);
        sViewsWithIds.put(R.id.tv_reset, 3);
        sViewsWithIds.put(R.id.tv_exit, 4);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public MbLimiterInfoViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MbLimiterInfoViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings){
        // Arguments follow the superclass parameter order tvExit, tvMsg, tvReset, tvTitle, which
        // is why the slots are read as 4, 2, 3, 1 rather than in sequence.
        super(bindingComponent, root, 0
        , (android.widget.TextView)bindings[4]
        , (android.widget.TextView)bindings[2]
        , (android.widget.TextView)bindings[3]
        , (android.widget.TextView)bindings[1]
        );
        // getRoot()
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll turns the initial -1 into 1 and requests a rebind, so hasPendingBindings
        // stays true until executeBindings resets the flag to 0.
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
