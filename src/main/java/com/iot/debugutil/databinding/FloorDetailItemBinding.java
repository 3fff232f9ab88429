/*
 * Gives typed access to one floor row from the floor_detail_item layout, together with the
 * FloorServerBean shown in it. The row has two text views, three checkboxes and three
 * LinearLayouts. Callers inflate the layout or bind an existing view through the static overloads,
 * then call setBean. The concrete subclass copies the bean's floor, display, stop, front-door and
 * rear-door values into the text views and checkboxes. getBean returns whatever bean was last set.
 */
package com.iot.debugutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iot.debugutil.R;
import com.iot.debugutil.bean.FloorServerBean;

public abstract class FloorDetailItemBinding extends ViewDataBinding {

    @Bindable
    protected FloorServerBean mBean;

    @NonNull
    public final TextView display;

    @NonNull
    public final CheckBox doorFront;

    @NonNull
    public final CheckBox doorRear;

    @NonNull
    public final TextView floor;

    @NonNull
    public final CheckBox isStop;

    @NonNull
    public final LinearLayout lnFront;

    @NonNull
    public final LinearLayout lnRear;

    @NonNull
    public final LinearLayout lnStop;

    /**
     * Checkboxes and their enclosing LinearLayouts come in as separate parameters, so callers can
     * reach both the check state and its row container.
     */
    public FloorDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView display, CheckBox doorFront, CheckBox doorRear, TextView floor, CheckBox isStop,
        LinearLayout lnFront, LinearLayout lnRear, LinearLayout lnStop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.display = display;
        this.doorFront = doorFront;
        this.doorRear = doorRear;
        this.floor = floor;
        this.isStop = isStop;
        this.lnFront = lnFront;
        this.lnRear = lnRear;
        this.lnStop = lnStop;
    }

    @NonNull
    public static FloorDetailItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FloorDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FloorDetailItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and attachToRoot false return a detached root, which a list adapter can
        // then place itself.
        return ViewDataBinding.<FloorDetailItemBinding>inflateInternal(inflater, R.layout.floor_detail_item, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FloorDetailItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FloorDetailItemBinding>inflateInternal(inflater, R.layout.floor_detail_item, root, attachToRoot, component);
    }

    public static FloorDetailItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FloorDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only succeeds for views inflated from floor_detail_item, since the lookup is
        // keyed by that layout id.
        return (FloorDetailItemBinding)bind(component, view, R.layout.floor_detail_item);
    }

    /**
     * Accepts null. With a null bean, the next pass leaves both texts null and all three
     * checkboxes unchecked.
     */
    public abstract void setBean(@Nullable FloorServerBean bean);

    @Nullable
    public FloorServerBean getBean() {
        // Returns the bean last passed to setBean without copying it.
        return mBean;
    }
}
