/*
 * Shows shaft data records in rows, each bound through the layout's bean variable with pending
 * bindings run at once.
 */
package obvoNex

import com.iot.debugutil.R
import com.iot.debugutil.bean.ShaftDataBean
import com.iot.debugutil.databinding.ShaftDataItemBinding

class ShaftDataAdapter : BaseBindingAdapter<ShaftDataItemBinding, ShaftDataBean>() {

    override fun layoutResId(): Int {
        return R.layout.shaft_data_item
    }

    override fun bindItem(binding: ShaftDataItemBinding, position: Int) {
        binding.bean = getItem(position)
        binding.executePendingBindings()
    }
}
