package com.iot.debugutil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.iot.debugutil.BR;

public class ChangeFloorItemBindingImpl extends ChangeFloorItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Every view in this layout is bound, so all of them are found by their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.CheckBox mboundView3;
    @NonNull
    private final android.widget.CheckBox mboundView4;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Each edit of the height is written back into bean.highStr, which also updates
        // bean.height when the text is a whole number. With no bean set, the text is dropped.
        @Override
        public void onChange() {
            // Inverse of bean.highStr
            //         is bean.setHighStr((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // bean
            com.iot.debugutil.bean.Floor bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;



            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setHighStr(((java.lang.String) callbackArg_0));
            }
        }
    };
    private InverseBindingListener mboundView3androidCheckedAttrChanged = new InverseBindingListener() {
        // Ticking or clearing the front door box is written back into bean.front.
        @Override
        public void onChange() {
            // Inverse of bean.front
            //         is bean.setFront((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView3.isChecked();
            // localize variables for thread safety
            // bean
            com.iot.debugutil.bean.Floor bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;



            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setFront(((boolean) callbackArg_0));
            }
        }
    };
    private InverseBindingListener mboundView4androidCheckedAttrChanged = new InverseBindingListener() {
        // The same write-back for the rear door box, into bean.rear.
        @Override
        public void onChange() {
            // Inverse of bean.rear
            //         is bean.setRear((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView4.isChecked();
            // localize variables for thread safety
            // bean
            com.iot.debugutil.bean.Floor bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;



            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setRear(((boolean) callbackArg_0));
            }
        }
    };

    public ChangeFloorItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root, the floor number, the height and the two door boxes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChangeFloorItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, number 0, which holds the bean.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.CheckBox) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.CheckBox) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4. Only this flag attaches the write-back listeners.
                mDirtyFlags = 0x10L;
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
            setBean((com.iot.debugutil.bean.Floor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.iot.debugutil.bean.Floor Bean) {
        // Registering at local field 0 routes the bean's property changes to onChangeBean.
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
                return onChangeBean((com.iot.debugutil.bean.Floor) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.iot.debugutil.bean.Floor Bean, int fieldId) {
        // BR._all is treated like a new bean, so every view re-reads it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.front) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.rear) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.highStr) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanFloorNo = null;
        boolean beanFront = false;
        boolean beanRear = false;
        java.lang.String beanHighStr = null;
        com.iot.debugutil.bean.Floor Bean = mBean;

        if ((dirtyFlags & 0x1fL) != 0) {

            // floorNo is not observable, so it is read only for a new bean or a full refresh.
            if ((dirtyFlags & 0x11L) != 0) {
                if (Bean != null) {
                    // read bean.floorNo
                    beanFloorNo = Bean.getFloorNo();
                }
            }
            if ((dirtyFlags & 0x13L) != 0) {
                if (Bean != null) {
                    // read bean.front
                    beanFront = Bean.getFront();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (Bean != null) {
                    // read bean.rear
                    beanRear = Bean.getRear();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (Bean != null) {
                    // read bean.highStr
                    beanHighStr = Bean.getHighStr();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanFloorNo);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The adapter skips text that already matches, so the write-back does not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanHighStr);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, beanFront);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, beanRear);
        }
        // The write-back listeners are attached on a full refresh only.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView3, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView3androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView4, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView4androidCheckedAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): bean.front
        flag 2 (0x4L): bean.rear
        flag 3 (0x8L): bean.highStr
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
