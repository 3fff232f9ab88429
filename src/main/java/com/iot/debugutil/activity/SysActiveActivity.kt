/*
 * Reads a code from the Bluetooth device in the background and shows it. It then asks
 * ObvoNexRepository for a matching activation code and prefills the input with it. On click, it
 * sends the entered code back to the device in one of two command formats, chosen by mode. The
 * activity finishes only after a send is judged successful.
 */
package com.iot.debugutil.activity

import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.Observer
import com.iot.debugutil.R
import com.iot.debugutil.databinding.SysActiveViewBinding
import com.elrivel.baselib.bluetooth.BtUtil
import com.elrivel.baselib.tools.ToastUtil
import obvoNex.BaseBindingActivity
import obvoNex.ObvoNexRepository

class SysActiveActivity : BaseBindingActivity<SysActiveViewBinding>() {

    /**
     * Only 0 and 1 are handled. Any other mode leaves the button label unchanged and makes the
     * click do nothing. The mode value is also part of the read request built in generateCode.
     */
    val mode: Int by lazy {
        intent?.getIntExtra("mode", 0) ?: 0
    }

    override fun layoutId() = R.layout.sys_active_view

    override fun initView() {
        setupWindow()
        // The device read runs on commonUtil's executor. Its reply fills randomCode and may lead
        // to activeCode being prefilled through observeCode.
        generateCodeAsync()
        binding.btnActive.setOnClickListener(::onActiveClick)
        when (mode) {
            0 -> binding.btnActive.text = getString(R.string.debug_sys_active)
            1 -> binding.btnActive.text = getString(R.string.debug_main_login)
        }
    }

    fun onActiveClick(@Suppress("UNUSED_PARAMETER") view: View) {
        val code = binding.activeCode.text.toString().trim()
        when (mode) {
            0 -> sendAsciiCommand(code)
            1 -> sendSingleCode(code)
        }
    }

    // Async code generation
    fun generateCodeAsync() {
        commonUtil.executor.execute { generateCode() }
    }

    fun setupWindow() {
        window.statusBarColor = resources.getColor(R.color.debug_white)
        window.setGravity(Gravity.CENTER)
        val windowManager = window.attributes
        windowManager.width =
            resources.displayMetrics.widthPixels - resources.getDimension(R.dimen.size40).toInt()
        windowManager.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = windowManager
        // An outside touch does not close this window, unlike the type picker. It ends through
        // finish() after a send succeeds.
        setFinishOnTouchOutside(false)
    }

    fun generateCode() {
        // The middle field is built from mode * 8, so mode 0 passes 0 and mode 1 passes 8.
        val rawData = "Ah" + commonUtil.decimalToHex(16, 2) +
                commonUtil.decimalToHex(mode * 8, 4) +
                commonUtil.decimalToHex(8, 2)
        commonUtil.write(rawData,
            object : BtUtil() {
                override fun onStart() {
                    binding.loadView.visibility = View.VISIBLE
                }

                override fun onError(errorMsg: String) {
                    binding.loadView.visibility = View.GONE
                    binding.actMsg.visibility = View.VISIBLE
                    binding.actMsg.text = getString(R.string.debug_sys_code_failure)
                    tipDialog.dismiss()
                }

                override fun onSuccess(dataBytes: ByteArray?) {
                    if (dataBytes != null) {
                        // The first 10 characters of the reply's hex string are skipped. The rest
                        // is turned back into bytes and decoded as UTF-8 text, which becomes the
                        // displayed code.
                        val msg = commonUtil.convertHexString(dataBytes).substring(10)
                        val asciiData = commonUtil.hexStringToBytes(msg)
                        val code = String(asciiData)
                        binding.randomCode.text = code
                        observeCode(code)
                    } else {
                        onError("")
                    }
                    binding.loadView.visibility = View.GONE
                }
            })
    }

    fun observeCode(code: String) {
        // Status 1 prefills activeCode with the map's "code" entry when it is present. Status 2
        // shows the fetch message. Any other status changes nothing.
        ObvoNexRepository().sdkParams(code)
            .observe(this, Observer {
                when (it.status) {
                    1 -> {
                        val map = it.data as HashMap<*, *>
                        val value = map["code"] as String?
                        value?.let { code1 -> binding.activeCode.setText(code1) }
                    }

                    2 -> {
                        binding.actMsg.visibility = View.VISIBLE
                        binding.actMsg.text = getString(R.string.debug_sys_code_get)
                    }
                }
            })
    }

    fun sendSingleCode(code: String) {
        // Input shorter than 8 characters is ignored without feedback. Otherwise characters 4 to 7
        // are parsed, so "12345678" sends 5678; non-digits in that range throw
        // NumberFormatException.
        if (code.length < 8) {
            return
        }
        val value = code.substring(4, 8).toInt()
        commonUtil.executor.execute { writeSingleCommand(value) }
    }

    fun writeSingleCommand(code: Int) {
        commonUtil.writeSingle("C1" + commonUtil.decimalToHex(code, 4),
            object : BtUtil() {
                override fun onStart() {
                    tipDialog.show()
                }

                override fun onError(errorMsg: String) {
                    if (isActive) {
                        ToastUtil.showToast(getString(R.string.debug_common_failure))
                        tipDialog.dismiss()
                    }
                }

                override fun onSuccess(dataBytes: ByteArray?) {
                    tipDialog.dismiss()
                    if (isActive) {
                        if (dataBytes != null) {
                            // Success needs a reply longer than 5 bytes whose sixth byte equals
                            // 0x46. Shorter or different replies go through onError, which reports
                            // only while the activity is active.
                            if (dataBytes.size > 5 && dataBytes[5] == 0x46.toByte()) {
                                ToastUtil.showToast(getString(R.string.debug_common_success))
                                finish()
                            } else {
                                onError("")
                            }
                        } else {
                            onError("")
                        }
                    }
                }
            })
    }

    fun sendAsciiCommand(code: String) {
        if (code.length < 8) {
            return
        }
        // The whole input must parse as a Long. Its low 16 bits and the bits above them form two
        // halves: 12345678 is 0xBC614E, giving low 24910 and high 188, and the command places low
        // before high.
        val parsedCode = code.toLong()
        val orderId = commonUtil.decimalToHex(0, 4)
        val codeLength = "02"
        val low = commonUtil.decimalToHex((parsedCode and 0xFFFF).toInt(), 4)
        val high = commonUtil.decimalToHex((parsedCode shr 16).toInt(), 4)
        val hexData = "F806$orderId$codeLength$low$high"
        commonUtil.executor.execute { writeAscii(hexData) }
    }

    fun writeAscii(ascii: String) {
        commonUtil.write(ascii,
            object : BtUtil() {

                override fun onStart() {
                    binding.loadView.visibility = View.VISIBLE
                }

                override fun onError(errorMsg: String) {
                    ToastUtil.showToast(getString(R.string.debug_common_failure))
                    binding.loadView.visibility = View.GONE
                }

                override fun onSuccess(dataBytes: ByteArray?) {
                    if (dataBytes != null) {
                        // Any non-null reply counts as success here, unlike writeSingleCommand,
                        // which checks one specific byte.
                        ToastUtil.showToast(getString(R.string.debug_common_success))
                        finish()
                    } else {
                        onError("")
                    }
                    binding.loadView.visibility = View.GONE
                }
            })
    }
}
