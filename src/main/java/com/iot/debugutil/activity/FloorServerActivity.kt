/*
 * Shows and edits, per floor, the stop, front-door and rear-door enable bits and the display value
 * of a controller that is reached through commonUtil.write. Loading runs on the executor. The
 * floor count is read first and the rows are built on the UI thread; then three 16-bit words per
 * 16-floor group are decoded into the rows, and the display values are fetched. Toggles and
 * display edits from the adapter are written back to the controller on the executor, and each is
 * also appended as text to changeSBuilder. onDestroy reports that log while a connection state is
 * set. Row 0 of the list is a blank header, so row n is floor n, while display commands address
 * floors from zero.
 */
package com.iot.debugutil.activity

import com.iot.debugutil.R
import com.iot.debugutil.bean.FloorServerBean
import com.iot.debugutil.databinding.FloorServerViewBinding
import com.elrivel.baselib.bluetooth.BtUtil
import com.elrivel.baselib.tools.MainStatueFlag
import com.elrivel.baselib.tools.ToastUtil
import obvoNex.BaseBindingActivity
import obvoNex.FloorEditDialogBuilder
import obvoNex.FloorServerAdapter
import obvoNex.ObvoNexRepository

// 楼层显示服务设置
class FloorServerActivity : BaseBindingActivity<FloorServerViewBinding>() {
    /**
     * Collects one readable entry per change made on this screen, each ended by ";". onDestroy
     * sends it as a report only when it is not empty.
     */
    private val changeSBuilder by lazy { StringBuilder() }
    /**
     * The adapter calls setFloorEnable with a row and a type (1 stop, 2 front door, 3 rear door),
     * and calls enterDisplay with a floor index when a display value is to be edited.
     */
    private val adapter by lazy { FloorServerAdapter(::setFloorEnable, ::enterDisplay) }
    override fun onDestroy() {
        // A btState of 0 skips the report. States 1 and 2 pick the connection wording, and any
        // other non-zero state sends the report without an operateContent entry.
        val btState = commonUtil.btState
        if (btState != 0 && changeSBuilder.isNotEmpty()) {
            // requestParams comes from the base class. The change log goes into it as remarks, and
            // the whole map is nested under details.
            requestParams["type"] = 3
            requestParams["motherboardProgramNo"] = MainStatueFlag.mainSoftware
            requestParams["remarks"] = changeSBuilder.toString()
            val params: MutableMap<String, Any> = HashMap()
            when (btState) {
                1 -> params["operateContent"] = "安卓用户，服务层设置(蓝牙)。"
                2 -> params["operateContent"] = "安卓用户，服务层设置(远程协助)。"
            }
            params["details"] = requestParams
            val repo = ObvoNexRepository()
            repo.sendReport(HashMap(params))
        }
        // Called after the report is queued, so the base class teardown runs last.
        super.onDestroy()
    }

    /**
     * Maps a 16-floor group to the three addresses that hold its stop, front-door and rear-door
     * bit words, then reads each one. Group 0 is floors 1–16, and every group from 3 on uses
     * 190–192. sendFloorStatus repeats this address table, so the two must change together.
     */
    private fun getFloorStatus(i: Int): Triple<Int, Int, Int> {
        val first: Int
        val second: Int
        val third: Int
        when (i) {
            0 -> {
                first = 29
                second = 50
                third = 53
            }

            1 -> {
                first = 30
                second = 51
                third = 54
            }

            2 -> {
                first = 31
                second = 52
                third = 55
            }

            else -> {
                first = 190
                second = 191
                third = 192
            }
        }
        val stop = readFloorValue(first)
        val front = readFloorValue(second)
        val rear = readFloorValue(third)
        return Triple(stop, front, rear)
    }

    private fun requestDisplays(total: Int) {
        // With protoSoftware set, displays are read in batches of five floors; otherwise each
        // floor costs one request.
        if (protoSoftware) {
            for (start in 0 until total step 5) {
                val remaining = total - start
                // For total 12 the batches start at 0, 5 and 10, with counts 5, 5 and 2.
                val count = if (remaining > 5) 5 else remaining
                // The offset sent is twice the floor index and the count sent is twice the floor
                // count. updateDisplays halves both again.
                val address = commonUtil.decimalToHex(start * 2, 4)
                val text = "Ah06${address}${commonUtil.decimalToHex(count * 2, 2)}"
                commonUtil.write(text)?.let { bytes -> updateDisplays(bytes) }
            }
        } else {
            for (i in 0 until total) {
                requestDisplay(i)
            }
        }
    }

    /**
     * Returns the word held in reply characters 4 to 8 after swapHex. A null reply or any parse
     * error yields 0. The return inside let leaves readFloorValue itself, because let is inline.
     */
    private fun readFloorValue(index: Int): Int {
        commonUtil.write("A5" + commonUtil.decimalToHex(index, 4))
            ?.let {
                try {
                    val value = commonUtil.convertHexString(it)
                    return commonUtil.swapHex(value.substring(4, 8)).toInt(16)
                } catch (e: Exception) {
                }
            }
        return 0
    }

    override fun initView() {
        // 设置回退事件
        binding.topBar.addLeftBackImageButton().setOnClickListener {
            this.onBackPressedDispatcher.onBackPressed()
        }
        binding.topBar.setTitle(R.string.set_floor_display)
        binding.recyclerView.adapter = adapter
        // 开始执行加载
        startLoading()
    }

    override fun layoutId(): Int
        = R.layout.floor_server_view

    /**
     * 开始执行加载
     */
    private fun startLoading() {
        // 执行加载显示
        tipDialog.show()
        // Loading runs on the executor because the write calls below take their reply directly
        // rather than through a callback.
        commonUtil.executor.execute { loadFloors() }
    }

    /**
     * 加载可设置的最大楼层
     * 加载并显示（各部分）启用状态
     * 加载显示内容
     */
    private fun loadFloors() {
        // Address 11 holds the highest floor that can be set. With no reply, the screen assumes 64
        // floors.
        val floor = commonUtil.write("A5" + commonUtil.decimalToHex(11, 4))
            ?.let { parseHexValue(it) }?:64
        // Rows are added on the UI thread while the reads below continue on the executor.
        runOnUiThread { addFloorItems(floor) }
        if (commonUtil.isConnect()) {
            // 获取楼层配置
            if (floor > 0) {
                // Each group covers 16 floors. A count of 40 reads groups 0, 1 and 2 and fills
                // rows 1–16, 17–32 and 33–40. Group 3 is read only above 48 floors.
                getFloorStatus(0).let {
                    updateFloorBits(1, it.first, it.second, it.third)
                }
            }
            if (floor > 16) {
                getFloorStatus(1).let {
                    updateFloorBits(17, it.first, it.second, it.third)
                }
            }
            if (floor > 32) {
                getFloorStatus(2).let {
                    updateFloorBits(33, it.first, it.second, it.third)
                }
                if (floor > 48) {
                    getFloorStatus(3).let {
                        updateFloorBits(49, it.first, it.second, it.third)
                    }
                }
            }
            // 获取显示内容 - 不同连接方式拉取不同
            requestDisplays(floor)
        }
    }

    private fun addFloorItems(floor: Int) {
        // The blank first row is the header, so the list holds floor + 1 items and floor n is row
        // n.
        adapter.addFloor(FloorServerBean(""))
        for (i in 0 until floor) {
            adapter.addFloor(FloorServerBean("${i + 1}"))
        }
        // This closes the loading dialog as soon as the rows exist, before the bit and display
        // reads finish.
        tipDialog.dismiss()
    }

    /**
     * index is the adapter row, which equals the floor number, so rows 1–16 use the first word of
     * each kind, rows 17–32 the second, and so on. Type 1 sends the stop bit, type 2 the
     * front-door bit, and any other type the rear-door bit, each taken from the value already
     * stored in the row.
     */
    private fun sendFloorStatus(index: Int, type: Int) {
        val bean = adapter.floorAt(index)
        val address: Int
        val value: Boolean
        when (type) {
            1 -> {
                value = bean.stop
                address = when {
                    index < 17 -> 29
                    index < 33 -> 30
                    index < 49 -> 31
                    else -> 190
                }
            }

            2 -> {
                value = bean.frontDoor
                address = when {
                    index < 17 -> 50
                    index < 33 -> 51
                    index < 49 -> 52
                    else -> 191
                }
            }

            else -> {
                value = bean.rearDoor
                address = when {
                    index < 17 -> 53
                    index < 33 -> 54
                    index < 49 -> 55
                    else -> 192
                }
            }
        }
        // The write runs on the executor because writeFloorEnable first reads the current word
        // back.
        commonUtil.executor.execute { writeFloorEnable(address, index, value) }
    }

    private fun updateFloorBits(start: Int, stop: Int, front: Int, rear: Int) = runOnUiThread {
        // Posted like addFloorItems and updateDisplays, so it runs after the rows are added.
        // Row 0 is the blank header, so floor n sits at row n and bit 0 of each word belongs to
        // row start. Stopping at itemCount keeps a last group shorter than 16 floors inside the
        // list.
        for (i in start until (start + 16).coerceAtMost(adapter.itemCount)) {
            adapter.floorAt(i).apply {
                val relativeIndex = i - start
                // In the group starting at 17, row 20 has relativeIndex 3, so it takes bit 3 of
                // each word.
                this.stop = ((stop shr relativeIndex) and 0x01) == 1
                frontDoor = ((front shr relativeIndex) and 0x01) == 1
                rearDoor = ((rear shr relativeIndex) and 0x01) == 1
            }
        }
    }

    private fun updateDisplays(bt: ByteArray) {
        runOnUiThread {
            val ret = commonUtil.convertHexString(bt)
            // The echoed offset is halved and moved past the header row. For example, a batch
            // starting at floor index 5 echoes 10 and fills from row 6.
            val index = commonUtil.swapHex(ret.substring(4, 8)).toInt(16) / 2 + 1
            // The count field is also doubled, so 10 means five floors.
            val count = ret.substring(8, 10).toInt(16) / 2
            // Floor i uses characters 10 + 8i to 18 + 8i, which hexAsciiConvert turns into the
            // display text.
            for (i in 0 until count) adapter.floorAt(i + index).display =
               commonUtil.hexAsciiConvert(ret.substring(i * 8 + 10, i * 8 + 18).trim())
        }
    }

    /**
     * Called from the adapter after a toggle. It logs the row's current state, for example 停靠开通;
     * when stop is on, and then writes it.
     */
    private fun setFloorEnable(position: Int, type: Int) {
        val bean = adapter.floorAt(position)
        changeSBuilder.append("")
        when (type) {
            1 -> changeSBuilder.append("停靠").append(if (bean.stop) "开通" else "关闭")
            2 -> changeSBuilder.append("前开门").append(if (bean.frontDoor) "开通" else "关闭")
            3 -> changeSBuilder.append("后开门").append(if (bean.rearDoor) "开通" else "关闭")
        }
        changeSBuilder.append(";")
        sendFloorStatus(position, type)
    }

    /**
     * Uses the same decoding as readFloorValue but has no fallback, so a short or malformed reply
     * throws to the caller.
     */
    private fun parseHexValue(it: ByteArray): Int {
        val value = commonUtil.convertHexString(it)
        return commonUtil.swapHex(value.substring(4, 8)).toInt(16)
    }

    /**
     * floor here is zero-based: setFloorDisplay logs it as floor + 1, and requestDisplay refreshes
     * row floor + 1.
     */
    private fun enterDisplay(floor: Int) {
        FloorEditDialogBuilder(this) {
            // 进行显示数值设置
            setFloorDisplay(floor, it)
        }.create().show()
    }

    /**
     * The arguments swap order here, because setAllFloors takes the starting value first and the
     * floor index second.
     */
    private fun setFloors(floor: Int, value: Int) {
        tipDialog.show()
        commonUtil.executor.execute { setAllFloors(value, floor) }
    }

    /**
     * Input that parses as an integer fills this floor and every higher floor with counting
     * values. Any other input, such as a letter code, throws on toInt and is written to this floor
     * only, formatted by addSymbol with a space and width 3.
     */
    private fun setFloorDisplay(floor: Int, display: String) {
        try {
            setFloors(floor, display.toInt())
        } catch (e: Exception) {
            e.printStackTrace()
            // The numeric path logs inside setAllFloors, so only the text path logs here.
            changeSBuilder.append("${floor + 1}F=$display;")
            val text =
                "FW${commonUtil.decimalToHex(floor, 2)}${commonUtil.addSymbol(display, " ", 3)}"
            commonUtil.executor.execute { writeDisplayAscii(text, floor) }
        }
    }

    private fun writeDisplayAscii(setStr: String, finalFloor: Int) {
        commonUtil.write(setStr, object : BtUtil() {
            override fun onError(errorMsg: String) {
                ToastUtil.showToast(getString(R.string.debug_common_failure))
                tipDialog.dismiss()
            }

            override fun onSuccess(data: ByteArray?) {
                data?.let {
                    // A reply counts as success only when it has more than five bytes and byte 5
                    // equals 70. Anything else goes through onError, which shows the failure toast
                    // and closes the dialog.
                    if (it.size <= 5 || it[5] != 70.toByte()) onError("")
                } ?: onError("")
                tipDialog.dismiss()
            }

            override fun onStart() {
                tipDialog.show()
            }
        }
        )

        // 仅刷新被修改的楼层行
        requestDisplay(finalFloor)
    }

    /**
     * Runs on the executor. A failure only shows a toast for that floor and never stops the loop.
     */
    private fun setAllFloors(digit: Int, index: Int) {
        var floorDisplay = digit
        var finalFloor = index
        // Each next floor gets the previous display value plus one. Entering 5 at floor 2 gives 5,
        // 6, 7 and so on.
        // Row 0 is the header, so the last floor index is itemCount - 2.
        for (floor in finalFloor until adapter.itemCount - 1) {
            finalFloor = floor
            // Each floor is logged before its write, so the report lists the values sent whatever
            // the reply.
            changeSBuilder.append("${floor + 1}F=$floorDisplay;")
            val setStr = "FW${commonUtil.decimalToHex(floor, 2)}" +
                    commonUtil.addSymbol(floorDisplay.toString(), " ", 3)
            commonUtil.write(setStr, object : BtUtil() {
                override fun onError(errorMsg: String) {
                    ToastUtil.showToast(getString(R.string.debug_common_failure))
                }

                override fun onSuccess(data: ByteArray?) {
                    data?.let {
                        if (it.size <= 5 || it[5] != 70.toByte()) onError("")
                    } ?: onError("")
                }

                override fun onStart() {
                }
            }
            )
            // Each written floor is read back at once, so its row follows the write.
            requestDisplay(finalFloor)
            floorDisplay++
        }
        // The callbacks here never dismiss the dialog. This single dismissal, posted to the UI
        // thread, closes the dialog opened in setFloors.
        runOnUiThread { tipDialog.dismiss() }
    }

    private fun writeFloorEnable(address: Int, position: Int, value: Boolean) {
        // The 16-bit address is split so the frame carries the low byte before the value and the
        // high byte after it. For example, 190 gives high byte 0 and low byte 190.
        val highByte = (address shr 8) and 0xFF
        val lowByte = address and 0xFF
        // Reads the current word first so that only this floor's bit changes. With no reply, the
        // base word is 0.
        val prevVal = commonUtil.write("A5" + commonUtil.decimalToHex(address, 4))?.let { parseHexValue(it) } ?: 0
        // The bit position is (position - 1) % 16 within the group: row 20 gives bit 3, which is
        // mask 8.
        val newVal = (1 shl ((position - 1) % 16))
        // Enabling ORs the mask in. Disabling ANDs with 0xFFFF minus the mask (0xFFF7 for mask 8),
        // which clears only that bit in the 16-bit word.
        val markVal = if (value) prevVal or newVal else prevVal and (0xFFFF - newVal)
        commonUtil.write(
            "F5" + commonUtil.decimalToHex(
                lowByte,
                2
            ) + commonUtil.decimalToHex(markVal, 4) + commonUtil.decimalToHex(highByte, 2),
            object : BtUtil() {
                override fun onError(errorMsg: String) {
                    commonUtil.showToast(getString(R.string.debug_common_failure))
                    tipDialog.dismiss()
                }

                override fun onSuccess(data: ByteArray?) {
                    data?.let {
                        // Uses the same success test as the display writes. A failed check or a
                        // null reply shows the failure toast and closes the dialog.
                        if (it.size <= 5 || it[5] != 70.toByte()) onError("")
                    } ?: onError("")
                    tipDialog.dismiss()
                }

                override fun onStart() {
                    tipDialog.show()
                }
            }
        )
    }

    /**
     * Reads one floor's display by zero-based index and stores it in row floor + 1. Errors are
     * ignored, and a reply that cannot be parsed only prints its stack trace.
     */
    private fun requestDisplay(floor: Int) {
        commonUtil.write("AW${commonUtil.decimalToHex(floor, 2)}", object : BtUtil() {
            override fun onError(errorMsg: String) {

            }

            override fun onSuccess(data: ByteArray?) {
                if (data != null) {
                    try {
                        val replyValue = commonUtil.convertHexString(data)
                        // The text is taken directly from hex characters 4 to 7 of the reply,
                        // without the ASCII conversion that updateDisplays uses.
                        adapter.floorAt(floor + 1).display =
                            replyValue.substring(4, 7).trim()
                    }catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onStart() {

            }
        }
        )
    }
}
