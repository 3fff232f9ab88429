/*
 * Shows one device parameter, polls its live value over Bluetooth and lets the user write a new
 * value back. The parcelled bean picks the window style, the bit-option list and the protocol
 * branch. A paraNo starting with "F" uses the A5 read and the F5 write, and one starting with "M"
 * uses the other read and the F803 write. Reads loop on the shared executor while isActive holds,
 * refreshing the shown value and, once, the bit toggles. A successful write sets result 10 and
 * closes the screen.
 */
package com.iot.debugutil.activity

import android.graphics.Color
import android.graphics.Typeface
import android.icu.text.DecimalFormat
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.iot.debugutil.R
import com.iot.debugutil.bean.DebugParamBit
import com.iot.debugutil.bean.ParamBean
import com.iot.debugutil.databinding.ParameterDetailViewBinding
import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import com.elrivel.baselib.bluetooth.BtUtil
import com.elrivel.baselib.tools.Logger
import com.elrivel.baselib.tools.ProtocolUtil
import java.math.BigDecimal
import kotlin.math.pow
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import obvoNex.BaseBindingActivity
import obvoNex.MessageDialogFragment
import obvoNex.DebugParamBitAdapter

class ParameterDetailActivity : BaseBindingActivity<ParameterDetailViewBinding>() {

    /**
     * Read once from the "bean" intent extra. When it is null, every paraNo lookup below falls
     * back to 0 or skips its branch, so no polling or writing happens.
     */
    private val bean: ParamBean? by lazy {
        intent.getParcelableExtra("bean")
    }
    private val adapter by lazy {
        // Whatever value the adapter passes to this callback is placed in the input as text, ready
        // to be sent by the write button.
        DebugParamBitAdapter {
            binding.inputValue.setText("$it")
        }
    }

    /**
     * Lets bit toggles follow the device only on the first successful read. After that, later
     * polls leave any user changes to the toggles alone.
     */
    private var autoUpdateBits = true

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // 如果没有位选项 需要主动显示键盘
        if (adapter.itemCount == 0) {
            QMUIKeyboardHelper.showKeyboard(binding.inputValue, 100)
        }
    }

    /**
     * EventBus delivers this on the main thread. Any posted String other than "showKeyBoard" is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showKeyBoard(showKeyBoard: String) {
        if (showKeyBoard == "showKeyBoard") {
            // 如果没有位选项 需要主动显示键盘
            if (adapter.itemCount == 0) {
                QMUIKeyboardHelper.showKeyboard(binding.inputValue, 100)
            }
        }
    }

    override fun initView() {
        // Registered here and unregistered in onDestroy, so events reach this screen only while it
        // exists.
        EventBus.getDefault().register(this)
        // Parameters without bit options get the small top card. Those with bit options get the
        // tall bottom sheet that has room for the list.
        if (bean?.getParamBit().isNullOrEmpty()) {
            setupCornerLayout()
        } else {
            setupTopLayout()
        }
        // Must run before polling starts, because the read callbacks check adapter.itemCount to
        // decide whether to sync bits.
        bindInfo()
        // Only the "M" and "F" prefixes start polling. Any other paraNo shows static info only.
        if (bean?.paraNo?.startsWith("M") == true) {
            loadM()
        } else if (bean?.paraNo?.startsWith("F") == true) {
            loadF()
        }
        binding.btnWrite.setOnClickListener {
            onWriteClick()
        }

        val explain = bean?.getParamNote()
        binding.imgExplain.visibility = if (explain.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.imgExplain.setOnClickListener {
            showExplain(explain ?: "")
        }
    }

    override fun layoutId(): Int {
        return R.layout.parameter_detail_view
    }

    //region loadInit
    private fun loadF() {
        commonUtil.executor.execute {
            readF()
        }
    }

    private fun loadM() {
        commonUtil.executor.execute {
            readM()
        }
    }

    private fun readF() {
        // Strips every "F" and parses the rest, e.g. "F12" gives 12. A non-numeric remainder
        // throws on the executor thread.
        val paraNo = bean?.paraNo?.replace("F", "")?.toInt() ?: 0
        // Polls once per second for as long as isActive is true. Each pass sends a fresh read.
        while (isActive) {
            val cmd = "A5${commonUtil.decimalToHex(paraNo, 4)}"
            // Each pass issues a new write with its own callback object. onStart shows the loading
            // view, and both outcomes hide it again.
            commonUtil.write(cmd, object : BtUtil() {
                override fun onError(errorMsg: String?) {
                    binding.loadView.visibility = View.GONE
                }

                override fun onSuccess(data: ByteArray?) {
                    if (data != null) {
                        try {
                            val hexString = commonUtil.convertHexString(data)
                            // Takes hex characters 4 to 7 of the reply, reorders them with swapHex
                            // and parses them as base 16. The result is the raw integer before any
                            // decimal scaling.
                            val currentValue = commonUtil.swapHex(hexString.substring(4, 8)).toInt(16)
                            bean?.setIntValue(currentValue)
                            // getRealValue presumably applies the bean's scaling. If the bean is
                            // gone, the raw integer is shown instead.
                            val realValue = bean?.getRealValue() ?: currentValue
                            showCurrentValue(realValue.toString())
                            if (adapter.itemCount > 0 && autoUpdateBits) {
                                for (i in 0 until adapter.itemCount) {
                                    val bit = adapter.getItem(i)
                                    // Bit i of the raw value drives toggle i. For currentValue 5
                                    // (binary 101), toggles 0 and 2 open and toggle 1 closes.
                                    val isOpen = currentValue shr i and 0x01 == 1
                                    bit.open = isOpen
                                    adapter.notifyItemChanged(i)
                                }
                                autoUpdateBits = false
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    binding.loadView.visibility = View.GONE
                }

                override fun onStart() {
                    binding.loadView.visibility = View.VISIBLE
                }
            })
            // Sleeps on the executor thread, not the UI thread, between polls.
            Thread.sleep(1000)
        }
    }

    private fun readM() {
        val paraNo = bean?.paraNo?.replace("M", "")?.toInt() ?: 0
        while (isActive) {
            val cmd = "Ah0A${commonUtil.decimalToHex(paraNo, 4)}01"
            commonUtil.write(cmd, object : BtUtil() {
                override fun onError(errorMsg: String?) {
                    binding.loadView.visibility = View.GONE
                }

                override fun onSuccess(data: ByteArray?) {
                    if (data != null) {
                        try {
                            val hexString = commonUtil.convertHexString(data)
                            // Same decoding as the F read, but from hex characters 10 to 13 of the
                            // reply.
                            val currentValue = commonUtil.swapHex(hexString.substring(10, 14)).toInt(16)
                            bean?.setIntValue(currentValue)
                            val realValue = bean?.getRealValue() ?: currentValue
                            showCurrentValue(realValue.toString())
                            if (adapter.itemCount > 0 && autoUpdateBits) {
                                for (i in 0 until adapter.itemCount) {
                                    val bit = adapter.getItem(i)
                                    val isOpen = currentValue shr i and 0x01 == 1
                                    bit.open = isOpen
                                    adapter.notifyItemChanged(i)
                                }
                                autoUpdateBits = false
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    binding.loadView.visibility = View.GONE
                }

                override fun onStart() {
                    binding.loadView.visibility = View.VISIBLE
                }
            })
            Thread.sleep(1000)
        }
    }

    //endregion
    private fun bindInfo() {
        binding.title.text = bean?.getInfo() ?: ""
        val paraNo = bean?.paraNo
        // F200 is shown as read-only: the write button and input are hidden, while polling still
        // updates the value.
        if (paraNo == "F200") {
            binding.btnWrite.visibility=View.GONE
            binding.inputValue.visibility=View.GONE
        }
        val paraDefault = bean?.paraDefault
        val paraRange = bean?.paraRange
        // Visibility follows null only. The text is still set, so a null default shows as "null"
        // if the view is ever made visible.
        binding.defaultTv.visibility = if (paraDefault == null) View.GONE else View.VISIBLE
        binding.tvRange.visibility = if (paraRange == null) View.GONE else View.VISIBLE
        binding.defaultTv.text = "${getString(R.string.param_default)}:$paraDefault"
        binding.tvRange.text = "${getString(R.string.param_range)}:$paraRange"
        val paramBit = bean?.getParamBit()
        if (!paramBit.isNullOrEmpty()) {
            try {
                // The bit description is parsed as a JSON object into a LinkedHashMap so that the
                // list keeps the JSON key order. Each pair becomes one "key:value" item.
                val map = Gson().fromJson<LinkedHashMap<String, String>>(paramBit, object : TypeToken<LinkedHashMap<String, String>>() {}.type)
                for (mutableEntry in map.entries) {
                    val bitIndex = mutableEntry.key
                    val value = mutableEntry.value
                    adapter.addItem(DebugParamBit("$bitIndex:$value"))
                }
                binding.bitList.adapter = adapter
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 顶部圆角UI样式
     */
    private fun setupTopLayout() {
        val dm = resources.displayMetrics
        val heightPixels = dm.heightPixels
        binding.root.setBackgroundResource(R.drawable.debug_dialog_top_radius)
        window.statusBarColor = resources.getColor(R.color.colorPrimary)
        window.setGravity(Gravity.BOTTOM)
        val attr = window.attributes
        attr.width = WindowManager.LayoutParams.MATCH_PARENT
        // The sheet spans the full width and 95% of the screen height, e.g. 2000 px tall gives
        // 1900.
        attr.height = (heightPixels * 0.95).toInt()
        window.attributes = attr
        setFinishOnTouchOutside(true)
    }

    /**
     * 上角UI样式
     */
    private fun setupCornerLayout() {
        binding.root.setBackgroundResource(R.drawable.debug_corner_bg)
        val dm = resources.displayMetrics
        val widthPixels = dm.widthPixels
        window.statusBarColor = resources.getColor(R.color.colorPrimary)
        window.setGravity(Gravity.TOP)
        val attr = window.attributes
        // The card is 80% of the screen width, e.g. 1080 px gives 864, and as tall as its content.
        attr.width = (widthPixels * 0.8).toInt()
        attr.height = WindowManager.LayoutParams.WRAP_CONTENT
        // The window is pushed down from the top by 20% of the container height.
        attr.verticalMargin=0.2f
        window.attributes = attr
        setFinishOnTouchOutside(true)
    }

    //region writeCommand
    private fun onWriteClick() {
        // Dispatches on the same prefix as initView. Any other paraNo makes the button do nothing.
        if (bean?.paraNo?.startsWith("M") == true) {
            writeM()
        } else if (bean?.paraNo?.startsWith("F") == true) {
            writeF()
        }
    }

    private fun writeF() {
        QMUIKeyboardHelper.hideKeyboard(binding.inputValue)
        val paraNo = bean?.paraNo?.replace("F", "")?.toInt() ?: 0
        // Converts the typed decimal into the device's integer by shifting it dot places. For dot
        // 2, "1.5" becomes 150.
        val paraValue = try {
            val dot = bean?.getDot() ?: 0
            val inputValue = binding.inputValue.text.toString().trim()
            if (dot > 0) {
                val bigDecimal = BigDecimal(inputValue.toDouble())
                    .multiply(BigDecimal(10.0.pow(dot.toDouble())))
                val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // DecimalFormat renders the product without exponent or grouping, then the
                    // string is parsed as an Int. A result with a fractional part, such as 150.5,
                    // fails to parse and lands in the catch below.
                    DecimalFormat("###################.###########").format(bigDecimal.toDouble()).toInt()
                } else {
                    // On older SDKs the product is truncated toward zero instead.
                    bigDecimal.toDouble().toInt()
                }
                data
            } else {
                inputValue.toInt()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("TAGGG", "error === ${e.message}")
            Log.e("TAGGG", "error === ${e.cause}")
            commonUtil.showToast(getString(R.string.param_range_over))
            return
        }
        // Limits the value to what fits in the four hex digits of the command, 0 to 65535.
        if (paraValue < 0 || paraValue > 65535) {
            commonUtil.showToast(getString(R.string.param_range_over))
            return
        }
        // Runs on the executor because sendFParam and the write path block on Bluetooth I/O.
        commonUtil.executor.execute {
            sendFParam(paraNo, paraValue)
        }
    }

    private fun writeM() {
        val paraNo = bean?.paraNo?.replace("M", "")?.toInt() ?: 0
        // Same conversion as writeF, except that the keyboard is not hidden first.
        val paraValue = try {
            val dot = bean?.getDot() ?: 0
            val inputValue = binding.inputValue.text.toString().trim()
            if (dot > 0) {
                val bigDecimal = BigDecimal(inputValue.toDouble())
                    .multiply(BigDecimal(10.0.pow(dot.toDouble())))
                val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    DecimalFormat("###################.###########").format(bigDecimal.toDouble()).toInt()
                } else {
                    bigDecimal.toDouble().toInt()
                }
                data
            } else {
                inputValue.toInt()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("TAGGG", "error === ${e.message}")
            Log.e("TAGGG", "error === ${e.cause}")
            commonUtil.showToast(getString(R.string.param_range_over))
            return
        }
        if (paraValue < 0 || paraValue > 65535) {
            commonUtil.showToast("参数不合法")
            return
        }
        commonUtil.executor.execute {
            //M
            sendF803(paraNo, paraValue)
        }
    }
    //endregion

    private fun showCurrentValue(value: String) {
        val text = getString(R.string.param_value_text) + ":"
        // The label and value are joined so that spans can target only the value part. For a
        // 6-character label and value "12.5", the spans cover indices 6 to 10.
        val spannableString = SpannableString("${text}$value")
        val colorSpan = ForegroundColorSpan(Color.parseColor("#3F51B5"))
        spannableString.setSpan(colorSpan, text.length, text.length + value.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        val styleSpan = StyleSpan(Typeface.BOLD)
        spannableString.setSpan(styleSpan, text.length, text.length + value.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        binding.currentValue.text = spannableString
    }

    private fun showExplain(msg: String) {
        // The explain image only shows when the note is non-empty. An empty string can only arrive
        // here if the note is null.
        MessageDialogFragment.newInstance(msg, false).show(supportFragmentManager, "")
    }

    private fun sendFParam(paraNo: Int, value: Int) {
        // Splits the number into high and low bytes. For 291 (0x0123), highByte is 1 and lowByte
        // is 0x23.
        val highByte = paraNo shr 8 and 0xff
        val lowByte = paraNo and 0xff
        commonUtil.executor.execute {
            sendF5(lowByte, value, highByte)
        }
    }

    private fun sendF5(lowByte: Int, value: Int, highByte: Int) {
        // Frame layout: "F5", low byte (2 hex digits), value (4 hex digits), high byte (2 hex
        // digits).
        val cmd = "F5" + commonUtil.decimalToHex(lowByte, 2) + commonUtil.decimalToHex(value, 4) + commonUtil.decimalToHex(highByte, 2)
        commonUtil.write(cmd, object : BtUtil() {
            override fun onError(errorMsg: String?) {
                commonUtil.showToast(getString(R.string.debug_common_failure))
                binding.loadView.visibility = View.GONE
                // Unlike the M write, a failed F write also closes the screen.
                finish()
            }

            override fun onSuccess(data: ByteArray?) {
                if (data != null) {
                    Logger.e("F5 === ${ProtocolUtil().bytesToHexString(data)}")
                    // Only a reply longer than five bytes whose sixth byte equals 0x46 counts as
                    // success. Any other reply goes through onError, which shows the failure toast
                    // and finishes.
                    if (data.size > 5
                        && (data[5] == 0x46.toByte())
                    ) {
                        // Result code 10 tells the caller that the value was written.
                        setResult(10)
                        finish()
                    } else {
                        this.onError("")
                    }
                } else {
                    this.onError("")
                }
                binding.loadView.visibility = View.GONE
            }

            override fun onStart() {
                binding.loadView.visibility = View.VISIBLE
            }
        })
    }

    private fun sendF803(paraNo: Int, value: Int) {
        // Frame layout: "F803", parameter number (4 hex digits), "01", value (4 hex digits).
        val cmd = "F803" + commonUtil.decimalToHex(paraNo, 4) + "01" + commonUtil.decimalToHex(value, 4)
        commonUtil.write(cmd, object : BtUtil() {
            override fun onError(errorMsg: String?) {
                commonUtil.showToast(getString(R.string.debug_common_failure))
                binding.loadView.visibility = View.GONE
            }

            override fun onSuccess(data: ByteArray?) {
                if (data != null) {
                    // Success here is judged only by reply length: more than 13 bytes. The content
                    // is not checked.
                    if (data.size > 13) {
                        setResult(10)
                        finish()
                    } else {
                        // On failure the screen stays open, so the user can edit the input and
                        // retry.
                        this.onError("")
                    }
                } else {
                    this.onError("")
                }
                binding.loadView.visibility = View.GONE
            }

            override fun onStart() {
                binding.loadView.visibility = View.VISIBLE
            }
        })
    }
}
