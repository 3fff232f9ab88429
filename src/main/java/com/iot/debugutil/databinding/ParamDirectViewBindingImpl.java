/*
 * Concrete binding that shows a ParamLocalBean in param_direct_view. The bean's name goes into
 * folderName, its offline flag shows or hides iconUpload, and its match flag shows or hides a text
 * view that has no id. setBean and setVariable store the bean, set dirty bit 0x1 and request a
 * rebind. executeBindings then takes and clears the dirty flags under the lock and writes the
 * views outside it. invalidateAll sets bit 0x2 so that the view updates run again even when the
 * bean has not changed.
 */
package com.iot.debugutil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iot.debugutil.BR;
import com.iot.debugutil.R;

public class ParamDirectViewBindingImpl extends ParamDirectViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 are not id-mapped here; mapBindings fills them from the views' own binding
        // tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.img_folder_face, 4);
        sViewsWithIds.put(R.id.img_share, 5);
        sViewsWithIds.put(R.id.img_delete, 6);
    }
    /**
     * Text view in slot 2 with no id; only its visibility is bound, to bean.match.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public ParamDirectViewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, three views bound to expressions and three id-mapped image views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ParamDirectViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order; for example imgDelete is
        // slot 6 and imgFolderFace is slot 4, matching the id table above.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tags that were used to locate the bound views, now that the views have been
        // captured.
        this.folderName.setTag(null);
        this.iconUpload.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rootMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 belongs to no variable; on its own it still passes the 0x3 tests in
            // executeBindings, so all views are refreshed from whatever mBean currently holds.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the bean id is recognised; any other id returns false and leaves the binding
        // unchanged.
        if (BR.bean == variableId) {
            setBean((com.iot.debugutil.bean.ParamLocalBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.iot.debugutil.bean.ParamLocalBean Bean) {
        // The field is written before the flag is set and outside the lock; executeBindings reads
        // mBean only after it has taken the flags.
        this.mBean = Bean;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the bean property changed, then schedules the
        // rebind; setting the same bean again still triggers a full rebind, because nothing
        // compares it with the old one.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The bean is not observed, so changes made inside an existing bean only appear after
        // setBean or invalidateAll is called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setBean that arrives during
            // this pass sets a new bit and causes another rebind, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mBean is read once into a local; with a null bean the name stays null and both computed
        // visibilities come out GONE.
        com.iot.debugutil.bean.ParamLocalBean bean = mBean;
        int beanOfflineViewVISIBLEViewGONE = 0;
        java.lang.String beanName = null;
        int beanMatchViewVISIBLEViewGONE = 0;
        boolean beanOffline = false;
        boolean beanMatch = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.offline
                    beanOffline = bean.getOffline();
                    // read bean.name
                    beanName = bean.getName();
                    // read bean.match
                    beanMatch = bean.getMatch();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanOffline) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanMatch) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read bean.offline ? View.VISIBLE : View.GONE
                beanOfflineViewVISIBLEViewGONE = ((beanOffline) ? (View.VISIBLE) : (View.GONE));
                // read bean.match ? View.VISIBLE : View.GONE
                beanMatchViewVISIBLEViewGONE = ((beanMatch) ? (View.VISIBLE) : (View.GONE));
        }
        // Views are written only when the bean bit or the refresh bit is set; for example, a bean
        // with offline true and match false leaves iconUpload VISIBLE and mboundView2 GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text is unchanged, which
            // avoids needless layout passes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.folderName, beanName);
            this.iconUpload.setVisibility(beanOfflineViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(beanMatchViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
