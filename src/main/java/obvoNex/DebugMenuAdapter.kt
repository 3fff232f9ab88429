/*
 * Binds each DebugMenuBean row to its icon and name, and reports that row's tag to the constructor
 * callback when the row is tapped.
 */
package obvoNex

import com.iot.debugutil.R
import com.iot.debugutil.bean.DebugMenuBean
import com.iot.debugutil.databinding.DebugMenuItemBinding

class DebugMenuAdapter(private val callBack: (String) -> Unit) :
    BaseBindingAdapter<DebugMenuItemBinding, DebugMenuBean>() {

    override fun layoutResId(): Int {
        return R.layout.debug_menu_item
    }

    override fun bindItem(binding: DebugMenuItemBinding, position: Int) {
        val bean = getItem(position)
        binding.iconMenu.setImageResource(bean.resId)
        binding.nameMenu.text = bean.name
        // The listener captures this bean, so a tap reports the tag of the bean that was bound at
        // this position.
        binding.menuItem.setOnClickListener {
            callBack(bean.tag)
        }
    }

}
