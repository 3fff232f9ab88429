/*
 * Builds the tt_mode_view binding from an inflated view tree. mapBindings fills a 19-slot array:
 * the root goes in slot 0 and each of the eighteen ids in sViewsWithIds goes in its mapped slot.
 * The private constructor reorders the slots into the superclass's parameter list and tags the
 * root. invalidateAll, hasPendingBindings and executeBindings share one dirty bit under the
 * object's lock, and with no observed fields, a rebind only clears it.
 */
package com.iot.debugutil.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.iot.debugutil.R;

public class TtModeViewBindingImpl extends TtModeViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers follow the order of the views in the layout, starting at 1 because slot 0
        // holds the root.
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.tv_share, 2);
        sViewsWithIds.put(R.id.actionBtn, 3);
        sViewsWithIds.put(R.id.rl_screen, 4);
        sViewsWithIds.put(R.id.waveform, 5);
        sViewsWithIds.put(R.id.tv_speed, 6);
        sViewsWithIds.put(R.id.tv_lcd, 7);
        sViewsWithIds.put(R.id.progress_bar, 8);
        sViewsWithIds.put(R.id.btn_esc, 9);
        sViewsWithIds.put(R.id.btn_up, 10);
        sViewsWithIds.put(R.id.btn_enter, 11);
        sViewsWithIds.put(R.id.btn_left, 12);
        sViewsWithIds.put(R.id.btn_f3, 13);
        sViewsWithIds.put(R.id.btn_right, 14);
        sViewsWithIds.put(R.id.btn_f1, 15);
        sViewsWithIds.put(R.id.btn_down, 16);
        sViewsWithIds.put(R.id.btn_f2, 17);
        sViewsWithIds.put(R.id.bt_connect, 18);
    }

    public TtModeViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 equals the eighteen mapped ids plus the root; a new id needs its own slot here and in
        // the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private TtModeViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example trace: bt_connect is in slot 18, and bindings[18] is passed second, cast to
        // ImageView, as btConnect. Each cast must match the view type in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.qmuiteam.qmui.widget.QMUIProgressBar) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[1]
            , (com.iot.debugutil.view.CustomTextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.iot.debugutil.view.WaveformGraph) bindings[5]
            );
        // main is the root from slot 0; its tag is cleared once it has been bound.
        this.main.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single bit that means "rebind
                // everything".
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
