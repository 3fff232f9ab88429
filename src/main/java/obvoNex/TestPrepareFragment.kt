/*
 * Shows a test preparation screen. Its start button asks for confirmation and then sends a start
 * command over Bluetooth. The mode argument picks both the confirmation text and the bit set in
 * the command. The write runs on commonUtil's executor, and its callbacks show tipDialog while it
 * runs and report unsupported responses in a dialog.
 */
package obvoNex

import android.os.Bundle
import android.view.View
import com.iot.debugutil.R
import com.iot.debugutil.databinding.TestPrepareViewBinding
import com.elrivel.baselib.bluetooth.BtUtil

/**
 * 测试准备
 */
class TestPrepareFragment : BaseBindingFragment<TestPrepareViewBinding>() {

    private val mode by lazy {
        arguments?.getInt("mode") ?: 0
    }

    companion object {
        fun newInstance(mode: Int) = TestPrepareFragment().apply {
            arguments = Bundle().apply {
                putInt("mode", mode)
            }
        }
    }

    override fun initView() {
        binding.btnStep.text = getString(R.string.mb_test_start)
        binding.btnStep.setOnClickListener(::onConfirmClick)
    }

    override fun layoutResId() = R.layout.test_prepare_view

    private fun onConfirmClick(view: View) {
        // Only modes 0, 1 and 2 have a confirmation text. Any other mode makes the button do
        // nothing.
        when (mode) {
            0 -> ConfirmDialogBuilder(
                requireContext().getString(R.string.seal_statics_test_confirm),
                requireContext()
            ) {
                startTest()
            }.show()

            1 -> ConfirmDialogBuilder(
                requireContext().getString(R.string.seal_dynamic_up_confirm),
                requireContext()
            ) {
                startTest()
            }.show()

            2 -> ConfirmDialogBuilder(
                requireContext().getString(R.string.seal_dynamic_dn_confirm),
                requireContext()
            ) {
                startTest()
            }.show()
        }
    }

    private fun startTest() {
        // The Bluetooth write runs on the shared executor, not on the click thread.
        commonUtil.executor.execute(::sendTest)
    }

    private fun sendTest() {
        // 1 shl mode sets one bit per mode: 0 gives 1, 1 gives 2 and 2 gives 4. That value is
        // converted at width 4 and appended after the fixed prefix and "01".
        val cmd = "F8020000" + "01${
            commonUtil.decimalToHex(
                1 shl mode, 4
            )
        }"
        commonUtil.write(cmd, object : BtUtil() {
            override fun onError(errorMsg: String) {
                // The dialog needs an attached fragment for its context. tipDialog is dismissed
                // either way.
                if (isAdded) {
                    ConfirmDialogBuilder(
                        requireContext().getString(R.string.mb_test_unsupport),
                        requireContext()
                    ) {}.show()
                }
                tipDialog.dismiss()
            }

            override fun onStart() {
                tipDialog.show()
            }

            override fun onSuccess(data: ByteArray?) {
                data?.run {
                    // Null data, or data of 10 bytes or fewer, goes to onError with the
                    // unable-function text, or with an empty string when there is no context.
                    if (size > 10) {

                    } else onError(context?.getString(R.string.sys_unable_func).orEmpty())
                } ?: kotlin.run { onError(context?.getString(R.string.sys_unable_func).orEmpty()) }
                tipDialog.dismiss()
            }
        })
    }
}
