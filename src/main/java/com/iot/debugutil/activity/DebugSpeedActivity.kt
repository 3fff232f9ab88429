/*
 * Polls a connected device for the stepper motor speed and plots each reading on a waveform view.
 * initView calls startReading, which runs readSpeed on commonUtil's executor. That loop sends "A8"
 * every 50 ms until the activity is no longer active or the connection drops. Each reply goes to
 * handleSpeed on the UI thread, which decodes a signed 16-bit value and adds it to the waveform.
 */
package com.iot.debugutil.activity

import com.iot.debugutil.R
import com.iot.debugutil.databinding.DebugSpeedViewBinding
import obvoNex.BaseBindingActivity

/**
 * 查看步进电机的转速
 */
class DebugSpeedActivity: BaseBindingActivity<DebugSpeedViewBinding>() {

    override fun onDestroy() {
        super.onDestroy()
        binding.waveform.stop()
    }

    fun startReading(){
        binding.waveform.stop()
        commonUtil.executor.execute {
            readSpeed(this@DebugSpeedActivity)
        }
    }

    override fun initView() {
        startReading()
    }

    companion object{
        fun readSpeed(activity: DebugSpeedActivity){
            while (activity.isActive && activity.commonUtil.isConnect){
                val bytes = activity.commonUtil.write("A8")
                // The bytes are read on the worker thread, but the waveform is touched only on the
                // UI thread.
                activity.runOnUiThread {
                    handleSpeed(bytes,activity)
                }
                Thread.sleep(50)
            }
        }

        fun handleSpeed(bytes: ByteArray?,activity: DebugSpeedActivity){
            if (bytes == null){
                return
            }
            val dataStr = activity.commonUtil.convertHexString(bytes) ?: return
            try {
                // Takes the four hex digits after the first byte; a reply shorter than six hex
                // characters throws and is only logged.
                val data = activity.commonUtil.swapHex(dataStr.substring(2, 6))
                var speed = data.trim().toInt(16)
                // values from 0x8000 up are negative 16-bit speeds
                if(speed - 0x8000 >= 0){
                    // For example, 0xFFFE (65534) gives (65536 - 65534) * -1 = -2, and 0x8000
                    // gives -32768.
                    speed = (0x10000 - speed) * -1
                }
                activity.binding.waveform.addValue(speed.toFloat())
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.debug_speed_view
    }
}
