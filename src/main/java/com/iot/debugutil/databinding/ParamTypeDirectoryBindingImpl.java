/*
 * Keeps the directory row's views in step with a ServerFileBean. setBean and the bean's own change
 * notices set bits in a dirty mask, and executeBindings reads that mask once to decide which views
 * to refresh. Bit 0x1 means the bean was replaced, 0x2 means its expand property changed, and 0x4
 * means everything was invalidated. The text fields and the arrow's visibility depend on 0x1 or
 * 0x4, while the arrow's rotation is recomputed for any of the three bits.
 */
package com.iot.debugutil.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.iot.debugutil.BR;
import com.iot.debugutil.R;

public class ParamTypeDirectoryBindingImpl extends ParamTypeDirectoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only imgFace is found by id, in slot 4. The other views carry layout tags that
        // mapBindings matches to slots 1 to 3, and the root takes slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgFace, 4);
    }

    public ParamTypeDirectoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ParamTypeDirectoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single slot that setBean registers the bean in.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tags that mapBindings used to place the views with expressions, so they do
        // not stay on those views.
        this.createTime.setTag(null);
        this.fileName.setTag(null);
        this.imgExpand.setTag(null);
        this.mainRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 stands for everything; on its own it passes both the 0x5 and the 0x7 test in
                // executeBindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the bean variable is known. Other ids return false so the caller can tell they were
        // not set.
        if (BR.bean == variableId) {
            setBean((com.iot.debugutil.bean.ServerFileBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.iot.debugutil.bean.ServerFileBean Bean) {
        // Moves the change listener to the new bean in local slot 0 before storing it, so later
        // property changes on that bean reach onFieldChange. Passing null just drops the old
        // registration.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // Marks the bean as replaced, so every view is refreshed on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that bean changed, then schedules the pass.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the bean, is the only observed field.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.iot.debugutil.bean.ServerFileBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.iot.debugutil.bean.ServerFileBean Bean, int fieldId) {
        // A change to all properties counts as a replacement (0x1). A change to expand alone sets
        // 0x2, so only the rotation is redone. Any other property returns false and triggers no
        // rebind.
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
        // Copies and clears the mask under the lock, so changes that arrive during the pass set
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.iot.debugutil.bean.ServerFileBean Bean = mBean;
        // These defaults apply when the bean is null: file type 0, null texts, not expanded.
        int beanFileType = 0;
        java.lang.String beanCreateTime = null;
        boolean beanExpand = false;
        java.lang.String beanFileName = null;
        int imgExpandVisibility = 0;
        int imgExpandRotation = 0;

        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a new bean with file type 1 makes the arrow VISIBLE, while type 2 or a null
            // bean gives GONE.
            if ((dirtyFlags & 0x5L) != 0) {

                if (Bean != null) {
                    beanFileType = Bean.getFileType();
                    beanCreateTime = Bean.getCreateTime();
                    beanFileName = Bean.getFileName();
                }

                // the expand arrow is only shown for file type 1
                imgExpandVisibility = (beanFileType) == (1) ? android.view.View.VISIBLE : android.view.View.GONE;

                if ((dirtyFlags & 0x5L) != 0) {
                    if (beanFileType == 1) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            }
            // Expand is read whenever any bit is set, because the rotation also depends on it when
            // only 0x2 is set.
            if (Bean != null) {
                beanExpand = Bean.getExpand();
            }

            if((dirtyFlags & 0x7L) != 0) {
                if(beanExpand) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // expanded entries turn the arrow upside down
                imgExpandRotation = beanExpand ? 180 : 0;
        }
        // Runs only for 0x1 or 0x4, so an expand-only change (mask 0x2) leaves the texts and the
        // visibility as they were.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTime, beanCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fileName, beanFileName);
            this.imgExpand.setVisibility(imgExpandVisibility);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // View.setRotation exists only from API level 11, so builds below that skip it.
            if (getBuildSdkInt() >= 11) {

                    this.imgExpand.setRotation(imgExpandRotation);
            }
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
