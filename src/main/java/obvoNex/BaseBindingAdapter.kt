/*
 * A generic RecyclerView adapter over data-bound rows. A subclass names one layout in layoutResId,
 * which onCreateViewHolder inflates for every row, and fills each binding in bindItem by position.
 * Rows live in the items list; the add and clear methods change that list and then notify the
 * adapter of the range they touched.
 */
package obvoNex

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseBindingAdapter<T : ViewDataBinding, D> : RecyclerView.Adapter<BindingViewHolder<T>>() {
    /**
     * Public and mutable. Edits made directly, or through getItemList, are not announced to the
     * adapter, so the caller must notify it.
     */
    val items: MutableList<D> = mutableListOf()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<T> {
        val binding: T =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutResId(), parent, false)
        return BindingViewHolder(binding)
    }

    fun getItemList():MutableList<D>{
        return items
    }

    override fun onBindViewHolder(holder: BindingViewHolder<T>, position: Int) {
        bindItem(holder.binding, position)
    }


    fun getItem(position: Int): D {
        return items[position]
    }

    fun clearItems(){
        val sum = itemCount
        items.clear()
        notifyItemRangeRemoved(0,sum)
        notifyItemRangeChanged(0,sum)
    }

    abstract fun layoutResId(): Int

    abstract fun bindItem(binding: T, position: Int)

    ///添加多行
    fun addItems(datas:List<D>){
        val sum = itemCount
        items.addAll(datas)
        notifyItemRangeInserted(sum,datas.size)
        notifyItemRangeChanged(sum,datas.size)

    }

    fun addItem(data : D){
        items.add(data)
        notifyItemInserted(itemCount -1)

    }








}
