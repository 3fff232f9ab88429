/*
 * Concrete binding for the limiter menu layout that hands its views to MbLimiterMenuViewBinding
 * and tracks a single dirty flag for the data binding runtime. mapBindings fills a six-slot array
 * from the root using sViewsWithIds, and the private constructor casts slots 0 to 5 into the
 * superclass fields. The root ConstraintLayout is not kept in a private field; it is exposed as
 * the public main field, so the root's tag is cleared through that field.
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
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class MbLimiterMenuViewBindingImpl extends MbLimiterMenuViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.over_load, 2);
        sViewsWithIds.put(R.id.full_load, 3);
        sViewsWithIds.put(R.id.empty_load, 4);
        // Five ids take slots 1 to 5, which is why mapBindings is asked for 6 slots, with slot 0
        // for the root.
        sViewsWithIds.put(R.id.reset_limit, 5);
    }

    // dirty flag
    private  long mDirtyFlags = -1L;

    public MbLimiterMenuViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MbLimiterMenuViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings){
        // Order follows the superclass parameters: emptyLoad 4, fullLoad 3, main 0, overLoad 2,
        // resetLimit 5, topBar 1.
        super(bindingComponent, root, 0
        , (android.widget.TextView)bindings[4]
        , (android.widget.TextView)bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView)bindings[2]
        , (android.widget.TextView)bindings[5]
        , (com.qmuiteam.qmui.widget.QMUITopBarLayout)bindings[1]
        );
        // main
        this.main.setTag(null);
        setRootTag(root);
        // Marks the binding pending and schedules a rebind; executeBindings will only clear the
        // flag, as no views take bound values.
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
