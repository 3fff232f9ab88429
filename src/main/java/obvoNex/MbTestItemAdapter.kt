/*
 * Binds each DebugMenuBean to an mb_test_item row and reports that row's name and tag to callBack
 * on click.
 */
package obvoNex

import com.iot.debugutil.R
import com.iot.debugutil.bean.DebugMenuBean
import com.iot.debugutil.databinding.MbTestItemBinding

class MbTestItemAdapter(private val callBack: (String, String) -> Unit) : BaseBindingAdapter<MbTestItemBinding, DebugMenuBean>() {
    override fun layoutResId(): Int = R.layout.mb_test_item

    override fun bindItem(binding: MbTestItemBinding, position: Int) {
        binding.bean = items[position]
        binding.executePendingBindings()
        binding.root.setOnClickListener {
            // The position is captured at bind time, and items is read again with it when the
            // click happens.
            callBack.invoke(items[position].name, items[position].tag)
        }
    }
}
