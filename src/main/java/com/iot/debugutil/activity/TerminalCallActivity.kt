/*
 * Lets the user call the elevator up or down and shows the car's floor and travel direction. Each
 * onResume starts a loop on commonUtil.executor that sends "A0" every 300 ms while isActive holds,
 * and it hands each reply to the main thread to update the direction arrow, its animation and the
 * floor text. The up and down buttons go through sendCall. For down, sendCall first reads a
 * destination floor with an "A5" request, then writes an F30 command while tipDialog is shown. The
 * arrow view's tag stores the direction currently animating, so repeated polls do not restart the
 * animation.
 */
package com.iot.debugutil.activity

import android.os.Handler
import android.os.Looper
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import com.iot.debugutil.R
import com.iot.debugutil.databinding.TerminalCallViewBinding
import com.elrivel.baselib.bluetooth.BtUtil
import obvoNex.BaseBindingActivity
import obvoNex.DisplayCodeMapper

class TerminalCallActivity : BaseBindingActivity<TerminalCallViewBinding>() {

    override fun layoutId() = R.layout.terminal_call_view

    override fun initView() {
        binding.topBar.addLeftBackImageButton()
            .setOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }
        binding.topBar.setTitle(R.string.debug_terminal_call)
        // Up is type 0, which sends the fixed value 1; down is type 1, which sends a floor read
        // from the device.
        binding.upCall.setOnClickListener {
            sendCall(0)
        }
        binding.dnCall.setOnClickListener {
            sendCall(1)
        }
    }

    override fun onResume() {
        super.onResume()
        startPolling()
    }

    fun startPolling() {
        commonUtil.executor.execute {
            // Each pass blocks on write, so a poll cycle takes the reply time plus the 300 ms
            // sleep.
            while (isActive) {
                val data = commonUtil.write("A0")
                // Parsing is posted to the main looper because it updates binding views; a null
                // reply or hex string skips the update.
                Handler(Looper.getMainLooper()).post {
                    data ?: return@post
                    val hex = commonUtil.convertHexString(data) ?: return@post
                    try {
                        // Bit 2: car running, bits 0-1: direction
                        val status = hex.substring(4, 6).trim().toInt(16)
                        val running = status shr 2 and 0x01
                        val direct = status and 0x03
                        updateDirection(running == 1, direct)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    try {
                        // Replies of 32 bytes or more carry the floor as text in hex chars 17-19.
                        // Shorter replies hold it as a number in chars 2-3, formatted by
                        // DisplayCodeMapper.
                        if (data.size >= 32) {
                            binding.tvFloor.text = hex.substring(17, 20).trim()
                        } else {
                            val floor = hex.substring(2, 4).toInt(16)
                            binding.tvFloor.text = DisplayCodeMapper().toDisplayString(arrayOf(floor))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                Thread.sleep(300)
            }
        }
    }

    /**
     * Runs entirely on the executor, so the blocking A5 read does not stall the UI.
     */
    fun sendCall(type: Int) {
        commonUtil.executor.execute {
            val cmd = StringBuilder("F30")
            if (type == 0) {
                cmd.append(commonUtil.decimalToHex(1, 2))
            } else {
                val data1 = commonUtil.write("A5" + commonUtil.decimalToHex(11, 4))
                val destFloor = if (data1 != null) {
                    parseSwappedHex(data1)
                } else {
                    // Falls back to 64 when the A5 read returns nothing.
                    64
                }
                cmd.append(commonUtil.decimalToHex(destFloor, 2))
            }
            // The dialog is dismissed on both success and error, so it never stays open after a
            // reply.
            commonUtil.write(cmd.toString(), object : BtUtil() {
                override fun onStart() {
                    tipDialog.show()
                }

                override fun onSuccess(data: ByteArray?) {
                    tipDialog.dismiss()
                }

                override fun onError(errorMsg: String) {
                    tipDialog.dismiss()
                }

            })
        }
    }

    fun updateDirection(isRun: Boolean, direct: Int) {
        when (direct) {
            1 -> {
                binding.imgDirect.setImageResource(R.mipmap.ele_direct_red_up)
            }

            2 -> {
                binding.imgDirect.setImageResource(R.mipmap.ele_direct_red_dn)
            }

            else -> {
                // Any direction other than 1 or 2 clears the image.
                binding.imgDirect.setImageResource(0)
            }
        }
        if (isRun) {
            startDirectAnimation(direct)
        } else {
            binding.imgDirect.clearAnimation()
            // Resetting the tag to 0 lets the next running poll start the animation again.
            binding.imgDirect.tag = 0
        }
    }

    fun startDirectAnimation(direct: Int) {
        // The tag is null before the first run, so the first call always continues; the same
        // direction returns early to keep the current animation running smoothly.
        val tag = binding.imgDirect.tag as Int?
        if (tag == direct) {
            return
        }
        binding.imgDirect.clearAnimation()
        if (direct == 1) {
            // Moves the arrow from 40 px below its place to 40 px above over 600 ms, repeating
            // without end; down runs the reverse. Other directions only clear the animation and
            // store the tag.
            val animation = TranslateAnimation(0f, 0f, 40f, -40f)
            animation.duration = 600
            animation.repeatCount = Animation.INFINITE
            animation.interpolator = LinearInterpolator()
            binding.imgDirect.startAnimation(animation)
        } else if (direct == 2) {
            val animation = TranslateAnimation(0f, 0f, -40f, 40f)
            animation.duration = 600
            animation.repeatCount = Animation.INFINITE
            animation.interpolator = LinearInterpolator()
            binding.imgDirect.startAnimation(animation)
        }
        binding.imgDirect.tag = direct
    }

    /**
     * Takes hex characters 4 to 7, passes them through swapHex and parses the result as base 16.
     */
    fun parseSwappedHex(data: ByteArray): Int {
        val hexValue = commonUtil.run {
            val hex = convertHexString(data)
            swapHex(hex.substring(4, 8))
        }
        return hexValue.toInt(16)
    }

}
