package obvoNex

import android.util.Log
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.iot.debugutil.R
import com.iot.debugutil.bean.CpicBean
import com.iot.debugutil.bean.MainInfo
import com.iot.debugutil.databinding.MotorStateViewBinding
import com.elrivel.baselib.bluetooth.BtUtil
import com.elrivel.baselib.tools.Logger
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Shows 16 rows: four CAN error counters for each of CAN0 to CAN2, then four single values, all
 * filled from one polled reply.
 */
class MotorStateFragment : BaseBindingFragment<MotorStateViewBinding>() {

    companion object {
        @JvmStatic
        fun newInstance() = MotorStateFragment().apply {

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in initView, so each new view registers once and each
        // destroyed view leaves the bus.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Each resume hands a new loop to the executor. The loop runs until polling goes false.
        startPolling()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun pauseRead(mainInfo: MainInfo) {
        // Events that arrive while the fragment is not resumed are dropped, so a hidden page never
        // starts polling.
        if (!isResumed) return
        if (mainInfo.stop) {
            // Only clears the flag. A running loop notices it after its current one-second sleep.
            setPolling(false)
        } else {
            setPolling(true)
            startPolling()
        }
    }

    override fun layoutResId(): Int {
        return R.layout.motor_state_view
    }

    val adapter by lazy { CpicAdapter() }

    override fun initView() {
        EventBus.getDefault().register(this)
        binding.cpicList.setAdapter(adapter)
        binding.cpicList.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                LinearLayoutManager.VERTICAL
            )
        )
        adapter.add(CpicBean("CAN0" + getString(R.string.sys_inter_buff_over)))
        adapter.add(CpicBean("CAN0" + getString(R.string.sys_inter_send_error)))
        adapter.add(CpicBean("CAN0" + getString(R.string.sys_inter_receive_error)))
        adapter.add(CpicBean("CAN0" + getString(R.string.sys_inter_off_bus)))
        adapter.add(CpicBean("CAN1" + getString(R.string.sys_inter_buff_over)))
        adapter.add(CpicBean("CAN1" + getString(R.string.sys_inter_send_error)))
        adapter.add(CpicBean("CAN1" + getString(R.string.sys_inter_receive_error)))
        adapter.add(CpicBean("CAN1" + getString(R.string.sys_inter_off_bus)))
        adapter.add(CpicBean("CAN2" + getString(R.string.sys_inter_buff_over)))
        adapter.add(CpicBean("CAN2" + getString(R.string.sys_inter_send_error)))
        adapter.add(CpicBean("CAN2" + getString(R.string.sys_inter_receive_error)))
        adapter.add(CpicBean("CAN2" + getString(R.string.sys_inter_off_bus)))
        adapter.add(CpicBean(getString(R.string.sys_inter_slip_acess)))
        adapter.add(CpicBean(getString(R.string.sys_inter_location_origin)))
        adapter.add(CpicBean(getString(R.string.sys_inter_location_adjuest)))
        adapter.add(CpicBean(getString(R.string.sys_inter_location_cur)))
    }

    fun startPolling() {
        executor.execute {
            pollCpic(this)
        }
    }

    private fun pollCpic(motorStateFragment: MotorStateFragment) {
        // Requests are sent without waiting for the reply, so a late reply can land after the next
        // request has gone out.
        while (polling) {
            // 0x14 (20) matches what the parser fills: 12 single values plus 4 pairs.
            commonUtil.write(
                "Ah" + commonUtil.decimalToHex(13, 2) + "0000" + commonUtil.decimalToHex(0x14, 2),
                object : BtUtil() {
                    override fun onStart() {}
                    override fun onSuccess(data: ByteArray?) {
                        if (data != null) {
                            // A short or malformed reply throws from substring or parseInt. It is
                            // caught here so one bad reply leaves the rows already set and the
                            // loop keeps going.
                            try {
                                val resultStr = commonUtil.convertHexString(data)
                                // Hex chars 8 to 9 give the count of 16-bit values. Value i is the
                                // 4 chars from i*4+10, so i=0 is chars 10 to 13 and i=12 is chars
                                // 58 to 61.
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
                                    if (i < 12) {
                                        adapter.getItem(i).setCpicValue(cpic.toString())
                                        // Ends at 11, so the first even index past 12 moves it to
                                        // row 12. Indexes 12 and 13 fill row 12, and 18 and 19
                                        // fill row 15.
                                        position = i
                                        continue
                                    }
                                    // Past the first 12 values, each item is a 32-bit value sent as low word then high word
                                    if (i % 2 == 0) {
                                        position++
                                        nextBuff = cpic
                                    } else {
                                        // Uses Long so a high word of 0x8000 or more cannot
                                        // overflow. Example: high 0x0001 and low 0x0002 give
                                        // 65538.
                                        adapter.getItem(position).setCpicValue(
                                            ((cpic.toLong() shl 16) + nextBuff).toString()
                                        )
                                    }
                                }
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                                Log.e("TAGGG", "error === ${ex.message}")
                                Log.e("TAGGG", "error === ${ex.cause}")
                            }
                        } else {
                            // onError does nothing, so a null reply is silently skipped.
                            onError("无法解析")
                        }
                    }

                    override fun onError(errorMsg: String) {}
                })
            // Sets the poll rate and the delay before a stop takes effect.
            Thread.sleep(1000)
        }
    }
}
