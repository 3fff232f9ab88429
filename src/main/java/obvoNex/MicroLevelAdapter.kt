/*
 * Shows one row per MicroLevelBean with an up value and a down value. Four buttons step those
 * values locally through adjustValue, and each set button passes the position to the callback,
 * with 0 for up or 1 for down. Stepping edits the bean's strings in place and redraws only that
 * row.
 */
package obvoNex

import com.iot.debugutil.R
import com.iot.debugutil.bean.MicroLevelBean
import com.iot.debugutil.databinding.MicroLevelItemBinding

class MicroLevelAdapter(private val callBack: (Int, Int) -> Unit) :
    BaseBindingAdapter<MicroLevelItemBinding, MicroLevelBean>() {

    override fun layoutResId(): Int {
        return R.layout.micro_level_item
    }

    override fun bindItem(binding: MicroLevelItemBinding, position: Int) {
        val bean = getItem(position)
        binding.tvTitle.text = bean.floor
        binding.upValue.text = bean.upValue
        binding.dnValue.text = bean.dnValue
        binding.upAdd.setOnClickListener {
            adjustValue(position, true, true)
        }
        binding.upMinute.setOnClickListener {
            adjustValue(position, true, false)
        }
        binding.dnAdd.setOnClickListener {
            adjustValue(position, false, true)
        }
        binding.dnMinute.setOnClickListener {
            adjustValue(position, false, false)
        }
        binding.upSet.setOnClickListener {
            callBack(position, 0)
        }
        binding.dnSet.setOnClickListener {
            callBack(position, 1)
        }
    }

    // Steps the "mm" value up or down by one, clamped to the range -20..20.
    fun adjustValue(position: Int, isUp: Boolean, add: Boolean) {
        val bean = getItem(position)
        var value: Int
        try {
            val sourceValue = if (isUp) bean.upValue else bean.dnValue
            // Strips the "mm" suffix before parsing, so "-3mm" gives -3. Text that fails to parse
            // restarts from 0, so a press then yields 1 or -1.
            value = sourceValue.replace("mm", "").trim().toInt()
        } catch (e: Exception) {
            value = 0
        }
        if (add) {
            value ++
        } else {
            value --
        }
        // Example: 20 plus one gives 21, which is clamped back to 20, so further add presses leave
        // "20mm".
        if (value > 20) {
            value = 20
        }
        if (value < -20) {
            value = -20
        }
        if (isUp) {
            bean.upValue = "${value}mm"
        } else {
            bean.dnValue = "${value}mm"
        }
        this.notifyItemChanged(position)
    }

}
