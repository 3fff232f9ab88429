/*
 * Reads the floor display table of the connected device, lets the user edit it and writes it back.
 * loadFloors runs readFloorInfo on the executor, which takes the floor count from two replies and
 * then builds rows. It reads in batches when protoSoftware is set and per floor otherwise; without
 * a connection it adds numbered placeholders. An edit goes through setFloorDisplay, and each FW
 * write is followed by queryFloor so the row shows the device's value. Every requested write is
 * logged in changeBuilder and reported from onDestroy.
 */
package com.iot.debugutil.activity

import android.view.View

import androidx.recyclerview.widget.DividerItemDecoration

import com.iot.debugutil.R
import com.iot.debugutil.bean.StepFloorSettingBean
import com.iot.debugutil.databinding.StepFloorSettingViewBinding
import com.elrivel.baselib.bluetooth.BtUtil
import com.elrivel.baselib.tools.MainStatueFlag
import com.elrivel.baselib.tools.ToastUtil

import obvoNex.BaseBindingActivity
import obvoNex.FloorEditDialogBuilder
import obvoNex.FloorSettingAdapter
import obvoNex.ObvoNexRepository

class StepFloorSettingActivity : BaseBindingActivity<StepFloorSettingViewBinding>() {
    /**
     * Tapping a row opens the edit dialog; the entered text goes to setFloorDisplay with that
     * row's position.
     */
    private val adapter by lazy {
        FloorSettingAdapter { position ->
            FloorEditDialogBuilder(this@StepFloorSettingActivity) { display ->
                setFloorDisplay(position, display)
            }.create().show()
        }
    }
    /**
     * Collects one "NF=value;" entry per requested floor write, e.g. "3F=5;4F=6;", and is sent as
     * remarks when the screen is destroyed.
     */
    private val changeBuilder by lazy { StringBuilder() }

    override fun onDestroy() {
        val btState = commonUtil.btState
        // A report is sent only when btState is nonzero and at least one write was requested;
        // btState 1 or 2 picks the operateContent text, and any other nonzero value sends details
        // without it.
        if (btState != 0 && changeBuilder.isNotEmpty()) {
            requestParams.put("type", 3)
            requestParams.put("motherboardProgramNo", MainStatueFlag.mainSoftware)
            requestParams.put("remarks", changeBuilder.toString())
            val map = HashMap<String, Any>()
            when (btState) {
                1 -> {
                    map["operateContent"] = "安卓用户，显示楼层(蓝牙)。"
                }
                2 -> {
                    map["operateContent"] = "安卓用户，显示楼层(远程协助)。"
                }
            }
            map["details"] = requestParams
            ObvoNexRepository().sendReport(map)
        }
        super.onDestroy()
    }

    private fun addFloorRows(floor: Int) {
        if (protoSoftware) {
            // Batches hold at most 5 floors, with start and length both doubled: for 12 floors the
            // starts are 0, 5, 10 with counts 5, 5, 2, so the commands carry 0, 10, 20 and 10, 10,
            // 4.
            for (start in (0 until floor step 5)) {
                val min = Math.min(floor - start, 5)
                val sData =
                    "Ah06" + commonUtil.decimalToHex(start * 2, 4) + commonUtil.decimalToHex(min * 2, 2)
                val read = commonUtil.write(sData)
                // The reply is synchronous; a batch without a reply gets rows with their own
                // numbers, so later batches keep their positions.
                if (read != null) {
                    handleFloorReply(read)
                } else {
                    runOnUiThread { (start until start + min).forEach { addUnreadRow(it) } }
                }
            }
        } else {
            for (index in 0 until floor) {
                queryFloor(index)
            }
        }
    }

    override fun initView() {
        binding.topBar.setTitle(R.string.floor_set_title)
        binding.topBar.addLeftBackImageButton()
            .setOnClickListener { onBackClick(it) }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            )
        )
        loadFloors()
    }

    override fun layoutId() = R.layout.step_floor_setting_view

    private fun loadFloors() {
        tipDialog.show()
        // The reads wait for replies, so they run off the UI thread; batch results and placeholder
        // rows are posted back with runOnUiThread.
        commonUtil.executor.execute {
            readFloorInfo()
        }
    }

    private fun queryFloor(index: Int) {
        val sData = "AW" + commonUtil.decimalToHex(index, 2)
        commonUtil.write(sData, object : BtUtil() {
            override fun onSuccess(data: ByteArray?) {
                data?.let {
                    try {
                        val s1 = commonUtil.convertHexString(data)
                        val subFloorValue = s1.substring(4, 7).trim()
                        // A row already at this index is an update after a write; otherwise the
                        // row is appended with the label index + 1, so index 0 gives 1F.
                        if (adapter.itemCount > index) {
                            adapter.getItem(index)?.display = subFloorValue
                            adapter.notifyItemChanged(index)
                        } else {
                            val newIndex = index + 1
                            val floor = StepFloorSettingBean("${newIndex}F")
                            floor.display = subFloorValue
                            adapter.addItem(floor)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // A floor without a reply gets a row with its own number, so later rows keep their
            // positions.
            override fun onError(errorMsg: String) {
                // Adds nothing unless the row count equals this index, so a failure for a floor
                // that already has a row, or that sits past the end, adds no row.
                if (adapter.itemCount == index) addUnreadRow(index)
            }

            override fun onStart() {
            }
        })
    }

    /** Appends the row of a floor whose display was not read, showing its own number. */
    private fun addUnreadRow(index: Int) {
        adapter.addItem(StepFloorSettingBean("${index + 1}F").apply { display = "${index + 1}" })
    }

    private fun onBackClick(view: View) = onBackPressedDispatcher.onBackPressed()

    private fun fillFloors(count: Int) {
        for (index in 0 until count) {
            addUnreadRow(index)
        }
    }

    private fun setFloorDisplay(floor: Int, display: String) {
        try {
            // A numeric entry renumbers this floor and every floor after it; any other text makes
            // toInt throw and is written to this floor alone.
            applyFloorValue(floor, display.toInt())
        } catch (e: Exception) {
            e.printStackTrace()
            changeBuilder.append("${floor + 1}F=$display;")
            // The command is FW, the floor index in two hex digits, then the text passed to
            // addSymbol with a space and 3.
            val sData = "FW" + commonUtil.decimalToHex(floor, 2) +
                    commonUtil.addSymbol(display, " ", 3)
            commonUtil.executor.execute {
                writeFloorCommand(sData, floor)
            }
        }
    }

    private fun dismissLoading() {
        tipDialog.dismiss()
    }

    private fun dismissLoadingDone() {
        tipDialog.dismiss()
    }

    private fun readFloorInfo() {
        // Kept when either count reply is missing.
        var floorNum = 64
        val value = commonUtil.write("A5" + commonUtil.decimalToHex(10, 4))
        val value2 = commonUtil.write("A5" + commonUtil.decimalToHex(11, 4))
        value?.let {
            value2?.let {
                // The floor count is the sum of the counts read with the values 10 and 11.
                floorNum = parseCountFromReply(value) + parseCountFromReply(value2)
            }
        }
        if (commonUtil.isConnect()) {
            addFloorRows(floorNum)
        } else {
            runOnUiThread {
                fillFloors(floorNum)
            }
        }
        runOnUiThread {
            dismissLoading()
        }
    }

    private fun writeFloorCommand(sData: String, floor: Int) {
        commonUtil.write(sData, object : BtUtil() {
            override fun onStart() {
                tipDialog.show()
            }

            override fun onError(errorMsg: String) {
                ToastUtil.showToast(getString(R.string.debug_common_failure))
                tipDialog.dismiss()
            }

            override fun onSuccess(data: ByteArray?) {
                // A reply counts as written only if its sixth byte is the character F; otherwise
                // the failure path shows the toast and closes the dialog.
                if (data == null || data.size <= 5 || data[5] != 'F'.code.toByte()) {
                    onError("")
                }
                tipDialog.dismiss()
            }
        })
        // Re-reads the floor so its existing row is updated in place with the device's value.
        queryFloor(floor)
    }

    private fun applyFloorValue(floor: Int, value: Int) {
        tipDialog.show()
        commonUtil.executor.execute {
            fillFloorValues(value, floor)
        }
    }

    /**
     * From the chosen floor to the last row the values rise by one: value 5 at index 2 with 6 rows
     * writes 5, 6, 7, 8 to indices 2 to 5 and records "3F=5;4F=6;5F=7;6F=8;".
     */
    private fun fillFloorValues(value: Int, floor: Int) {
        var currentValue = value
        for (index in floor until adapter.itemCount) {
            val newIndex = index + 1
            changeBuilder.append("${newIndex}F=$currentValue;")
            val sData = "FW" + commonUtil.decimalToHex(index, 2) +
                    commonUtil.addSymbol(currentValue.toString(), " ", 3)
            commonUtil.write(sData, object : BtUtil() {
                override fun onStart() {
                }

                override fun onError(errorMsg: String) {
                    ToastUtil.showToast(getString(R.string.debug_common_failure))
                }

                override fun onSuccess(data: ByteArray?) {
                    if (data == null || data.size <= 5 || data[5] != 'F'.code.toByte()) {
                        onError("")
                    }
                }

            })
            queryFloor(index)
            currentValue++
        }
        runOnUiThread {
            dismissLoadingDone()
        }
    }

    private fun handleFloorReply(data: ByteArray) {
        runOnUiThread {
            parseFloorReply(data)
        }
    }

    private fun parseFloorReply(data: ByteArray) {
        val dataHexString = commonUtil.convertHexString(data)
        // Hex characters 4 to 8 hold the start and 8 to 10 the length, each twice the floor
        // figure, so both are halved; each floor then takes 8 hex characters from offset 10.
        val substring = dataHexString.substring(4, 8)
        var startFloor = commonUtil.swapHex(substring).toInt(16) / 2
        val endIndex = dataHexString.substring(8, 10).toInt(16) / 2
        for (index in 0 until endIndex) {
            val dataFloorValue =
                dataHexString.substring(10 + (index * 8), 10 + (index * 8) + 8).trim()
            val realFloorValue = commonUtil.hexAsciiConvert(dataFloorValue)
            // The pre-increment turns the zero-based start into the label: a start of 10 gives 5,
            // so a length of 4 adds rows 6F and 7F.
            val floor = StepFloorSettingBean("${++startFloor}F")
            floor.display = realFloorValue.trim()
            adapter.addItem(floor)
        }
    }

    private fun parseCountFromReply(data: ByteArray): Int {
        val dataHexString = commonUtil.convertHexString(data)
        val substring = dataHexString.substring(4, 8)
        // Hex characters 4 to 8 of the reply, passed through swapHex, give the count in base 16.
        return commonUtil.swapHex(substring).toInt(16)
    }

}
