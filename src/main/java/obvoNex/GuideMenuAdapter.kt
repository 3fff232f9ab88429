/*
 * Fills each menu row with the bean's icon and name. A tap anywhere on menuItem sends the bean's
 * tag, not its position, to callBack.
 */
package obvoNex

import com.iot.debugutil.R
import com.iot.debugutil.bean.DebugMenuBean
import com.iot.debugutil.databinding.DebugGuideItemBinding

/**
 * 调试指引菜单 RecyclerView Adapter
 */
class GuideMenuAdapter(private val callBack: (String) -> Unit) :
    BaseBindingAdapter<DebugGuideItemBinding, DebugMenuBean>() {
    override fun layoutResId(): Int
        = R.layout.debug_guide_item

    override fun bindItem(binding: DebugGuideItemBinding, position: Int) {
        val bean = getItem(position)
        binding.iconMenu.setImageResource(bean.resId)
        binding.nameMenu.text = bean.name
        binding.menuItem.setOnClickListener { callBack.invoke(bean.tag) }
    }
}
