/*
 * Shows a motor drive's live readings in a list and refreshes them by polling over Bluetooth once
 * a second. initView fills the adapter with labelled rows: one layout for Ah-protocol boards and a
 * four-row layout otherwise. Each poll's reply is read as groups of four hex digits and written
 * into those rows by index, so the parsers rely on the row order set up there. Polling starts in
 * onResume and runs on the shared executor while isActive is true; MainInfo events arriving over
 * EventBus stop or restart it. Both drive-state parsers share lastHex to skip a reply identical to
 * the one last applied.
 */
package obvoNex

import android.util.Log
import androidx.recyclerview.widget.DividerItemDecoration

import com.iot.debugutil.R
import com.iot.debugutil.bean.CpicBean
import com.iot.debugutil.bean.MainInfo
import com.iot.debugutil.databinding.MotorStateViewBinding
import com.elrivel.baselib.bluetooth.BtUtil
import com.elrivel.baselib.tools.Logger

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/*
 * 电机状态
 * On boards that speak the Ah protocol the drive values are followed by 16 interface rows: four
 * CAN error counters for each of CAN0 to CAN2, then four single values, all filled from one polled
 * reply (Ah0D).
 */
class MotorStateFragment : BaseBindingFragment<MotorStateViewBinding>() {

    /**
     * Rows are added once in initView and later updated in place by index from the reply
     * callbacks.
     */
    private val adapter by lazy { CpicStateAdapter() }

    /**
     * Hex text of the last drive-state reply that was fully applied; an identical reply is
     * skipped, and a reply that fails to parse does not update it.
     */
    private var lastHex = ""

    /**
     * Row of the first interface value: the interface rows follow the 13 drive rows.
     */
    private val cpicStart = 13

    companion object {

        @JvmStatic
        fun newInstance() = MotorStateFragment()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in initView, so MainInfo events stop reaching this fragment
        // once its view is gone.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Starts a polling loop on each resume; the loop only keeps running while isActive is
        // true.
        startPolling()
    }

    /**
     * Delivered on the main thread and ignored unless the fragment is resumed. stop clears
     * isActive, so the running loop ends after its current pass; otherwise isActive is set and
     * startPolling launches a new loop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun pauseRead(mainInfo: MainInfo) {
        if (isResumed) {
            if (mainInfo.stop) {
                isActive = false
            } else {
                isActive = true
                startPolling()
            }
        }
    }

    override fun initView() {
        EventBus.getDefault().register(this)
        binding.cpicList.adapter = adapter
        binding.cpicList.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            )
        )
        // Row order is relied on elsewhere: rows 0 to 12 are the drive values addressed by
        // formatValue, rows 13 to 24 the CAN counters and rows 25 to 28 the single values, both
        // written by pollCpic from cpicStart.
        if (protoSoftware) {
            adapter.addItem(CpicBean(getString(R.string.ele_feed_speed)))
            adapter.addItem(CpicBean(getString(R.string.ele_give_speed)))
            adapter.addItem(CpicBean(getString(R.string.ele_main_voltage)))
            adapter.addItem(CpicBean(getString(R.string.ele_current)))
            adapter.addItem(CpicBean(getString(R.string.ele_torque)))
            adapter.addItem(CpicBean(getString(R.string.ele_pre_torque)))
            adapter.addItem(CpicBean(getString(R.string.ele_voltage)))
            adapter.addItem(CpicBean("REFA"))
            adapter.addItem(CpicBean("REFB"))
            adapter.addItem(CpicBean("REFC"))
            adapter.addItem(CpicBean("REFD"))

            adapter.addItem(CpicBean("ABCnt"))
            adapter.addItem(CpicBean("CDCnt"))

            adapter.addItem(CpicBean("CAN0" + getString(R.string.sys_inter_buff_over)))
            adapter.addItem(CpicBean("CAN0" + getString(R.string.sys_inter_send_error)))
            adapter.addItem(CpicBean("CAN0" + getString(R.string.sys_inter_receive_error)))
            adapter.addItem(CpicBean("CAN0" + getString(R.string.sys_inter_off_bus)))
            adapter.addItem(CpicBean("CAN1" + getString(R.string.sys_inter_buff_over)))
            adapter.addItem(CpicBean("CAN1" + getString(R.string.sys_inter_send_error)))
            adapter.addItem(CpicBean("CAN1" + getString(R.string.sys_inter_receive_error)))
            adapter.addItem(CpicBean("CAN1" + getString(R.string.sys_inter_off_bus)))
            adapter.addItem(CpicBean("CAN2" + getString(R.string.sys_inter_buff_over)))
            adapter.addItem(CpicBean("CAN2" + getString(R.string.sys_inter_send_error)))
            adapter.addItem(CpicBean("CAN2" + getString(R.string.sys_inter_receive_error)))
            adapter.addItem(CpicBean("CAN2" + getString(R.string.sys_inter_off_bus)))
            adapter.addItem(CpicBean(getString(R.string.sys_inter_slip_acess)))
            adapter.addItem(CpicBean(getString(R.string.sys_inter_location_origin)))
            adapter.addItem(CpicBean(getString(R.string.sys_inter_location_adjuest)))
            adapter.addItem(CpicBean(getString(R.string.sys_inter_location_cur)))
        } else {
            // Placeholder values stay until the first AM reply; readBasicState writes rows 0 to 3
            // in exactly this order.
            adapter.addItem(CpicBean(getString(R.string.ele_speed_debug)).apply { cpicValue = "0.0m/s" })
            adapter.addItem(CpicBean(getString(R.string.ele_current)).apply { cpicValue = "0.0A" })
            adapter.addItem(CpicBean(getString(R.string.ele_torque)).apply { cpicValue = "0%" })
            adapter.addItem(
                CpicBean(getString(R.string.ele_main_voltage)).apply { cpicValue = "0V" })
        }
    }

    override fun layoutResId(): Int = R.layout.motor_state_view

    /**
     * 开始读取驱动参数
     */
    private fun startPolling() {
        // isActive is checked before each pass, so clearing it stops the loop only after the
        // current requests and sleep; in Ah mode each pass sends two requests.
        executor.execute {
            while (isActive) {
                if (protoSoftware) {
                    readFullState()
                    pollCpic(this)
                } else {
                    readBasicState()
                }
                // One request per second on the executor thread while isActive stays true.
                Thread.sleep(1000L)
            }
        }
    }

    /**
     * 读取基本状态
     */
    private fun readBasicState() {
        // The reply's first two hex digits are skipped, then four 16-bit fields are read at hex
        // offsets 2, 6, 10 and 14, each passed through swapHex and parsed in base 16. A reply
        // shorter than 18 hex digits makes substring throw; the exception is caught and leaves
        // rows and lastHex unchanged.
        commonUtil.write("AM", object : BtUtil() {
            override fun onStart() {}

            override fun onSuccess(data: ByteArray?) {
                if (data != null) {
                    try {
                        val valueStr = commonUtil.convertHexString(data)
                        if (lastHex != valueStr) {
                            val speed =
                                commonUtil.swapHex(valueStr.substring(2, 6)).toInt(16)
                            val current =
                                commonUtil.swapHex(valueStr.substring(6, 10)).toInt(16)
                            val torque =
                                commonUtil.swapHex(valueStr.substring(10, 14)).toInt(16)
                            val mainVoltage =
                                commonUtil.swapHex(valueStr.substring(14, 18)).toInt(16)

                            // Speed, current and torque go through getRealValue with 3, 2 and 1,
                            // while main voltage is shown as the raw integer.
                            adapter.getItem(0).cpicValue = "${commonUtil.getRealValue(speed, 3)}m/s"
                            adapter.getItem(1).cpicValue = "${commonUtil.getRealValue(current, 2)}A"
                            adapter.getItem(2).cpicValue = "${commonUtil.getRealValue(torque, 1)}%"
                            adapter.getItem(3).cpicValue = "${mainVoltage}V"
                            // Values were changed in place, so every row is redrawn.
                            adapter.notifyItemRangeChanged(0, adapter.itemCount)
                            lastHex = valueStr
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                } else onError("无法解析")
            }

            override fun onError(errorMsg: String) {

            }
        })
    }

    /**
     * 读取详细状态
     */
    private fun readFullState() {
        // The reply holds a value count at hex offset 8, then that many four-digit values from
        // offset 10; for example a count of 0D (13) covers hex digits 10 to 61 and fills rows 0 to
        // 12 through formatValue.
        commonUtil.write("Ah0800000D", object : BtUtil() {
            override fun onStart() {}
            override fun onSuccess(data: ByteArray?) {
                if (data != null) {
                    try {
                        val valueStr = commonUtil.convertHexString(data)
                        if (lastHex != valueStr) {
                            // The count alone decides how many rows are written. If it exceeds the
                            // values present, substring throws mid-loop: earlier rows keep their
                            // new values and lastHex is not updated.
                            val len =
                                valueStr.substring(8, 10).trim().toInt(16)
                            for (i in 0 until len) {
                                val value = commonUtil.swapHex(
                                    valueStr.substring(
                                        10 + i * 4,
                                        10 + i * 4 + 4
                                    ).trim()
                                ).toInt(16)
                                adapter.getItem(i).cpicValue = formatValue(i, value)
                            }
                            lastHex = valueStr
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                } else onError("无法解析")
            }

            override fun onError(errorMsg: String) {

            }
        })
    }

    /**
     * The request is built from 13 and 0x14, with the reply laid out like readFullState's. lastHex
     * is not used here, so every reply is applied.
     */
    private fun pollCpic(motorStateFragment: MotorStateFragment) {
        commonUtil.write(
            "Ah" + commonUtil.decimalToHex(13, 2) + "0000" + commonUtil.decimalToHex(0x14, 2),
            object : BtUtil() {
                override fun onStart() {}
                override fun onSuccess(data: ByteArray?) {
                    if (data != null) {
                        try {
                            val resultStr = commonUtil.convertHexString(data)
                            val lengthContent = resultStr.substring(8, 10)
                            val length = Integer.parseInt(lengthContent.trim(), 16)
                            var position = 0
                            var nextBuff = 0
                            for (i in 0 until length) {
                                Logger.e("position === $position")
                                val cpicValue = commonUtil.swapHex(
                                    resultStr.substring(i * 4 + 10, i * 4 + 14).trim()
                                )
                                val cpic: Int = Integer.parseInt(cpicValue, 16)
                                // The first twelve values are the CAN counters for rows 13 to 24,
                                // leaving position at 11.
                                if (i < 12) {
                                    adapter.getItem(cpicStart + i).cpicValue = cpic.toString()
                                    position = i
                                    continue
                                }
                                // Past the first 12 values, each item is a 32-bit value sent as low word then high word
                                if (i % 2 == 0) {
                                    position++
                                    nextBuff = cpic
                                } else {
                                    // Written only at odd indexes: i = 12 moves position to 12 and
                                    // stores the low word, and i = 13 fills row 25. For example,
                                    // low 0x0001 and high 0x0002 give (2 shl 16) + 1 = 131073.
                                    // Values 12 to 19 fill rows 25 to 28; with an odd count the
                                    // last low word is never shown.
                                    adapter.getItem(cpicStart + position).cpicValue =
                                        ((cpic.toLong() shl 16) + nextBuff).toString()
                                }
                            }
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                            Log.e("TAGGG", "error === ${ex.message}")
                            Log.e("TAGGG", "error === ${ex.cause}")
                        }
                    } else {
                        onError("无法解析")
                    }
                }

                override fun onError(errorMsg: String) {}
            })
    }

    /**
     * 格式化List里面的值
     */
    private fun formatValue(position: Int, value: Int): String {
        // Maps a drive row to its unit. Rows 0 and 1 are speeds in m/s via getRealValue with 3,
        // row 3 is current in A with 2, and rows 4 and 5 are torques in % with 3. Rows 2 and 6 are
        // voltages shown as the raw integer, and rows 7 to 12 are plain decimals.
        return when (position) {
            0, 1 -> "${commonUtil.getRealValue(value, 3)}m/s"
            3 -> "${commonUtil.getRealValue(value, 2)}A"
            4, 5 -> "${commonUtil.getRealValue(value, 3)}%"
            2, 6 -> "${value}V"
            else -> {
                value.toString()
            }
        }
    }
}
