/*
 * Binds StateIOBean items to debug_state_io_item rows and lets callers set an item's open flag,
 * with a redraw only on change.
 */
package obvoNex

import com.iot.debugutil.R
import com.iot.debugutil.bean.StateIOBean
import com.iot.debugutil.databinding.DebugStateIoItemBinding

class StateIoAdapter : BaseBindingAdapter<DebugStateIoItemBinding, StateIOBean>() {

    override fun layoutResId(): Int = R.layout.debug_state_io_item

    override fun bindItem(binding: DebugStateIoItemBinding, position: Int) {
        binding.bean = getItem(position)
        binding.executePendingBindings()
    }


    fun setItemOpen(position: Int, isOpen: Boolean) {
        val bean = getItem(position)
        // Refreshes the row only when the flag actually changes. Opening an item that is already
        // open does nothing.
        if (bean.open != isOpen) {
            bean.open = isOpen
            notifyItemChanged(position)
        }
    }
}
