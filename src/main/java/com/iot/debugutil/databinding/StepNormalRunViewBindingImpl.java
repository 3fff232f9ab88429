/*
 * Concrete binding for step_normal_run_view that maps the layout's id-carrying views into an array
 * once, passes them to the base class and keeps a single dirty flag. No data is bound, so
 * invalidateAll only flags the binding and requests a rebind, executeBindings only clears the
 * flag, and hasPendingBindings reads it back. Calls that read or write the flag lock on this
 * binding.
 */
package com.iot.debugutil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iot.debugutil.R;

public class StepNormalRunViewBindingImpl extends StepNormalRunViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers for mapBindings; slot 0 is kept for the root, so four ids give an array of 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.topBar, 1);
    sViewsWithIds.put(R.id.loadView, 2);
    sViewsWithIds.put(R.id.frg_content, 3);
    sViewsWithIds.put(R.id.btn_nex_step, 4);
  }

  /**
   * All bits set means pending from construction until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public StepNormalRunViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private StepNormalRunViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each argument is cast from its mapped slot: btnNexStep 4, frgContent 3, loadView 2, main 0,
    // topBar 1.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[4]
        , (androidx.fragment.app.FragmentContainerView) bindings[3]
        , (com.qmuiteam.qmui.widget.QMUILoadingView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[1]
        );
    // Drops the root's lookup tag after mapping, then ties this binding to the root view.
    this.main.setTag(null);
    setRootTag(root);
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
    // No observable fields are registered (the field count passed up is 0), so no change ever
    // leads to a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
