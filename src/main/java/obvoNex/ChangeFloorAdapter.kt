/*
 * Binds each Floor item to its row through data binding and flushes the binding at once so the row
 * shows the new item.
 */
package obvoNex

import com.iot.debugutil.R
import com.iot.debugutil.bean.Floor
import com.iot.debugutil.databinding.ChangeFloorItemBinding

class ChangeFloorAdapter : BaseBindingAdapter<ChangeFloorItemBinding, Floor >() {
    override fun layoutResId(): Int = R.layout.change_floor_item

    override fun bindItem(binding: ChangeFloorItemBinding, position: Int) {
        binding.bean = items[position]
        binding.executePendingBindings()
    }
}
