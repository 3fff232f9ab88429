/*
 * Fills a fault code row from a FaultRecords bean: code and description lines, plus a card with
 * reason and solution texts. The card is shown only while the record is expanded, and in that
 * state the icon is turned by 180 degrees. setBean registers the bean as observed slot 0 and sets
 * dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes and clears the mask under
 * the lock, then rereads every bean property and rewrites all six bound views whenever either bit
 * is set, the icon only from API 11.
 */
package com.iot.debugutil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.iot.debugutil.BR;
import com.iot.debugutil.R;
import com.iot.debugutil.bean.FaultRecords;

public class FaultCodeItemBindingImpl extends FaultCodeItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Only the three static title views are looked up by id, at slots 7 to 9. The bound views sit
    // in slots 1 to 6 and the root in slot 0, giving 10 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.code_name, 7);
    sViewsWithIds.put(R.id.reason_title, 8);
    sViewsWithIds.put(R.id.solute_title, 9);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * All ones at first, so a pass is pending even before invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public FaultCodeItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FaultCodeItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field, the bean, observed in slot 0; the slots are reordered to match the parent's
    // parameters.
    super(bindingComponent, root, 1
      , (CardView) bindings[4]
      , (TextView) bindings[7]
      , (ImageView) bindings[3]
      , (TextView) bindings[5]
      , (TextView) bindings[8]
      , (TextView) bindings[6]
      , (TextView) bindings[9]
      , (TextView) bindings[1]
      , (TextView) bindings[2]
      );
    this.cardView.setTag(null);
    this.iconImg.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.reasonText.setTag(null);
    this.soluteText.setTag(null);
    this.tvCode.setTag(null);
    this.tvDescribe.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-refresh bit; executeBindings checks it together with the bean bit through
      // the 0x3 mask.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.bean == variableId) {
      setBean((FaultRecords) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable FaultRecords Bean) {
    // The observed object is replaced before the field is stored, so only the new bean's
    // notifications arrive.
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
        return onChangeBean((FaultRecords) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBean(FaultRecords Bean, int fieldId) {
    // Only a whole-object change (BR._all) marks the row dirty; a notification for a single
    // property returns false and changes nothing.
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
    long dirtyFlags = 0;
    synchronized(this) {
      // The mask is copied and cleared under the lock, so changes that arrive during the pass stay
      // pending.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int beanExpandViewVISIBLEViewGONE = 0;
    String beanSolutionText = null;
    String beanDescribed = null;
    String beanReasons = null;
    boolean beanExpand = false;
    String beanCode = null;
    float ImageViewAndroidRotationBeanExpand180f0f = 0;
    FaultRecords bean = mBean;

    // Both bits lead to the same work: every property is read again, even if only one changed.
    if ((dirtyFlags & 0x3L) != 0) {

            // A null bean leaves all texts null and expand false, so the card is gone and the icon
            // sits at 0 degrees.
            if (bean != null) {
              // read bean.solutionText
              beanSolutionText = bean.getSolutionText();
              // read bean.described
              beanDescribed = bean.getDescribed();
              // read bean.reasons
              beanReasons = bean.getReasons();
              // read bean.expand
              beanExpand = bean.getExpand();
              // read bean.code
              beanCode = bean.getCode();
            }

        if((dirtyFlags & 0x3L) != 0) {
          if(beanExpand) {
                  dirtyFlags |= 0x20L;
                  dirtyFlags |= 0x8L;
          }
          else {
                  dirtyFlags |= 0x10L;
                  dirtyFlags |= 0x4L;
          }
        }

        // expanded items show the card and turn the arrow icon upside down
        beanExpandViewVISIBLEViewGONE = ((beanExpand) ? (View.VISIBLE) : (View.GONE));
        // Example: expand true gives VISIBLE and 180f, and false gives GONE and 0f.
        ImageViewAndroidRotationBeanExpand180f0f = ((beanExpand) ? (180f) : (0f));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Card visibility and all four texts are set on every pass, with null texts when the bean is
      // null.
      this.cardView.setVisibility(beanExpandViewVISIBLEViewGONE);
      TextViewBindingAdapter.setText(this.reasonText, beanReasons);
      TextViewBindingAdapter.setText(this.soluteText, beanSolutionText);
      TextViewBindingAdapter.setText(this.tvCode, beanCode);
      TextViewBindingAdapter.setText(this.tvDescribe, beanDescribed);
      // View.setRotation exists only from API 11, so older devices skip turning the icon.
      if (getBuildSdkInt() >= 11) {
      this.iconImg.setRotation(ImageViewAndroidRotationBeanExpand180f0f);
      }
    }
  }
}
