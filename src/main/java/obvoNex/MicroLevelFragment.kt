/*
 * Shows one row per floor with its upper and lower level offsets read over the device connection,
 * and lets the user send an adjusted value back. initView attaches the adapter and calls loadList,
 * which reads the floor count on the executor and hands it to loadFloors. loadFloors reads floors
 * in batches of up to eight under the Orbis protocol, or one floor at a time through readFloor
 * otherwise. Rows sit at the zero-based floor index but are labelled one-based as "nF". Values are
 * shown as the raw number minus 20 mm, and adjustments add 20 back before writing and then reread
 * that floor.
 */
package obvoNex

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import com.iot.debugutil.R
import com.iot.debugutil.bean.MicroLevelBean
import com.iot.debugutil.databinding.MicroLevelViewBinding
import com.elrivel.baselib.bluetooth.BtUtil
import com.elrivel.baselib.tools.ProtocolUtil

class MicroLevelFragment : BaseBindingFragment<MicroLevelViewBinding>() {
    /**
     * Taken from the activity's ViewModelProvider, so statusText is shared with anything else in
     * the same activity that observes it.
     */
    private val viewModel: MicroLevelViewModel by lazy {
        requireActivity().run { ViewModelProvider(this)[MicroLevelViewModel::class.java] }
    }
    private val adapter: MicroLevelAdapter by lazy {
        // Each row click passes its adapter position and a side (0 for upper, anything else for
        // lower) on to adjustFloor.
        MicroLevelAdapter { position, side ->
            adjustFloor(position, side)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = MicroLevelFragment()
    }

    override fun layoutResId() = R.layout.micro_level_view

    override fun initView() {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            )
        )
        loadList()
    }

    private fun loadList() {
        // Without a connection no device query runs; rows 1F to 12F are filled with 0mm instead.
        if (!commonUtil.isConnect()) {
            for (i in 1..13 - 1) {
                addPlaceholderRow(i)
            }
            return
        }
        tipDialog.show()
        // The writes run on the executor, and loadFloors then runs on that same background thread
        // and moves its UI work to the main thread itself.
        commonUtil.getExecutor().execute {
            val maxNumBackBean = commonUtil.write("A5${commonUtil.decimalToHex(10, 4)}")
            val minNumBackBean = commonUtil.write("A5${commonUtil.decimalToHex(11, 4)}")
            // The floor count is the sum of the two parsed replies; if either reply is null, 64
            // floors are assumed.
            loadFloors(
                if (maxNumBackBean != null && minNumBackBean != null)
                    maxNumBackBean.parseFloorNumber() + minNumBackBean.parseFloorNumber()
                else 64
            )
        }
    }

    /**
     * 加载所有楼层
     */
    private fun loadFloors(floor: Int) {
        val oribs = ProtocolUtil().isOrbis()
        if (oribs) {
            var num = 0
            val readCommon = "Ah09"
            // 每次最多读取8层
            while (num in 0 until floor) {
                // Example: with floor = 20, batches of 8, 8 and 4 are read at num 0, 8 and 16,
                // after which num reaches 20 and the loop ends.
                val readNum = if (floor - num >= 8) 8 else floor - num
                // The head is the start index as four hex digits, a literal 0, then the batch size
                // as one decimal digit, which is never more than 8.
                val readHead =
                    "${
                        commonUtil.decimalToHex(num, 4)
                    }${0}$readNum"
                val result = commonUtil.write(readCommon + readHead)
                // A null reply fills its batch with placeholder rows, and later batches still run.
                if (result != null) {
                    postFloorData(result)
                } else {
                    val first = num
                    activity?.runOnUiThread {
                        for (i in first until first + readNum) {
                            addPlaceholderRow(i + 1)
                        }
                    }
                }
                num += readNum
            }
        } else {
            for (i in 0 until floor) {
                readFloor(i)
            }
        }
        // The progress dialog shown in loadList is closed once every batch or per-floor request
        // has been issued.
        activity?.runOnUiThread { tipDialog.dismiss() }
    }

    /** Appends a row labelled with the 1-based floor and 0mm for both levels. */
    private fun addPlaceholderRow(label: Int) {
        adapter.addItem(MicroLevelBean("${label}F").apply {
            upValue = "0mm"
            dnValue = "0mm"
        })
    }

    private fun postFloorData(result: ByteArray) {
        activity?.runOnUiThread {
            val useData = commonUtil.convertHexString(result)
            // Reply layout: hex chars 4..8 give the zero-based start floor, chars 8..10 give the
            // count, and each floor then takes four hex chars starting at char 10.
            var startIndex = commonUtil.swapHex(useData.substring(4, 8)).toInt(16)
            val readNum = useData.substring(8, 10).toInt(16)
            for (i in 0..<readNum) {
                val start = 10 + i * 4
                val end = 10 + i * 4 + 4
                val levelResultData = useData.substring(start, end).trim().toInt(16)
                // Labels are one-based, so a start index of 0 yields the row "1F".
                val floor = startIndex + 1
                startIndex++
                adapter.addItem(MicroLevelBean("${floor}F").apply {
                    // Example: the value 0x3C28 gives an upper byte of 0x3C = 60, shown as 40mm,
                    // and a lower byte of 0x28 = 40, shown as 20mm.
                    upValue = "${levelResultData.shr(8).and(0xFF).minus(20)}mm"
                    dnValue = "${levelResultData.and(0xFF).minus(20)}mm"
                })
            }
        }
    }

    /**
     * Parses hex chars 4..8 of the reply through swapHex as a single number; loadList adds two of
     * these to get the floor count.
     */
    private fun ByteArray.parseFloorNumber() =
        commonUtil.swapHex(commonUtil.convertHexString(this).substring(4, 8)).toInt(16)

    /**
     * 读取第n层
     */
    private fun readFloor(floor: Int) {
        // The protocol is checked again on each call through a new ProtocolUtil.
        if (ProtocolUtil().isOrbis())
            queryFloorValues(floor)
        else
            readFloorLegacy(floor)
    }

    /**
     * 开始调整
     */
    private fun adjustFloor(position: Int, side: Int) {
        if (ProtocolUtil().isOrbis())
            adjustOrbis(position, side)
        else
            adjustLegacy(position, side)
    }

    private fun queryFloorValues(floor: Int) {
        try {
            // The upper value is queried at the floor index and the lower value at floor + 64; for
            // example, floor 3 queries 3 and 67.
            val result1 = commonUtil.write("AK${commonUtil.decimalToHex(floor, 2)}")
            val result2 = commonUtil.write("AK${commonUtil.decimalToHex(floor + 64, 2)}")
            // 解析Result1
            val value1 = parseFloorValue(result1)
            // 解析Result2
            val value2 = parseFloorValue(result2)
            // The row changes only if both replies parse; if either fails, it is left as it was.
            if (value1 != null && value2 != null) {
                // This runs on the executor thread, so the row update is posted to the main
                // looper.
                Handler(Looper.getMainLooper()).post {
                    updateFloorRow(floor, value1, value2)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun parseFloorValue(result: ByteArray?): Int? {
        return try {
            val hexString = commonUtil.convertHexString(result)
            hexString.substring(2, 4).trim().toInt(16)
            // Only hex chars 4..6, a single byte, form the value; any exception during parsing
            // yields null.
            val valueHex = commonUtil.swapHex(hexString.substring(4, 6))
            valueHex.toInt(16)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun updateFloorRow(floor: Int, upValue: Int, downValue: Int) {
        // If a row already exists at the zero-based floor index, it is updated in place and
        // redrawn; otherwise a new row labelled floor + 1 is appended.
        if (adapter.itemCount > floor) {
            adapter.getItem(floor).apply {
                this.upValue = "${upValue - 20}mm"
                dnValue = "${downValue - 20}mm"
                adapter.notifyItemChanged(floor)
            }
        } else {
            adapter.addItem(
                MicroLevelBean((floor + 1).toString() + "F").apply {
                    this.upValue = "${upValue - 20}mm"
                    dnValue = "${downValue - 20}mm"
                }
            )
        }
    }

    private fun readFloorLegacy(floor: Int) {
        commonUtil.write("AN${commonUtil.decimalToHex(floor, 2)}", object : BtUtil() {
            override fun onStart() {}

            override fun onSuccess(data: ByteArray?) {
                data?.let {
                    try {
                        val useData = commonUtil.convertHexString(it)
                        // Legacy reply layout: chars 2..4 give the zero-based floor, chars 4..8
                        // the upper value and chars 8..12 the lower value, and each four-char
                        // field goes through swapHex.
                        var cardLevel = useData.substring(2, 4).trim().toInt(16)
                        val upHex = commonUtil.swapHex(useData.substring(4, 8))
                        val upLevelLoc = upHex.toInt(16)
                        val downHex = commonUtil.swapHex(useData.substring(8, 12))
                        val downLevelLoc = downHex.toInt(16)
                        if (adapter.itemCount > cardLevel) {
                            adapter.getItem(cardLevel).apply {
                                upValue = "${upLevelLoc - 20}mm"
                                dnValue = "${downLevelLoc - 20}mm"
                                adapter.notifyItemChanged(cardLevel)
                            }
                        } else {
                            // Turns the zero-based index into the one-based label for the appended
                            // row.
                            cardLevel++
                            adapter.addItem(
                                MicroLevelBean("${cardLevel}F").apply {
                                    upValue = "${upLevelLoc - 20}mm"
                                    dnValue = "${downLevelLoc - 20}mm"
                                }
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // A reply that cannot be parsed is handled like a missing reply, so the
                        // placeholder rule in onError applies.
                        onError(null)
                    }
                }
            }

            // A floor without a reply gets a placeholder row, so later rows keep their positions.
            override fun onError(errorMsg: String?) {
                // Adding the placeholder only when the item count equals floor puts it at index
                // floor and leaves an existing row untouched.
                if (adapter.itemCount == floor) addPlaceholderRow(floor + 1)
            }
        })
    }

    private fun adjustLegacy(position: Int, side: Int) {
        val bean = adapter.getItem(position)
        // levelValue stays 0 if the displayed text is not an integer once "mm" is removed.
        var levelValue = 0
        try {
            levelValue = if (side == 0) {
                bean.upValue.replace("mm", "").toInt()
            } else {
                bean.dnValue.replace("mm", "").toInt()
            }
        } catch (_: Exception) {
        }
        // The status reads as the floor label, then the upper or lower side, then the value about
        // to be written, such as "3F上平层,调整后:15mm;".
        viewModel.statusText.postValue(
            bean.floor +
                    (if (side == 0) "上平层" else "下平层") + ",调整后:" + levelValue + "mm;"
        )

        commonUtil.getExecutor().execute {
            // Command: "FN", the side digit, the position as two hex digits, then levelValue + 20
            // as four hex digits; a displayed 15mm sends 35, which undoes the display offset.
            commonUtil.write(
                "FN${side}${
                    commonUtil.decimalToHex(
                        position,
                        2
                    )
                }${commonUtil.decimalToHex(levelValue + 20, 4)}",
                object : BtUtil() {
                    override fun onStart() {
                        tipDialog.show()
                    }

                    override fun onSuccess(data: ByteArray?) {
                        if (data != null) {
                            // The write counts as successful only if the reply has at least six
                            // bytes and byte 5 equals 0x46; any other reply goes to onError, which
                            // shows the failure toast.
                            if (data.size > 5) {
                                if (data[5].compareTo(0x46) != 0) {
                                    onError("")
                                }
                            } else {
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
            // The floor is read again afterwards so that its row shows the device's current value.
            readFloor(position)
        }
    }

    private fun adjustOrbis(position: Int, side: Int) {
        val bean = adapter.getItem(position)
        var levelValue = 0
        try {
            levelValue = if (side == 0) {
                bean.upValue.replace("mm", "").toInt()
            } else {
                bean.dnValue.replace("mm", "").toInt()
            }
        } catch (_: Exception) {
        }
        viewModel.statusText.postValue(
            bean.floor +
                    (if (side == 0) "上平层" else "下平层") + ",调整后:" + levelValue + "mm;"
        )

        commonUtil.getExecutor().execute {
            // Orbis encodes the side in the index instead: upper uses position and lower uses
            // position + 64, and the value is written as two hex digits instead of four.
            commonUtil.write(
                "FK${
                    if (side == 0)
                        commonUtil.decimalToHex(position, 2)
                    else
                        commonUtil.decimalToHex(position + 64, 2)
                }${commonUtil.decimalToHex(levelValue + 20, 2)}",
                object : BtUtil() {
                    override fun onStart() {
                        tipDialog.show()
                    }

                    override fun onSuccess(data: ByteArray?) {
                        if (data != null) {
                            if (data.size > 5) {
                                // The same acceptance rule as the legacy path: at least six bytes,
                                // with byte 5 equal to 0x46.
                                if (data[5].compareTo(0x46) != 0) {
                                    onError("")
                                }
                            } else {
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
            // Under Orbis, readFloor rereads through queryFloorValues, which posts the row update
            // to the main looper.
            readFloor(position)
        }
    }
}
