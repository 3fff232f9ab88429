/*
 * Binds one port row to an observable bean: the name text with its enabled state, and a check box
 * for the port state. setBean registers the bean as local field 0 and sets bit 0; later notices
 * from the bean set bit 1 for portInfo or bit 2 for state, and invalidateAll sets bit 3.
 * executeBindings takes and clears the flags under the lock, reads only the bean values whose
 * masks match, then writes them to the views. A null bean leaves the text null and both booleans
 * false.
 */
package com.iot.debugutil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.iot.debugutil.BR;
import com.iot.debugutil.R;

public class MainIoDetailBindingImpl extends MainIoDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // stateOn is set by the adapter only, so it is found by id after the two bound views.
        sViewsWithIds.put(R.id.state_on, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.CheckBox mboundView2;

    public MainIoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0, portName at 1, the state box at 2 and stateOn at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MainIoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the bean, which is observable.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The check box has no id, so mapBindings finds it by its binding tag at slot 2; the tag
        // is cleared once the view is found.
        this.mboundView2 = (android.widget.CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        this.portName.setTag(null);
        setRootTag(root);
        // The first pass after construction has bit 3 set, so every view is written once from
        // whatever bean is set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, and every mask below includes it.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.bean is accepted; any other id returns false and leaves the bean as it was.
        if (BR.bean == variableId) {
            setBean((com.iot.debugutil.bean.MainIOBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.iot.debugutil.bean.MainIOBean Bean) {
        // updateRegistration moves the listener from the old bean to the new one as field 0, so
        // notices from a replaced bean stop marking this binding dirty.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of this binding hear of the new bean, and requestRebind schedules the pass
        // that reads it.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.iot.debugutil.bean.MainIOBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.iot.debugutil.bean.MainIOBean Bean, int fieldId) {
        // Each known field sets one bit and returns true; any other field id returns false and
        // changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.portInfo) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.state) {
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
            // Copying and then zeroing under the lock means a notice that arrives during the pass
            // sets a fresh bit for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanPortInfo = null;
        boolean beanEnable = false;
        boolean beanState = false;
        // The bean is read once into a local, so a setBean during the pass cannot mix values from
        // two beans.
        com.iot.debugutil.bean.MainIOBean Bean = mBean;

        // 0xf covers all four bits, so with no bit set no bean value is read.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xb is bean, bean.portInfo or invalidateAll.
                if ((dirtyFlags & 0xbL) != 0) {
                    if (Bean != null) {
                        // read bean.portInfo
                        beanPortInfo = Bean.getPortInfo();
                    }
                }
                // enable sends no notification of its own, so it is read only with the bean.
                if ((dirtyFlags & 0x9L) != 0) {
                    if (Bean != null) {
                        // read bean.enable
                        beanEnable = Bean.getEnable();
                    }
                }
                // 0xd is bean, bean.state or invalidateAll.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (Bean != null) {
                        // read bean.state
                        beanState = Bean.getState();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // enable is written only on a new bean or invalidateAll; a portInfo or state notice
            // leaves the enabled state as it was.
            this.portName.setEnabled(beanEnable);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The adapter skips the write when the new text equals the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.portName, beanPortInfo);
        }
        // Example: a bean.state notice alone gives flags 0x4, which 0x9 and 0xb miss but 0xd
        // catches, so only the check box is updated.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, beanState);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): bean.portInfo
        flag 2 (0x4L): bean.state
        flag 3 (0x8L): null
    flag mapping end*/
}
