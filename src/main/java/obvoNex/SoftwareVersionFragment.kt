package obvoNex

import com.iot.debugutil.R
import com.iot.debugutil.databinding.SoftwareViewBinding
import com.elrivel.baselib.bluetooth.BtUtil

class SoftwareVersionFragment: BaseBindingFragment<SoftwareViewBinding>() {

    private fun loadVersion(){
        commonUtil.run {
            // Sends "AB" on the commonUtil executor and shows the reply as hex minus its first
            // byte, e.g. "011A2B" shows "1A2B". A null reply changes nothing.
            executor.execute{
                write("AB",object :
                    BtUtil() {
                    override fun onStart() {

                    }

                    override fun onSuccess(data: ByteArray?) {
                        data?.let {
                            val hex = commonUtil.convertHexString(data)
                            val version = hex.substring(2)
                            binding.software.text = version
                        }
                    }

                    override fun onError(errorMsg: String?) {

                    }
                })
            }

        }


    }

    override fun initView() {
        loadVersion()
    }

    override fun layoutResId(): Int = R.layout.software_view


}
