/*
 * Binds a ParamBean to a list row whose root LinearLayout holds two TextViews: the first shows the
 * bean's info, the second its realValue. setBean registers the bean as observed field 0, sets flag
 * 0x1 and asks for a rebind. A realValue notice comes in through onFieldChange and sets 0x2, and
 * invalidateAll sets 0x4. executeBindings takes and clears these flags under the lock, then writes
 * text only to the views its flags select.
 */
package com.iot.debugutil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.iot.debugutil.BR;

public class DebugParameterItemBindingImpl extends DebugParameterItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Both texts are bound, so they are found by their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public DebugParameterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, the number and name, and the real value.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DebugParameterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, number 0, which holds the bean.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x4 falls inside both masks, 0x5 and 0x7, so the
                // next pass rewrites both texts.
                mDirtyFlags = 0x4L;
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
        // Any other variable id returns false, so the caller can tell that the variable was not
        // taken.
        if (BR.bean == variableId) {
            setBean((com.iot.debugutil.bean.ParamBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.iot.debugutil.bean.ParamBean Bean) {
        // Registering at local field 0 lets setIntValue, which notifies realValue, refresh the value text.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // 0x1 is inside both masks, so a new bean rewrites both texts. A null bean sets both
            // texts to null, because neither value is read.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.iot.debugutil.bean.ParamBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.iot.debugutil.bean.ParamBean Bean, int fieldId) {
        // BR._all means the whole bean changed, so it gets the same flag as setBean.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.realValue) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Notices for other bean properties return false and leave the flags alone.
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared together under the lock. A change that lands while the
        // texts are being written then sets fresh flags for a later pass instead of being erased.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanInfo = null;
        java.lang.String beanRealValue = null;
        com.iot.debugutil.bean.ParamBean Bean = mBean;

        // Example: after only a realValue notice the flags are 0x2. 0x2 & 0x5 is 0, so info is
        // neither read nor written, while 0x2 & 0x7 is nonzero, so the value text is set.
        if ((dirtyFlags & 0x7L) != 0) {

            // The number and name are fixed for a bean, so a realValue change alone (0x2) skips
            // them.
            if ((dirtyFlags & 0x5L) != 0) {
                if (Bean != null) {
                    // read bean.info
                    beanInfo = Bean.getInfo();
                }
            }
            if (Bean != null) {
                // read bean.realValue
                beanRealValue = Bean.getRealValue();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanInfo);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanRealValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): bean.realValue
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
