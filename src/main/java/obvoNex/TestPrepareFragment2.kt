/*
 * Shows a start button that sends a test-start command carrying the mode passed to newInstance,
 * and shows a dialog when the board rejects it. The request runs on commonUtil.executor; tipDialog
 * is shown from onStart and dismissed on both success and error.
 */
package obvoNex

import android.os.Bundle

import com.iot.debugutil.R
import com.iot.debugutil.databinding.TestPrepareViewBinding
import com.elrivel.baselib.bluetooth.BtUtil

/*
 * 测试准备
 */
class TestPrepareFragment2 : BaseBindingFragment<TestPrepareViewBinding>() {

    private val mode: Int by lazy {
        // The default of 1 applies only when there is no arguments bundle; Bundle.getInt returns 0
        // if the bundle lacks the key.
        arguments?.getInt("mode") ?: 1
    }

    companion object {
        fun newInstance(mode: Int) = TestPrepareFragment2().apply {
            arguments = Bundle().apply { putInt("mode", mode) }
        }
    }

    private fun startTest() {
        commonUtil.executor.execute {
            // The mode goes last, as four hex digits after the fixed F802 prefix, decimalToHex(3,
            // 4) and 01.
            commonUtil.write(
                "F802" + commonUtil.decimalToHex(3, 4) + "01" + commonUtil.decimalToHex(
                    mode, 4
                ), object : BtUtil() {
                    override fun onStart() {
                        tipDialog.show()
                    }

                    override fun onSuccess(data: ByteArray?) {
                        if (data != null) {
                            // A reply of 10 bytes or fewer counts as the test being unsupported; a
                            // longer reply only closes the progress dialog.
                            if (data.size <= 10) {
                                onError(context?.getString(R.string.sys_unable_func).orEmpty())
                            }
                        } else {
                            onError(context?.getString(R.string.sys_unable_func).orEmpty())
                        }
                        tipDialog.dismiss()
                    }

                    override fun onError(errorMsg: String) {
                        // The dialog needs a context, so it appears only while the fragment is
                        // attached, and it shows the fixed unsupported-test text rather than
                        // errorMsg.
                        if (isAdded) {
                            ConfirmDialogBuilder(
                                getString(R.string.mb_test_unsupport),
                                requireContext()
                            ) {
                            }.show()
                        }
                        tipDialog.dismiss()
                    }
                })
        }
    }

    override fun initView() {
        binding.btnStep.text = getString(R.string.mb_test_start)
        binding.btnStep.setOnClickListener { startTest() }
    }

    override fun layoutResId() = R.layout.test_prepare_view
}
