/*
 * Binds a BasicParamBean to a row: the name goes into paramName, and the expand flag turns
 * imgExpand by 180 degrees when true and 0 when false. No view has an id, so all three are found
 * by slot: root 0, paramName 1, imgExpand 2. Bits 0x1 (bean), 0x2 (expand) and 0x4 (invalidate)
 * are set by setBean, onFieldChange or invalidateAll. executeBindings takes and clears them under
 * the lock.
 */
package com.iot.debugutil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.iot.debugutil.BR;

public class BasicParamItemBindingImpl extends BasicParamItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BasicParamItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BasicParamItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // imgExpand comes from slot 2 and paramName from slot 1, the reverse of the parameter
        // order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.imgExpand.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.paramName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone selects both the rotation and the text update.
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
        if (BR.bean == variableId) {
            setBean((com.iot.debugutil.bean.BasicParamBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.iot.debugutil.bean.BasicParamBean Bean) {
        // Local field 0 now observes the new bean, so expand changes reach onChangeBean.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.iot.debugutil.bean.BasicParamBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.iot.debugutil.bean.BasicParamBean Bean, int fieldId) {
        // BR._all reuses the bean bit and expand sets 0x2; other field ids return false and
        // request no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.expand) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen under one lock, so bits set during the view updates wait for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanNameJavaLangStringNull = null;
        boolean beanExpandBoolean = false;

        int beanExpandInt180Int0 = 0;
        com.iot.debugutil.bean.BasicParamBean Bean = mBean;



        if ((dirtyFlags & 0x7L) != 0) {

                // The name is read only for a new bean or an invalidate (0x5). An expand change
                // alone is mask 0x2, and 0x5 & 0x2 = 0 skips it.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (Bean != null) {
                        // read bean.name
                        beanNameJavaLangStringNull = Bean.getName();
                    }
                }

                // expand is read for any bit in 0x7, since every one of them can change the
                // rotation; with a null bean it stays false.
                if (Bean != null) {
                    // read bean.expand
                    beanExpandBoolean = Bean.getExpand();
                }

                if((dirtyFlags & 0x7L) != 0) {
                    if(beanExpandBoolean) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read bean.expand ? 180 : 0
                beanExpandInt180Int0 = ((beanExpandBoolean) ? (180) : (0));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // View.setRotation needs API 11
            if (getBuildSdkInt() >= 11) {
                this.imgExpand.setRotation(beanExpandInt180Int0);
            }
        }
        // A null name or a null bean passes null to setText.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paramName, beanNameJavaLangStringNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): bean.expand
        flag 2 (0x4L): invalidateAll
        flag 3 (0x8L): bean.expand ? 180 : 0 == false
        flag 4 (0x10L): bean.expand ? 180 : 0 == true
    flag mapping end*/
}
