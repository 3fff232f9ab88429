/*
 * Supplies the cpic_state_item layout to BaseBindingAdapter and binds each CpicBean by setting it
 * as the binding's bean variable.
 */
package obvoNex

import com.iot.debugutil.R
import com.iot.debugutil.bean.CpicBean
import com.iot.debugutil.databinding.CpicStateItemBinding

class CpicStateAdapter : BaseBindingAdapter<CpicStateItemBinding, CpicBean>() {
    override fun layoutResId(): Int {
        return R.layout.cpic_state_item
    }

    override fun bindItem(binding: CpicStateItemBinding, position: Int) {
        binding.bean = getItem(position)
        // Applies the bean to the views now rather than on the next frame.
        binding.executePendingBindings()
    }

}
