/*
 * Shows a brake test result from the "msg" argument in either a plain or a bold view, chosen by
 * whether the text has both a newline and a tab. Tapping exit finishes the host activity.
 */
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

    /**
     * With no arguments or no "msg" key this is empty text, so initView then shows an empty bold
     * view.
     */
    private val msg by lazy {
        arguments?.getString("msg") ?: ""
    }

    companion object {
        fun newInstance(msg: String) = BrakeStateFragment().apply {
            arguments = Bundle().apply {
                putString("msg", msg)
            }
        }
    }

    override fun initView() {
        binding.tvExit.setOnClickListener(::onExitClick)
        if (msg.contains("\n") && msg.contains("\t")) {
            binding.tvState.visibility = View.VISIBLE
            binding.tvState.text = msg
        } else {
            binding.tvStateBold.visibility = View.VISIBLE
            binding.tvStateBold.text = msg
        }
    }

    override fun layoutResId(): Int {
        return R.layout.brake_state_view
    }

    private fun onExitClick(view: View) {
        requireActivity().finish()
    }

}
