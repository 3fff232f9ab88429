/*
 * Concrete binding for the fault info layout. It collects views by id into a slot array, hands
 * them to the parent's fields in parameter order, and keeps the root ScrollView privately. A
 * single dirty bit marks pending work. Construction sets that bit and requests a rebind, so
 * hasPendingBindings reports true until executeBindings has cleared it, and no view is written
 * during that rebind.
 */
package com.iot.debugutil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iot.debugutil.R;

public class DebugFaultInfoViewBindingImpl extends DebugFaultInfoViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id gets a fixed slot in the array that mapBindings fills. Slot 0 is the root, so
        // these six ids occupy slots 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fault_name, 1);
        sViewsWithIds.put(R.id.reason_title, 2);
        sViewsWithIds.put(R.id.reason_text, 3);
        sViewsWithIds.put(R.id.solute_title, 4);
        sViewsWithIds.put(R.id.solute_text, 5);
        sViewsWithIds.put(R.id.empty_view, 6);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;

    public DebugFaultInfoViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the slot count: the root plus six ids. An id added to the table above without
        // raising this count would have its slot fall past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DebugFaultInfoViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the parent's parameter order, which is alphabetical by field.
        // For example, empty_view sits in slot 6 yet is the first view argument, and fault_name in
        // slot 1 is the second.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        // The root's tag is cleared, and setRootTag then records this binding against the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the all-ones start value with the single bit used here, so after
                // construction the flags equal 1.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, which holds from construction until
            // executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true is returned whatever the id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent is given a local field count of 0, so field change callbacks never trigger a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are reset under the same lock that hasPendingBindings reads, so the two
            // agree across threads. No view is updated here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
