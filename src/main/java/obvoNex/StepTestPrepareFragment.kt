/*
 * Runs one elevator brake test step. The start button asks for confirmation with a text chosen by
 * mode, then sends a Bluetooth command whose payload encodes the mode. After confirmation the
 * write runs on commonUtil's executor. The callback shows tipDialog on start, treats a missing
 * reply or one of 10 bytes or fewer as an error, and dismisses the dialog in every outcome.
 */
package obvoNex

import android.os.Bundle
import android.view.View
import com.iot.debugutil.R
import com.iot.debugutil.databinding.TestPrepareViewBinding
import com.elrivel.baselib.bluetooth.BtUtil

class StepTestPrepareFragment : BaseBindingFragment<TestPrepareViewBinding>() {

    companion object {
        fun newInstance(mode: Int): StepTestPrepareFragment {
            val fragment = StepTestPrepareFragment()
            val bundle = Bundle()
            bundle.putInt("mode", mode)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Read lazily on first use, after newInstance has set the arguments; without arguments the
     * mode falls back to 1.
     */
    private val mode by lazy { arguments?.getInt("mode") ?: 1 }

    override fun layoutResId(): Int = R.layout.test_prepare_view

    override fun initView() {
        binding.btnStep.text = getString(R.string.mb_test_start)
        binding.btnStep.setOnClickListener { confirmStep(it) }
    }

    // =================电梯部件测试================
    private fun dispatchStep() {
        // The Bluetooth write is queued on the shared executor, not run inside the click handler.
        commonUtil.executor.execute { writeStepCommand() }
    }
    private fun writeStepCommand(){
        // mode 0 sends 1, any other mode sets bit (mode + 1)
        var auto =1
        if (mode!=0){
            // Mode 2 gives 1 shl 3 = 8, and mode 4 gives 1 shl 5 = 32.
            auto = 1 shl (mode+1)
        }
        val cmd = "F802010001" + commonUtil.decimalToHex(auto, 4)
        commonUtil.write(cmd,object : BtUtil(){
            override fun onStart() {
                tipDialog.show()
            }
            override fun onSuccess(data: ByteArray?) {
                if (data == null || data.size <= 10){
                    // A short reply is routed through onError so the "unsupported" dialog appears;
                    // the dismiss below still runs afterwards.
                    onError(context?.getString(R.string.sys_unable_func).orEmpty())
                }
                tipDialog.dismiss()
            }

            override fun onError(errorMsg: String) {
                // isAdded guards requireContext, which throws once the fragment has left its
                // activity.
                if (isAdded) {
                    ConfirmDialogBuilder(requireContext().getString(R.string.mb_test_unsupport),requireContext()){ }.show()
                }
                tipDialog.dismiss()
            }

        })
    }
    private fun confirmStep(view: View) {
        val tip:String = when (mode) {
            0 -> getString(R.string.static_brake_confirm)
            1 -> getString(R.string.dynamic_brake1_up_confirm)
            2 -> getString(R.string.dynamic_brake1_dn_confirm)
            3 -> getString(R.string.dynamic_brake2_up_confirm)
            4 -> getString(R.string.dynamic_brake2_dn_confirm)
            else ->  ""
        }
        ConfirmDialogBuilder(tip,requireContext()){ dispatchStep() }.show()
    }
}
