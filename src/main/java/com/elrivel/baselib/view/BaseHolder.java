/*
 * Holds the data binding of one RecyclerView row, passing the binding's root view to the
 * superclass so getBinding reaches the views the holder shows.
 */
package com.elrivel.baselib.view;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder that keeps the row's data binding.
 */
public class BaseHolder<V extends ViewDataBinding> extends RecyclerView.ViewHolder {
    private final V binding;

    public BaseHolder(@NonNull V binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public V getBinding() {
        return binding;
    }
}
