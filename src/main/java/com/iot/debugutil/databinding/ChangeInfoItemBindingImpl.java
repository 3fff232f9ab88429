/*
 * Keeps the views of change_info_item in step with a PropertyVO and copies the user's edits back
 * into it. setBean, change events from the bean and invalidateAll each set a bit in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits, then writes the bean's
 * property value into both value views. Two inverse listeners read the text of those views back
 * into the bean whenever it changes. The bean is registered as an observed field, so its own
 * change notifications also reach the dirty flags.
 */
package com.iot.debugutil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.iot.debugutil.BR;
import com.iot.debugutil.R;

public class ChangeInfoItemBindingImpl extends ChangeInfoItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Only property_name and floor_high are looked up by id, at indexes 3 and 4. The two value
    // views, which carry expressions, are found through their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.property_name, 3);
    sViewsWithIds.put(R.id.floor_high, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // Inverse Binding Event Handlers
  private InverseBindingListener propertyValueandroidTextAttrChanged = new InverseBindingListener() {
    // Runs after the EditText's text changes and writes the new text into the bean. It does
    // nothing while no bean is set, so edits made before setBean are not stored.
    @Override
    public void onChange() {
      // Inverse of bean.PropertyValue
      //         is bean.setPropertyValue((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(propertyValue);
      // localize variables for thread safety
      // bean != null
      boolean beanJavaLangObjectNull = false;
      // bean
      com.iot.debugutil.bean.PropertyVO bean = mBean;



      beanJavaLangObjectNull = (bean) != (null);
      if (beanJavaLangObjectNull) {




        bean.setPropertyValue(((java.lang.String) callbackArg_0));
      }
    }
  };
  /**
   * The same write-back as the EditText listener but for propertyValueTv, so both views feed the
   * one property.
   */
  private InverseBindingListener propertyValueTvandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of bean.PropertyValue
      //         is bean.setPropertyValue((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(propertyValueTv);
      // localize variables for thread safety
      // bean != null
      boolean beanJavaLangObjectNull = false;
      // bean
      com.iot.debugutil.bean.PropertyVO bean = mBean;



      beanJavaLangObjectNull = (bean) != (null);
      if (beanJavaLangObjectNull) {




        bean.setPropertyValue(((java.lang.String) callbackArg_0));
      }
    }
  };

  /**
   * Bit 0x1 means the bean was replaced or all of its fields changed. Bit 0x2 means its property
   * value changed. Bit 0x4 means a full refresh, which also installs the text watchers. Starting
   * at -1 sets every bit.
   */
  private long mDirtyFlags = -1L;
  public ChangeInfoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: index 0 is the root layout, 1 and 2 are the two value views, and 3 and 4 are the
    // views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ChangeInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves slot 0 for the bean that setBean registers as observed.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.EditText) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.propertyValue.setTag(null);
    this.propertyValueTv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of OR-ing. 0x4 passes every mask tested in executeBindings, so the next
      // pass rewrites both texts and reinstalls both watchers.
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
      setBean((com.iot.debugutil.bean.PropertyVO) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setBean(@Nullable com.iot.debugutil.bean.PropertyVO Bean) {
    // Moves the observer in slot 0 from the old bean to the new one, so later change events from
    // the new bean reach onFieldChange.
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
        return onChangeBean((com.iot.debugutil.bean.PropertyVO) object, fieldId);
    }
    return false;
  }
  /**
   * Returning true tells the library a rebind is needed, and any other field id is ignored.
   * Example: a notification for BR.propertyValue sets 0x2, and 0x2 & 0x7 is non-zero, so the next
   * pass refreshes both views.
   */
  private boolean onChangeBean(com.iot.debugutil.bean.PropertyVO Bean, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.propertyValue) {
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
    synchronized(this) {
      // Reading and clearing under the same lock means a change that arrives during the pass sets
      // fresh bits for a later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // bean.PropertyValue
    java.lang.String beanPropertyValue = null;
    // bean
    com.iot.debugutil.bean.PropertyVO bean = mBean;


    // Any of the three bits triggers a reread. With a null bean the value stays null, and both
    // views receive null text.
    if ((dirtyFlags & 0x7L) != 0) {



        if (bean != null) {
          // read bean.PropertyValue
          beanPropertyValue = bean.getPropertyValue();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.propertyValue, beanPropertyValue);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.propertyValueTv, beanPropertyValue);
    }
    // Only a full refresh reaches this branch. After setBean alone the flags are 0x1, and 0x1 &
    // 0x4 is 0, so the watchers installed earlier stay in place.
    if ((dirtyFlags & 0x4L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.propertyValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, propertyValueandroidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.propertyValueTv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, propertyValueTvandroidTextAttrChanged);
    }
  }
}
