/*
 * Shows and edits a list of numbered lock periods, each a start and end time, over Bluetooth
 * through commonUtil. When there is no connection, loadPeriods fills in placeholder rows. When
 * connected, it reads a period count on the executor and then requests the periods in blocks, and
 * parseSchedule turns each reply into adapter rows. Tapping a time opens an hour/minute picker.
 * The chosen time updates the row's bean, and sendPeriodSetting writes it back to the device, with
 * tipDialog shown around the request.
 */
package com.iot.debugutil.activity

import android.graphics.Color
import android.view.View
import com.bigkoo.pickerview.TimePickerView
import com.iot.debugutil.R
import com.iot.debugutil.bean.SysLockPeriodBean
import com.iot.debugutil.databinding.SysLockPeriodViewBinding
import com.elrivel.baselib.bluetooth.BtUtil
import com.elrivel.baselib.tools.ToastUtil
import obvoNex.BaseBindingActivity
import obvoNex.SysLockAdapter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.math.min

class SysLockPeriodActivity : BaseBindingActivity<SysLockPeriodViewBinding>() {
    /**
     * The adapter callback passes the column (0 for start, anything else for end) and the row
     * position on to showPicker.
     */
    private val adapter by lazy { SysLockAdapter { index, position -> showPicker(index, position) } }

    override fun initView() {
        binding.topBar.addLeftBackImageButton().setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.topBar.setTitle(R.string.sys_lock_period_date)
        binding.lockTitle.tvStart.setTextColor(resources.getColor(R.color.gray3))
        binding.lockTitle.tvEnd.setTextColor(resources.getColor(R.color.gray3))
        // The header row reuses the bean type, with label strings in place of times, so the title
        // shows column names.
        val bean = SysLockPeriodBean(getString(R.string.floor_set_floor))
        bean.startTime=getString(R.string.debug_sys_start_date)
        bean.endTime=getString(R.string.debug_sys_end_date)
        binding.lockTitle.bean=bean
        binding.recyclerView.adapter = adapter
        loadPeriods()
    }

    override fun layoutId(): Int {
        return R.layout.sys_lock_period_view
    }

    private fun loadPeriods() {
        // Not connected: fill the list with default periods
        if (!commonUtil.isConnect()) {
            for (i in 1..12) {
                val bean = SysLockPeriodBean(i.toString())
                bean.startTime = "08:00"
                bean.endTime = "12:00"
                adapter.addItem(bean)
            }
            return
        }
        commonUtil.executor.execute {
            // This is the fallback count, kept if the synchronous write returns null.
            var count = 64
            commonUtil.write("A5" + commonUtil.decimalToHex(11, 4))?.also {
                count = parseCount(it)
            }
            runOnUiThread { tipDialog.show() }
            // Request the periods in blocks of at most 8
            for (i in 0 until count step 8) {
                requestPeriods(i, min(8, count - i))
            }
            tipDialog.dismiss()
        }
    }

    private fun parseCount(data: ByteArray): Int {
        val hex = commonUtil.convertHexString(data)
        // Characters 4 to 8 of the hex string, which are the third and fourth bytes, go through
        // swapHex and are read as a hex count.
        return commonUtil.swapHex(hex.substring(4, 8)).toInt(16)
    }

    private fun showPicker(index: Int, position: Int) {
        val bean = adapter.getItem(position)
        val value = if (index == 0) bean.startTime else bean.endTime
        val date = SimpleDateFormat("HH:mm").parse(value)
        TimePickerView.Builder(this) { selectDate: Date, _: View? ->
            val calendar: Calendar = Calendar.getInstance()
            calendar.time = selectDate
            val hour = calendar[Calendar.HOUR_OF_DAY]
            val min = calendar[Calendar.MINUTE]
            // The hour is not padded, so 8:30 reaches sendPeriodSetting as "830" and relies on the
            // 4-character addSymbol padding there.
            val timeText = hour.toString() + ":" + commonUtil.addSymbol(min)
            if (index == 0)
                bean.startTime = timeText
            else
                bean.endTime = timeText
            sendPeriodSetting(bean)
        }.setType(
            booleanArrayOf(
                false,
                false,
                false,
                true,
                true,
                false
            )
        )
            .setCancelText(getString(R.string.debug_cancel))
            .setSubmitText(getString(R.string.debug_sure))
            .setContentSize(16)
            .setTitleSize(16)
            .setSubCalSize(14)
            .setTitleText(getString(R.string.sys_choose_time))
            .setOutSideCancelable(true)
            .isCyclic(false)
            .setDate(Calendar.getInstance().also { if (date != null) it.time = date })
            .setTitleColor(Color.BLACK)
            .setDividerColor(Color.GRAY)
            .setSubmitColor(Color.GRAY)
            .setCancelColor(Color.GRAY)
            .setTitleBgColor(Color.WHITE)
            .setBgColor(Color.WHITE)
            .isCenterLabel(true)
            .isDialog(false).build().show()
    }

    private fun requestPeriods(index: Int, length: Int) {
        // Each period takes two values, start and end, so both offset and length are doubled. For
        // example, index 8 and length 8 give offset "0010" and length "10".
        val hex = "Ah05" + commonUtil.decimalToHex(index * 2, 4) +
                commonUtil.decimalToHex(length * 2, 2)
        commonUtil.write(hex, object : BtUtil() {
            override fun onSuccess(data: ByteArray?) {
                data?.also { parseSchedule(it) }
            }

            override fun onError(errorMsg: String?) {
            }

            override fun onStart() {
            }
        })
    }

    private fun parseSchedule(data: ByteArray) {
        val hex = commonUtil.convertHexString(data)
        // The reply echoes the doubled offset, so halving it gives the first period index. The
        // length byte counts values, hence the loop steps by 2 over value pairs.
        val start = commonUtil.swapHex(hex.substring(4, 8)).toInt(16) / 2
        val length = hex.substring(8, 10).toInt(16)
        for (i in 0 until length step 2) {
            val index = i / 2 + start
            // Each pair takes 8 hex characters: the start at 10+i*4 and the end at 14+i*4. Times
            // are stored as decimal HHMM, so 830 becomes 8 and 30.
            val startTime =
                commonUtil.swapHex(hex.substring(10 + i * 4, 14 + i * 4)).toInt(16).let {
                    (it / 100).toString() + ":" + commonUtil.addSymbol(it % 100)
                }
            val endTime =
                commonUtil.swapHex(hex.substring(14 + i * 4, 18 + i * 4)).toInt(16).let {
                    (it / 100).toString() + ":" + commonUtil.addSymbol(it % 100)
                }
            // Labels are 1-based. sendPeriodSetting subtracts 1 to get back to the device index.
            val bean = SysLockPeriodBean((index + 1).toString())
            bean.startTime = startTime
            bean.endTime = endTime
            adapter.addItem(bean)
        }
    }


    private fun sendPeriodSetting(bean: SysLockPeriodBean) {
        // The label must be numeric. The header's label string never reaches here, because it is
        // not an adapter row.
        val floor = bean.floor.toInt() - 1
        val start = bean.startTime.replace(":", "")
        val end = bean.endTime.replace(":", "")
        commonUtil.executor.execute {
            val hex: String =
                "FC" + commonUtil.decimalToHex(floor, 2) + commonUtil.addSymbol(start, "0", 4) +
                        commonUtil.addSymbol(end, "0", 4)
            commonUtil.write(hex, object : BtUtil() {
                override fun onSuccess(data: ByteArray?) {
                    if (data != null) {
                        if (data.size > 5) {
                            // Success requires reply byte 5 to equal 0x46. A null or short reply
                            // goes to onError, which shows the failure toast.
                            if (data[5] != 0x46.toByte()) {
                                onError("")
                            }
                        } else
                            onError("")
                    } else
                        onError("")
                    tipDialog.dismiss()
                }

                override fun onStart() {
                    tipDialog.show()
                }

                override fun onError(errorMsg: String?) {
                    ToastUtil.showToast(getString(R.string.debug_common_failure))
                    tipDialog.dismiss()
                }
            })
        }

    }
}
