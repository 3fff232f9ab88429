/*
 * Shows a start button that writes a fixed command through commonUtil on its executor and reacts
 * to the BtUtil callbacks. onStart shows tipDialog. onError, or a null or short reply, shows an
 * unsupported-feature confirm dialog and dismisses tipDialog.
 */
package obvoNex

import com.iot.debugutil.R
import com.iot.debugutil.databinding.TestPrepareViewBinding
import com.elrivel.baselib.bluetooth.BtUtil

class TestPrepareFragment4 : BaseBindingFragment<TestPrepareViewBinding>() {
    override fun initView() {
        binding.btnStep.text = getString(R.string.sys_test_start)
        binding.btnStep.setOnClickListener {
            startTest()
        }
    }

    override fun layoutResId(): Int {
        return R.layout.test_prepare_view
    }

    fun startTest(){
        commonUtil.executor.execute {
            val str = "F802020001"+commonUtil.decimalToHex(8,4)
            commonUtil.write(str,object : BtUtil(){
                override fun onError(error: String) {
                    // isAdded guards getString and requireContext, which throw once the fragment
                    // is detached. The empty callback makes confirm simply close the dialog.
                    if (isAdded) {
                        ConfirmDialogBuilder(getString(R.string.mb_test_unsupport),requireContext(), callBack = {

                        }).show()
                    }
                    tipDialog.dismiss()
                }

                override fun onStart() {
                    tipDialog.show()
                }

                override fun onSuccess(result: ByteArray?) {
                    // A reply of 10 bytes or fewer, for example exactly 10, counts as unsupported
                    // and is routed through onError.
                    if (result == null || result.size<=10){
                        onError(context?.getString(R.string.sys_unable_func).orEmpty())
                    }
                    tipDialog.dismiss()
                }
            })
        }

    }

    companion object{
        fun create():TestPrepareFragment4{
            return TestPrepareFragment4()
        }
    }

}
