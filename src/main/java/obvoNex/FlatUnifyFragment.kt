/*
 * Shows the upper and lower flat-level unified values and lets the user change them. Values are
 * read with blocking commonUtil.write calls on the executor and displayed on the UI thread. On the
 * device side each value is stored offset by 50: reads subtract 50 and writes add it back. A
 * confirmed dialog amount is combined with the shown value and sent as an F5 command. A reply with
 * 'F' at byte 5 triggers a reload, and any other reply shows a failure toast.
 */
package obvoNex

import androidx.lifecycle.ViewModelProvider
import com.iot.debugutil.databinding.FlatUnifyViewBinding
import com.elrivel.baselib.bluetooth.BtUtil

class FlatUnifyFragment: BaseBindingFragment<FlatUnifyViewBinding>() {
    /**
     * Scoped to the activity, so statusText is shared with other fragments using the same
     * activity.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity())[MicroLevelViewModel::class.java] }

    override fun layoutResId(): Int {
        return com.iot.debugutil.R.layout.flat_unify_view
    }

    override fun initView() {
        refresh()
        binding.tvAddUp.setOnClickListener { showAdjustDialog(1, true, "上平层统调增加行程：", 1) }
        binding.tvCutUp.setOnClickListener { showAdjustDialog(2, true, "上平层统调减少行程：", -1) }
        binding.tvAddDown.setOnClickListener { showAdjustDialog(3, false, "下平层统调增加行程：", 1) }
        binding.tvCutDown.setOnClickListener { showAdjustDialog(4, false, "下平层统调减少行程：", -1) }
    }

    private fun refresh() {
        commonUtil.executor.execute { loadValues() }
    }

    /**
     * color holds the status-text prefix, not a color. sign is +1 for add and -1 for cut.
     */
    private fun showAdjustDialog(type: Int, isUp: Boolean, color: String, sign:Int) {
        AdjustValueDialogBuilder(requireActivity(), type) {
            // Example: upValue shows 10, tvCutUp is tapped and 3 is entered, so adjust(7, true) is
            // called. A non-numeric field counts as 0.
            val value = (if (isUp) binding.upValue else binding.downValue).text.toString().toIntOrNull() ?: 0
            viewModel.statusText.postValue("$color${it}mm；")
            adjust(value + sign * it, isUp)
        }.create().show()
    }

    private fun loadValues() {
        val upBytes = commonUtil.write("A5" + commonUtil.decimalToHex(0x38, 4))
        val downBytes = commonUtil.write("A5" + commonUtil.decimalToHex(0x39, 4))
        // activity?. skips the update when the fragment is no longer attached.
        activity?.runOnUiThread { showValues(upBytes, downBytes) }
    }

    private fun showValues(upBytes: ByteArray?, downBytes: ByteArray?) {
        // A null reply displays 0. A reply with 50 stored displays 0 as well.
        val upValue = upBytes?.let { parseValue(it) - 50 } ?: 0
        binding.upValue.setText(upValue.toString())

        val downValue = downBytes?.let { parseValue(it) - 50 } ?: 0
        binding.downValue.setText(downValue.toString())
    }

    private fun adjust(value: Int, isUp: Boolean) {
        val type = if (isUp) 0x38 else 0x39
        // Example: value 7 on the upper level is sent as type 0x38 with 57 in the four-digit
        // field.
        val sendCmd = "F5" + commonUtil.decimalToHex(type and 0xFF, 2) +
                commonUtil.decimalToHex(value + 50, 4) +
                commonUtil.decimalToHex(0, 2)
        commonUtil.executor.execute { sendCommand(sendCmd) }
    }

    private fun sendCommand(ascii: String) {
        commonUtil.write(ascii, object : BtUtil() {
            override fun onStart() {}

            override fun onSuccess(data: ByteArray?) {
                // The size check keeps data[5] in range, and byte 5 must be the ASCII code of 'F'.
                if (data != null && data.size > 5 && data[5] == 'F'.code.toByte()) {
                    refresh()
                } else {
                    // An empty message makes the toast show only the generic failure text.
                    onError("")
                }
            }

            override fun onError(errorMsg: String) {
                commonUtil.showToast(commonUtil.app.getString(com.iot.debugutil.R.string.debug_common_failure) + errorMsg)
            }
        })
    }

    private fun parseValue(data: ByteArray): Int {
        val hexString = commonUtil.convertHexString(data)
        // Takes hex characters 4 to 7 and reorders them with swapHex before parsing in base 16, so
        // the reply must give at least 8 hex characters.
        val swapped = commonUtil.swapHex(hexString.substring(4, 8))
        return swapped.toInt(16)
    }

    companion object {
        @JvmStatic
        fun newInstance() = FlatUnifyFragment()
    }
}
