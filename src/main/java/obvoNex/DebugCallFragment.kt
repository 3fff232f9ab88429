package obvoNex

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.iot.debugutil.R
import com.iot.debugutil.bean.LadderRegisterInfo
import com.iot.debugutil.bean.MbEvent
import com.iot.debugutil.databinding.DebugCallFrgViewBinding
import com.elrivel.baselib.bluetooth.BtUtil
import org.greenrobot.eventbus.EventBus

class DebugCallFragment : BaseBindingFragment<DebugCallFrgViewBinding>() {
    /**
     * Empty when the fragment was created without newInstance, so tvMsg then shows nothing.
     */
    private val msg by lazy { arguments?.getString("msg") ?: "" }

    private val adapter by lazy {
        LadderRegisterAdapter(plain = true) {
            sendFloorAddress(it.address)
        }
    }

    companion object {
        /**
         * The message is passed through arguments rather than a field, so it is still there when
         * the system recreates the fragment.
         */
        fun newInstance(msg: String): DebugCallFragment {
            val fragment = DebugCallFragment()
            val bundle = Bundle()
            bundle.putString("msg", msg)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView() {
        binding.tvMsg.text = msg
        binding.floors.adapter = adapter
        binding.floors.addItemDecoration(SpacingItemDecoration(resources.getDimension(R.dimen.space).toInt()))
        binding.btnStep.setOnClickListener {
            EventBus.getDefault().post(MbEvent(1))
        }
        loadFloors()
    }

    override fun layoutResId(): Int = R.layout.debug_call_frg_view

    private fun loadFloors() {
        // With btState 0 the device is not queried: twelve default floors labelled 1F to 12F are
        // shown, and polling never starts.
        if (commonUtil.btState == 0) {//使用默认楼层数据填充
            for (i in 0..11) {//加入12个默认楼层
                val info = LadderRegisterInfo(i)
                info.display = "${i + 1}F"
                adapter.addItem(info)
            }
            return
        }
        tipDialog.show()
        commonUtil.executor.execute {
            fetchFloorCount()
        }
    }

    /**
     * Read the total floor count from the Bluetooth device as the sum of registers 10 and 11
     * (swapHex-encoded). Fall back to 64 if either read returns null.
     */
    private fun fetchFloorCount() {
        // Both reads run on the executor thread, and either may return null. parseCount takes hex
        // chars 4 to 8, which are bytes 2 and 3 of the reply, and reorders them with swapHex.
        val part1Result = commonUtil.write("A5${commonUtil.decimalToHex(10, 4)}")
        val part2Result = commonUtil.write("A5${commonUtil.decimalToHex(11, 4)}")

        fun parseCount(data: ByteArray): Int {
            val hex = commonUtil.convertHexString(data)
            return commonUtil.swapHex(hex.substring(4, 8)).toInt(16)
        }

        val totalFloors: Int = if (part1Result != null && part2Result != null) {
            parseCount(part1Result) + parseCount(part2Result)
        } else {
            64
        }

        // Floors are added on the UI thread, and loadFloorStates starts on the executor only after
        // all of them are in the adapter.
        activity?.runOnUiThread {
            for (i in 0 until totalFloors) {
                adapter.addItem(LadderRegisterInfo(i).apply {
                    display = (i + 1).toString()
                })
            }
            tipDialog.dismiss()
            commonUtil.executor.execute {
                loadFloorStates(totalFloors)
            }
        }
    }

    /**
     * Polls the register states once a second on the executor while polling is active.
     */
    private fun startPolling() {
        commonUtil.executor.execute { pollLoop() }
    }

    private fun pollLoop() {
        // isActive is checked before each A3 request, so at most one more request goes out after
        // polling stops.
        while (isActive) {
            val callback = object : BtUtil() {
                override fun onStart() {

                }

                override fun onSuccess(data: ByteArray?) {
                    data?.let {
                        try {
                            val fullHex = commonUtil.convertHexString(it)
                            // Skips the first byte and takes the next 8 bytes (16 hex chars). A
                            // short or malformed reply is caught and only printed.
                            val stateHex = fullHex.substring(2, 18)
                            applyRegisterStates(stateHex)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onError(errorMsg: String?) {

                }
            }
            commonUtil.write("A3", callback)
            Thread.sleep(1000)
        }
    }

    //发起楼层点击
    private fun sendFloorAddress(address: Int) {
        // The floor index is sent one-based, so index 0 goes out as 1.
        val cmd = "F30${commonUtil.decimalToHex(address + 1, 2)}"
        commonUtil.executor.execute {
            sendCommand(cmd)
        }
    }

    private fun sendCommand(ascii: String) {
        commonUtil.write(ascii, object : BtUtil() {
            override fun onStart() {
                tipDialog.show()
            }

            override fun onSuccess(data: ByteArray?) {
                //第6个字节为'F'表示成功，否则失败
                if (data != null) {
                    // A reply shorter than 6 bytes, or without 'F' at index 5, counts as failure.
                    // onError shows the toast, and the dialog is dismissed twice.
                    if (data.size <= 5 || data[5] != 'F'.code.toByte()) {
                        onError("")
                    }
                } else {
                    onError("")
                }
                tipDialog.dismiss()
            }

            override fun onError(errorMsg: String?) {
                commonUtil.showToast(commonUtil.app.getString(R.string.debug_common_failure))
                tipDialog.dismiss()
            }
        })
    }

    /**
     * Read the display text for a single floor via AW register command and update the floor info.
     */
    private fun updateFloorDisplay(floor: Int) {
        val cmd = "AW${commonUtil.decimalToHex(floor, 2)}"
        val result = commonUtil.writeSingle(cmd)
        val display = if (result != null) {
            try {
                // Hex chars 4 to 7, trimmed. A failed or short reply falls back to the one-based
                // floor number.
                commonUtil.convertHexString(result).substring(4, 7).trim()
            } catch (e: Exception) {
                e.printStackTrace()
                (floor + 1).toString()
            }
        } else {
            (floor + 1).toString()
        }
        if (floor < adapter.itemCount) {
            val floorInfo = adapter.itemAt(floor)
            if (floorInfo.display != display) {
                floorInfo.display = display
            }
        }
    }

    /**
     * Load per-floor display text, either in batches of five with the Ah06 command
     * or floor by floor with AW commands, then start polling.
     */
    private fun loadFloorStates(count: Int) {
        if (protoSoftware) {
            // 每次批量读取5个楼层
            for (startFloor in 0 until count step 5) {
                val readCount = minOf(count - startFloor, 5)
                val cmd = "Ah06${commonUtil.decimalToHex(startFloor * 2, 4)}${commonUtil.decimalToHex(readCount * 2, 2)}"
                val result = commonUtil.write(cmd)
                if (result != null) {
                    applyFloorDisplays(result)
                }
            }
        } else {
            for (floor in 0 until count) {
                updateFloorDisplay(floor)
            }
        }

        Handler(Looper.getMainLooper()).post { startPolling() }
    }

    /**
     * Parse an Ah06 batch response and update display text for each floor in the range.
     */
    private fun applyFloorDisplays(data: ByteArray) {
        val fullHex = commonUtil.convertHexString(data)
        // The reply echoes the start register (bytes 2 and 3) and the register count (byte 4).
        // Both are halved back to floors.
        val baseFloor = commonUtil.swapHex(fullHex.substring(4, 8)).toInt(16) / 2
        val dataLen = fullHex.substring(8, 10).toInt(16) / 2

        for (i in 0 until dataLen) {
            // Each floor's text is 4 bytes (8 hex chars) from char 10, so floor i of the batch is
            // chars 10+8i to 18+8i.
            val asciiHex = fullHex.substring(10 + i * 8, 10 + (i + 1) * 8).trim()
            val display = commonUtil.hexAsciiConvert(asciiHex)
            val floor = baseFloor + i
            if (floor < adapter.itemCount) {
                val floorInfo = adapter.itemAt(floor)
                if (floorInfo.display != display) {
                    floorInfo.display = display
                }
            }
        }
    }

    /**
     * Parse the 8-byte register state hex string and update only changed floors.
     */
    private fun applyRegisterStates(hexStr: String) {
        // 解析 8 个寄存器字节
        val registers = IntArray(8) { i ->
            hexStr.substring(i * 2, i * 2 + 2).toInt(16)
        }
        // 遍历所有楼层，更新 register 状态并刷新变化的项
        val count = adapter.itemCount
        for (floor in 0 until count) {
            // One bit per floor, least significant bit first, so 8 bytes cover floors 0 to 63. For
            // example, floor 13 reads bit 5 of registers[1].
            val regIndex = floor / 8
            val bitIndex = floor % 8
            val newValue = (registers[regIndex] shr bitIndex) and 1 == 1
            val floorInfo = adapter.itemAt(floor)
            // Only floors whose bit changed are redrawn.
            if (floorInfo.register != newValue) {
                floorInfo.register = newValue
                adapter.notifyItemChanged(floor)
            }
        }
    }

}
