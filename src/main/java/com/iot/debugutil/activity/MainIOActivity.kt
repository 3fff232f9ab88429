/*
 * Shows a controller's I/O port states over a command channel and lets the user toggle input ports
 * or open a redefinition screen for a port. On creation, five registers are read on a background
 * executor. They are built into five expandable groups (X0-31, Y0-23, HX0-31, HY0-15, GX0-15) on
 * the UI thread, and then the per-port redefinition tables are queried and applied. Each onResume
 * starts a loop that sends "A4" every 150 ms and decodes the reply into port states by group type.
 * Toggling a port does a read-modify-write of its register and reverts the item on failure, and
 * recorded toggles are reported in onDestroy.
 */
package com.iot.debugutil.activity

import android.content.Intent
import com.iot.debugutil.R
import com.iot.debugutil.bean.MainIOBean
import com.iot.debugutil.databinding.FloorServerViewBinding
import com.elrivel.baselib.bluetooth.BtUtil
import com.elrivel.baselib.tools.MainStatueFlag
import com.elrivel.baselib.tools.ProtocolUtil
import obvoNex.BaseDebugActivity
import obvoNex.IoPortAdapter
import obvoNex.ObvoNexRepository

class MainIOActivity : BaseDebugActivity<FloorServerViewBinding>() {

    /**
     * Set when the redefine screen is opened, so the next startPolling re-reads the redefinition
     * tables before it starts polling, then clears it.
     */
    private var pendingRefresh = false

    // 端口状态变更记录，用于退出时上报
    private val changeBuilder = StringBuilder()

    /**
     * Decides which groups start expanded: F25 or F26 expands the X group, F28 or F48 the HX
     * group, F28 also the HY group, and F27 the GX group.
     */
    private val extraNo by lazy { intent?.getStringExtra("no") }

    /**
     * The adapter calls setPortState when a port is toggled, and redefineListener with an item
     * position when a redefinition is requested.
     */
    private val adapter by lazy { IoPortAdapter(::setPortState, ::redefineListener) }

    override fun layoutId(): Int = R.layout.floor_server_view

    override fun initView() {
        binding.topBar.addLeftBackImageButton().setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.topBar.setTitle(R.string.io_status)
        binding.recyclerView.adapter = adapter

        loadPorts()
    }

    private fun loadPorts() {
        // Dismissed at the start of updateIoPorts, once all five reads have finished.
        tipDialog.show()
        // The reads block this worker thread. The UI update is posted first and refreshStates runs
        // on the same worker afterwards, so its posted applyRedefines is queued behind
        // updateIoPorts and finds the groups already in the adapter.
        commonUtil.executor.execute {
            // Each read returns 0 when there is no reply or the reply cannot be parsed, which
            // leaves all 16 bits of that group clear.
            val reg25 = readPort(0x19)  // X0-15 主控输入端口状态
            val reg26 = readPort(0x1A)  // X16-31 主控输入端口状态
            val reg27 = readPort(0x1B)  // GX0-15 GX输入端口状态
            val reg28 = readPort(0x1C)  // HX0-15 顶部输入端口状态
            val reg48 = readPort(0x30)  // HX16-31 顶部输入端口状态

            runOnUiThread {
                // The argument order differs from the read order: the GX register is passed last.
                updateIoPorts(reg25, reg26, reg28, reg48, reg27)
            }
            refreshStates()
        }
    }

    /**
     * 查询端口重定义配置并应用到列表
     */
    private fun refreshStates() {
        // The second argument only picks the name prefix for the parsed entries: X for the first
        // query, Y for the second, GX for the third.
        val sysInMap = parseStates(commonUtil.write("AH00"), 0)
        val sysOutMap = parseStates(commonUtil.write("AH01"), 1)
        val boxInMap = parseStates(commonUtil.write("AH10"), 2)

        runOnUiThread { applyRedefines(sysInMap, sysOutMap, boxInMap) }
    }

    /**
     * Groups are added in a fixed order with type codes 1 to 5, and startPolling decodes replies
     * by these codes. This first read only sets open; state starts false until polling fills it.
     */
    private fun updateIoPorts(reg25: Int, reg26: Int, reg28: Int, reg48: Int, reg27: Int) {
        tipDialog.dismiss()
        //输入X0-X31
        val mainInPorts = ArrayList<MainIOBean>()
        for (i in 0..15) {
            val mainIOBean = MainIOBean("X$i")
            mainIOBean.state = false
            // Bit i maps to port i. For example, reg25 = 0x0005 has bits 0 and 2 set, so X0 and X2
            // get open = false and every other port in X0-15 gets open = true.
            mainIOBean.open = !((reg25 shr i) and 0x01 == 1) //0闭合 1断开
            mainInPorts.add(mainIOBean)
        }
        for (i in 16..31) {
            val mainIOBean = MainIOBean("X$i")
            mainIOBean.state = false
            // The upper ports use the second register shifted by i - 16, so X18 reads bit 2 of
            // reg26.
            mainIOBean.open = !((reg26 shr (i - 16)) and 0x01 == 1) //0闭合 1断开
            mainInPorts.add(mainIOBean)
        }
        val x = MainIOBean("${getString(R.string.io_port_main_in)}X0-31", mainInPorts, 1)
        x.expand = extraNo == "F25" || extraNo == "F26"
        adapter.addBean(x)
        if (extraNo == "F25" || extraNo == "F26") {
            // When the group is expanded, its child ports are appended right after its header,
            // which is the last item at that moment.
            adapter.itemAt(adapter.itemCount - 1).ports?.let { adapter.addBeans(it) }
        }
        //输出Y0-23
        val mainOutPorts = ArrayList<MainIOBean>()
        // Output groups get no open value from the initial read; only polling sets their state.
        for (i in 0..23) {
            val mainIOBean = MainIOBean("Y$i")
            mainIOBean.state = false
            mainOutPorts.add(mainIOBean)
        }
        adapter.addBean(MainIOBean("${getString(R.string.io_port_main_out)}Y0-23", mainOutPorts, 2))

        //顶板输入x0.x15
        val executeInPorts0 = ArrayList<MainIOBean>()
        for (i in 0..15) {
            val mainIOBean = MainIOBean("HX$i")
            mainIOBean.state = false
            mainIOBean.open = !((reg28 shr i) and 0x01 == 1) //0闭合 1断开
            executeInPorts0.add(mainIOBean)
        }
        //顶板输入x16.x31
        for (i in 16..31) {
            val mainIOBean = MainIOBean("HX$i")
            mainIOBean.state = false
            mainIOBean.open = !((reg48 shr (i - 16)) and 0x01 == 1) //0闭合 1断开
            executeInPorts0.add(mainIOBean)
        }
        val hx = MainIOBean("${getString(R.string.io_port_top_in)}HX0-31", executeInPorts0, 3)
        hx.expand = extraNo == "F28" || extraNo == "F48"
        adapter.addBean(hx)
        if (extraNo == "F28" || extraNo == "F48") {
            adapter.itemAt(adapter.itemCount - 1).ports?.let { adapter.addBeans(it) }
        }

        //顶板输出y0.y15
        val executeOutPorts0 = ArrayList<MainIOBean>()
        for (i in 0..15) {
            val mainIOBean = MainIOBean("HY$i")
            mainIOBean.state = false
            executeOutPorts0.add(mainIOBean)
        }
        val hy = MainIOBean("${getString(R.string.io_port_top_out)}HY0-15", executeOutPorts0, 4)
        // HY expands only for F28, while HX expands for F28 or F48, so F28 expands both top-board
        // groups.
        hy.expand = extraNo == "F28"
        adapter.addBean(hy)
        if (extraNo == "F28") {
            adapter.itemAt(adapter.itemCount - 1).ports?.let { adapter.addBeans(it) }
        }

        //接车 gx0.gx15
        val gxInPorts = ArrayList<MainIOBean>()
        for (i in 0..15) {
            val mainIOBean = MainIOBean("GX$i")
            mainIOBean.state = false
            mainIOBean.open = !((reg27 shr i) and 0x01 == 1) //0闭合 1断开
            gxInPorts.add(mainIOBean)
        }
        val gx = MainIOBean("${getString(R.string.io_port_car_in)}GX0-15", gxInPorts, 5)
        gx.expand = extraNo == "F27"
        adapter.addBean(gx)
        if (extraNo == "F27") {
            adapter.itemAt(adapter.itemCount - 1).ports?.let { adapter.addBeans(it) }
        }

    }

    /**
     * Sends "A5" plus the register index as 4 hex digits. The value is hex characters 4 to 8 of
     * the reply, passed through swapHex and then parsed in base 16.
     */
    private fun readPort(index: Int): Int {
        val reg = commonUtil.write("A5" + commonUtil.decimalToHex(index, 4))
        return if (reg != null) {
            try {
                val replyText = commonUtil.convertHexString(reg)
                val registerValueHex = replyText.substring(4, 8)
                commonUtil.swapHex(registerValueHex).toInt(16)
            } catch (e: Exception) {
                0
            }
        } else {
            0
        }
    }

    //循环获取端口状态
    private fun startPolling() {
        commonUtil.executor.execute {
            if (pendingRefresh) {
                refreshStates()
                pendingRefresh = false
            }
            // Each pass sends one "A4" request and sleeps 150 ms, and the reply is handled in the
            // callback. The loop runs while isActive holds and btState is nonzero.
            while (isActive && commonUtil.btState != 0) {
                commonUtil.write("A4", object : BtUtil() {
                    override fun onSuccess(value: ByteArray?) {
                        if (value != null) {
                            try {
                                val str = commonUtil.convertHexString(value)

                                // Each field is read only when the hex string is long enough, and
                                // a shorter reply leaves that field 0. Offsets are in hex
                                // characters, two per byte: x0_15 is bytes 1-2, x16_31 bytes 3-4,
                                // gx0_15 bytes 5-6, hx0_7 byte 7, y0_15 bytes 8-9, hy0_7 byte 10,
                                // hx8_15 characters 30-35, hy8_15 byte 18 and y16_23 byte 19.
                                val x0_15 = if (str.length >= 6) ProtocolUtil().swapStrToInt(str.substring(2, 6)) else 0
                                val x16_31 = if (str.length >= 10) ProtocolUtil().swapStrToInt(str.substring(6, 10)) else 0
                                val y0_15 = if (str.length >= 20) ProtocolUtil().swapStrToInt(str.substring(16, 20)) else 0
                                val y16_23 = if (str.length >= 40) str.substring(38, 40).toInt(16) else 0
                                val hx0_7 = if (str.length >= 16) str.substring(14, 16).toInt(16) else 0
                                val hx8_15 = if (str.length >= 36) ProtocolUtil().swapStrToInt(str.substring(30, 36)) else 0
                                val hy0_7 = if (str.length >= 22) str.substring(20, 22).toInt(16) else 0
                                val hy8_15 = if (str.length >= 38) str.substring(36, 38).toInt(16) else 0
                                val gx0_15 = if (str.length >= 14) ProtocolUtil().swapStrToInt(str.substring(10, 14)) else 0

                                // 按分组更新端口状态
                                adapter.items.forEach { item ->
                                    val mPorts = item.ports ?: return@forEach
                                    // Groups are decoded by type, not by name. Type 2 (Y0-23)
                                    // takes bits 0-15 from y0_15 and bits 16-23 from y16_23.
                                    when (item.type) {
                                        // Indexes below 16 take bit index of x0_15, and the rest
                                        // take bit index - 16 of x16_31, so X17 reads bit 1 of
                                        // x16_31.
                                        1 -> mPorts.forEachIndexed { index, bean ->
                                            bean.state = if (index < 16) {
                                                (x0_15 shr index) and 0x01 == 1
                                            } else {
                                                (x16_31 shr (index - 16)) and 0x01 == 1
                                            }
                                        }
                                        2 -> mPorts.forEachIndexed { index, bean ->
                                            bean.state = if (index < 16) {
                                                (y0_15 shr index) and 0x01 == 1
                                            } else {
                                                (y16_23 shr (index - 16)) and 0x01 == 1
                                            }
                                        }
                                        // The HX group splits at 8, not 16: HX0-7 come from hx0_7,
                                        // and HX8 onward from hx8_15 shifted by index - 8, so HX10
                                        // reads bit 2.
                                        3 -> mPorts.forEachIndexed { index, bean ->
                                            bean.state = if (index < 8) {
                                                (hx0_7 shr index) and 0x01 == 1
                                            } else {
                                                (hx8_15 shr (index - 8)) and 0x01 == 1
                                            }
                                        }
                                        4 -> mPorts.forEachIndexed { index, bean ->
                                            bean.state = if (index < 8) {
                                                (hy0_7 shr index) and 0x01 == 1
                                            } else {
                                                (hy8_15 shr (index - 8)) and 0x01 == 1
                                            }
                                        }
                                        // GX ports map bit index directly, so GX5 reads bit 5 of
                                        // gx0_15.
                                        5 -> mPorts.forEachIndexed { index, bean ->
                                            bean.state = (gx0_15 shr index) and 0x01 == 1
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                // A parse error drops the whole update for that reply, and the
                                // loop keeps polling.
                                e.printStackTrace()
                            }
                        }
                    }

                    override fun onError(errorMsg: String) {}
                    override fun onStart() {}
                })
                Thread.sleep(150)
            }
        }
    }

    //重定义监听
    private fun redefineListener(mPos: Int) {
        // The name and portInfo of the clicked item are passed to SysRedefineActivity.
        val mainIOBean = adapter.itemAt(mPos)
        val port = mainIOBean.name
        pendingRefresh = true
        val intent = Intent(this, SysRedefineActivity::class.java)
        intent.putExtra("port", port)
        intent.putExtra("info", mainIOBean.portInfo)
        startActivity(intent)
    }

    //主控板端口状态变更：读取对应寄存器，修改端口位后写回
    private fun setPortState(portName: String, state: Boolean, mPos: Int) {
        // 记录变更
        changeBuilder.append(portName).append(getString(if (state) R.string.io_state_on else R.string.io_state_off))
        // Strips X, G and H, so "HX20", "GX3" and "X5" give 20, 3 and 5. Any other letter, such as
        // in a Y name, makes toInt throw.
        val portNo = portName.replace("X", "").replace("G", "").replace("H", "").toInt()
        // These are the same registers that loadPorts reads. For example, HX20 gives 0x30, GX3
        // gives 0x1B, X5 gives 0x19 and X17 gives 0x1A.
        val index = if (portName.startsWith("HX")) {
            if (portNo < 16) 0x1C else 0x30
        } else if (portName.startsWith("GX")) {
            0x1B
        } else {
            if (portNo < 16) 0x19 else 0x1A
        }
        commonUtil.executor.execute {
            // 1. 地址, 读当前值
            val reg = commonUtil.write("A5" + commonUtil.decimalToHex(index, 4))
            if (reg != null) {
                try {
                    val replyText = commonUtil.convertHexString(reg)
                    // 解析返回值
                    val registerValueHex = replyText.substring(4, 8)
                    val registerValueBigEndian = commonUtil.swapHex(registerValueHex)
                    val register = registerValueBigEndian.toInt(16)
                    // portNo % 16 picks the bit within the 16-bit register: HX20 gives bit 4, mask
                    // 0x10.
                    val bitMask = (1 shl (portNo % 16))
                    // true clears the bit and false sets it, so state true writes the value that
                    // loadPorts reads back as open = true.
                    if (state) {
                        // 闭合 0
                        val register: Int = register and bitMask.inv()
                        writeRegister(register, index, mPos)
                    } else {
                        // 断开 1
                        val register: Int = register or bitMask
                        writeRegister(register, index, mPos)
                    }
                } catch (e: Exception) {
                    // A missing or unparsable reply reverts the toggled item instead of writing
                    // anything.
                    showRedefineFailed(mPos)
                }
            } else {
                showRedefineFailed(mPos)
            }
        }
    }


    /**
     * Runs on the UI thread, flips open on the item at mPos, refreshes that row and shows the
     * failure toast.
     */
    private fun showRedefineFailed(mPos: Int) {
        runOnUiThread {
            val item = adapter.itemAt(mPos)
            item.open = !item.open
            adapter.notifyItemChanged(mPos)
            commonUtil.showToast(getString(R.string.debug_common_failure))
        }
    }

    private fun writeRegister(value: Int, port: Int, mPos: Int) {
        // The command is "F5", then the low byte of the register address (2 hex digits), the new
        // value (4 hex digits) and the high byte of the address (2 hex digits). For 0x30 and value
        // 0x0010, the address bytes are 0x30 and 0x00.
        val cmdStr = "F5" + commonUtil.decimalToHex(port and 0xFF, 2) + commonUtil.decimalToHex(value, 4) + commonUtil.decimalToHex((port shr 8) and 0xFF, 2)
        commonUtil.write(cmdStr, object : BtUtil() {
            override fun onStart() {
                tipDialog.show()
            }

            override fun onSuccess(value: ByteArray?) {
                if (value != null) {
                    // A reply is accepted only when it has more than five bytes and byte 5 equals
                    // 0x46. Anything else reverts the item. The dialog is dismissed in every path.
                    if (value.size <= 5 || value[5] != 0x46.toByte()) {
                        showRedefineFailed(mPos)
                    }
                } else {
                    showRedefineFailed(mPos)
                }
                tipDialog.dismiss()
            }

            override fun onError(errorMsg: String) {
                showRedefineFailed(mPos)
                tipDialog.dismiss()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, including the first, and each call queues a new polling loop on
        // the executor.
        startPolling()
    }

    override fun onDestroy() {
        val state = commonUtil.btState
        // A report is sent only when btState is nonzero and at least one toggle was recorded in
        // changeBuilder.
        if (state != 0) {
            // 变更上报
            if (changeBuilder.isNotEmpty()) {
                requestParams["type"] = 3
                requestParams["motherboardProgramNo"] = MainStatueFlag.mainSoftware
                requestParams["remarks"] = changeBuilder.toString()
                val args = HashMap<String, Any>()
                // The operateContent text names Bluetooth for state 1 and remote assistance for
                // state 2. Any other state sends no operateContent.
                when (state) {
                    1 -> {
                        args["operateContent"] = "安卓用户，IO监视状态(蓝牙)。"
                    }
                    2 -> {
                        args["operateContent"] = "安卓用户，IO监视状态(远程协助)。"
                    }
                }
                args["details"] = requestParams
                ObvoNexRepository().sendReport(args)
            }
        }
        super.onDestroy()
    }


    /**
     * 解析端口重定义查询结果
     * type: 0→X，1→Y，2→GX，3→HX，其他→HY
     * @return Map<端口名, 重定义结果>
     */
    private fun parseStates(data: ByteArray?, type: Int): LinkedHashMap<String, Int> {
        // Reply layout in hex characters: a count byte at 4-6, then one 4-character entry per port
        // from 6, made of a logic id byte and a state byte. For example, count 02 followed by
        // "0301" and "0500" with type 0 gives X3 = 1 and X5 = 0. A short reply throws mid-loop and
        // returns the entries parsed so far, and null gives an empty map.
        val map = LinkedHashMap<String, Int>()
        if (data != null) {
            try {
                val hexStr = commonUtil.convertHexString(data)
                val totalPorts = hexStr.substring(4, 6).toInt(16)
                for (i in 0 until totalPorts) {
                    val startIdx = 6 + i * 4
                    val logicId = hexStr.substring(startIdx, startIdx + 2).toInt(16)
                    val stateVal = hexStr.substring(startIdx + 2, startIdx + 4).toInt(16)
                    val brand = when (type) {
                        0 -> "X"
                        1 -> "Y"
                        2 -> "GX"
                        3 -> "HX"
                        else -> "HY"
                    }
                    map["$brand$logicId"] = stateVal
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return map
    }

    private fun applyRedefines(
        sysInMap: LinkedHashMap<String, Int>,
        sysOutMap: LinkedHashMap<String, Int>,
        boxInMap: LinkedHashMap<String, Int>
    ) {
        // Each port name is matched exactly against all three maps. Their prefixes X, Y and GX
        // differ, so at most one map matches a name. Ports with no entry keep their redefine
        // value, and HX and HY ports never appear in these maps.
        for (item in adapter.items) {
            val ports = item.ports ?: continue
            for (bean in ports) {
                val portName = bean.name
                if (sysInMap.containsKey(portName)) {
                    bean.redefine = sysInMap[portName]
                }
                if (sysOutMap.containsKey(portName)) {
                    bean.redefine = sysOutMap[portName]
                }
                if (boxInMap.containsKey(portName)) {
                    bean.redefine = boxInMap[portName]
                }
            }
        }
    }
}
