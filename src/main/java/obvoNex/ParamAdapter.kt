package obvoNex

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.iot.debugutil.R
import com.iot.debugutil.bean.BasicParamBean
import com.iot.debugutil.bean.ParamBean
import com.iot.debugutil.databinding.BasicParamItemBinding
import com.iot.debugutil.databinding.DebugParameterItemBinding

/**
 * Rows with a null bean are expandable headers (view type 1). Rows with a bean are parameter rows
 * (type 2). callBack receives the bound position. A flat list of parameters (addItem, addItems,
 * getItem) is held the same way, one parameter row per bean and no headers.
 */
class ParamAdapter (val callBack: (Int) -> Unit): RecyclerView.Adapter<BindingViewHolder<ViewDataBinding>>() {

    private val rowList: MutableList<BasicParamBean> by lazy { mutableListOf() }

    fun rows(): MutableList<BasicParamBean> {
        return rowList
    }

    override fun getItemCount(): Int {
        return rows().size
    }

    override fun getItemViewType(position: Int): Int {
        return if(rows()[position].bean == null) {
            1
        }else{
            2
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewDataBinding> {

        val binding: ViewDataBinding = if(viewType == 1){
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.basic_param_item, parent, false)
        }else{
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.debug_parameter_item, parent, false)
        }


        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ViewDataBinding> , position: Int) {
        val binding = holder.binding
        val bean = rows()[position]

        when (binding) {

            is BasicParamItemBinding -> {

                binding.bean = bean

                binding.root.setOnClickListener {

                    onExpandClick(bean, this, position, it)
                }
            }
            is DebugParameterItemBinding -> {
                bean.bean?.let {

                        binding.bean = it
                    }

                val margin = binding.root.context.resources.getDimension(R.dimen.size30).toInt()
                val padding = binding.root.context.resources.getDimension(R.dimen.size10).toInt()
                // The wider left padding indents parameter rows under their header.
                binding.root.setPadding(margin , padding , padding , padding)

                binding.root.setOnClickListener {

                    onRowClick(this , position , it)
                }

            }

        }

        binding.executePendingBindings()

    }


    companion object {

        private fun onExpandClick(bean: BasicParamBean, adapter: ParamAdapter, position: Int, view: View) {

            val items = bean.items

            if (bean.expand) {

                // removeAll removes by equality anywhere in the list, not only the block after
                // this header.
                adapter.rows().removeAll(items)
                adapter.notifyItemRangeRemoved(position + 1, items.size)

            } else {

                adapter.rows().addAll(position + 1, items)
                adapter.notifyItemRangeInserted(position + 1, items.size)

            }

            // Every row is rebound because the click listeners capture the position at bind time,
            // and those positions shift after an insert or remove.
            adapter.notifyItemRangeChanged(0, adapter.itemCount, 500)
            // Flipped after the list change, so expand records the state that is now shown.
            bean.expand = !bean.expand


        }

        private fun onRowClick(adapter: ParamAdapter , position: Int , view: View){

            adapter.callBack.invoke(position)

        }
    }

    fun addRow(bean: BasicParamBean) {
        rows().add(bean)
    }



    fun addRows(items: List<BasicParamBean>) {
        rows().addAll(items)
    }

    /**
     * Returns null for header rows.
     */
    fun paramAt(position: Int): ParamBean? {
        return rows()[position].bean
    }

    fun addItem(bean: ParamBean) {
        rows().add(BasicParamBean(bean.paraNo, bean = bean))
        // After add, itemCount - 1 is the new row's index.
        notifyItemInserted(itemCount - 1)
    }

    fun addItems(list: List<ParamBean>) {
        val sum = itemCount
        rows().addAll(list.map { BasicParamBean(it.paraNo, bean = it) })
        // New rows start at the old size.
        notifyItemRangeInserted(sum, list.size)
    }

    /**
     * For a flat list, where every row holds a parameter; a header row throws.
     */
    fun getItem(position: Int): ParamBean {
        return rows()[position].bean!!
    }

    fun clearItems() {
        // Captured before clear, because itemCount reads the row count.
        val sum = itemCount
        rows().clear()
        notifyItemRangeRemoved(0, sum)
    }

    /**
     * The parameters of all rows shown, headers left out. It is a new list, so edits to it do not
     * reach the adapter.
     */
    fun currentItems(): List<ParamBean> {
        return rows().mapNotNull { it.bean }
    }

}
