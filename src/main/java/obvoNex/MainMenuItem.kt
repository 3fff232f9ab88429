/*
 * Binds each StepMainBean as a titled row holding a grid of its entries.
 */
package obvoNex

import com.iot.debugutil.R
import com.iot.debugutil.bean.StepMainBean
import com.iot.debugutil.databinding.MainMenuItemBinding

class MainMenuItem(val callBack: (String) -> Unit) : BaseBindingAdapter<MainMenuItemBinding, StepMainBean>() {
    override fun layoutResId(): Int = R.layout.main_menu_item
    override fun bindItem(binding: MainMenuItemBinding, position: Int) {
        items[position].run {
            binding.tvTtile.text = title
            // Inside run, items is the bean's own list, since MenuGridAdapter takes StepMenuDetail
            // entries. The same callBack is passed to every grid.
            binding.menuGrid.adapter = MenuGridAdapter(items,callBack)
            binding.executePendingBindings()
        }
    }
}
