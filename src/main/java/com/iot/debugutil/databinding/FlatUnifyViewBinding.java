/*
 * Gives typed access to the views of the flat_unify_view layout. These are two ConstraintLayout
 * groups marked up and down, each holding a value label and two further text views, plus two
 * standalone text views. Callers inflate the layout or bind an existing view through the static
 * overloads, and the short overloads pass the default component to the deprecated ones. The ten
 * final fields are set once in the constructor and never change afterwards.
 */
package com.iot.debugutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iot.debugutil.R;

public abstract class FlatUnifyViewBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout downLayout;

    @NonNull
    public final TextView downValue;

    @NonNull
    public final TextView tvAddDown;

    @NonNull
    public final TextView tvAddUp;

    @NonNull
    public final TextView tvCutDown;

    @NonNull
    public final TextView tvCutUp;

    @NonNull
    public final TextView tvDown;

    @NonNull
    public final TextView tvUp;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout upLayout;

    @NonNull
    public final TextView upValue;

    /**
     * The ten view parameters must be passed in this exact order. Swapping two TextView arguments
     * still compiles, but it wires the wrong view to the field, for example upValue to downValue.
     */
    public FlatUnifyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout downLayout, TextView downValue,
        TextView tvAddDown, TextView tvAddUp, TextView tvCutDown, TextView tvCutUp, TextView tvDown,
        TextView tvUp, androidx.constraintlayout.widget.ConstraintLayout upLayout,
        TextView upValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.downLayout = downLayout;
        this.downValue = downValue;
        this.tvAddDown = tvAddDown;
        this.tvAddUp = tvAddUp;
        this.tvCutDown = tvCutDown;
        this.tvCutUp = tvCutUp;
        this.tvDown = tvDown;
        this.tvUp = tvUp;
        this.upLayout = upLayout;
        this.upValue = upValue;
    }

    @NonNull
    public static FlatUnifyViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is true, root must be non-null, because the inflated views are added to
        // it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FlatUnifyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FlatUnifyViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and attachToRoot false return a detached root that the caller must place
        // in a hierarchy.
        return ViewDataBinding.<FlatUnifyViewBinding>inflateInternal(inflater, R.layout.flat_unify_view, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FlatUnifyViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FlatUnifyViewBinding>inflateInternal(inflater, R.layout.flat_unify_view, root, attachToRoot, component);
    }

    public static FlatUnifyViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FlatUnifyViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only succeeds for views inflated from flat_unify_view, since the lookup is
        // keyed by that layout id.
        return (FlatUnifyViewBinding)bind(component, view, R.layout.flat_unify_view);
    }
}
