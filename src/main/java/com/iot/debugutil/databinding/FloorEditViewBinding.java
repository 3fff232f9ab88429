/*
 * Gives typed access to the views of the floor_edit_view layout: an edit field for the display
 * text, a display label, and two text views for cancel and confirm. Callers inflate the layout or
 * bind an existing view through the static overloads. The short overloads pass the default
 * component to the deprecated ones, which do the work. The four final view fields are set once in
 * the constructor.
 */
package com.iot.debugutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iot.debugutil.R;

public abstract class FloorEditViewBinding extends ViewDataBinding {
    @NonNull
    public final EditText editDisplay;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvDisplay;

    @NonNull
    public final TextView tvSure;

    /**
     * The four views must be passed in parameter order. Swapping the TextView arguments would
     * still compile, but it would attach the wrong view to tvCancel, tvDisplay or tvSure.
     */
    public FloorEditViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText editDisplay, TextView tvCancel, TextView tvDisplay, TextView tvSure) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editDisplay = editDisplay;
        this.tvCancel = tvCancel;
        this.tvDisplay = tvDisplay;
        this.tvSure = tvSure;
    }

    @NonNull
    public static FloorEditViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FloorEditViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FloorEditViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and attachToRoot false return a detached root, which the caller must add
        // to a hierarchy.
        return ViewDataBinding.<FloorEditViewBinding>inflateInternal(inflater, R.layout.floor_edit_view, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FloorEditViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true, root must be non-null, because the inflated views are added to
        // it.
        return ViewDataBinding.<FloorEditViewBinding>inflateInternal(inflater, R.layout.floor_edit_view, root, attachToRoot, component);
    }

    public static FloorEditViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FloorEditViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only succeeds for views inflated from floor_edit_view, since the lookup is
        // keyed by that layout id.
        return (FloorEditViewBinding)bind(component, view, R.layout.floor_edit_view);
    }
}
