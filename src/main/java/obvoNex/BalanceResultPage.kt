/*
 * Shows a value read repeatedly over Bluetooth. When the view is set up, a background loop sends
 * the same request every three seconds, parses each reply into a number, and writes it to the
 * tvParam text as F40=<n>%. The loop starts from initView and stops only once isActive turns
 * false.
 */
package obvoNex

import com.iot.debugutil.R
import com.iot.debugutil.databinding.BalanceResultViewBinding
import com.elrivel.baselib.bluetooth.BtUtil

class BalanceResultPage: BaseBindingFragment<BalanceResultViewBinding>() {


    override fun initView() {
        startPolling()
    }

    override fun layoutResId(): Int =R.layout.balance_result_view

    /**
     * Runs on the executor thread and loops until isActive is false.
     */
    fun startPolling(){
        commonUtil.executor.execute {
            //发送读取F40，3秒轮询一次
            while (isActive){
                commonUtil.write("A5" + commonUtil.decimalToHex(0x28, 4),object :BtUtil(){
                    override fun onError(errorMsg: String?) {

                    }

                    override fun onStart() {

                    }

                    override fun onSuccess(data: ByteArray?) {
                        try {
                            if (data != null) {
                                val msgStr = commonUtil.convertHexString(data)
                                // Characters 4 to 7 of the converted reply go through swapHex and
                                // are read as base 16. A reply shorter than 8 characters makes
                                // substring throw; the catch below swallows it and the text stays
                                // unchanged.
                                val readUT = Integer.parseInt(
                                    commonUtil.swapHex(msgStr.substring(4, 8)),
                                    16
                                )
                                binding.tvParam.text="F40="+readUT+"%"
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                })
                Thread.sleep(3000)
            }
        }
    }

    companion object {
        fun newInstance(): BalanceResultPage {
            return BalanceResultPage()
        }
    }

}
