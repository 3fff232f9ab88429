/*
 * Gives typed access to the views of the file_create_elevator_view layout: a save button, a name
 * text field, two text labels and a close image. Callers get an instance in one of two ways: an
 * inflate overload, which inflates the layout and builds the binding, or bind, which wraps a view
 * already inflated from that layout. The inflate and bind overloads without a component argument
 * pass the default binding component to the deprecated overloads, which do the work. Each view
 * field is final and is set once in the constructor.
 */
package com.iot.debugutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iot.debugutil.R;

public abstract class FileCreateElevatorViewBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSave;

    @NonNull
    public final EditText editName;

    @NonNull
    public final TextView eleTitle;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final TextView tvTitle;

    /**
     * Stores views that were already found in the hierarchy. The local field count goes to the
     * base class, which uses it to size its table of observed fields.
     */
    public FileCreateElevatorViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnSave, EditText editName, TextView eleTitle, ImageView imgClose, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.editName = editName;
        this.eleTitle = eleTitle;
        this.imgClose = imgClose;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static FileCreateElevatorViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FileCreateElevatorViewBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload has no parent argument, so the view is inflated without a parent and is
        // not attached to one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FileCreateElevatorViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and attachToRoot false mean the returned root is detached, and the caller
        // must add it to a hierarchy itself.
        return ViewDataBinding.<FileCreateElevatorViewBinding>inflateInternal(inflater, R.layout.file_create_elevator_view, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FileCreateElevatorViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true, root must be non-null, because the inflated views are added to
        // it.
        return ViewDataBinding.<FileCreateElevatorViewBinding>inflateInternal(inflater, R.layout.file_create_elevator_view, root, attachToRoot, component);
    }

    public static FileCreateElevatorViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FileCreateElevatorViewBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast succeeds only if the view was inflated from file_create_elevator_view, since
        // the lookup is keyed by that layout id.
        return (FileCreateElevatorViewBinding)bind(component, view, R.layout.file_create_elevator_view);
    }
}
