/*
 * Reads and edits two dates and an on/off switch held by a Bluetooth device. On start,
 * readDeviceDate sends a read command and fills the start date, end date and switch from fixed
 * offsets in the hex reply. A picked date is shown at once and sent by writeDate; a switch toggle
 * is sent by writeSysOpen. Both call readDeviceDate again, so the screen ends up showing what the
 * device reports. A switch write answered with fewer than 14 bytes opens a prompt that starts
 * SysActiveActivity in mode 1.
 */
package com.iot.debugutil.activity

import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import com.bigkoo.pickerview.TimePickerView
import com.iot.debugutil.R
import com.iot.debugutil.databinding.StepEnableDateViewBinding
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.elrivel.baselib.bluetooth.BtUtil
import com.elrivel.baselib.tools.Logger
import com.elrivel.baselib.tools.ToastUtil
import obvoNex.BaseBindingActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class StepSysEnableDateActivity : BaseBindingActivity<StepEnableDateViewBinding>() {
    override fun initView() {
        binding.topBar.addLeftBackImageButton().setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.topBar.setTitle(R.string.debug_sys_enable_date)
        binding.tvStart.setOnClickListener {
            // 1 picks the start date and any other value the end date, both here and in writeDate.
            showDatePicker(1)
        }
        binding.tvEnd.setOnClickListener {
            showDatePicker(2)
        }
        binding.sysOpen.setOnClickListener {
            // isChecked is read 100 ms after the click, on the main thread, and that state is what
            // gets sent.
            Handler(Looper.getMainLooper()).postDelayed({
                writeSysOpen(binding.sysOpen.isChecked)
            }, 100)
        }
        readDeviceDate()
    }

    override fun layoutId(): Int {
        return R.layout.step_enable_date_view
    }

    fun readDeviceDate() {
        // The command is built and written on the shared executor, not on the UI thread.
        commonUtil.executor.execute {
            var cmd = "Ah" + commonUtil.decimalToHex(15, 2) + "000005"
            commonUtil.write(cmd, object : BtUtil() {
                override fun onError(errorMsg: String?) {}
                override fun onStart() {}
                override fun onSuccess(data: ByteArray?) {
                    data?.let {
                        try {
                            val hex = commonUtil.convertHexString(data)
                            // Offsets are character positions in the hex string; a reply too short
                            // for them throws, the catch prints it, and the views keep their
                            // earlier text.
                            val date = commonUtil.swapHex(hex.substring(4, 8)).toInt(16)
                            val year = hex.substring(8, 10).toInt(16)
                            val startDate = hex.substring(10, 14)
                            val startDay = hex.substring(14, 18)
                            val endDate = hex.substring(18, 22)
                            var resetTime = hex.substring(22, 26)
                            var lowBattery = hex.substring(26, 30)
                            var start = startDate.substring(0, 2).toInt(16)
                            var end = startDate.substring(2, 4).toInt(16)
                            var day = startDay.substring(0, 2).toInt(16)
                            // Example: if characters 10–14 are 180C and 14–16 are 1F, the parts
                            // parse to 24, 12 and 31 before addSymbol formats each one.
                            binding.tvStart.text =
                                "20${commonUtil.addSymbol(start)}-${commonUtil.addSymbol(end)}-${
                                    commonUtil.addSymbol(day)
                                }"
                            start = endDate.substring(0, 2).toInt(16)
                            end = endDate.substring(2, 4).toInt(16)
                            // The end date's day comes from the first byte of the next field,
                            // characters 22–24.
                            day = resetTime.substring(0, 2).toInt(16)
                            binding.tvEnd.text =
                                "20${commonUtil.addSymbol(start)}-${commonUtil.addSymbol(end)}-${
                                    commonUtil.addSymbol(day)
                                }"
                            var lowbat =
                                commonUtil.swapHex(lowBattery.substring(0, 4)).toInt(16)
                            // The switch is on only when the byte-swapped value at characters
                            // 26–30 parses to exactly 1.
                            binding.sysOpen.isChecked = lowbat == 1
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            })
        }
    }

    fun showLoginDialog() {
        QMUIDialog.MessageDialogBuilder(this)
            .setMessage(R.string.sys_login_dynamic_code)
            .addAction(
                R.string.debug_cancel
            ) { dialog, _ -> dialog.dismiss() }
            .addAction(
                R.string.debug_sure
            ) { dialog, _ ->
                val intent = Intent(this@StepSysEnableDateActivity, SysActiveActivity::class.java)
                intent.putExtra("mode", 1)
                startActivity(intent)
                dialog.dismiss()
            }.create().show()
    }

    fun showDatePicker(type: Int) {
        val pView = TimePickerView.Builder(
            this
        ) { date, _ ->
            val time = SimpleDateFormat("yyyy-MM-dd").format(date)
            if (type == 1) {
                binding.tvStart.text = time
            } else {
                binding.tvEnd.text = time
            }
            writeDate(date, type)
        }.setType(booleanArrayOf(true, true, true, false, false, false)).setCancelText(
            getString(
                R.string.debug_cancel
            )
        )
            .setSubmitText(getString(R.string.debug_sure)).setContentSize(16)
            .setTitleSize(16).setSubCalSize(14).setTitleText("选择时间")
            .setOutSideCancelable(true).isCyclic(false).setTitleColor(Color.BLACK)
            .setDividerColor(Color.GRAY).setSubmitColor(Color.GRAY).setCancelColor(Color.GRAY)
            .setTitleBgColor(Color.WHITE).setBgColor(Color.WHITE).isCenterLabel(true)
            .isDialog(false).build()
        pView.show()
    }

    fun writeSysOpen(it: Boolean) {
        commonUtil.executor.execute {
            commonUtil.write(
                "F805" + commonUtil.decimalToHex(4, 4) + "01" + commonUtil.decimalToHex(
                    if (it) 1 else 0, 4
                ), object : BtUtil() {
                    override fun onStart() {
                        tipDialog.show()
                    }

                    override fun onSuccess(data: ByteArray?) {
                        data?.let {
                            // A reply under 14 bytes leads to the login prompt instead of a
                            // re-read.
                            if (data.size < 14) {
                                showLoginDialog()
                            } else {
                                readDeviceDate()
                            }
                        } ?: let {
                            // A null reply goes through onError, giving a failure toast and
                            // closing the dialog.
                            onError("")
                        }
                        tipDialog.dismiss()

                    }

                    override fun onError(errorMsg: String?) {
                        ToastUtil.showToast(getString(R.string.debug_common_failure))
                        tipDialog.dismiss()
                    }
                })
        }
    }

    fun writeDate(data: Date, type: Int) {
        val calend = Calendar.getInstance()
        calend.time = data
        var year = calend[Calendar.YEAR]
        // Reduces the year to an offset: 2024 becomes 24, years 1901 to 2000 lose 1900 so 2000
        // becomes 100, and years up to 1900 are left as they are.
        if (year > 2000) {
            year -= 2000
        } else if (year > 1900) {
            year -= 1900
        }
        val month = calend[Calendar.MONTH] + 1
        val day = calend[Calendar.DAY_OF_MONTH]
        Logger.e("year === " + calend[Calendar.YEAR])
        Logger.e("year === $year")
        Logger.e("month === $month")
        // Puts the month in the high byte and the year offset in the low byte: for 2024-03-15 this
        // is 24 + (3 shl 8) = 792, sent along with day 15.
        val yearStr = year + (month shl 8)
        val monthStr = commonUtil.decimalToHex(yearStr, 4)
        val dayStr = commonUtil.decimalToHex(day, 4)
        commonUtil.executor.execute {
            // Views may only be touched on the UI thread, so showing and hiding the dialog are
            // posted there around the write.
            runOnUiThread {
                tipDialog.show()
            }
            ("F805" + commonUtil.decimalToHex(if (type == 1) 0 else 2, 4) + "02" + monthStr + dayStr).run {
                commonUtil.write(this)
            }
            runOnUiThread {
                // The re-read replaces the picker's text with the value the device now reports.
                readDeviceDate()
                tipDialog.dismiss()
            }
        }
    }

}
