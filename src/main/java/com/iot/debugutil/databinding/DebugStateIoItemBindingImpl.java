/*
 * Shows one input row: a text with the bean's name and a check box with its open state. setBean,
 * or setVariable with BR.bean, stores the bean, sets dirty bit 0x1 and asks for a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock, reads the
 * bean once and writes both views when either bit is set. The bean is not registered for change
 * callbacks, so edits made inside it show only after setBean or invalidateAll is called again.
 */
package com.iot.debugutil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.iot.debugutil.BR;

public class DebugStateIoItemBindingImpl extends DebugStateIoItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Both views are bound and found by their binding_N tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.CheckBox mboundView2;

    public DebugStateIoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at 0, the port name at 1 and its state box at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DebugStateIoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: StateIOBean is not observed, the adapter rebinds the row instead.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing each mapping tag frees the view tags; setRootTag then stores this binding on
        // the root so bind can find it later.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass writes both views even before setBean; with no
        // bean the text becomes null and the box unchecked.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: a pending bean bit is replaced, but 0x2 alone still
                // passes the 0x3 mask, so both views are rebound anyway.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false, telling the caller the variable is not in this layout; a
        // non-StateIOBean value for bean fails at the cast.
        if (BR.bean == variableId) {
            setBean((com.iot.debugutil.bean.StateIOBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.iot.debugutil.bean.StateIOBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // requestRebind only schedules executeBindings; the views change on that later pass, not
        // here.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock: a setBean that lands while views are being written
            // sets a fresh bit and is handled on the next pass instead of lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanName = null;
        boolean beanOpen = false;
        com.iot.debugutil.bean.StateIOBean Bean = mBean;

        // 0x3 is bean or invalidateAll. After the constructor the flags are 0x2, and 0x2 & 0x3 =
        // 2, so the views are written.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves the name null and the box unchecked.
                if (Bean != null) {
                    // read bean.name
                    beanName = Bean.getName();
                    // read bean.open
                    beanOpen = Bean.getOpen();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // These library adapters skip the view call when the text or checked state already
            // matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanName);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, beanOpen);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
