/*
 * Binds each MonitorState in the inherited items list to an ele_monitor_state_item row by setting
 * it as the binding's bean, then flushes pending bindings at once.
 */
package obvoNex

import com.iot.debugutil.R
import com.iot.debugutil.bean.MonitorState
import com.iot.debugutil.databinding.EleMonitorStateItemBinding

class MonitorStateAdapter : BaseBindingAdapter<EleMonitorStateItemBinding, MonitorState>() {
    override fun layoutResId(): Int {
        return R.layout.ele_monitor_state_item
    }

    override fun bindItem(binding: EleMonitorStateItemBinding, position: Int) {
        var item = items[position]
        binding.setBean(item)
        binding.executePendingBindings()
    }
}
