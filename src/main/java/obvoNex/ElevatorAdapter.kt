/*
 * Binds elevator entries to rows with a labelled number and creation time, shows the reminder only
 * for matched entries, and reports a tapped row's position to callBack.
 */
package obvoNex

import android.view.View
import com.iot.debugutil.R
import com.iot.debugutil.bean.ElevatorBean
import com.iot.debugutil.databinding.StepElevatorItemBinding

class ElevatorAdapter(val callBack: (position: Int) -> Unit) : BaseBindingAdapter<StepElevatorItemBinding, ElevatorBean>() {

    override fun layoutResId(): Int {
        return R.layout.step_elevator_item
    }

    override fun bindItem(binding: StepElevatorItemBinding, position: Int) {
        binding.root.context.apply {
            val bean = getItem(position)
            binding.tvName.text = bean.name
            binding.tvNo.text = getString(R.string.debug_elevator_no) + ":" + bean.no
            binding.tvCreateTime.text = getString(R.string.debug_elevator_time) + ":" + bean.createTime
            binding.matchRemind.visibility = if (bean.match) View.VISIBLE else View.GONE
            binding.root.setOnClickListener {
                callBack.invoke(position)
            }
        }
    }


    fun addElevator(index: Int, bean: ElevatorBean) {
        items.add(index, bean)
        this.notifyItemInserted(index)
        // Rebinds all rows because each click listener keeps the position it was bound with, so
        // rows after the insert would otherwise report stale positions.
        this.notifyItemRangeChanged(0, itemCount)
    }

}
