/*
 * Concrete binding for the guide menu entry. It fills a four-slot array through an id table,
 * passes the icon, container and label to the parent, and keeps the root ConstraintLayout. A
 * single dirty bit is raised at construction and lowered by executeBindings, which writes nothing
 * to the views.
 */
package com.iot.debugutil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iot.debugutil.R;

public class DebugGuideItemBindingImpl extends DebugGuideItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, and the container, icon and label take slots 1, 2 and 3.
        sViewsWithIds.put(R.id.menuItem, 1);
        sViewsWithIds.put(R.id.icon_menu, 2);
        sViewsWithIds.put(R.id.name_menu, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public DebugGuideItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 covers the root plus three ids and must track the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DebugGuideItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, iconMenu is the first parameter but comes from slot 2, menuItem comes from
        // slot 1 and nameMenu from slot 3.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The all-ones start value becomes 1, the only flag bit in use.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later instead of calling it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted, and the value is not kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so change callbacks never dirty the binding.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock, and no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
