package obvoNex

import com.iot.debugutil.R
import com.iot.debugutil.databinding.CoderTestConditionViewBinding
import com.elrivel.baselib.bluetooth.BtUtil

class CoderTestConditionFragment : BaseBindingFragment<CoderTestConditionViewBinding>(){
    companion object{
        fun newInstance():CoderTestConditionFragment{
            return CoderTestConditionFragment()
        }
    }

    override fun initView() {
        binding.tvStart.setOnClickListener {
            startTest()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.coder_test_condition_view
    }

    private fun startTest() {
        commonUtil.executor.execute {
            // The command is "F8" followed by 2, 7, the literal "01" and 1. Each number goes
            // through decimalToHex with the width given.
            commonUtil.write("F8"+commonUtil.decimalToHex(2,2)+commonUtil.decimalToHex(7,4)+"01"+commonUtil.decimalToHex(1,4),object :BtUtil(){
                override fun onError(errorMsg: String) {
                    ConfirmDialogBuilder(getString(R.string.mb_test_unsupport), requireContext()) {
                    }.show()
                    loadingDialog.dismiss()
                }

                override fun onStart() {
                    loadingDialog.show()
                }

                override fun onSuccess(data: ByteArray?) {
                    // A null reply, or one of 10 bytes or fewer, is handled as an error, which
                    // shows the unsupported dialog.
                    if(data==null|| data.size<=10){
                        onError(getString(R.string.sys_unable_func))
                    }
                    loadingDialog.dismiss()
                }

            })
        }
    }
}
