package obvoNex

import android.os.Bundle
import android.view.View
import com.iot.debugutil.R
import com.iot.debugutil.databinding.BrakeStateViewBinding

/**
 *
 * @desc  : 制动器测试结果
 */
class BrakeStateFragment : BaseBindingFragment<BrakeStateViewBinding>() {

    companion object{
        fun newInstance(msg: String) : BrakeStateFragment{
            val fragment = BrakeStateFragment()
            val bundle = Bundle()
            bundle.putString("msg",msg)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Empty when no message was passed in.
     */
    private val msg by lazy { arguments?.getString("msg") ?: "" }

    override fun layoutId(): Int = R.layout.brake_state_view

    override fun initView() {
        binding.tvExit.setOnClickListener { requireActivity().finish() }
        // Only text holding both a newline and a tab goes to the plain view. Anything else,
        // including an empty message, goes to the bold view.
        if (msg.contains("\n") && msg.contains("\t")){
            binding.tvState.visibility = View.VISIBLE
            binding.tvState.text = msg
        }else{
            binding.tvStateBold.visibility = View.VISIBLE
            binding.tvStateBold.text = msg
        }
    }
}
