/*
 * Shows a message passed in through newInstance and, when the next-step button is tapped, posts
 * MbEvent(2) on the default EventBus.
 */
package obvoNex

import android.os.Bundle
import com.iot.debugutil.R
import com.iot.debugutil.bean.MbEvent
import com.iot.debugutil.databinding.BrakeInfoViewBinding
import org.greenrobot.eventbus.EventBus

class BrakeInfoFragment : BaseBindingFragment<BrakeInfoViewBinding>() {

    companion object{
        fun newInstance(msg:String):BrakeInfoFragment{
            return BrakeInfoFragment().apply { arguments = Bundle().apply { putString("msg", msg) }
            }
        }
    }

    private val message by lazy {
        // A fragment made without arguments or without "msg" shows an empty text.
        arguments?.getString("msg")?:""
    }
    override fun layoutResId(): Int {
        return R.layout.brake_info_view
    }

    override fun initView() {
        binding.tvMsg.text = message
        binding.nextStep.setOnClickListener {
            EventBus.getDefault().post(MbEvent(2))
        }
    }
}
