/*
 * Binds one change-order row. setBean stores a StepChangeOrder, sets dirty bit 0x1 and requests a
 * rebind, and executeBindings later copies four of its getters into four text views. The
 * constructor maps eight view slots, keeps the root and the four bound texts privately, and hands
 * the three id views to the parent. mDirtyFlags is shared state guarded by synchronized(this):
 * setters OR bits in, while executeBindings takes a copy and clears it under the lock, then does
 * the view work outside it.
 */
package com.iot.debugutil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.iot.debugutil.BR;
import com.iot.debugutil.R;

/**
 * StepChangeOrder is a plain data class, so the bean is not observed (local field count 0). The
 * row shows new values only after setBean is called again.
 */
public class StepChangeItemBindingImpl extends StepChangeItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 are the bound texts, found by their binding tags. The views with ids follow.
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the casts of bindings[5], [6] and [7] in the constructor,
        // or the wrong view is cast.
        sViewsWithIds.put(R.id.factory_no, 5);
        sViewsWithIds.put(R.id.tv_delete, 6);
        sViewsWithIds.put(R.id.tv_submit, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public StepChangeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root, four bound texts and three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private StepChangeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes factoryNo, tvDelete and tvSubmit in that order, so slots 5, 6 and 7 are
        // passed in that order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag that mapBindings used to find this view leaves setRootTag as the only
        // tag this binding sets.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // The constructor sets flag 0x2 here, so the first executeBindings writes all four texts
        // even while the bean is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced, but 0x2 alone
                // still passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.bean returns false and leaves the bean as it was. A value under
        // BR.bean that is not a StepChangeOrder throws ClassCastException at the cast.
        if (BR.bean == variableId) {
            setBean((com.iot.debugutil.bean.StepChangeOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.iot.debugutil.bean.StepChangeOrder Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Passing the same object again still marks the row dirty and schedules a rebind.
            mDirtyFlags |= 0x1L;
        }
        // This lets listeners registered on this binding see that the bean changed.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setBean that arrives during
            // the view work sets a fresh bit and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanSaleOrderNo = null;
        java.lang.String beanProjectName = null;
        java.lang.String beanFactoryNo = null;
        java.lang.String beanCreateTime = null;
        com.iot.debugutil.bean.StepChangeOrder bean = mBean;

        // Mask 0x3 covers both bean (0x1) and invalidateAll (0x2). After setBean, dirtyFlags is
        // 0x1, and 0x1 & 0x3 = 1, so the texts are read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves all four texts null, which clears the row.
                if (bean != null) {
                    // read bean.saleOrderNo
                    beanSaleOrderNo = bean.getSaleOrderNo();
                    // read bean.projectName
                    beanProjectName = bean.getProjectName();
                    // read bean.factoryNo
                    beanFactoryNo = bean.getFactoryNo();
                    // read bean.createTime
                    beanCreateTime = bean.getCreateTime();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanSaleOrderNo);
            // Slots 1 to 4 take the sale order number, project name, factory number and creation
            // time, in that order.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanProjectName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanFactoryNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanCreateTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
