/*
 * Shows a grid of elevator call buttons in three sections (in-car, up call, down call), sends a
 * call when a floor is tapped, and polls the controller to show the car's floor, direction and
 * registered calls. When commonUtil.btState is 0 it fills a fixed 12-floor grid and does no device
 * I/O. Otherwise it runs three steps in order: read the floor count, read the floor names, then
 * start a 200 ms polling loop. Device commands run on commonUtil.executor. Every row lookup relies
 * on the adapter holding three equal sections, each a header row followed by its floor rows, so
 * itemCount / 3 is one section's length.
 */
package obvoNex

import android.os.Handler
import android.os.Looper
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.iot.debugutil.R
import com.iot.debugutil.activity.RegisterLadderActivity
import com.iot.debugutil.activity.StepFastRunActivity
import com.iot.debugutil.bean.LadderRegisterInfo
import com.iot.debugutil.databinding.CallElevatorViewBinding
import com.elrivel.baselib.bluetooth.BtUtil
import kotlin.math.min

class CallElevatorFragment : BaseBindingFragment<CallElevatorViewBinding>() {

    /**
     * A tapped row passes its address (zero-based floor index) and type (0 in-car, 1 up, 2 down)
     * to onItemClick.
     */
    val adapter by lazy {
        LadderRegisterAdapter { item ->
            onItemClick(item.address, item.type)
        }
    }
    /**
     * Scoped to the activity, so operateLog is shared with the host activity rather than owned by
     * this fragment.
     */
    val viewModel by lazy { ViewModelProvider(requireActivity())[ObvoNexViewModel::class.java] }
    /**
     * Grows with one entry per tapped call for as long as this fragment instance lives.
     */
    val floorLog by lazy { StringBuilder("楼层登记信息：") }

    companion object {
        @JvmStatic
        fun newInstance() = CallElevatorFragment()
    }

    override fun layoutResId() = R.layout.call_elevator_view

    override fun onDestroyView() {
        val fragment = requireActivity()
        // Only StepFastRunActivity receives the whole accumulated log, once, when the view is torn
        // down. RegisterLadderActivity instead gets each entry as it happens in onItemClick.
        if (fragment is StepFastRunActivity) {
            viewModel.operateLog.postValue(floorLog.toString())
        }
        super.onDestroyView()
    }

    override fun initView() {
        binding.floorList.adapter = adapter
        binding.floorList.addItemDecoration(SpacingItemDecoration(resources.getDimension(R.dimen.space).toInt()))
        (binding.floorList.layoutManager as GridLayoutManager).spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Header rows (address -1) take 6 spans and floor rows take 1.
                return if (adapter.itemAt(position).address < 0) 6 else 1
            }
        }
        initItems()
    }

    fun initItems() {
        // With btState 0 the grid is static: 3 × (1 header + 12 floors) = 39 rows, and polling is
        // never started.
        if (commonUtil.btState == 0) {
            for (i in 0..2) {
                val data = LadderRegisterInfo(-1)
                data.display = getString(
                    when (i) {
                        0 -> R.string.debug_call_in
                        1 -> R.string.debug_call_up
                        else -> R.string.debug_call_dn
                    }
                )
                adapter.addItem(data)
                for (j in 0..11) {
                    val floor = LadderRegisterInfo(j, i)
                    floor.display = "${j + 1}F"
                    adapter.addItem(floor)
                }
            }
            return
        } else {
            tipDialog.show()
            // Both count reads block, so they run off the main thread while tipDialog is shown.
            commonUtil.executor.execute {
                val sendUpCmd = "A5" + commonUtil.decimalToHex(10, 4)
                val bytesUp = commonUtil.write(sendUpCmd)
                val sendDnCmd = "A5" + commonUtil.decimalToHex(11, 4)
                val bytesDn = commonUtil.write(sendDnCmd)
                // The two replies are added together. For example, 10 and 12 give 22 floors per
                // section. If either reply is missing, 64 is used.
                val floorCount = if (bytesUp != null && bytesDn != null) {
                    parseValue(bytesUp) + parseValue(bytesDn)
                } else 64
                // The ?. skips the whole block when the fragment is no longer attached to an
                // activity.
                activity?.runOnUiThread {
                    for (i in 0..2) {
                        val data = LadderRegisterInfo(-1)
                        data.display = getString(
                            when (i) {
                                0 -> R.string.debug_call_in
                                1 -> R.string.debug_call_up
                                else -> R.string.debug_call_dn
                            }
                        )
                        adapter.addItem(data)
                        for (j in 0..<floorCount) {
                            val floor = LadderRegisterInfo(j, i)
                            // Plain numbers are placeholders until queryFloors writes the
                            // controller's floor names into display.
                            floor.display = (j + 1).toString()
                            adapter.addItem(floor)
                        }
                    }
                    tipDialog.dismiss()
                    // Queued only after the rows exist, because the name lookups index into the
                    // filled adapter.
                    commonUtil.executor.execute { queryFloors(floorCount) }
                }
            }
        }
    }

    fun startPolling() {
        commonUtil.executor.execute {
            // Each pass sends a synchronous A0 status read and an asynchronous A3 register read,
            // then waits 200 ms. The loop continues while isActive holds.
            while (isActive) {
                val sendCmd = "A0"
                val stateBytes = commonUtil.write(sendCmd)
                // View updates from the A0 reply are posted to the main looper because this loop
                // runs on the executor.
                Handler(Looper.getMainLooper()).post {
                    stateBytes?.let {
                        val dataStr = commonUtil.convertHexString(it)
                        if (dataStr != null) {
                            try {
                                // Hex chars 4-6 hold a status byte. For example, 0x05 = 0b101
                                // gives running (bit 2) and direction 1 (up). 0x02 gives stopped,
                                // direction 2.
                                val statusData = dataStr.substring(4, 6).trim().toInt(16)
                                val isRunning = statusData shr 2 and 1 == 1
                                val direct = statusData and 3
                                updateDirection(isRun = isRunning, direct = direct)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            try {
                                // A reply of at least 32 bytes carries the floor text at hex chars
                                // 17-20. A shorter one carries a code byte at chars 2-4, shown
                                // through DisplayCodeMapper.
                                if (stateBytes.size >= 32) {
                                    val floor = dataStr.substring(17, 20).trim()
                                    binding.tvFloor.text = floor
                                } else {
                                    val floor = dataStr.substring(2, 4).toInt(16)
                                    binding.tvFloor.text = DisplayCodeMapper().toDisplayString(arrayOf(floor))
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }

                commonUtil.write("A3", object : BtUtil() {
                    override fun onStart() {}
                    override fun onSuccess(data: ByteArray?) {
                        data?.let {
                            try {
                                val dataStr = commonUtil.convertHexString(it)
                                // The reply holds three 16-hex-char (8-byte) bitmaps in a row, at
                                // chars 2-18 for in-car, 18-34 for up and 34-50 for down.
                                val ins = dataStr.substring(2, 18)
                                updateRegisterStates(ins, 0)
                                val up = dataStr.substring(18, 34)
                                updateRegisterStates(up, 1)
                                val dn = dataStr.substring(34, 50)
                                updateRegisterStates(dn, 2)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                        }
                    }

                    override fun onError(errorMsg: String?) {}
                })
                Thread.sleep(200L)
            }
        }
    }

    fun updateFloorDisplay(floorIndex: Int) {
        // writeSingle blocks, so this must run off the main thread; queryFloors calls it on the
        // executor.
        val sendCmd = "AW" + commonUtil.decimalToHex(floorIndex, 2)
        val floorBytes = commonUtil.writeSingle(sendCmd)
        val floor = floorBytes?.let {
            try {
                val hexString = commonUtil.convertHexString(it)
                // Uses the text at hex chars 4-7. If there is no reply or it can't be parsed, the
                // one-based floor number is shown instead.
                hexString.substring(4, 7).trim()
            } catch (e: Exception) {
                e.printStackTrace()
                (floorIndex + 1).toString()
            }
        } ?: (floorIndex + 1).toString()
        for (i in 0..2) {
            // For example, with 20 floors itemCount is 63 and each section holds 21 rows, so
            // floorIndex 4 maps to rows 5, 26 and 47.
            val index = i * (adapter.itemCount / 3) + floorIndex + 1
            if (index < adapter.itemCount) {
                val itemInfo = adapter.itemAt(index)
                if (itemInfo.display != floor) {
                    itemInfo.display = floor
                }
            }
        }
    }

    /**
     * Reads the 2-byte field at hex chars 4-8 and passes it through swapHex before parsing it as
     * base 16.
     */
    fun parseValue(bytesUp: ByteArray): Int {
        return commonUtil.convertHexString(bytesUp).let { it ->
            commonUtil.swapHex(it.substring(4, 8)).toInt(16)
        }
    }

    fun parseFloorList(byteArray: ByteArray) {
        val bytesStr = commonUtil.convertHexString(byteArray)
        // queryFloors sends start * 2 as the address, so halving gives back the first floor index
        // of this batch.
        val address = commonUtil.swapHex(bytesStr.substring(4, 8)).toInt(16) / 2
        // The length byte is also halved to give the floor count. For example, 0x0A gives 5
        // entries.
        val length = bytesStr.substring(8, 10).toInt(16) / 2
        for (i in 0..<length) {
            // Entry i's name is the 8 hex chars after indexStart + 2. Entry 0 uses chars 10-18 and
            // entry 1 uses chars 18-26.
            val indexStart = 8 + i * 8
            val floorStr = bytesStr.substring(indexStart + 2, indexStart + 10).trim()

            val floor = commonUtil.hexAsciiConvert(floorStr)
            for (j in 0..2) {
                // The same floor is renamed in all three sections. Rows whose index falls past the
                // adapter's end are skipped.
                val index = j * (adapter.itemCount / 3) + (address + i) + 1
                if (index < adapter.itemCount) {
                    val itemInfo = adapter.itemAt(index)
                    if (itemInfo.display != floor) {
                        itemInfo.display = floor
                    }
                }
            }
        }
    }

    /**
     * Direction 1 shows the up icon, 2 shows the down icon, and any other value clears the image.
     * The icon can show while stopped, but only a running car animates.
     */
    fun updateDirection(isRun: Boolean, direct: Int) {
        when (direct) {
            0b01 -> {
                binding.imgDirect.setImageResource(R.mipmap.ele_direct_red_up)
            }

            0b10 -> {
                binding.imgDirect.setImageResource(R.mipmap.ele_direct_red_dn)
            }

            else -> {
                binding.imgDirect.setImageResource(0)
            }
        }
        if (isRun) {
            updateDirectAnimation(direct)
        } else {
            binding.imgDirect.clearAnimation()
            // Resetting the tag to 0 makes the next running state start a fresh animation.
            binding.imgDirect.tag = 0b00
        }
    }

    fun updateDirectAnimation(direct: Int) {
        // The tag holds the last animated direction, so polls repeating the same direction leave
        // the running animation alone. It is null before the first update.
        val oldDirect = binding.imgDirect.tag as Int?
        if (oldDirect == null || oldDirect != direct) {
            binding.imgDirect.clearAnimation()
            when (direct) {
                0b01 -> {
                    // Moves the arrow from y=40 to y=-40 every 600 ms, looping forever; the down
                    // case runs the reverse.
                    val animation = TranslateAnimation(0.0f, 0.0f, 40f, -40f)
                    animation.duration = 600
                    animation.repeatCount = Animation.INFINITE
                    animation.interpolator = LinearInterpolator()
                    binding.imgDirect.startAnimation(animation)
                }

                0b10 -> {
                    val animation = TranslateAnimation(0.0f, 0.0f, -40f, 40f)
                    animation.duration = 600
                    animation.repeatCount = Animation.INFINITE
                    animation.interpolator = LinearInterpolator()
                    binding.imgDirect.startAnimation(animation)
                }
            }
            binding.imgDirect.tag = direct
        }
    }

    fun updateRegisterStates(content: String, type: Int) {
        // The 16 hex chars become 8 bytes, so one bitmap covers at most 64 floors.
        val array = intArrayOf(
            content.substring(0, 2).toInt(16),
            content.substring(2, 4).toInt(16),
            content.substring(4, 6).toInt(16),
            content.substring(6, 8).toInt(16),
            content.substring(8, 10).toInt(16),
            content.substring(10, 12).toInt(16),
            content.substring(12, 14).toInt(16),
            content.substring(14, 16).toInt(16)
        )
        val floorSize = adapter.itemCount / 3
        val maxIndex = floorSize - 1
        // maxIndex is the floor count per section. A grid with no floor rows leaves nothing to
        // update.
        if (maxIndex <= 0) return
        // This skips the section's header. For example, with 21-row sections, type 2 starts at row
        // 43.
        val start = floorSize * type + 1
        for (i in start..<start + maxIndex) {
            if (i >= 0 && i < adapter.itemCount) {
                val item = adapter.itemAt(i)
                // Bits are read low bit first. Floor offset 10 uses byte 1, bit 2.
                val index = (array[(i - start) / 8] shr (i - start) % 8) and 1 == 1
                when (type) {
                    0 -> {
                        if (item.register != index) {
                            item.register = index
                            // Rows are refreshed only when their flag actually changes, which
                            // keeps polling from rebinding every row every 200 ms.
                            adapter.notifyItemChanged(i)
                        }
                    }

                    1 -> {
                        if (item.up != index) {
                            item.up = index
                            adapter.notifyItemChanged(i)
                        }
                    }

                    else -> {
                        if (item.dn != index) {
                            item.dn = index
                            adapter.notifyItemChanged(i)
                        }
                    }
                }
            } else break
        }
    }

    fun onItemClick(address: Int, type: Int) {
        // The entry has the form label:nF;, using the one-based floor number.
        val log = (when (type) {
            0 -> "轿内"
            1 -> "上召"
            else -> "下召"
        }) + ":${address + 1}F;"
        floorLog.append(log)
        val fragment = requireActivity()
        if (fragment is RegisterLadderActivity) {
            viewModel.operateLog.postValue(log)
        }
        // The command is F3, then the type digit (0, 1 or 2), then the one-based floor as hex.
        val command = "F3" + type + commonUtil.decimalToHex(address + 1, 2)
        commonUtil.executor.execute {
            commonUtil.write(command, object : BtUtil() {
                override fun onStart() {
                    tipDialog.show()
                }

                override fun onSuccess(data: ByteArray?) {
                    if (data != null) {
                        // A reply counts as accepted only if byte 5 is the ASCII character F. A
                        // null or shorter reply goes through onError, which shows the failure
                        // toast.
                        if (data.size <= 5 || data[5].toInt() != 'F'.code) {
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
    }

    fun queryFloors(floorCount: Int) {
        // When protoSoftware is true, names are read in batches of at most 5 floors. For example,
        // 12 floors give batches (0,5), (5,5) and (10,2), and a batch with no reply is skipped.
        if (protoSoftware) {
            var start = 0
            while (start < floorCount) {
                val collectCount = min(floorCount - start, 5)
                val sendFloorMenuCmd =
                    "Ah06" + commonUtil.decimalToHex(start * 2, 4) + commonUtil.decimalToHex(
                        collectCount * 2,
                        2
                    )
                val floorMenuBytes = commonUtil.write(sendFloorMenuCmd)

                floorMenuBytes?.let {
                    parseFloorList(it)
                }
                start += collectCount
            }
        } else {
            // Otherwise each floor is read with its own AW request.
            for (i in 0..<floorCount) {
                updateFloorDisplay(i)
            }
        }
        // Polling starts only after every name read has finished. The post lets startPolling queue
        // its loop from the main thread.
        Handler(Looper.getMainLooper()).post {
            startPolling()
        }
    }
}
