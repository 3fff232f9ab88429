/*
 * Concrete binding for the overspeed action layout: it maps the constraint-layout root, one
 * ImageView and six TextViews into MbOspeedActViewBinding. It also keeps the dirty state the data
 * binding runtime polls. mapBindings walks the root into an eight-slot array using sViewsWithIds,
 * and the private constructor casts each slot into its superclass parameter. The layout declares
 * no variables, so setVariable, onFieldChange and executeBindings do no view work, and mDirtyFlags
 * only moves between set and zero.
 */
package com.iot.debugutil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iot.debugutil.R;

public class MbOspeedActViewBindingImpl extends MbOspeedActViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_msg, 2);
        sViewsWithIds.put(R.id.tv_act2, 3);
        sViewsWithIds.put(R.id.img_ant, 4);
        sViewsWithIds.put(R.id.tv_middle, 5);
        sViewsWithIds.put(R.id.tv_act3, 6);
        // Seven ids fill slots 1 to 7, so the array passed to mapBindings has 8 entries with slot
        // 0 for the root; adding a view here means raising that count.
        sViewsWithIds.put(R.id.start_test, 7);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public MbOspeedActViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private MbOspeedActViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings){
        // Slots follow superclass order imgAnt 4, startTest 7, tvAct2 3, tvAct3 6, tvMiddle 5,
        // tvMsg 2, tvTitle 1. A wrong index would put a view in the wrong field or fail the
        // ImageView cast.
        super(bindingComponent, root, 0
        , (android.widget.ImageView)bindings[4]
        , (android.widget.TextView)bindings[7]
        , (android.widget.TextView)bindings[3]
        , (android.widget.TextView)bindings[6]
        , (android.widget.TextView)bindings[5]
        , (android.widget.TextView)bindings[2]
        , (android.widget.TextView)bindings[1]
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
