/*
 * Runs an over-speed test screen. The start button asks for confirmation, then sends a fixed
 * command over Bluetooth through CommonUtil on its executor. A reply longer than 10 bytes switches
 * the screen to a next-step state; otherwise an unsupported dialog appears. Once the screen has
 * switched, the same button posts MbEvent(2) on EventBus instead of repeating the test.
 */
package obvoNex

import android.view.View
import com.iot.debugutil.R
import com.iot.debugutil.bean.MbEvent
import com.iot.debugutil.databinding.MbOspeedActViewBinding
import com.elrivel.baselib.bluetooth.BtUtil
import org.greenrobot.eventbus.EventBus

/**
 * 超速测试
 */
class MbOspeedFragment : BaseBindingFragment<MbOspeedActViewBinding>() {


    companion object {

        fun newInstance(): MbOspeedFragment {
            return MbOspeedFragment()
        }

    }

    override fun layoutResId() = R.layout.mb_ospeed_act_view

    override fun initView() {
        binding.startTest.setOnClickListener {
            // The tag set by showNextStep is the only marker of the second state.
            if (it.tag == "next") {
                EventBus.getDefault().post(MbEvent(2))
                return@setOnClickListener
            }
            ConfirmDialogBuilder(
                getString(R.string.mb_over_speed_confirm),
                requireContext()
            ) {
                runTest()
            }.show()
        }
    }

    private fun showNextStep() {
        binding.tvMsg.visibility = View.GONE
        binding.tvAct2.visibility = View.VISIBLE
        binding.imgAnt.visibility = View.VISIBLE
        binding.tvAct3.visibility = View.VISIBLE
        binding.startTest.tag = "next"
        binding.startTest.text = getString(R.string.debug_test_btn_step)
    }

    private fun showUnsupported() {
        // Skipped when the fragment is detached, because requireContext would throw.
        if (isAdded) {
            ConfirmDialogBuilder(
                requireContext().getString(R.string.mb_test_unsupport),
                requireContext()
            ) {
            }.show()
        }
    }

    private fun runTest() {
        commonUtil.executor.execute {
            commonUtil.write("F8020400010100", object : BtUtil() {
                override fun onError(errorMsg: String) {
                    showUnsupported()
                    tipDialog.dismiss()
                }

                override fun onStart() {
                    tipDialog.show()
                }

                override fun onSuccess(data: ByteArray?) {
                    data?.run {
                        // A reply of 10 bytes or fewer, or a null reply, is treated as the feature
                        // being unavailable and routed through onError.
                        if (size <= 10) {
                            onError(context?.getString(R.string.sys_unable_func).orEmpty())
                        } else {
                            showNextStep()
                        }
                    } ?: run {
                        onError(context?.getString(R.string.sys_unable_func).orEmpty())
                    }
                    tipDialog.dismiss()
                }
            })
        }
    }
}
