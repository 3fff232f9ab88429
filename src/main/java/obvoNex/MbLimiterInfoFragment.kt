/*
 * Shows a message chosen by the integer "type" argument and, for type 4 only, exit and reset
 * buttons. Pressing reset sends a hex command over Bluetooth on commonUtil's executor, showing
 * tipDialog while it runs. A response longer than 10 bytes hides the reset button and posts
 * MbLimitTestEvent(4) on EventBus. A null, short or failed response shows an unsupported-function
 * dialog instead.
 */
package obvoNex

import android.os.Bundle
import android.view.View
import com.iot.debugutil.R
import com.iot.debugutil.bean.MbLimitTestEvent
import com.iot.debugutil.databinding.MbLimiterInfoViewBinding
import com.elrivel.baselib.bluetooth.BtUtil
import org.greenrobot.eventbus.EventBus

class MbLimiterInfoFragment : BaseBindingFragment<MbLimiterInfoViewBinding>() {

    companion object {
        fun newInstance(type: Int) = MbLimiterInfoFragment().apply {
            arguments = Bundle().apply {
                putInt("type", type)
            }
        }
    }

    override fun layoutResId(): Int {
        return R.layout.mb_limiter_info_view
    }

    /**
     * Falls back to 0 when no arguments were set, and 0 takes the below-4 message branch.
     */
    val type by lazy { arguments?.getInt("type") ?: 0 }

    override fun initView() {
        // Type 4 gets the reset text, types below 4 get the gradual-operation text, and anything
        // above 4 leaves the message empty.
        binding.tvMsg.text = if (type == 4) {
            getString(R.string.mb_limiter_reset_info)
        } else if (type < 4) {
            getString(R.string.mb_limiter_gradual_operate)
        } else ""
        // Only type 4 makes the buttons visible; other types keep whatever visibility the layout
        // gives them.
        if (type == 4) {
            binding.tvExit.visibility = View.VISIBLE
            binding.tvReset.visibility = View.VISIBLE
        }
        binding.tvExit.setOnClickListener {
            requireActivity().finish()
        }
        binding.tvReset.setOnClickListener {
            reset()
        }
    }

    fun showUnsupported() {
        // requireContext throws when the fragment is detached, and this is reached from a
        // Bluetooth callback that can arrive after the fragment has left.
        if (isAdded) {
            ConfirmDialogBuilder(
                requireContext().getString(R.string.mb_test_unsupport),
                requireContext()
            ) {

            }.show()
        }
    }

    fun reset() {
        // Runs the write off the calling thread through the shared executor.
        commonUtil.executor.execute {
            sendReset(this)
        }
    }

    private fun sendReset(mbLimiterInfoFragment: MbLimiterInfoFragment) {
        // Concatenates fixed hex fields with two values, each formatted by decimalToHex to width
        // 2.
        val cmd =
            "F8" + "02" + "05" + "0001" + commonUtil.decimalToHex(0x40, 2) + commonUtil.decimalToHex(0, 2)
        commonUtil.write(cmd, object : BtUtil() {
            override fun onStart() {
                tipDialog.show()
            }

            override fun onError(errorMsg: String) {
                showUnsupported()
                tipDialog.dismiss()
            }

            override fun onSuccess(data: ByteArray?) {
                data?.let {
                    // A null reply or one of 10 bytes or fewer is routed through onError, so it
                    // gets the same unsupported dialog as a transport error.
                    if (it.size <= 10) {
                        onError(context?.getString(R.string.sys_unable_func).orEmpty())
                        return@let
                    }
                    binding.tvReset.visibility = View.GONE
                    EventBus.getDefault().post(MbLimitTestEvent(4))
                } ?: apply {
                    onError(context?.getString(R.string.sys_unable_func).orEmpty())
                }
                tipDialog.dismiss()
            }
        })
    }
}
