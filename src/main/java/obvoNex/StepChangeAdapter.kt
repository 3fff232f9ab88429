/*
 * Binds StepChangeOrder rows into step_change_item views and passes taps to the constructor
 * callback as (position, type): 0 for delete, 1 for the row itself, 2 for submit. removeItem drops
 * a row and rebinds those after it.
 */
package obvoNex

import android.view.View
import com.iot.debugutil.R
import com.iot.debugutil.bean.StepChangeOrder
import com.iot.debugutil.databinding.StepChangeItemBinding

class StepChangeAdapter(private val clickCallBack:(Int, Int) -> Unit) : BaseBindingAdapter<StepChangeItemBinding, StepChangeOrder>() {

    override fun layoutResId(): Int {
        return R.layout.step_change_item
    }

    override fun bindItem(binding: StepChangeItemBinding, position: Int) {
        val bean = items[position]
        binding.bean = bean
        // factoryNo is shown only when the status is not 0.
        binding.factoryNo.visibility = if (bean.status == 0) View.GONE else View.VISIBLE
        // Applies the bean right away so a recycled view never shows the previous row's data.
        binding.executePendingBindings()
        binding.tvDelete.setOnClickListener {
            clickCallBack.invoke(position, 0)
        }
        binding.root.setOnClickListener {
            clickCallBack.invoke(position, 1)
        }
        binding.tvSubmit.setOnClickListener {
            clickCallBack.invoke(position, 2)
        }
    }

    fun removeItem(position: Int){
        items.removeAt(position)
        notifyItemRemoved(position)
        // Rebinds from the removed index to the end so those rows' listeners capture their new
        // positions; with 5 rows, removing index 2 rebinds positions 2 and 3.
        notifyItemRangeChanged(position, itemCount-position)
    }

}
