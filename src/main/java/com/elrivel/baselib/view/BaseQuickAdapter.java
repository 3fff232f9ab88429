/*
 * RecyclerView adapter backed by an in-memory list, with one layout inflated through data binding
 * for every row. Subclasses fill each row in convert. The add and clear methods change the list
 * and send matching range notifications, so RecyclerView animates only the rows affected.
 */
package com.elrivel.baselib.view;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

//Adapter的基类，帮助实现数据的增加、清除等功能
public abstract class BaseQuickAdapter<V extends ViewDataBinding, T> extends RecyclerView.Adapter<BaseHolder<V>> {
    //数据
    protected final List<T> items = new ArrayList<>();
    //布局资源id
    private final int resView;

    /**
     * resView is the layout id inflated for every item.
     */
    public BaseQuickAdapter(int resView) {
        this.resView = resView;
    }

    /**
     * The insert range starts at the old size; with 3 items, adding 2 notifies positions 3 to 4.
     */
    public void addAll(List<T> newItems) {
        int i = getItemCount();
        items.addAll(newItems);
        notifyItemRangeInserted(i, newItems.size());
    }

    public void addItem(T... t) {
        int i = getItemCount();
        items.addAll(Arrays.asList(t));
        notifyItemRangeInserted(i, t.length);
    }

    /**
     * The count is read before clearing, because the removed range needs the old size.
     */
    public void clear() {
        int i = getItemCount();
        items.clear();
        notifyItemRangeRemoved(0, i);
    }

    //获取这个位置对应的对象
    public T getItem(int position) {
        if (position > items.size()) {
            throw new ArrayIndexOutOfBoundsException();
        }
        return items.get(position);
    }

    public abstract void convert(BaseHolder<V> helper, T item, int position);

    //创建BaseHolder
    @NonNull
    @Override
    public BaseHolder<V> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row view itself.
        V binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), resView, parent, false);
        return new BaseHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder<V> holder, int position) {
        // Passes the position so convert can give it to click handlers.
        convert(holder, items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
