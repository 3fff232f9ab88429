/*
 * Concrete binding for the overspeed test screen that maps a top bar and fragment container, owns
 * two included-layout bindings and keeps them in step with itself. sIncludes tells mapBindings to
 * bind base_state_test_view into slot 1 and base_state_speed_view into slot 2 under the root. The
 * constructor then registers both as contained bindings. Invalidation, pending checks, execution
 * and the lifecycle owner all pass from this binding to the two children, and a change notice from
 * either child sets its own bit in mDirtyFlags.
 */
package com.iot.debugutil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import com.iot.debugutil.BR;
import com.iot.debugutil.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class MbOverspeedTestViewBindingImpl extends MbOverspeedTestViewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sized 5 to match the slot count; only the root, slot 0, holds includes, listed by layout
        // name, target slot and layout id at matching array positions.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"base_state_test_view", "base_state_speed_view"},
            new int[] {1, 2},
            new int[] {R.layout.base_state_test_view, R.layout.base_state_speed_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 3);
        sViewsWithIds.put(R.id.frg_container, 4);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public MbOverspeedTestViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MbOverspeedTestViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings){
        // 2 is the number of local observable fields: field 0 is baseState and field 1 is
        // baseSpeed, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
        , (com.iot.debugutil.databinding.BaseStateSpeedViewBinding) bindings[2]
        , (com.iot.debugutil.databinding.BaseStateTestViewBinding) bindings[1]
        , (androidx.fragment.app.FragmentContainerView)bindings[4]
        , (com.qmuiteam.qmui.widget.QMUITopBarLayout)bindings[3]
        );

        // Registering each child as contained makes it route its rebind requests through this
        // binding instead of scheduling its own.
        setContainedBinding(this.baseSpeed);
        setContainedBinding(this.baseState);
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
        executeBindingsOn(baseState);
        executeBindingsOn(baseSpeed);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is a bit of its own, above 0x1 (baseState) and 0x2 (baseSpeed), marking a full
            // invalidation.
            this.mDirtyFlags = 0x4L;
        }
        baseState.invalidateAll();
        baseSpeed.invalidateAll();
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
        // Pending if either child is, even when this binding's own flags are zero; for example,
        // flags 0 with baseSpeed still dirty returns true.
        if(this.baseState.hasPendingBindings()) {
            return true;
        }
        if(this.baseSpeed.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBaseState((com.iot.debugutil.databinding.BaseStateTestViewBinding) object, fieldId);
            case 1 :
                return onChangeBaseSpeed((com.iot.debugutil.databinding.BaseStateSpeedViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseState(BaseStateTestViewBinding baseState, int fieldId) {
        // Only BR._all marks bit 0x1 and returns true to request a rebind; any other field id is
        // ignored. Starting from 0, a baseState change leaves mDirtyFlags at 1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeBaseSpeed(BaseStateSpeedViewBinding baseSpeed, int fieldId) {
            // Same rule for baseSpeed with bit 0x2: after a baseState change and then this one,
            // mDirtyFlags is 0x1 | 0x2 = 3.
            if (fieldId == BR._all) {
                synchronized(this) {
                        this.mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }

    @Override
        public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
            super.setLifecycleOwner(lifecycleOwner);
            // Passing the owner on lets each child observe LiveData under the same lifecycle as
            // this binding.
            baseState.setLifecycleOwner(lifecycleOwner);
            baseSpeed.setLifecycleOwner(lifecycleOwner);
        }
       }
