/*
 * Lets the user pick a redefinition for one port, passed in the intent extras "port" and "info",
 * from a window that fills 80% of the screen height at the bottom. The port prefix (X, Y or GX)
 * picks both the description field read from DebugFileHelper and the command codes sent through
 * commonUtil. initView builds one radio button per description and then calls loadRedefineStatus.
 * That call queries the device on a worker thread, parses (port, status) pairs and, on the UI
 * thread, checks the current choice; for X ports it also disables choices held by other ports.
 * Tapping a button calls redefine, which sends an FI command and closes the window once a non-null
 * reply arrives.
 */
package com.iot.debugutil.activity

import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.RadioButton
import androidx.databinding.DataBindingUtil
import com.iot.debugutil.R
import com.iot.debugutil.databinding.DebugRadioViewBinding
import com.iot.debugutil.databinding.SysRedefineViewBinding
import com.elrivel.baselib.bluetooth.BtUtil
import com.elrivel.baselib.tools.ToastUtil
import obvoNex.BaseBindingActivity
import obvoNex.DebugFileHelper

class SysRedefineActivity : BaseBindingActivity<SysRedefineViewBinding>() {

    /**
     * Falls back to an empty string, which matches no prefix, so descriptions is empty and both
     * loadRedefineStatus and redefine return before touching the buttons.
     */
    val port by lazy { intent?.getStringExtra("port") ?: "" }

    val info by lazy { intent?.getStringExtra("info") ?: "" }

    override fun layoutId() = R.layout.sys_redefine_view

    override fun initView() {
        setupWindow()
        binding.tvName.text = info
        // Buttons are added in list order, so each child index equals its description index; the
        // status map values and redefine's value both rely on this.
        descriptions().forEachIndexed { index, desc ->
            createRadioButton(desc, index.toString()).also { radio ->
                binding.rgRedefine.addView(radio)
            }
        }
        loadRedefineStatus()
    }

    /**
     * Rereads the redefine file on every call, including from redefine. Beans whose field for this
     * prefix is null are skipped, so a list index need not match the bean index.
     */
    fun descriptions(): List<String> {
        val list = mutableListOf<String>()
        val beans = DebugFileHelper().loadRedefines()
        beans?.forEach {
            if (port.startsWith("X")) {
                it.xinputDescribe?.let { info ->
                    list.add(info)
                }
            } else if (port.startsWith("Y")) {
                it.youtputDescribe?.let { info ->
                    list.add(info)
                }
            } else if (port.startsWith("GX")) {
                it.gxInputDescribe?.let { info ->
                    list.add(info)
                }
            }
        }
        return list
    }

    fun loadRedefineStatus() {
        Thread {
            // The else branch covers GX and any other prefix, including an empty port.
            val data = if (port.startsWith("X")) {
                commonUtil.write("AH00")
            } else if (port.startsWith("Y")) {
                commonUtil.write("AH01")
            } else {
                commonUtil.write("AH10")
            }
            val map = parseStatusMap(data)
            runOnUiThread {
                // Takes the number after the prefix, e.g. "X12" gives 12 and "GX3" gives 3. The
                // shadowing local is why the prefix checks below use this.port.
                val port = when {
                    port.startsWith("X") || port.startsWith("Y") -> {
                        this.port.substring(1).toInt()
                    }
                    port.startsWith("GX") -> {
                        this.port.substring(2).toInt()
                    }
                    else -> {
                        return@runOnUiThread
                    }
                }
                try {
                    // A port missing from the reply defaults to the first button. A status beyond
                    // the button count makes getChildAt return null, and the failing cast is
                    // caught.
                    val child = map[port] ?: 0
                    (binding.rgRedefine.getChildAt(child) as RadioButton).isChecked = true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Inputs already assigned to other ports can't be picked again
                if (this.port.startsWith("X")) {
                    // The current port's own entry is skipped, so its checked choice stays
                    // enabled.
                    map.forEach { (k, v) ->
                        if (k != port) {
                            try {
                                (binding.rgRedefine.getChildAt(v) as RadioButton).isEnabled = false
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
        }.start()
    }

    fun createRadioButton(text: String, value: String): RadioButton {
        val bind: DebugRadioViewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this),
            R.layout.debug_radio_view,
            binding.rgRedefine,
            false
        )
        val radioButton = bind.root as RadioButton
        // The offset keeps each button's id distinct inside the group, which RadioGroup needs to
        // track the checked button.
        radioButton.id = binding.rgRedefine.childCount + 10000
        // The label shows the index before the text, e.g. "2:" followed by the description.
        radioButton.text = "$value:$text"
        resources.getDrawable(R.drawable.redefine_radio_select_bg).apply {
            setBounds(
                0,
                0,
                resources.getDimension(R.dimen.size25).toInt(),
                resources.getDimension(R.dimen.size25).toInt()
            )
            radioButton.setCompoundDrawables(
                null,
                null,
                this,
                null
            )
        }
        radioButton.setOnClickListener {
            redefine(value.toInt())
        }
        return radioButton
    }

    fun parseStatusMap(data: ByteArray?): LinkedHashMap<Int, Int> {
        val map = linkedMapOf<Int, Int>()
        data?.let {
            try {
                val hexStr = commonUtil.convertHexString(data)
                // Third byte holds the entry count, followed by (port, status) byte pairs
                val count = hexStr.substring(4, 6).toInt(16)
                for (i in 0 until count) {
                    val start = i * 4 + 6
                    val port = hexStr.substring(start, start + 2).toInt(16)
                    val status = hexStr.substring(start + 2, start + 4).toInt(16)
                    map[port] = status
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return map
    }

    /**
     * Runs on the click thread: it updates tvName at once, then sends the command on a new thread.
     */
    fun redefine(value: Int) {
        val port = when {
            port.startsWith("X") || port.startsWith("Y") -> {
                this.port.substring(1).toInt()
            }

            port.startsWith("GX") -> {
                this.port.substring(2).toInt()
            }

            else -> {
                return
            }
        }
        val cmd = StringBuilder("FI")
        if (this.port.startsWith("X")) {
            cmd.append("00")
        } else if (this.port.startsWith("Y")) {
            cmd.append("01")
        } else if (this.port.startsWith("GX")) {
            cmd.append("10")
        }
        val desc = descriptions()
        // An index past the description list shows the sys_comm_rear text in place of a
        // description.
        if (value >= desc.size) {
            binding.tvName.text = this.port + "-" + getString(R.string.sys_comm_rear)
        } else {
            binding.tvName.text = this.port + "-" + desc[value]
        }
        // Example: port X5 choosing index 3 builds "FI" + "00" + decimalToHex(5, 2) +
        // decimalToHex(3, 2).
        cmd.append(commonUtil.decimalToHex(port, 2))
            .append(commonUtil.decimalToHex(value, 2))
        Thread {
            commonUtil.write(cmd.toString(), object : BtUtil() {
                override fun onStart() {

                }

                override fun onSuccess(data: ByteArray?) {
                    data?.also {
                        // A null reply counts as failure and is routed to onError, which shows a
                        // toast and keeps the window open.
                        finish()
                    } ?: onError("")
                }

                override fun onError(errorMsg: String) {
                    ToastUtil.showToast(getString(R.string.debug_common_failure))
                }
            })
        }.start()
    }

    fun setupWindow() {
        val displayMetrics = this.resources.displayMetrics
        window.statusBarColor = this.resources.getColor(R.color.colorPrimary)
        window.setGravity(Gravity.BOTTOM)
        val dialogWindow = window
        val lp: WindowManager.LayoutParams = dialogWindow.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        // Example: a screen 2000 px tall gives a window 1600 px tall.
        lp.height = (displayMetrics.heightPixels * 0.8).toInt()
        dialogWindow.attributes = lp
        window.setType(WindowManager.LayoutParams.FIRST_SUB_WINDOW)
        setFinishOnTouchOutside(true)
    }

}
