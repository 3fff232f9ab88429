package obvoNex

import com.iot.debugutil.R
import com.iot.debugutil.bean.LadderRegisterInfo
import com.iot.debugutil.databinding.LadderRegisterItemBinding

class LadderRegisterAdapter(val callBack: (LadderRegisterInfo) -> Unit) : BaseBindingAdapter<LadderRegisterItemBinding, LadderRegisterInfo>() {
    override fun getLayoutId(): Int {
        return R.layout.ladder_register_item
    }

    override fun bindItem(binding: LadderRegisterItemBinding, position: Int) {
        binding.bean = items[position]
        binding.floorInfo.setBackgroundResource(R.drawable.debug_call_floor_bg)
        binding.floorInfo.isChecked = items[position].register
        binding.executePendingBindings()
        // position is captured at bind time; the rebind after callBack redraws the switch from the
        // item's register field.
        binding.floorInfo.setOnClickListener {
            items[position].run {
                callBack(this)
            }
            notifyItemChanged(position)
        }
    }

}
