/*
 * Keeps seven text views of a header form in two-way sync with a PlaneHeaderBean. setBean
 * registers the bean as observed field 0, onFieldChange turns each bean property notice into a bit
 * in mDirtyFlags, and executeBindings later takes those bits, reads only the getters they cover
 * and pushes the values into the views. The reverse path runs through seven InverseBindingListener
 * fields: text watchers attached in executeBindings call them on each edit, and each writes the
 * view's text into the matching bean setter. mDirtyFlags, guarded by synchronizing on this, is the
 * state both paths share.
 */
package com.iot.debugutil.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.iot.debugutil.BR;
import com.iot.debugutil.R;

public class PlaneHeaderViewBindingImpl extends com.iot.debugutil.databinding.PlaneHeaderViewBinding  {

    /**
     * Null: mapBindings is given no included layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expression to fixed slots 8 to 14 of the bindings
     * array, so mapBindings can find them by id. Slots 0 to 7 hold the root and the seven bound
     * views, whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.brandTitle, 8);
        sViewsWithIds.put(R.id.voltageTitle, 9);
        sViewsWithIds.put(R.id.currentTitle, 10);
        sViewsWithIds.put(R.id.machineTitle, 11);
        sViewsWithIds.put(R.id.LandingTitle, 12);
        sViewsWithIds.put(R.id.doorTitle, 13);
        sViewsWithIds.put(R.id.contact, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    /**
     * Slot 7 of the bindings array: phoneListener reads it, and executeBindings writes its text
     * and enabled state.
     */
    @NonNull
    private final android.widget.EditText phoneView;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener floorCountListener = new androidx.databinding.InverseBindingListener() {
        // Runs after each text change in Landing. It reads the text as a String and passes it to
        // bean.setFloorCount. mBean is copied to a local before the null check so that the check
        // and the call see the same bean. With no bean set, the edit is dropped and the view keeps
        // text that no bean holds.
        @Override
        public void onChange() {
            // Inverse of bean.floorCount
            //         is bean.setFloorCount((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(Landing);
            // localize variables for thread safety
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            com.iot.debugutil.bean.PlaneHeaderBean bean = mBean;



            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                // If the bean then notifies BR.floorCount, onChangeBean sets bit 0x20 and the next
                // executeBindings writes the value back into Landing.
                bean.setFloorCount(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener branchListener = new androidx.databinding.InverseBindingListener() {
        // Same pattern as floorCountListener, from brand to bean.setBranch.
        @Override
        public void onChange() {
            // Inverse of bean.branch
            //         is bean.setBranch((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(brand);
            // localize variables for thread safety
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            com.iot.debugutil.bean.PlaneHeaderBean bean = mBean;



            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setBranch(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener currentListener = new androidx.databinding.InverseBindingListener() {
        // Same pattern, from current to bean.setCurrent.
        @Override
        public void onChange() {
            // Inverse of bean.current
            //         is bean.setCurrent((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(current);
            // localize variables for thread safety
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            com.iot.debugutil.bean.PlaneHeaderBean bean = mBean;



            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setCurrent(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener doorWidthListener = new androidx.databinding.InverseBindingListener() {
        // Same pattern, from door to bean.setDoorWidth.
        @Override
        public void onChange() {
            // Inverse of bean.doorWidth
            //         is bean.setDoorWidth((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(door);
            // localize variables for thread safety
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            com.iot.debugutil.bean.PlaneHeaderBean bean = mBean;



            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setDoorWidth(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener machineRoomListener = new androidx.databinding.InverseBindingListener() {
        // Same pattern, from machine to bean.setMachineRoom.
        @Override
        public void onChange() {
            // Inverse of bean.machineRoom
            //         is bean.setMachineRoom((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(machine);
            // localize variables for thread safety
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            com.iot.debugutil.bean.PlaneHeaderBean bean = mBean;



            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setMachineRoom(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener phoneListener = new androidx.databinding.InverseBindingListener() {
        // Same pattern, from phoneView to bean.setPhone.
        @Override
        public void onChange() {
            // Inverse of bean.phone
            //         is bean.setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneView);
            // localize variables for thread safety
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            com.iot.debugutil.bean.PlaneHeaderBean bean = mBean;



            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setPhone(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener voltageListener = new androidx.databinding.InverseBindingListener() {
        // Same pattern, from voltage to bean.setVoltage.
        @Override
        public void onChange() {
            // Inverse of bean.voltage
            //         is bean.setVoltage((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(voltage);
            // localize variables for thread safety
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            com.iot.debugutil.bean.PlaneHeaderBean bean = mBean;



            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setVoltage(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // End Inverse Binding Event Handlers

    private long mDirtyFlags = -1L;

    /**
     * Builds a 15-slot array from the inflated root. Slots 0 to 7 are the root and the bound
     * views, and slots 8 to 14 come through sViewsWithIds. The array is then handed to the private
     * constructor.
     */
    public PlaneHeaderViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PlaneHeaderViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the bean, which setBean registers and
        // onFieldChange handles under id 0. The order of the slots passed here must match the
        // superclass constructor's parameters.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        // Once the bound views are held in fields, their tags have served to locate them and are
        // cleared.
        this.Landing.setTag(null);
        this.brand.setTag(null);
        this.current.setTag(null);
        this.door.setTag(null);
        this.machine.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.phoneView = (android.widget.EditText) bindings[7];
        this.phoneView.setTag(null);
        this.voltage.setTag(null);
        // Stores this binding on the root view, so later lookups of that root's binding return
        // this object.
        setRootTag(root);
        // Queues the first full pass; the views show nothing from a bean until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-refresh bit. Every mask in executeBindings includes it, so all
                // getters are read, all views written and the text watchers attached. It is
                // assigned rather than OR-ed, which drops pending property bits that this pass
                // covers anyway.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means changes await executeBindings, which zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.bean is accepted; any other id returns false and changes nothing.
        if (BR.bean == variableId) {
            setBean((com.iot.debugutil.bean.PlaneHeaderBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.iot.debugutil.bean.PlaneHeaderBean Bean) {
        // Moves observation of local field 0 from the old bean to the new one, so only the current
        // bean's notices reach onFieldChange. Passing null stops observation.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 is part of every bean-backed mask, so a new bean refreshes all seven views
            // and their enabled state.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding's own bean property hear of the swap.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the bean registered in setBean and the only observed field, so every
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.iot.debugutil.bean.PlaneHeaderBean) object, fieldId);
        }
        return false;
    }
    /**
     * Turns one bean property notice into its dirty bit: _all is 0x1, branch 0x2, voltage 0x4,
     * current 0x8, machineRoom 0x10, floorCount 0x20, doorWidth 0x40 and phone 0x80. Returning
     * true makes the base class request a rebind. Any other field id returns false and marks
     * nothing.
     */
    private boolean onChangeBean(com.iot.debugutil.bean.PlaneHeaderBean Bean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.branch) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.voltage) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.current) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.machineRoom) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.floorCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.doorWidth) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.phone) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means changes that arrive while the
            // views are updated set fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain when the bean is null: the views then get null text and are
        // disabled.
        boolean beanEnable = false;
        java.lang.String beanFloorCount = null;
        java.lang.String beanPhone = null;
        java.lang.String beanDoorWidth = null;
        java.lang.String beanBranch = null;
        java.lang.String beanVoltage = null;
        java.lang.String beanMachineRoom = null;
        java.lang.String beanCurrent = null;
        com.iot.debugutil.bean.PlaneHeaderBean bean = mBean;

        // 0x1ff is the union of all nine bits; with none set, no getter runs.
        if ((dirtyFlags & 0x1ffL) != 0) {



                if (bean != null) {
                    // Each getter runs only when its own bit, 0x1 or 0x100 is set. Example: a
                    // voltage notice leaves the flags at 0x4. 0x4 & 0x105 is nonzero and every
                    // other mask gives zero, so only getVoltage runs and only the voltage view is
                    // written below.
                    if ((dirtyFlags & 0x101L) != 0) {
                        // read bean.enable
                        beanEnable = bean.getEnable();
                    }
                    if ((dirtyFlags & 0x121L) != 0) {
                        // read bean.floorCount
                        beanFloorCount = bean.getFloorCount();
                    }
                    if ((dirtyFlags & 0x181L) != 0) {
                        // read bean.phone
                        beanPhone = bean.getPhone();
                    }
                    if ((dirtyFlags & 0x141L) != 0) {
                        // read bean.doorWidth
                        beanDoorWidth = bean.getDoorWidth();
                    }
                    if ((dirtyFlags & 0x103L) != 0) {
                        // read bean.branch
                        beanBranch = bean.getBranch();
                    }
                    if ((dirtyFlags & 0x105L) != 0) {
                        // read bean.voltage
                        beanVoltage = bean.getVoltage();
                    }
                    if ((dirtyFlags & 0x111L) != 0) {
                        // read bean.machineRoom
                        beanMachineRoom = bean.getMachineRoom();
                    }
                    if ((dirtyFlags & 0x109L) != 0) {
                        // read bean.current
                        beanCurrent = bean.getCurrent();
                    }
                }
        }
        // Each write uses the same mask as its getter, so a view is touched only when its value
        // was read in this pass, or reset when the bean is null.
        if ((dirtyFlags & 0x121L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.Landing, beanFloorCount);
        }
        // Enabled state follows only bit 0x1 or 0x100. onChangeBean sets no bit for enable, so a
        // changed value appears after setBean or invalidateAll.
        if ((dirtyFlags & 0x101L) != 0) {

            this.Landing.setEnabled(beanEnable);
            this.brand.setEnabled(beanEnable);
            this.current.setEnabled(beanEnable);
            this.door.setEnabled(beanEnable);
            this.machine.setEnabled(beanEnable);
            this.phoneView.setEnabled(beanEnable);
            this.voltage.setEnabled(beanEnable);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Watchers are attached only on a full-refresh pass. Each routes after-change events
            // of one view to its inverse listener; the before and on-change hooks stay empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.Landing, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, floorCountListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.brand, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, branchListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.current, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, currentListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.door, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, doorWidthListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.machine, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, machineRoomListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.voltage, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, voltageListener);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brand, beanBranch);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.current, beanCurrent);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.door, beanDoorWidth);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.machine, beanMachineRoom);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneView, beanPhone);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.voltage, beanVoltage);
        }
    }
}
