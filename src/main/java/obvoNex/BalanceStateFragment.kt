/*
 * Shows a balance test result passed in as the "msg" argument, and closes the host activity when
 * the exit view is tapped. newInstance stores the text in the arguments bundle, and initView reads
 * it lazily and places it in one of two text views.
 */
package obvoNex

import android.os.Bundle
import android.view.View
import com.iot.debugutil.R
import com.iot.debugutil.databinding.BalanceStateViewBinding

class BalanceStateFragment : BaseBindingFragment<BalanceStateViewBinding>() {

    private val msg by lazy {
        arguments?.getString("msg") ?: ""
    }

    companion object {
        fun newInstance(msg: String) = BalanceStateFragment().apply {
            arguments = Bundle().apply {
                putString("msg", msg)
            }
        }
    }

    override fun initView() {
        binding.tvExit.setOnClickListener(::onExitClick)
        // Text with both a newline and a tab, such as "a\tb\nc", goes to the plain view. Anything
        // else, including empty text, goes to the bold view.
        if (msg.contains("\n") && msg.contains("\t")) {
            binding.tvState.visibility = View.VISIBLE
            binding.tvState.text = msg
        } else {
            binding.tvStateBold.visibility = View.VISIBLE
            binding.tvStateBold.text = msg
        }
    }

    override fun layoutResId(): Int {
        return R.layout.balance_state_view
    }

    private fun onExitClick(view: View) {
        requireActivity().finish()
    }

}
