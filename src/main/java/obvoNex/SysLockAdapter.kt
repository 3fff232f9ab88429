/*
 * Binds time-period rows whose start and end views report taps to the owner through callBack,
 * passing 0 for start or 1 for end, plus the row index.
 */
package obvoNex

import com.iot.debugutil.R
import com.iot.debugutil.bean.SysLockPeriodBean
import com.iot.debugutil.databinding.SysLockItemBinding

class SysLockAdapter(private val callBack: (Int, Int) -> Unit) :
    BaseBindingAdapter<SysLockItemBinding, SysLockPeriodBean>() {
    override fun layoutResId(): Int {
        return R.layout.sys_lock_item
    }

    override fun bindItem(itemBinding: SysLockItemBinding, index: Int) {
        itemBinding.tvStart.setOnClickListener {
            callBack.invoke(0, index)
        }

        itemBinding.tvEnd.setOnClickListener {
            callBack.invoke(1, index)
        }
        // The listeners are set again on each bind, so the index passed to callBack always matches
        // the row currently shown.
        itemBinding.bean = items[index] as SysLockPeriodBean?
        itemBinding.executePendingBindings()
    }

}
