package obvoNex

import com.iot.debugutil.R
import com.iot.debugutil.bean.ParamBean
import com.iot.debugutil.databinding.DebugParameterItemBinding

/**
 * Row clicks report only the position captured when the row was bound.
 */
class ParamAdapter(val callBack: (position: Int) -> Unit) : BaseBindingAdapter<DebugParameterItemBinding, ParamBean>() {

    override fun getLayoutId(): Int {
        return R.layout.debug_parameter_item
    }

    override fun onBindItem(binding: DebugParameterItemBinding, position: Int) {
        val bean = getItem(position)
        binding.bean = bean
        binding.executePendingBindings()
        binding.root.setOnClickListener {
            callBack.invoke(position)
        }
    }

    /**
     * Returns the adapter's own list, not a copy, so edits need a notify call before they show.
     */
    fun currentItems(): MutableList<ParamBean> {
        return items
    }
}
