/*
 * Shows a limit test result with exit and reset actions. newInstance packs the text and a mode
 * number into the arguments. initView reads both lazily, routes the text to one of two views, and
 * shows the reset action only for some modes. Reset opens MbLimitActivity in mode 4.
 */
package obvoNex

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.iot.debugutil.R
import com.iot.debugutil.activity.mb_test.MbLimitActivity
import com.iot.debugutil.databinding.MbLimitStateViewBinding

class MbLimitStateFragment : BaseBindingFragment<MbLimitStateViewBinding>() {

    private val msg by lazy {
        arguments?.getString("msg") ?: ""
    }
    /**
     * A missing "mode" key reads as 0, which keeps the reset action hidden.
     */
    private val mode by lazy {
        arguments?.getInt("mode") ?: 0
    }

    companion object {
        fun newInstance(msg: String, mode: Int) = MbLimitStateFragment().apply {
            arguments = Bundle().apply {
                putString("msg", msg)
                putInt("mode", mode)
            }
        }
    }

    override fun initView() {
        binding.tvExit.setOnClickListener(::onExitClick)
        binding.tvReset.setOnClickListener(::onResetClick)

        if (msg.contains("\n") && msg.contains("\t")) {
            binding.tvState.visibility = View.VISIBLE
            binding.tvState.text = msg
        } else {
            binding.tvStateBold.visibility = View.VISIBLE
            binding.tvStateBold.text = msg
        }
        // Modes 4 and below hide the reset action, and modes 5 and above show it.
        binding.tvReset.visibility = when {
            mode <= 4 -> View.GONE
            else -> View.VISIBLE
        }
    }

    override fun layoutResId() = R.layout.mb_limit_state_view

    private fun onExitClick(view: View) {
        requireActivity().finish()
    }

    private fun onResetClick(view: View) {
        val context: Context = requireActivity()
        val intent = Intent(requireActivity(), MbLimitActivity::class.java)
        // The launched screen gets mode 4 and the reset title as extras. This activity is not
        // finished here.
        intent.putExtra("mode", 4)
        intent.putExtra("title", getString(R.string.mb_limit_reset))
        context.startActivity(intent)
    }

}
