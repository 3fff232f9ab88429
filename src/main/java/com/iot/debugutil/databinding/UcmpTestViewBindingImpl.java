/*
 * Builds the ucmp_test_view binding and coordinates it with the bindings of two included layouts.
 * sIncludes records that the root at slot 0 includes base_state_test_view in slot 1 and
 * base_state_io_view in slot 2, and sViewsWithIds places topBar and frg_container in slots 3 and
 * 4. The constructor registers both child bindings. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings then pass each call down to the children as well as
 * handling this binding. Dirty bit 0x1 marks a baseState change, 0x2 a baseIo change and 0x4 a
 * full invalidation.
 */
package com.iot.debugutil.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.iot.debugutil.BR;
import com.iot.debugutil.R;

public class UcmpTestViewBindingImpl extends UcmpTestViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    static {
        // Sized to 5, the same total slot count that mapBindings uses below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Include tags, child slots and layout ids are three parallel arrays: entry 0 of each
        // describes base_state_test_view in slot 1, and entry 1 describes base_state_io_view in
        // slot 2.
        sIncludes.setIncludes(0
            , new String[] {"base_state_test_view", "base_state_io_view"}
            , new int[] {1, 2}
            , new int[] {com.iot.debugutil.R.layout.base_state_test_view,
                com.iot.debugutil.R.layout.base_state_io_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 3);
        sViewsWithIds.put(R.id.frg_container, 4);
    }

    public UcmpTestViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UcmpTestViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed local fields, which onFieldChange below numbers as 0 for
        // baseState and 1 for baseIo.
        super(bindingComponent, root, 2
            , (com.iot.debugutil.databinding.BaseStateIoViewBinding) bindings[2]
            , (com.iot.debugutil.databinding.BaseStateTestViewBinding) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[3]
            );
        // Registers each child as contained in this binding, so the child's changes are reported
        // to this parent and not run on their own.
        setContainedBinding(this.baseIo);
        setContainedBinding(this.baseState);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated after the lock is released, so this binding's lock is never
        // held during a child's call.
        baseState.invalidateAll();
        baseIo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the children only when this binding's own flags are clear; a pending change in
        // either child makes the whole binding count as pending.
        if (baseState.hasPendingBindings()) {
            return true;
        }
        if (baseIo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to both included layouts so that they observe with the same
        // lifecycle as this binding.
        baseState.setLifecycleOwner(lifecycleOwner);
        baseIo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids here must match the order in which the children were registered as local fields;
        // any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeBaseState((com.iot.debugutil.databinding.BaseStateTestViewBinding) object, fieldId);
            case 1 :
                return onChangeBaseIo((com.iot.debugutil.databinding.BaseStateIoViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseState(com.iot.debugutil.databinding.BaseStateTestViewBinding BaseState, int fieldId) {
        switch (fieldId) {
            // Only BR._all marks this binding dirty. For example, a full change in baseState sets
            // bit 0x1, so hasPendingBindings returns true before the next executeBindings. Any
            // other fieldId returns false and leaves the flags unchanged.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBaseIo(com.iot.debugutil.databinding.BaseStateIoViewBinding BaseIo, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    // Same rule as for baseState, but it sets bit 0x2.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears every bit, including 0x1 and 0x2, because the work below brings both children up
        // to date.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs baseState's pending bindings and then baseIo's; this layout has no expressions of
        // its own to evaluate.
        executeBindingsOn(baseState);
        executeBindingsOn(baseIo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
