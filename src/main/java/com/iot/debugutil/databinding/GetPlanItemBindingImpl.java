/*
 * Shows one material row with four texts taken from a ModSalesOrderMaterials bean that this
 * binding observes. setBean registers the bean as local field 0, so its change notifications come
 * back through onFieldChange and onChangeBean. Dirty bits record what to refresh: 0x1 for a new
 * bean or a change to all fields, 0x2 for quantityStr, and 0x4 from invalidateAll. executeBindings
 * takes and clears the flags, rereads the bean, and writes name, number and specifications only
 * for 0x1 or 0x4, but writes quantity for any bit.
 */
package com.iot.debugutil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.iot.debugutil.BR;

public class GetPlanItemBindingImpl extends GetPlanItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Every view in this layout is bound and found by its binding_N tag.
        sViewsWithIds = null;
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

    public GetPlanItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0, then name, number, specifications and quantity at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GetPlanItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the bean, which is observable.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing each mapping tag frees the view tags; setRootTag stores this binding on the
        // root for later bind calls.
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
        // Sets 0x4, so the first pass writes all four texts; with no bean yet they all become
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, and both masks below include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The field starts with all bits set, so this is true from construction until the first
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; a value of the wrong type for bean fails at the cast.
        if (BR.bean == variableId) {
            setBean((com.iot.debugutil.bean.ModSalesOrderMaterials) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.iot.debugutil.bean.ModSalesOrderMaterials Bean) {
        // Registration comes first: it moves the listener from the previous bean to this one, so
        // only the current bean's changes mark the row dirty; a null bean just drops the listener.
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
        // Only local field 0 exists, matching the count of 1 given to the base constructor; other
        // ids return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.iot.debugutil.bean.ModSalesOrderMaterials) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.iot.debugutil.bean.ModSalesOrderMaterials Bean, int fieldId) {
        // BR._all refreshes every text; a quantityStr change refreshes only the quantity.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class to schedule a rebind.
            return true;
        }
        else if (fieldId == BR.quantityStr) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Notices for any other single field are ignored, so a lone materialName change refreshes
        // nothing until the bean is set again or BR._all fires.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock, so a change arriving during this pass sets a fresh
            // bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanMaterialName = null;
        java.lang.String beanMaterialNo = null;
        java.lang.String beanSpecifications = null;
        java.lang.String beanQuantityStr = null;
        com.iot.debugutil.bean.ModSalesOrderMaterials Bean = mBean;

        // 0x7 covers all three bits; with none set, every local stays null and nothing is written.
        if ((dirtyFlags & 0x7L) != 0) {

                // 0x5 is bean plus invalidateAll. The plain fields never change on their own.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (Bean != null) {
                        // read bean.materialName
                        beanMaterialName = Bean.getMaterialName();
                        // read bean.materialNo
                        beanMaterialNo = Bean.getMaterialNo();
                        // read bean.specifications
                        beanSpecifications = Bean.getSpecifications();
                    }
                }

                // The quantity is reread for any bit. A quantityStr notice gives 0x2: 0x2 & 0x5 =
                // 0 skips the other three texts, while 0x2 & 0x7 = 2 writes the quantity.
                if (Bean != null) {
                    // read bean.quantityStr
                    beanQuantityStr = Bean.getQuantityStr();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // The library setText adapter skips the view call when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanMaterialName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanMaterialNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanSpecifications);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanQuantityStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): bean.quantityStr
        flag 2 (0x4L): null
    flag mapping end*/
}
