/*
 * Shows fault records read from a connected device, with fault texts taken from a repository
 * catalogue. On start it writes "AB" on the background executor to get a software string, then
 * asks the repository for that software's fault list. On success the list fills faults and
 * faultMapping, and only then are device slots polled with "A1" commands, one RecordBean per
 * non-zero code. Tapping an item loads a solution template into that bean. Background steps post
 * all view changes through runOnUiThread.
 */
package com.iot.debugutil.activity

import com.iot.debugutil.R
import com.iot.debugutil.bean.MBFaultBean
import com.iot.debugutil.bean.MbFaultTemplate
import com.iot.debugutil.bean.RecordBean
import com.iot.debugutil.bean.Resource
import com.iot.debugutil.databinding.DebugRecordViewBinding
import obvoNex.BaseBindingActivity
import obvoNex.RecordAdapter
import obvoNex.DisplayCodeMapper
import obvoNex.SpacingItemDecoration
import obvoNex.ObvoNexRepository

/**
 * 功能：实时故障查询
 */
class ObvoNexRecordActivity : BaseBindingActivity<DebugRecordViewBinding>() {
    private val repository by lazy { ObvoNexRepository() }
    /**
     * The adapter calls getFaultSolution with the tapped item's position.
     */
    private val adapter by lazy { RecordAdapter(this::getFaultSolution) }
    private val faults = mutableListOf<MBFaultBean>()
    /**
     * Maps errCode to its index in faults; it is cleared and rebuilt together with faults so the
     * stored indices stay valid.
     */
    private val faultMapping = HashMap<String, Int>()

    override fun layoutId(): Int = R.layout.debug_record_view

    override fun initView() {
        binding.topBar.setTitle(getString(R.string.fault_record))
        binding.topBar.addLeftBackImageButton().setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.recyclerView.adapter = adapter
        val spaceItemDecoration = SpacingItemDecoration(resources.getDimension(R.dimen.space).toInt())
        binding.recyclerView.addItemDecoration(spaceItemDecoration)
        binding.emptyView.show(true)
        loadSoftwareVersion()
    }

    /**
     * Status 1 is success and 2 is error; any other status changes nothing.
     */
    private fun onFaultsLoaded(software: String, resource: Resource<*>) {
        when (resource.status) {
            1 -> {
                binding.emptyView.hide()
                // A null list keeps the old faults and skips the device read.
                val dataArray = resource.data as List<MBFaultBean>?
                dataArray?.let { list ->
                    faults.clear()
                    faultMapping.clear()
                    faults.addAll(list)

                    // With duplicate errCodes the later index wins.
                    for ((i, bean) in faults.withIndex()) {
                        faultMapping[bean.errCode] = i
                    }
                    // Runs after the mapping is built, so each record can look up its fault texts.
                    readFaultSolutions()
                }
            }

            2 -> {
                // The retry action repeats loadRecords with the same software string.
                binding.emptyView.show(
                    false, getString(R.string.errorload), resource.error, getString(R.string.step_net_retry)
                ) { loadRecords(software) }
            }
        }
    }

    private fun loadRecords(software: String) {
        // An empty software string is sent as "1".
        repository.mbFaults(software.ifEmpty { null } ?: "1")
            .observe(this) { onFaultsLoaded(software, it) }
    }

    private fun getFaultSolution(position: Int) {
        val bean = adapter.getItem(position)
        repository.mbFaultTemplate(bean.code).observe(this) {
            when (it.status) {
                1 -> {
                    val dataObject = it.data as MbFaultTemplate?
                    val reason = StringBuilder("")
                    val solution = StringBuilder("")
                    // Each solution setting adds one line to both texts; a null reason or solution
                    // still adds an empty line, so the two texts keep the same line count.
                    if (dataObject != null) {
                        dataObject.faultTemplateSettingVo?.solutionSettings?.let { list ->
                            for (info in list) {
                                reason.append(info.reason ?: "").append("\n")
                                solution.append(info.solution ?: "").append("\n")
                            }
                        }
                    }
                    bean.errReason = reason.toString()
                    bean.errSolution = solution.toString()
                    adapter.notifyItemChanged(position)
                    tipDialog.dismiss()
                }
                // Status 0 shows the dialog; status 2 closes it and leaves the bean unchanged.
                0 -> tipDialog.show()
                2 -> tipDialog.dismiss()
            }
        }
    }

    private fun readFaultsFromDevice() {
        // Polls slots 0 to 19 and stops as soon as the connection drops, keeping the records added
        // so far.
        for (i in 0..19) {
            if (!commonUtil.isConnect) return
            val hex = "A1" + commonUtil.decimalToHex(i, 2)
            val result = commonUtil.convertHexString(commonUtil.write(hex))
            // Replies shorter than 8 characters are skipped.
            if (result == null || result.length < 8) continue

            // Characters 2–3 and 4–5 are hex bytes; for example "0A" gives index 10 and "1B" gives
            // code 27.
            val index = result.substring(2, 4).toInt(16) //故障序号
            val code = result.substring(4, 6).toInt(16) //故障代码
            if (code != 0) { //0：无故障
                // Characters 8–19 are joined as six two-character fields in the form "aa-bb-cc
                // dd:ee:ff" without parsing.
                val dateStr = if (result.length >= 20) { //时间
                    result.substring(8, 10) + "-" + result.substring(10, 12) + "-" + result.substring(12, 14) +
                        " " + result.substring(14, 16) + ":" + result.substring(16, 18) + ":" +
                        result.substring(18, 20)
                } else
                    ""
                // Replies of 26 or more characters carry the floor as text at 20–22; shorter ones
                // carry a hex byte at 6–7 that DisplayCodeMapper turns into a string.
                val floorStr = if (result.length >= 26) {      //多一个楼层号
                    result.substring(20, 23).trim()
                } else {
                    result.substring(6, 8).toInt(16).run {
                        DisplayCodeMapper().toDisplayString(arrayOf(this))
                    }
                }
                // The four characters at 23–26 go through swapHex and are read as hex, then
                // divided by 1000; a value of 1500 gives "1.5 m/s".
                val speedStr = if (result.length >= 27) {     //多一个电梯速度
                    (commonUtil.swapHex(result.substring(23, 27)).toInt(16) / 1000f)
                        .toString() + " m/s"
                } else
                    "" //电梯速度
                // Characters 27–28 are read as decimal; a parse failure gives an empty string.
                val bifaStr = if (result.length >= 29) {
                    try {
                        result.substring(27, 29).trim().toInt().toString() //反馈子错误代码
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        ""
                    }
                } else
                    ""
                runOnUiThread {
                    binding.emptyView.hide()
                    adapter.addItem(RecordBean(index, code.toString(), bifaStr, speedStr, floorStr, dateStr).apply {
                        // Fault texts are added only when the code's decimal string matches a
                        // loaded errCode.
                        if (faultMapping.containsKey(code.toString())) {
                            val fault = faults[faultMapping[code.toString()] ?: 0]
                            errContent = fault.faultContent
                            errSubContent = fault.faultDescribe
                        }
                    })
                }
            }
        }
    }

    private fun readFaultSolutions() {
        tipDialog.show()
        commonUtil.executor.execute {
            // When btState is 0 the dialog closes and the list stays as it is.
            if (commonUtil.btState != 0) {
                readFaultsFromDevice()
            } else {
                runOnUiThread { tipDialog.dismiss() }
                return@execute
            }
            runOnUiThread {
                // Checked after polling, so a run that added nothing shows the no-data view.
                if (adapter.itemCount == 0) {
                    binding.emptyView.show(getString(R.string.nodate), "")
                } else {
                    binding.emptyView.hide()
                }
                tipDialog.dismiss()
            }
        }
    }

    private fun loadSoftwareVersion() {
        commonUtil.executor.execute {
            // The first two characters of the reply are dropped; a null reply or a failure gives
            // "", which loadRecords sends as "1".
            val data = commonUtil.write("AB")
            val result = data?.let {
                try {
                    commonUtil.convertHexString(it).substring(2).trim()
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
            } ?: ""
            runOnUiThread {
                // Called on the UI thread because loadRecords observes with this activity as
                // owner.
                loadRecords(result)
            }
        }
    }
}
