/*
 * Lets the user pick a limit test mode and sends it as a hex command over Bluetooth. The slow and
 * full-speed buttons first ask for confirmation. The auto-full button, shown only for type 1,
 * first asks for a floor. sendMode moves the work onto the shared executor, and sendCommand builds
 * and writes the command. tipDialog stays open during the write. A reply longer than 10 bytes
 * posts two EventBus events, and any other reply is routed to onError.
 */
package obvoNex

import android.os.Bundle
import android.view.View
import com.iot.debugutil.R
import com.iot.debugutil.bean.MbEvent
import com.iot.debugutil.bean.MbLimitTestEvent
import com.iot.debugutil.databinding.LimitModeViewBinding
import com.elrivel.baselib.bluetooth.BtUtil
import org.greenrobot.eventbus.EventBus

class LimitModeFragment:BaseBindingFragment<LimitModeViewBinding>() {

    companion object{
        fun newInstance(type:Int):LimitModeFragment{
            val bundle = Bundle()
            bundle.putInt("type",type)
            val fragment = LimitModeFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private val type by lazy {
        // The 0x01 default applies only when the fragment has no arguments. A bundle without
        // "type" makes getInt return 0.
        arguments?.getInt("type")?:0x01
    }

    override fun layoutResId(): Int {
        return R.layout.limit_mode_view
    }

    override fun initView() {
        binding.tvMsg.setText(if (type == 1) R.string.debug_limit_gradual_msg2 else R.string.debug_limit_gradual_msg1)
        // INVISIBLE hides the button but keeps its space in the layout.
        binding.autoFull.visibility = if (type == 1)View.VISIBLE else View.INVISIBLE
        binding.speedSlow.setOnClickListener {
            showModeDialog(0)
        }
        binding.speedFull.setOnClickListener {
            showModeDialog(1)
        }
        binding.autoFull.setOnClickListener {
            showFloorDialog()
        }
    }

    private fun showFloorDialog(){
        FloorEditDialog(requireContext()){
            // Floor input that is not a number is sent as floor 0. Mode 0x02 reaches the else
            // branch in sendCommand, so it is sent as code 0x01.
            sendMode(0x02,it.toIntOrNull() ?:0)
        }.show()
    }

    private fun showModeDialog(mode:Int){
        val msg = when(mode){
            0->{
                requireContext().getString(R.string.mb_limit_gradual_msg)
            }
            1->{
                requireContext().getString(R.string.mb_limit_full_speed_msg)
            }
            else ->{
                ""
            }
        }
        ConfirmDialogBuilder(msg,requireContext()){
            sendMode(mode)
        }.show()
    }

    fun sendMode(mode:Int,floor:Int=0){
        // The Bluetooth write runs on the shared executor, not on the calling thread.
        commonUtil.executor.execute {
            sendCommand(mode,floor)
        }
    }

    private fun sendCommand(mode:Int,floor:Int){
        // Mode 0 maps to 0x04 and mode 1 to 0x10. Every other mode, including 2 from the floor
        // dialog, maps to 0x01.
        val modeCode = when(mode){
            0->{
                0x04
            }
            1->{
                0x10
            }
            else ->{
                0x01
            }
        }
        // The fixed prefix is followed by the mode code and then the floor, each converted with
        // decimalToHex at width 2.
        val mCommand = "F802050001"+commonUtil.decimalToHex(modeCode, 2) +commonUtil.decimalToHex(floor, 2)
        commonUtil.write(mCommand,object:BtUtil(){
            override fun onError(errorMsg: String) {
                // requireContext throws once the fragment is detached, so the dialog is shown only
                // while it is attached.
                if (isAdded) {
                    ConfirmDialogBuilder(requireContext().getString(R.string.mb_test_unsupport),requireContext()){

                    }.show()
                }
                // This runs whether or not the fragment is still attached, so the progress dialog
                // is always closed.
                tipDialog.dismiss()
            }

            override fun onStart() {
                tipDialog.show()
            }

            override fun onSuccess(data: ByteArray?) {
                if (data != null){
                    // A reply of 10 bytes or fewer is treated like a missing reply and goes
                    // through onError.
                    if (data.size <= 10){
                        onError(context?.getString(R.string.sys_unable_func).orEmpty())
                    }else{
                        EventBus.getDefault().post(MbLimitTestEvent(mode))
                        EventBus.getDefault().post(MbEvent(2))
                    }
                }else{
                    onError(context?.getString(R.string.sys_unable_func).orEmpty())
                }
                // This runs on every path, including after onError has already dismissed the
                // dialog.
                tipDialog.dismiss()
            }
        })
    }
}
