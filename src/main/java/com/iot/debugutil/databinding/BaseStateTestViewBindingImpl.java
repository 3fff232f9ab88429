/*
 * Shows six String getters of a BaseEleState (displayFloor, eleState, direct, speed, doorState and
 * load) in six text views that have no ids; the views with ids only get typed references. Each
 * property owns one bit of mDirtyFlags, 0x2 through 0x40, while the bean itself is 0x1 and
 * invalidateAll is 0x80. setBean and onFieldChange OR bits in. executeBindings takes and clears
 * the mask, calls only the getters whose masks hit and sets text only on the matching views, so
 * one property change costs one getter call and one setText.
 */
package com.iot.debugutil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.iot.debugutil.BR;
import com.iot.debugutil.R;

public class BaseStateTestViewBindingImpl extends BaseStateTestViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 14 are for views found by id. Slots 0 to 6 hold the root and the six text
        // views without ids, which this map does not list.
        sViewsWithIds.put(R.id.view_center, 7);
        sViewsWithIds.put(R.id.title_floor, 8);
        sViewsWithIds.put(R.id.title_state, 9);
        sViewsWithIds.put(R.id.img_more_state, 10);
        sViewsWithIds.put(R.id.title_direct, 11);
        sViewsWithIds.put(R.id.title_speed, 12);
        sViewsWithIds.put(R.id.title_door, 13);
        sViewsWithIds.put(R.id.title_load, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView1 to mboundView6 show displayFloor, eleState, direct, speed, doorState and load in
     * that order, as executeBindings writes them.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public BaseStateTestViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 entries cover slots 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private BaseStateTestViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, so the slots are out of sequence:
        // titleDoor is slot 13 while titleSpeed is slot 12, and titleFloor is slot 8.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // invalidateAll runs last, after every field is assigned, so the first executeBindings can
        // write all six views.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone is enough, since every read and write mask in executeBindings
                // contains it.
                mDirtyFlags = 0x80L;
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
        // Only BR.bean is accepted; other ids change nothing and return false.
        if (BR.bean == variableId) {
            setBean((com.iot.debugutil.bean.BaseEleState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.iot.debugutil.bean.BaseEleState Bean) {
        // Local field 0 now tracks the new bean, so its property changes come back through
        // onFieldChange.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new bean, or null, refreshes all six views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.iot.debugutil.bean.BaseEleState) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.iot.debugutil.bean.BaseEleState Bean, int fieldId) {
        // BR._all reuses the bean bit, and each named property has its own bit. An unknown field
        // id returns false, which asks for no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.displayFloor) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.eleState) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.direct) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.speed) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.doorState) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.load) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen under one lock, so bits set while the views update stay for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value starts null and stays null when the bean is null, so the views are then given
        // null text.
        java.lang.String beanSpeedJavaLangStringNull = null;
        java.lang.String beanEleStateJavaLangStringNull = null;
        java.lang.String beanDisplayFloorJavaLangStringNull = null;
        com.iot.debugutil.bean.BaseEleState Bean = mBean;
        java.lang.String beanDirectJavaLangStringNull = null;
        java.lang.String beanLoadJavaLangStringNull = null;
        java.lang.String beanDoorStateJavaLangStringNull = null;

        // 0xff is the union of all eight bits.
        if ((dirtyFlags & 0xffL) != 0) {
            // Masks combine the bean bit, one property bit and the invalidate bit: 0x91 is 0x1 |
            // 0x10 | 0x80 for speed. If only speed changed, the mask is 0x10. Then 0x91 & 0x10 is
            // 0x10, while for example 0x83 & 0x10 is 0, so only getSpeed is called.
            if ((dirtyFlags & 0x91L) != 0) {
                if (Bean != null) {
                    // read bean.speed
                    beanSpeedJavaLangStringNull = Bean.getSpeed();
                }
            }
            if ((dirtyFlags & 0x85L) != 0) {
                if (Bean != null) {
                    // read bean.eleState
                    beanEleStateJavaLangStringNull = Bean.getEleState();
                }
            }
            if ((dirtyFlags & 0x83L) != 0) {
                if (Bean != null) {
                    // read bean.displayFloor
                    beanDisplayFloorJavaLangStringNull = Bean.getDisplayFloor();
                }
            }
            if ((dirtyFlags & 0x89L) != 0) {
                if (Bean != null) {
                    // read bean.direct
                    beanDirectJavaLangStringNull = Bean.getDirect();
                }
            }
            // 0xc1 is 0x1 | 0x40 | 0x80, the load mask; 0xa1 below is the doorState mask built
            // around 0x20.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (Bean != null) {
                    // read bean.load
                    beanLoadJavaLangStringNull = Bean.getLoad();
                }
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                if (Bean != null) {
                    // read bean.doorState
                    beanDoorStateJavaLangStringNull = Bean.getDoorState();
                }
            }
        }
        // The write masks repeat the read masks, so a view is set only when its value was just
        // read: displayFloor under 0x83 goes to mboundView1, through load under 0xc1 to
        // mboundView6.
        if ((dirtyFlags & 0x83L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanDisplayFloorJavaLangStringNull);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanEleStateJavaLangStringNull);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanDirectJavaLangStringNull);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanSpeedJavaLangStringNull);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanDoorStateJavaLangStringNull);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, beanLoadJavaLangStringNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): bean.displayFloor
        flag 2 (0x4L): bean.eleState
        flag 3 (0x8L): bean.direct
        flag 4 (0x10L): bean.speed
        flag 5 (0x20L): bean.doorState
        flag 6 (0x40L): bean.load
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
