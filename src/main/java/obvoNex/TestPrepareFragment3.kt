/*
 * Starts a test in one of two directions after the user confirms. The button opens a confirm
 * dialog for mode 4 or 5, and the dialog's action runs startTest, which sends the start command
 * from the shared executor. The write callback shows tipDialog while waiting and dismisses it on
 * every outcome, reporting short or missing replies as errors through a dialog.
 */
package obvoNex

import android.os.Bundle
import android.view.Gravity
import com.iot.debugutil.R
import com.iot.debugutil.databinding.TestPrepareViewBinding
import com.elrivel.baselib.bluetooth.BtUtil

class TestPrepareFragment3 : BaseBindingFragment<TestPrepareViewBinding>() {
    companion object {
        fun newInstance(mode: Int): TestPrepareFragment3 {
            val prepareFragment = TestPrepareFragment3()
            val bundle = Bundle()
            bundle.putInt("mode", mode)
            prepareFragment.arguments = bundle
            return prepareFragment
        }

        private fun sendStartCommand(prepareFragment: TestPrepareFragment3) {
            // The last field is decimalToHex of 1 for mode 4 and of 2 for any other mode, with
            // width argument 4, appended to a fixed prefix.
            val cmd =
                "F802020001${prepareFragment.commonUtil.decimalToHex(if (prepareFragment.mode == 4) 1 else 2, 4)}"
            prepareFragment.commonUtil.write(cmd, object : BtUtil() {
                override fun onError(errorMsg: String) {
                    // requireContext throws once the fragment is detached, so the error dialog is
                    // built only while the fragment is added. tipDialog is dismissed either way.
                    if (prepareFragment.isAdded) {
                        ConfirmDialogBuilder(
                            prepareFragment.requireContext().getString(R.string.mb_test_unsupport),
                            prepareFragment.requireContext()
                        ) {

                        }.show()
                    }
                    prepareFragment.tipDialog.dismiss()
                }

                override fun onStart() {
                    prepareFragment.tipDialog.show()
                }

                override fun onSuccess(data: ByteArray?) {
                    // A null reply, or one of 10 bytes or fewer, is routed to onError. Any longer
                    // reply counts as success with no further checks, and the dialog is dismissed
                    // in every case.
                    if (null == data) {
                        onError(prepareFragment.context?.getString(R.string.sys_unable_func).orEmpty())
                    } else if (data.size <= 10) {
                        onError(prepareFragment.context?.getString(R.string.sys_unable_func).orEmpty())
                    }
                    prepareFragment.tipDialog.dismiss()
                }
            })
        }
    }

    val mode by lazy {
        // Without arguments, the mode defaults to 4.
        arguments?.getInt("mode") ?: 4 //4--> UP ,5-->DN
    }

    override fun initView() {
        binding.btnStep.text = getString(R.string.mb_test_start)
        binding.tvState.text = getString(R.string.sys_ucmp_cut_msg)
        binding.tvState.gravity = Gravity.LEFT or Gravity.TOP

        binding.btnStep.setOnClickListener {
            // Only modes 4 and 5 react to the button; in any other mode the tap does nothing.
            when (mode) {
                4 -> {
                    ConfirmDialogBuilder(
                        requireContext().getString(R.string.mb_ucmp_up_start_confirm),
                        requireContext()
                    ) {
                        startTest()
                    }.show()
                }

                5 -> {
                    ConfirmDialogBuilder(
                        requireContext().getString(R.string.mb_ucmp_dn_start_confirm),
                        requireContext()
                    ) {
                        startTest()
                    }.show()
                }
            }
        }
    }

    override fun layoutResId(): Int {
        return R.layout.test_prepare_view
    }

    /**
     * Called from the confirm dialog's action. The write runs on the executor, off the UI thread.
     */
    fun startTest() {
        //发送启动命令
        commonUtil.executor.execute { sendStartCommand(this) }
    }
}
