/*
 * Shows one switch row per DebugParamBit and sends callBack the combined on/off state as a bit
 * mask each time a switch is tapped.
 */
package obvoNex

import com.iot.debugutil.R
import com.iot.debugutil.bean.DebugParamBit
import com.iot.debugutil.databinding.DebugParamBitViewBinding

class DebugParamBitAdapter(val callBack: (Int) -> Unit) : BaseBindingAdapter<DebugParamBitViewBinding, DebugParamBit>() {
    override fun layoutResId(): Int {
        return R.layout.debug_param_bit_view
    }

    /**
     * Bit i of the mask is set when item i is open, so items 0 and 2 open give 1 + 4 = 5.
     */
    fun getOpenMask():Int{
        var mask = 0
        (0 until itemCount).forEach {
            if (getItem(it).open){
                mask += 1 shl it
            }
        }
        return mask
    }

    override fun bindItem(binding: DebugParamBitViewBinding, position: Int) {
        val item = getItem(position)
        binding.bitName.text = item.name
        binding.bitSwitch.isChecked = item.open
        binding.bitSwitch.setOnClickListener {
            // The item is toggled before the mask is built, so callBack receives a mask that
            // already includes this tap.
            item.open = !item.open
            callBack(getOpenMask())
            notifyItemChanged(position)
        }
        binding.executePendingBindings()
    }

}
