/*
 * Concrete binding for step_uri_type_view. It maps the three text views and the root into an array
 * once, passes the text views to the base class and keeps the root in its own field. Nothing is
 * bound to data, so one dirty flag is the only state. invalidateAll sets the flag and schedules a
 * rebind, executeBindings clears it, and hasPendingBindings reads it. Each access to the flag
 * locks on this binding.
 */
package com.iot.debugutil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iot.debugutil.R;

public class StepUriTypeViewBindingImpl extends StepUriTypeViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Three ids in slots 1 to 3 plus the root in slot 0 make the array of 4 passed to mapBindings.
    sViewsWithIds.put(R.id.img_camera, 1);
    sViewsWithIds.put(R.id.img_album, 2);
    sViewsWithIds.put(R.id.cancel, 3);
  }

  /**
   * All bits set: pending from construction until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public StepUriTypeViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private StepUriTypeViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots run against parameter order here: cancel is slot 3, imgAlbum slot 2 and imgCamera slot
    // 1.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // The root in slot 0 is kept here because the base class has no field for it.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Drops the root's lookup tag once mapping is done, then links this binding to the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and queues the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The only work is clearing the flag, which makes hasPendingBindings return false.
      mDirtyFlags = 0;
    }
  }
}
