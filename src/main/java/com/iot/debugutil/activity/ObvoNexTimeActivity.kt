/*
 * Shows and sets a device clock over the link that commonUtil writes to. On each resume, readTime
 * starts a loop on commonUtil.executor that sends "A9" every 500 ms and shows the reply's digits
 * in binding.sysTime as a yyyy-MM-dd HH:mm:ss string. Tapping that field opens a six-column
 * picker. The chosen Date goes to sendTime, which packs it into an "F9" command and shows a toast
 * if it fails. A successful reply changes nothing on screen, and the next poll shows the new time.
 */
package com.iot.debugutil.activity

import android.graphics.Color
import com.bigkoo.pickerview.TimePickerView
import com.iot.debugutil.R
import com.iot.debugutil.databinding.ObvoNexTimeViewBinding
import com.elrivel.baselib.bluetooth.BtUtil
import com.elrivel.baselib.tools.ToastUtil
import java.util.Calendar
import java.util.Date
import obvoNex.BaseBindingActivity

class ObvoNexTimeActivity : BaseBindingActivity<ObvoNexTimeViewBinding>() {
    override fun onResume() {
        super.onResume()

        // readTime is called on every resume, not only once in initView, so polling starts again
        // each time the screen returns to the foreground; each loop runs only while isActive is
        // true.
        readTime()
    }
    override fun initView() {
        binding.topBar.addLeftBackImageButton().setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.topBar.setTitle(R.string.debug_operate_set_time)

        binding.sysTime.setOnClickListener {
            showTimePicker()
        }
    }

    override fun layoutId(): Int = R.layout.step_debug_time_view

    /**
     * Runs on commonUtil.executor, off the UI thread. Each pass writes "A9" and then sleeps 500 ms
     * after write returns; start and error callbacks are ignored, so a failed read just waits for
     * the next pass.
     */
    private fun readTime() {
        commonUtil.executor.execute {
            //连接期间每500毫秒读取一次时间
            while (isActive) {
                commonUtil.write("A9", object : BtUtil() {
                    override fun onStart() {

                    }

                    override fun onError(errorMsg: String?) {

                    }

                    override fun onSuccess(read: ByteArray?) {
                        if (read != null) {
                            val data = commonUtil.convertHexString(read)
                            if (data != null) {
                                try {
                                    // The reply string is read in fixed two-character pairs from
                                    // index 2: year 2-3, month 4-5, day 6-7, hour 8-9, minute
                                    // 10-11 and second 12-13. For example, "31" at indices 2-3
                                    // shows as year 2031 because "20" is prefixed below. A string
                                    // shorter than 14 characters makes substring throw; the catch
                                    // absorbs this and the previous text stays on screen.
                                    var year = data.substring(2, 4)
                                    year = if (year.length < 2) "0$year" else year
                                    var month = data.substring(4, 6)
                                    month = if (month.length < 2) "0$month" else month
                                    var day = data.substring(6, 8)
                                    day = if (day.length < 2) "0$day" else day
                                    var hour = data.substring(8, 10)
                                    hour = if (hour.length < 2) "0$hour" else hour
                                    var minute = data.substring(10, 12)
                                    minute = if (minute.length < 2) "0$minute" else minute
                                    var second = data.substring(12, 14)
                                    second = if (second.length < 2) "0$second" else second
                                    binding.sysTime.text =
                                        "20$year-$month-$day $hour:$minute:$second"
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }

                })
                Thread.sleep(500)
            }

        }
    }

    private fun showTimePicker() {
        // The picker's confirm callback passes the selected Date straight to sendTime; cancelling,
        // or tapping outside since setOutSideCancelable is true, sends nothing.
        val pvTime = TimePickerView.Builder(this) { date, v ->//选中事件回调
            sendTime(date)
        }.setType(booleanArrayOf(true, true, true, true, true, true))//分别对应年月日时分秒
            .setCancelText(getString(R.string.debug_cancel))
            .setSubmitText(getString(R.string.debug_sure))
            .setContentSize(16)
            .setTitleSize(16).setSubCalSize(14)
            .setTitleText(getString(R.string.sys_choose_time))
            .setOutSideCancelable(true)
            .isCyclic(false)
            .setTitleColor(Color.BLACK)
            .setDividerColor(Color.GRAY)
            .setSubmitColor(Color.GRAY)
            .setCancelColor(Color.GRAY)
            .setTitleBgColor(Color.WHITE)
            .setBgColor(Color.WHITE)
            .isCenterLabel(true)
            .isDialog(false)
            .build()
        pvTime.show()
    }

    private fun sendTime(date: Date) {
        val calendar = Calendar.getInstance()
        calendar.time = date
        var year = calendar.get(Calendar.YEAR)
        // The year is sent as an offset from 2000, mirroring the "20" prefix readTime adds; for
        // example, 2031 becomes 31.
        year -= 2000
        // Calendar.MONTH is zero-based, so March (2) is sent as 3.
        val month = calendar[Calendar.MONTH] + 1
        val day = calendar[Calendar.DATE]
        // HOUR_OF_DAY gives 0-23, so the hour is sent in 24-hour form, matching the HH that
        // readTime displays.
        val hour = calendar[Calendar.HOUR_OF_DAY]
        val minute = calendar[Calendar.MINUTE]
        val second = calendar[Calendar.SECOND]
        // The command is "F9" followed by six fields, each passed through addSymbol with "0" and
        // 2, in the same year-month-day-hour-minute-second order that readTime parses.
        val data =
            "F9" + commonUtil.addSymbol(year.toString(), "0", 2) + commonUtil.addSymbol(
                month.toString(), "0", 2
            ) + commonUtil.addSymbol(day.toString(), "0", 2) + commonUtil.addSymbol(
                hour.toString(), "0", 2
            ) + commonUtil.addSymbol(minute.toString(), "0", 2) + commonUtil.addSymbol(
                second.toString(), "0", 2
            )

        commonUtil.executor.execute {
            commonUtil.write(data, object : BtUtil() {
                override fun onStart() {
                    tipDialog.show()
                }

                override fun onSuccess(read: ByteArray?) {
                    // A reply counts as success only if it has more than five bytes and byte 5
                    // equals 0x46. A null, short or different reply goes to onError, which shows
                    // the failure toast.
                    if (read != null && read.size > 5 && read[5] == 0x46.toByte()) {

                    } else {
                        //失败
                        onError("")
                    }
                    // Reached in both branches; on failure onError has already dismissed the
                    // dialog, and this call follows it.
                    tipDialog.dismiss()
                }

                override fun onError(errorMsg: String?) {
                    ToastUtil.showToast(getString(R.string.debug_common_failure))
                    tipDialog.dismiss()
                }
            })
        }
    }
}
