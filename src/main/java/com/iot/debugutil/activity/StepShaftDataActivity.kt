/*
 * Shows a shaft-data debug screen that fills a list from a controller over `commonUtil.write`
 * commands and polls status and speed while the screen is resumed. `loadData` runs once from
 * `initView` on the executor: it reads the floor count, adds the row labels, fills the values in
 * one of two layouts chosen by `protoSoftware`, then starts polling. `startLearn` sends a learn
 * command after a confirm dialog and records the outcome in `sBuilder`, which `onDestroy` turns
 * into a report. Device reads run on `commonUtil.executor`, and every view change is posted back
 * to the main thread.
 */
package com.iot.debugutil.activity

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import androidx.recyclerview.widget.DividerItemDecoration
import com.iot.debugutil.R
import com.iot.debugutil.bean.ShaftDataBean
import com.iot.debugutil.databinding.DebugShaftDataViewBinding
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.elrivel.baselib.bluetooth.BtUtil
import com.elrivel.baselib.tools.MainStatueFlag
import obvoNex.BaseBindingActivity
import obvoNex.DisplayCodeMapper
import obvoNex.ShaftDataAdapter
import obvoNex.ObvoNexRepository
import kotlin.math.min

class StepShaftDataActivity : BaseBindingActivity<DebugShaftDataViewBinding>() {

    private val adapter: ShaftDataAdapter by lazy { ShaftDataAdapter() }
    /**
     * Written on the main thread and read by the polling loop on the executor thread; volatile
     * makes a pause visible so the loop stops at its next check.
     */
    @Volatile
    private var isResumed = false
    /**
     * Collects learn results; it stays empty unless `startLearn` got a reply, and `onDestroy` only
     * reports when it has text.
     */
    private val sBuilder by lazy { StringBuilder() }

    override fun layoutId(): Int {
        return R.layout.debug_shaft_data_view
    }

    override fun onResume() {
        super.onResume()
        // Set before `startPolling` so the new loop does not exit at once.
        isResumed = true
        startPolling()
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
    }

    override fun onDestroy() {
        val btState = commonUtil.btState
        // A report is built only when `btState` is nonzero and a learn attempt left text; any
        // `btState` other than 1 or 2 sends `details` without `operateContent`.
        if (btState != 0 && sBuilder.isNotEmpty()) {
            requestParams["type"] = 3
            requestParams["motherboardProgramNo"] = MainStatueFlag.mainSoftware
            requestParams["remarks"] = sBuilder.toString()
            val param: MutableMap<String, Any> = java.util.HashMap()
            when (btState) {
                1 -> param["operateContent"] = "安卓用户，井道自学习(蓝牙)。"
                2 -> param["operateContent"] = "安卓用户，井道自学习(远程协助)。"
            }
            param["details"] = requestParams
            // The report is sent before super.onDestroy, while the shared requestParams still holds
            // this screen's fields.
            ObvoNexRepository().sendReport(HashMap(param))
        }
        super.onDestroy()
    }

    override fun initView() {
        binding.topBar.setTitle(R.string.debug_shaft_data)
        val btBack = binding.topBar.addLeftBackImageButton()
        btBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        loadData()
        binding.btnLearn.setOnClickListener {
            QMUIDialog.MessageDialogBuilder(this)
                .setMessage(R.string.debug_shaft_learn_require)
                .addAction(R.string.debug_cancel) { dialog, _ -> dialog.dismiss() }
                .addAction(R.string.debug_sure) { dialog, _ ->
                    startLearn()
                    dialog.dismiss()
                }
                .create().show()
        }
    }

    private fun startPolling() {
        // Each pass sends "A0" then "A8" in turn on the executor thread and posts each reply to
        // the main looper, so the view code runs on the UI thread.
        commonUtil.executor.execute {
            while (isResumed) {
                val statusRe = commonUtil.write("A0")
                Handler(Looper.getMainLooper()).post { parseStatus(statusRe) }
                val speedRe = commonUtil.write("A8")
                Handler(Looper.getMainLooper()).post { showSpeed(speedRe) }
                // Waits 200 ms between rounds; after `onPause` the loop can still finish the round
                // it is in.
                Thread.sleep(200)
            }
        }
    }

    private fun showLearnConditionDialog() {
        QMUIDialog.MessageDialogBuilder(this)
            .setMessage(R.string.debug_shaft_learn_condition)
            .addAction(R.string.debug_sure) { dialog, _ ->
                dialog.dismiss()
            }
            .create().show()
    }

    private fun parseStatus(bytes: ByteArray?) {
        bytes?.let {
            val hexString = commonUtil.convertHexString(it)
            hexString?.let {
                try {
                    // `operate` is the third byte (hex chars 4–5) and `auto` the fifth (chars
                    // 8–9); bit 6 of `auto` marks learn mode.
                    val operate = hexString.substring(4, 6).trim().toInt(16)
                    val auto = hexString.substring(8, 10).toInt(16)
                    val learnMode = (auto shr 6) and 1
                    // Bits 0–1 give the direction, bit 2 the running flag, bits 4–7 the mode. For
                    // example, 0x15 is binary 0001 0101, which gives direction 1, running true and
                    // mode 1.
                    updateDirect((operate shr 2 and 0x01) == 1, operate and 0x03)
                    setModeText((operate shr 4) and 0x0F, learnMode == 1)
                } catch (e: Exception) {
                    e.printStackTrace()

                    Log.e("TAGGG", "error === ${e.message}")
                    Log.e("TAGGG", "error === ${e.cause}")
                }
                try {
                    // A reply of 32 or more bytes carries the floor as text in hex chars 17–19;
                    // shorter replies give a floor byte at chars 2–3 that `DisplayCodeMapper`
                    // turns into a display string. This block has its own try, so a floor error
                    // does not undo the status update above, and a status error does not skip it.
                    if (bytes.size >= 32) {
                        binding.tvFloor.text = hexString.substring(17, 20).trim()
                    } else {
                        val floorHex = hexString.substring(2, 4)
                        val floor = floorHex.toInt(16)
                        binding.tvFloor.text = DisplayCodeMapper().toDisplayString(arrayOf(floor))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun showSpeed(bytes: ByteArray?) {
        bytes?.let {
            val speed = commonUtil.convertHexString(it)
            speed?.let {
                try {
                    // Takes the 16-bit value in hex chars 2–5, reordered by `swapHex` before
                    // parsing.
                    val str = commonUtil.swapHex(speed.substring(2, 6)).trim()
                    var num = str.toInt(16)
                    // Values above 32768 are replaced by 65536 minus the value. For example,
                    // 0xFF9C = 65436 becomes 100. Exactly 32768 is left as it is.
                    if ((num - 32_768) > 0)
                        num = 65_536 - num//负值判断
                    binding.tvSpeed.text = commonUtil.getRealValue(num, 3).toString() + "m/s"
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun loadData() {
        commonUtil.executor.execute {
            // Reads addresses 10 and 11 and adds their values to get the number of floor rows.
            val upBytes = commonUtil.write("A5" + commonUtil.decimalToHex(10, 4))
            val downBytes = commonUtil.write("A5" + commonUtil.decimalToHex(11, 4))
            // If either read returns null, the screen falls back to 64 floors.
            val floorCount = if (upBytes != null && downBytes != null) {
                parseShaftValue(upBytes) + parseShaftValue(downBytes)
            } else {
                64
            }
            runOnUiThread { fillLabels(floorCount) }
            // Both branches fill the same rows: floor rows 0..floorCount−1, then the fixed rows
            // that `fillLabels` added after them.
            if (protoSoftware) {
                val chunkSize = 5
                // Floors are read five at a time, two address units each. With 12 floors the loop
                // calls `readLevels(0,10)`, `readLevels(10,10)` and `readLevels(20,4)` and updates
                // rows 0–4, 5–9 and 10–11.
                for (startIndex in 0 until floorCount step chunkSize) {
                    val count = min(chunkSize, floorCount - startIndex)
                    val levels = readLevels(startIndex * 2, count * 2)
                    runOnUiThread { updateRange(levels, startIndex, count) }
                }
                // Two reads of 12 units give up to six values each; `updateTwoRanges` writes them
                // to the twelve fixed rows after the floors.
                val h2Levels = readLevels(128, 12)
                val h3Levels = readLevels(140, 12)
                runOnUiThread { updateTwoRanges(h2Levels, floorCount, h3Levels) }
            } else {
                // The other layout sends one "A6" command per floor, then items 64–73 for the ten
                // fixed rows.
                for (i in 0 until floorCount) {
                    val floorValue = floorName(i)
                    runOnUiThread { updateItem(i, floorValue) }
                }
                for (i in 64 until 74) {
                    val floorValue = floorName(i)
                    runOnUiThread { updateItemOffset(floorCount, i, floorValue) }
                }
            }
            // Polling starts again once loading ends, run from the UI thread.
            runOnUiThread { startPolling() }
        }
    }

    private fun fillLabels(floorCount: Int) {
        // Labels must be added before any update, because `updateItem` and `updateRange` address
        // rows by index. With `protoSoftware` there are floorCount+12 rows, otherwise
        // floorCount+10.
        for (i in 1..floorCount) {
            adapter.addItem(ShaftDataBean("${i}F"))
        }
        // These two fixed rows come first in both layouts, at indices floorCount and floorCount+1.
        adapter.addItem(ShaftDataBean(getString(R.string.debug_shaft_level_length)))
        adapter.addItem(ShaftDataBean(getString(R.string.debug_shaft_switch_distance)))
        if (protoSoftware) {
            adapter.addItem(ShaftDataBean(getString(R.string.debug_shaft_single) + getString(R.string.debug_shaft_up_declare_position)))
            adapter.addItem(ShaftDataBean(getString(R.string.debug_shaft_double) + getString(R.string.debug_shaft_up_declare_position)))
            adapter.addItem(ShaftDataBean(getString(R.string.debug_shaft_triple) + getString(R.string.debug_shaft_up_declare_position)))
            adapter.addItem(ShaftDataBean(getString(R.string.debug_shaft_four) + getString(R.string.debug_shaft_up_declare_position)))

            adapter.addItem(ShaftDataBean(getString(R.string.debug_shaft_single) + getString(R.string.debug_shaft_dn_declare_position)))
            adapter.addItem(ShaftDataBean(getString(R.string.debug_shaft_double) + getString(R.string.debug_shaft_dn_declare_position)))
            adapter.addItem(ShaftDataBean(getString(R.string.debug_shaft_triple) + getString(R.string.debug_shaft_dn_declare_position)))
            adapter.addItem(ShaftDataBean(getString(R.string.debug_shaft_four) + getString(R.string.debug_shaft_dn_declare_position)))

            adapter.addItem(ShaftDataBean(getString(R.string.debug_shaft_up_level_distance)))
            adapter.addItem(ShaftDataBean(getString(R.string.debug_shaft_dn_level_distance)))
        } else {
            adapter.addItem(ShaftDataBean(getString(R.string.debug_shaft_up_declare) + "1"))
            adapter.addItem(ShaftDataBean(getString(R.string.debug_shaft_up_declare) + "2"))
            adapter.addItem(ShaftDataBean(getString(R.string.debug_shaft_up_declare) + "3"))
            adapter.addItem(ShaftDataBean(getString(R.string.debug_shaft_up_declare) + "4"))

            adapter.addItem(ShaftDataBean(getString(R.string.debug_shaft_dn_declare) + "1"))
            adapter.addItem(ShaftDataBean(getString(R.string.debug_shaft_dn_declare) + "2"))
            adapter.addItem(ShaftDataBean(getString(R.string.debug_shaft_dn_declare) + "3"))
            adapter.addItem(ShaftDataBean(getString(R.string.debug_shaft_dn_declare) + "4"))
        }
    }

    /**
     * Returns the 16-bit value in hex chars 4–7 (bytes 2–3) after `swapHex`. It assumes a reply at
     * least four bytes long.
     */
    private fun parseShaftValue(bytes: ByteArray): Int {
        val hex = commonUtil.convertHexString(bytes)
        val value = commonUtil.swapHex(hex.substring(4, 8))
        return value.toInt(16)
    }

    private fun readLevels(address: Int, len: Int): List<String> {
        // The command text is the prefix, a 4-hex-digit address and a 2-hex-digit length.
        val cmd = "Ah04" + commonUtil.decimalToHex(address, 4) + commonUtil.decimalToHex(len, 2)
        val bytes = commonUtil.write(cmd)
        val levels = mutableListOf<String>()
        if (bytes != null) {
            val hex = commonUtil.convertHexString(bytes)
            // The fifth reply byte (hex chars 8–9) halved gives the number of values. Each value
            // is 8 hex chars from char 10 on. For example, a byte of 0x0A gives 5 values, read
            // from chars 10–17, 18–25 and so on.
            val lenByte = hex.substring(8, 10).toInt(16) / 2
            for (i in 0 until lenByte) {
                val value = commonUtil.swapHex(hex.substring(10 + (i * 8), 18 + (i * 8)))
                // Values are parsed as Long so a 32-bit reading above Int's range still prints as
                // a positive number of millimetres.
                levels.add(value.toLong(16).toString() + "mm")
            }
        }
        return levels
    }

    private fun updateItem(index: Int, value: String) {
        adapter.getItem(index).value = value
        adapter.notifyItemChanged(index)
    }

    // Items 64..73 are placed right after the floor rows.
    private fun updateItemOffset(floorCount: Int, index: Int, value: String) {
        // With 12 floors, item 64 goes to row 12 and item 73 to row 21.
        updateItem(floorCount + index - 64, value)
    }

    /**
     * Writes only as many rows as values came back, but marks `count` rows changed, so a short
     * reply leaves the older text in the rest.
     */
    private fun updateRange(values: List<String>, start: Int, count: Int) {
        for (i in values.indices) {
            adapter.getItem(start + i).value = values[i]
        }
        adapter.notifyItemRangeChanged(start, count)
    }

    /**
     * `start` is floorCount, and the twelve rows from there are the two fixed rows plus the ten
     * declare and level-distance rows added by `fillLabels`.
     */
    private fun updateTwoRanges(firstValues: List<String>, start: Int, secondValues: List<String>) {
        for (i in firstValues.indices) {
            adapter.getItem(start + i).value = firstValues[i]
        }
        for (i in secondValues.indices) {
            // The second list always starts at the seventh fixed row, whatever the first read
            // returned.
            adapter.getItem(start + 6 + i).value = secondValues[i]
        }
        adapter.notifyItemRangeChanged(start, 12)
    }

    private fun startLearn() {
        commonUtil.executor.execute {
            // The call gets a `BtUtil` callback. `tipDialog` is shown on start and dismissed on
            // every result path.
            commonUtil.write("F4", object : BtUtil() {
                override fun onStart() {
                    tipDialog.show()
                }

                override fun onSuccess(bytes: ByteArray?) {
                    bytes?.let {
                        // Success needs a reply longer than five bytes whose byte at index 5 is
                        // 0x46; anything else, including null, goes through `onError`.
                        if (bytes.size > 5 && bytes[5] == 0x46.toByte()) {
                            sBuilder.append("井道自学习成功！")
                            showLearnConditionDialog()
                        } else {
                            onError("")
                        }
                    } ?: onError("")

                    tipDialog.dismiss()
                }

                override fun onError(errorMsg: String) {
                    // This text is what `onDestroy` later sends in the report's remarks.
                    sBuilder.append("井道自学习失败！")
                    commonUtil.showToast(getString(R.string.debug_common_failure))
                    tipDialog.dismiss()
                }

            })
        }
    }

    /**
     * Learn mode takes priority over the mode value; only the values 0, 1, 2, 4 and 8 have text,
     * and any other leaves the label empty.
     */
    private fun setModeText(state: Int, isMode: Boolean) {
        binding.tvState.text = if (isMode) {
            getString(R.string.sys_shaft_start_learn)
        } else {
            when (state) {
                0 -> {
                    getString(R.string.ele_mode_auto)
                }

                1 -> {
                    getString(R.string.ele_mode_inspect)
                }

                2 -> {
                    getString(R.string.ele_mode_driver)
                }

                4 -> {
                    getString(R.string.ele_mode_lock)
                }

                8 -> {
                    getString(R.string.ele_mode_vip)
                }

                else -> {
                    ""
                }
            }
        }
    }

    private fun updateDirect(isRun: Boolean, direct: Int) {
        when (direct) {
            1 -> {
                binding.imgDirect.setImageResource(R.mipmap.icon_direct_blue_up)
            }

            2 -> {
                binding.imgDirect.setImageResource(R.mipmap.icon_direct_blue_dn)
            }

            else -> {
                // Any direction other than 1 or 2 clears the icon.
                binding.imgDirect.setImageResource(0)
            }
        }
        if (isRun) {
            updateDirectAnim(direct)
        } else {
            binding.imgDirect.clearAnimation()
            // Resetting the tag makes the next running status start the animation again instead of
            // being skipped as unchanged.
            binding.imgDirect.tag = 0
        }
    }

    private fun updateDirectAnim(direct: Int) {
        // The tag holds the direction now animated, so a repeat of the same direction every 200 ms
        // does not restart the animation. A null tag never matches, so the first call always goes
        // on.
        if (direct == binding.imgDirect.tag as Int?) return
        binding.imgDirect.clearAnimation()
        when (direct) {
            1 -> {
                // Moves the icon from 40 px below to 40 px above its place every 600 ms, without
                // end; direction 2 runs the same path in reverse.
                val animation = TranslateAnimation(
                    0f,
                    0f,
                    80f / 2,
                    -80f / 2
                )
                animation.duration = 600
                animation.repeatCount = Animation.INFINITE
                animation.interpolator = LinearInterpolator()
                binding.imgDirect.startAnimation(animation)
            }

            2 -> {
                val animation = TranslateAnimation(
                    0f,
                    0f,
                    -80f / 2,
                    80f / 2
                )
                animation.duration = 600
                animation.repeatCount = Animation.INFINITE
                animation.interpolator = LinearInterpolator()
                binding.imgDirect.startAnimation(animation)
            }
        }
        // A running status with a direction other than 1 or 2 clears the animation and still
        // records that direction.
        binding.imgDirect.tag = direct
    }

    private fun floorName(floor: Int): String {
        val cmd = "A6" + commonUtil.decimalToHex(floor, 2)
        val bytes = commonUtil.write(cmd)
        return bytes?.let {
            val hex = commonUtil.convertHexString(it)
            // Hex chars 4–11 hold a 4-byte value after `swapHex`. If the reply is null, the
            // function returns "0mm".
            val char = commonUtil.swapHex(hex.substring(4, 12))
            char.toLong(16).toString() + "mm"
        } ?: "0mm"
    }
}
