/*
 * Fills each floor row with the bean's floor and display text, falling back to the 1-based
 * position when display is null. Tapping setting reports the 0-based position to callBack.
 */
package obvoNex

import com.iot.debugutil.R
import com.iot.debugutil.bean.StepFloorSettingBean
import com.iot.debugutil.databinding.DebugFloorItemBinding

/**
 * 楼层设置列表 RecyclerView Adapter
 */
class FloorSettingAdapter(private val callBack: (Int) -> Unit) :
    BaseBindingAdapter<DebugFloorItemBinding, StepFloorSettingBean>() {
    override fun layoutResId(): Int
        = R.layout.debug_floor_item

    override fun bindItem(binding: DebugFloorItemBinding, position: Int) {
        val bean = getItem(position)
        binding.floor.text = bean.floor
        binding.value.text = bean.display ?: "${position + 1}"
        binding.setting.setOnClickListener { callBack.invoke(position) }
    }
}
