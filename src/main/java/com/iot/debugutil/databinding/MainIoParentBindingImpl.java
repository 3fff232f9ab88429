/*
 * Binds one MainIOBean to the header row of a port group: the bean's name fills the title and its
 * expand flag turns the arrow to 180 or 0 degrees. setBean registers the bean as observed local
 * field 0, sets dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits under the lock, then reads the bean once and writes
 * both views if either bit was set.
 */
package com.iot.debugutil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.iot.debugutil.BR;
import com.iot.debugutil.R;

public class MainIoParentBindingImpl extends MainIoParentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // doorFront is a static label, found by id after the two bound views.
        sViewsWithIds.put(R.id.door_front, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MainIoParentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0, title at 1, iconExpand at 2 and doorFront at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MainIoParentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the bean, which is observable.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // These tags only served mapBindings in placing views in the array, so they are cleared
        // once the fields hold the views.
        this.iconExpand.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Run in the constructor so the first pass writes both views even if setBean is never
        // called: the title gets null text and the arrow 0 degrees.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which is harmless because executeBindings treats
                // 0x1 and 0x2 the same way.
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

    /**
     * Only BR.bean is accepted, and any other id returns false with nothing changed. A value that
     * is not a MainIOBean fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((com.iot.debugutil.bean.MainIOBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.iot.debugutil.bean.MainIOBean Bean) {
        // This moves the observer on local field 0 to the new bean, so its later notifications
        // arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        // Bits are ORed, so several setBean calls made before the pass runs are merged into one
        // rebind.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, because the superclass was given one local field.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.iot.debugutil.bean.MainIOBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.iot.debugutil.bean.MainIOBean Bean, int fieldId) {
        // name and expand are not bindable, so only BR._all marks this row dirty.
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
        // The flags are copied and zeroed inside the lock, so a setBean made during this pass sets
        // fresh bits and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanName = null;
        boolean beanExpand = false;
        float beanExpandFloat180fFloat0f = 0f;
        com.iot.debugutil.bean.MainIOBean Bean = mBean;

        // The mask 0x3 covers both bits. After a setBean alone, the flags are 0x1 and 0x1 & 0x3 =
        // 1, so the row is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves the name null and expand false.
                if (Bean != null) {
                    // read bean.name
                    beanName = Bean.getName();
                    // read bean.expand
                    beanExpand = Bean.getExpand();
                }


                // read bean.expand ? 180f : 0f
                beanExpandFloat180fFloat0f = ((beanExpand) ? (180f) : (0f));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // View.setRotation needs API 11
            if (getBuildSdkInt() >= 11) {
                // For example, expand true turns the arrow by 180 degrees and expand false sets it
                // back to 0.
                this.iconExpand.setRotation(beanExpandFloat180fFloat0f);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, beanName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
