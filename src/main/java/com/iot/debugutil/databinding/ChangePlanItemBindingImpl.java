/*
 * Binds a ChangePlanBean to a list item: the title TextView shows the sales order number and the
 * time TextView shows the creation time. setBean, reached directly or through setVariable, stores
 * the bean, registers it in observable slot 0 and sets dirty bit 0x1. onChangeBean sets the same
 * bit when the bean reports a change to all of its properties. executeBindings snapshots and
 * clears the flags under the lock. Then, if bit 0x1 or the full-rebind bit 0x2 is set, it reads
 * both getters and writes the values to the views.
 */
package com.iot.debugutil.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.iot.debugutil.BR;
import com.iot.debugutil.R;

public class ChangePlanItemBindingImpl extends ChangePlanItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        // Only timeTtile needs an id lookup. time and title are not listed here but have their
        // tags cleared in the constructor, so they fill slots 2 and 1 from tags in the layout.
        sViewsWithIds.put(R.id.timeTtile, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ChangePlanItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, title, time and timeTtile.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChangePlanItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots, used by the bean registration in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.time.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the full-rebind bit. The 0x3L mask in executeBindings matches it even
                // when no bean is set, so both views then get null text.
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
        // Ids other than BR.bean return false, so the caller can tell that the variable does not
        // belong to this layout.
        if (BR.bean == variableId) {
            setBean((com.iot.debugutil.bean.ChangePlanBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.iot.debugutil.bean.ChangePlanBean Bean) {
        // Registers the new bean in slot 0 so that its change notifications reach onFieldChange,
        // and replaces the registration of any previous bean.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding, then schedules the view update through
        // super.requestRebind.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.iot.debugutil.bean.ChangePlanBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.iot.debugutil.bean.ChangePlanBean Bean, int fieldId) {
        // Only a whole-object change sets the bit. A notification for a single field id returns
        // false and leaves the text views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock means a setBean that arrives during
            // the bind sets a fresh bit and gets a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.iot.debugutil.bean.ChangePlanBean bean = mBean;
        java.lang.String beanCreateTime = null;
        java.lang.String beanSalesOrderNo = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean both strings stay null. For example, setBean(null) followed by a
            // rebind gives dirtyFlags 0x1 and writes null to both views.
            if (bean != null) {
                beanCreateTime = bean.getCreateTime();
                beanSalesOrderNo = bean.getSalesOrderNo();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged.
            TextViewBindingAdapter.setText(this.time, beanCreateTime);
            TextViewBindingAdapter.setText(this.title, beanSalesOrderNo);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
