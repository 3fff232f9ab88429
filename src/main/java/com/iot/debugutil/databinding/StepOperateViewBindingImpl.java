/*
 * Concrete binding for step_operate_view: it locates the top bar and RecyclerView by id, passes
 * them and the root to the base class, and then tracks one dirty flag. As nothing is bound to
 * data, invalidateAll just flags and schedules a rebind, executeBindings just clears the flag, and
 * hasPendingBindings tells whether the flag is still set.
 */
package com.iot.debugutil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iot.debugutil.R;

public class StepOperateViewBindingImpl extends StepOperateViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Two ids plus slot 0 for the root give the array size of 3 used below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.topBar, 1);
    sViewsWithIds.put(R.id.recyclerView, 2);
  }

  /**
   * Every bit set: pending until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public StepOperateViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private StepOperateViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // main comes from slot 0, recyclerView from slot 2 and topBar from slot 1, matching
    // sViewsWithIds.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[1]
        );
    // Removes the root's lookup tag now that mapping is done, then attaches this binding to the
    // root view.
    this.main.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Asks the library to schedule executeBindings rather than running it here.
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
      mDirtyFlags = 0;
    }
  }
}
