/*
 * Shows fault records as rows bound through the layout's bean variable; tapping a row flips the
 * record's expand flag and rebinds just that row so the layout reads the new value.
 */
package obvoNex

import com.iot.debugutil.R
import com.iot.debugutil.bean.FaultRecords
import com.iot.debugutil.databinding.FaultCodeItemBinding

class FaultCodeAdapter : BaseBindingAdapter<FaultCodeItemBinding, FaultRecords>() {

    override fun layoutResId(): Int {
        return R.layout.fault_code_item
    }

    override fun bindItem(binding: FaultCodeItemBinding, position: Int) {
        binding.bean = getItem(position)
        binding.executePendingBindings()
        binding.root.setOnClickListener {
            val bean = getItem(position)
            // The flag is stored on the record itself, so it survives scrolling and rebinding.
            bean.expand = !bean.expand
            notifyItemChanged(position)

        }
        // Consumes clicks on the card so they don't toggle the item
        binding.cardView.setOnClickListener {

        }
    }
}
