/*
 * Plots a live reading on a waveform view. Each onResume starts a loop on executor that, while
 * isActive and commonUtil.isConnect() both hold, writes a fixed command, posts the reply to the
 * main thread for parsing and plotting, and sleeps 10 ms. onDestroy stops the waveform.
 */
package obvoNex

import android.os.Handler
import android.os.Looper
import com.iot.debugutil.R
import com.iot.debugutil.databinding.DebugSpeedViewBinding

class SpeedViewFragment : BaseBindingFragment<DebugSpeedViewBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(): SpeedViewFragment {
            return SpeedViewFragment()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.waveform.stop()
    }

    override fun onResume() {
        super.onResume()
        startPolling()
    }

    override fun layoutResId(): Int {
        return R.layout.debug_speed_view
    }

    override fun initView() {
    }

    fun startPolling() {
        executor.execute {
            while (isActive && commonUtil.isConnect()) {
                val hex = "A8"
                val bytes = commonUtil.write(hex)

                // The waveform is a view, so it is only touched on the main thread; the loop
                // carries on without waiting for the post.
                Handler(Looper.getMainLooper()).post {
                    bytes?.let {
                        val decHex = commonUtil.convertHexString(it)
                        decHex?.apply {
                            try {
                                // Takes the four hex characters after the first two; a short or
                                // non-hex reply throws and is only logged.
                                val substring = decHex.substring(2, 6)
                                val tempStr = commonUtil.swapHex(substring)
                                val dec = tempStr.trim().toInt(16)
                                // Interpret the 16-bit value as signed
                                val dec1 = if (dec - 32768 >= 0) (65536 - dec) * -1 else dec
                                // For example, 65535 gives -1, 32768 gives -32768 and 32767 stays
                                // 32767.
                                binding.waveform.addValue(dec1.toFloat())
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
                Thread.sleep(10)
            }
        }
    }
}
