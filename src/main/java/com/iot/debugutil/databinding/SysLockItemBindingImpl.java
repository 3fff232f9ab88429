/*
 * Keeps a SysLockPeriodBean and the three text views of sys_lock_item in step in both directions.
 * setBean, or setVariable with BR.bean, registers the bean as observed field 0 and marks it dirty.
 * The bean's property changes come back through onFieldChange and set a bit for each property.
 * executeBindings takes and clears those bits under the lock, calls only the getters whose bits
 * are set, and writes floor, start and end time into the views. Text watchers installed on the
 * first pass copy edits in tvStart and tvEnd back into the bean through its setters.
 */
package com.iot.debugutil.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.iot.debugutil.BR;

public class SysLockItemBindingImpl extends SysLockItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null, so mapBindings gets no id table and no include data.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvEndandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when tvEnd's text changes: it reads the current text and writes it to endTime if a
        // bean is set; with no bean the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of bean.endTime
            //         is bean.setEndTime((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvEnd);
            // bean
            com.iot.debugutil.bean.SysLockPeriodBean bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;

            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {

                bean.setEndTime(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener tvStartandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The same as the tvEnd listener, but for tvStart and startTime.
        @Override
        public void onChange() {
            // Inverse of bean.startTime
            //         is bean.setStartTime((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvStart);
            // bean
            com.iot.debugutil.bean.SysLockPeriodBean bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;

            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {

                bean.setStartTime(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public SysLockItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SysLockItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field: the bean, at index 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the layout tags on all three bound text views as well as on the root.
        this.tvEnd.setTag(null);
        this.tvFloor.setTag(null);
        this.tvStart.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. On its own it passes every mask in executeBindings,
                // so all three texts are written and both watchers are installed.
                mDirtyFlags = 0x8L;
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
        // Only BR.bean is accepted; any other id returns false with no side effect. A value that
        // is not a SysLockPeriodBean throws ClassCastException at the cast.
        if (BR.bean == variableId) {
            setBean((com.iot.debugutil.bean.SysLockPeriodBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.iot.debugutil.bean.SysLockPeriodBean Bean) {
        // Moves observation at index 0 from the old bean to the new one before storing it, so
        // onFieldChange only hears about the current bean.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 is part of all three read masks, so the next pass rereads floor, start and
            // end time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Index 0 is the bean registered in setBean; there are no other indexes.
                return onChangeBean((com.iot.debugutil.bean.SysLockPeriodBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.iot.debugutil.bean.SysLockPeriodBean Bean, int fieldId) {
        // Each property has its own bit so executeBindings reads only what changed: a whole-object
        // change sets 0x1, startTime sets 0x2 and endTime sets 0x4. Any other property id returns
        // false and sets nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.startTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.endTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear happens under the lock, so a change that arrives during the pass sets
            // fresh bits for the next one and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanEndTime = null;
        java.lang.String beanFloor = null;
        com.iot.debugutil.bean.SysLockPeriodBean bean = mBean;
        java.lang.String beanStartTime = null;

        // 0xf is the union of all four bits; when none is set, no getter is called.
        if ((dirtyFlags & 0xfL) != 0) {

                // Example: after only a startTime change, dirtyFlags is 0x2. Then 0x9 and 0xd both
                // give 0, and only getStartTime runs, through the 0xb mask.
                if ((dirtyFlags & 0x9L) != 0) {
                    if (bean != null) {
                        // read bean.floor
                        beanFloor = bean.getFloor();
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (bean != null) {
                        // read bean.endTime
                        beanEndTime = bean.getEndTime();
                    }
                }
                if ((dirtyFlags & 0xbL) != 0) {
                    if (bean != null) {
                        // read bean.startTime
                        beanStartTime = bean.getStartTime();
                    }
                }
        }
        // The same mask as the read above, so a value read here is always written. A null bean
        // leaves beanEndTime null.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEnd, beanEndTime);
        }
        // Watchers are installed only on a full refresh after invalidateAll, not on every bean
        // change.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvEnd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvEndandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvStart, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvStartandroidTextAttrChanged);
        }
        // tvFloor is refreshed only when 0x1 or 0x8 is set; onChangeBean has no separate floor
        // bit.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFloor, beanFloor);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStart, beanStartTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
