/*
 * Sends a start or end command over Bluetooth through commonUtil, as one of two page kinds. The
 * page without arguments sends 1 from its button. The page built with type and msg shows msg
 * centred, and sends 2 from its button, which is visible only for type 1. startTest writes on
 * commonUtil.executor. The callback shows tipDialog when the write starts and dismisses it when
 * the write ends. A null reply, or one of ten bytes or fewer, is handed to onError, which shows
 * the unsupported-test dialog.
 */
package obvoNex

import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.iot.debugutil.R
import com.iot.debugutil.databinding.CoderTestConditionViewBinding
import com.elrivel.baselib.bluetooth.BtUtil

class CoderTestConditionFragment : BaseBindingFragment<CoderTestConditionViewBinding>(){
    /**
     * Arguments are read on first access; a missing bundle or key yields 0, and a missing msg
     * yields "".
     */
    private val typeLazy = lazy { arguments?.getInt("type", 0) ?: 0 }
    private val msgLazy = lazy { arguments?.getString("msg") ?: "" }
    val type: Int
        get() = typeLazy.value

    val msg: String
        get() = msgLazy.value

    companion object{
        fun newInstance():CoderTestConditionFragment{
            return CoderTestConditionFragment()
        }

        fun newInstance(type:Int,msg:String): CoderTestConditionFragment {
            val fragment = CoderTestConditionFragment()
            val bundle = Bundle()
            bundle.putInt("type",type)
            bundle.putString("msg",msg)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView() {
        // newInstance() (no arguments) is the start page; newInstance(type, msg) is a step page.
        if (arguments == null) {
            binding.tvStart.setOnClickListener {
                startTest(1)
            }
            return
        }
        // Any type other than 1 hides the exit button, so such a page only displays msg.
        binding.tvStart.visibility = if (type == 1)View.VISIBLE else View.GONE
        binding.tvStart.text = getString(R.string.debug_mb_test_exit)
        binding.tvMsg.text = msg
        binding.tvMsg.gravity = Gravity.CENTER
        // Exit: the same command with 2, which ends the calibration.
        binding.tvStart.setOnClickListener {
            startTest(2)
        }
    }

    override fun layoutResId(): Int {
        return R.layout.coder_test_condition_view
    }

    private fun startTest(value: Int) {
        // The write runs on the executor rather than the calling thread.
        commonUtil.executor.execute {
            // The command is "F8" followed by 2, 7, the literal "01" and value (1 starts, 2 ends).
            // Each number goes through decimalToHex with the width given.
            commonUtil.write("F8"+commonUtil.decimalToHex(2,2)+commonUtil.decimalToHex(7,4)+"01"+commonUtil.decimalToHex(value,4),object :BtUtil(){
                override fun onError(errorMsg: String) {
                    // The reply can arrive after the fragment is detached, when requireContext
                    // would throw, so the dialog is skipped then.
                    if (isAdded) {
                        ConfirmDialogBuilder(getString(R.string.mb_test_unsupport), requireContext()) {
                        }.show()
                    }
                    tipDialog.dismiss()
                }

                override fun onStart() {
                    tipDialog.show()
                }

                override fun onSuccess(data: ByteArray?) {
                    // For example, a 10-byte reply counts as a failure, while an 11-byte reply
                    // counts as success.
                    if(data==null|| data.size<=10){
                        // context can be null once the fragment is detached; orEmpty then passes
                        // "".
                        onError(context?.getString(R.string.sys_unable_func).orEmpty())
                    }
                    tipDialog.dismiss()
                }

            })
        }
    }

}
