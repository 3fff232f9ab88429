/*
 * Exports the board's parameter values, or starts an import, over the device link and hands the
 * result to another screen. Export runs from a confirmation dialog into startExport, which shows a
 * progress dialog and moves to a background executor. There exportParams loads the parameter list
 * and fills in values, either in ranges of ten (readValuesRemote) or one at a time
 * (readValuesBluetooth), then returns to the UI thread to open ParamSaveActivity with the list as
 * JSON. Import reads three identifiers in the background and opens ParamManifestActivity. The
 * progress dialog and sBuilder are shared across threads, and sBuilder decides in onDestroy
 * whether a usage report is sent.
 */
package com.iot.debugutil.activity

import android.content.Intent
import com.google.gson.Gson
import com.iot.debugutil.R
import com.iot.debugutil.bean.ParamBean
import com.iot.debugutil.databinding.CopyParamViewBinding
import com.elrivel.baselib.tools.MainStatueFlag
import obvoNex.DebugMsgDialogBuilder
import obvoNex.LoadProgressDialogBuilder
import obvoNex.MessageDialogFragment
import obvoNex.DebugFileHelper
import obvoNex.BaseBindingActivity
import obvoNex.ObvoNexRepository

class CopyParameterActivity : BaseBindingActivity<CopyParamViewBinding>() {

    /**
     * Only startExport appends to this log, so it is non-empty only after an export was started;
     * onDestroy sends its text as the report remarks.
     */
    val sBuilder by lazy { StringBuilder() }

    override fun layoutId() = R.layout.copy_param_view

    /**
     * Shared by the UI thread and the export worker, which updates its progress text while
     * reading.
     */
    val loadingDialogBuilder: LoadProgressDialogBuilder by lazy {
        LoadProgressDialogBuilder(this).setMaxPercent(0.5f)
    }

    override fun initView() {
        binding.topBar.setTitle(R.string.debug_copy_param_title)
        binding.topBar.addLeftBackImageButton().setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.btnExport.setOnClickListener {
            // Both buttons check the connection first, so no request is sent while disconnected.
            if (!commonUtil.isConnect()) {
                commonUtil.showToast("蓝牙未连接")
                return@setOnClickListener
            }
            // The dialog is given startExport as its callback, so the export begins only after the
            // user confirms.
            DebugMsgDialogBuilder(
                this,
                getString(R.string.debug_copy_param_export_msg),
                1,
                this@CopyParameterActivity::startExport
            ).create().show()
        }

        binding.btnImport.setOnClickListener {
            if (!commonUtil.isConnect()) {
                commonUtil.showToast("蓝牙未连接")
                return@setOnClickListener
            }
            startImport()
        }
    }


    fun startExport() {
        sBuilder.append("主板参数导出。").append("\n")
        loadingDialogBuilder.create().show()
        loadingDialogBuilder.setInfo(getString(R.string.debug_copy_param_exporting))
        // The screen stays on during the export; every path that finishes with an error or a
        // result clears this again.
        keepScreenOn()
        commonUtil.executor.execute { exportParams() }
    }

    /**
     * Runs on the executor thread, so all dialog dismissal and navigation are posted back with
     * runOnUiThread.
     */
    private fun exportParams() {
        val mapping = DebugFileHelper().loadParamBeans()
        val values = if (mapping != null) {
            if (protoSoftware) {
                readValuesRemote(mapping)
            } else {
                readValuesBluetooth(mapping)
            }
        } else {
            runOnUiThread {
                clearKeepScreenOn()
                loadingDialogBuilder.dismissDialog()
                showError("无法获取参数信息")
            }
            return
        } ?: return
        runOnUiThread {
            clearKeepScreenOn()
            loadingDialogBuilder.dismissDialog()
            val json = Gson().toJson(values)
            startActivity(Intent(this, ParamSaveActivity::class.java).apply {
                putExtra("param_mapping", json)
            })
        }
    }

    /**
     * Each of the three responses counts only if it has more than 11 bytes and byte 11 is 0x46.
     * The hex string without its first 9 characters is kept, and a rejected response adds an empty
     * segment, so three failures give "||". An exception stops the remaining queries, but the
     * manifest still opens with whatever was collected.
     */
    fun startImport() {
        tipDialog.show()
        val eid = StringBuilder()
        commonUtil.executor.execute {
            try {
                eid.append(commonUtil.write("AO010100")?.takeIf { it.size > 11 && it[11] == 0x46.toByte() }
                    ?.let { commonUtil.convertHexString(it) }?.substring(9) ?: "").append("|")
                eid.append(commonUtil.write("AO010400")?.takeIf { it.size > 11 && it[11] == 0x46.toByte() }
                    ?.let { commonUtil.convertHexString(it) }?.substring(9) ?: "").append("|")
                eid.append(commonUtil.write("AO010700")?.takeIf { it.size > 11 && it[11] == 0x46.toByte() }
                    ?.let { commonUtil.convertHexString(it) }?.substring(9) ?: "")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            runOnUiThread {
                tipDialog.dismiss()
                openManifest(eid.toString().trim())
            }
        }
    }

    fun openManifest(eidHex: String) {
        startActivity(Intent(this, ParamManifestActivity::class.java).apply {
            putExtra("eidHex", eidHex)
            putExtra("import", true)
        })
    }

    fun showMessage(msg: String, finish: Boolean) {
        MessageDialogFragment.newInstance(msg, finish).show(supportFragmentManager, "")
    }

    fun showError(msg: String) {
        showMessage(msg, false)
    }

    /**
     * Assumes all F entries come before the first M entry. F and M values are read in chunks of
     * ten, and the chunk's start number is parsed from the entry's paraNo: with fCount 25, i takes
     * 0, 10 and 20, with lengths 10, 10 and 5, and "F20" gives n 20. Values are matched back to
     * entries by name, F(n+j).
     */
    fun readValuesRemote(mapping: List<ParamBean>): List<ParamBean>? {
        // Index of the first M parameter, the mapping size when there is none
        val fCount = mapping.indexOfFirst { it.paraNo.startsWith("M") }.let { if (it < 0) mapping.size else it }
        for (i in 0 until fCount step 10) {
            // Stopping while inactive returns null, and the caller then abandons the export.
            if (!isActive) return null
            try {
                val n = mapping[i].paraNo.replace("F", "").trim().toInt()
                loadingDialogBuilder.setProgress("F${n}~F${n + 10}")
                val list = readFRange(n, minOf(10, fCount - i))
                var start = 0
                for (j in list.indices) {
                    // The search resumes from the last matched index, so entries in ascending
                    // order are found without rescanning from zero.
                    for (k in start until fCount) {
                        val bean = mapping[k]
                        if (bean.paraNo == "F${n + j}") {
                            bean.setIntValue(list[j])
                            start = k
                            break
                        }
                    }
                }
            } catch (e: Exception) {
                runOnUiThread { reportFailure(this, e) }
                return null
            }
        }
        for (i in fCount until mapping.size step 10) {
            if (!isActive) return null
            try {
                val n = mapping[i].paraNo.replace("M", "").trim().toInt()
                loadingDialogBuilder.setProgress("M${n}~M${n + 10}")
                val list = readMRange(n, minOf(10, mapping.size - i))
                for (j in list.indices) {
                    // Unlike the F pass, each M lookup scans the whole M section again.
                    for (k in fCount until mapping.size) {
                        val bean = mapping[k]
                        if (bean.paraNo == "M${n + j}") {
                            bean.setIntValue(list[j])
                            break
                        }
                    }
                }
            } catch (e: Exception) {
                runOnUiThread { reportError(this, e) }
                return null
            }
        }
        return mapping
    }

    /**
     * Walks the list in order and stops at the first M entry, or at the first F number above 255
     * unless protoSoftware is set. Entries starting with neither letter are skipped but still
     * shown as progress. The returned list holds only the beans that were read.
     */
    fun readValuesBluetooth(mapping: List<ParamBean>): List<ParamBean>? {
        val values = mutableListOf<ParamBean>()
        for (bean in mapping) {
            if (!isActive) return null
            try {
                val code = bean.paraNo
                if (code.startsWith("M")) {
                    break//M参数不导出。
                } else if (code.startsWith("F")) {
                    val n = code.replace("F", "").trim().toInt()
                    if (protoSoftware || n <= 255) {
                        bean.setIntValue(readFParam(n))
                        values.add(bean)
                    } else {
                        break
                    }
                }
                loadingDialogBuilder.setProgress(code)
            } catch (e: Exception) {
                runOnUiThread { showExportFailure(e, this) }
                return null
            }
        }
        return values
    }

    @Throws(Exception::class)
    fun readFParam(n: Int): Int {
        val value = commonUtil.write("A5" + commonUtil.decimalToHex(n, 4))
        if (value == null) throw Exception("导出失败, F${n}读取失败。")
        // Takes the four hex characters at offsets 4 to 7, passes them through swapHex and parses
        // the result as base 16.
        return commonUtil.convertHexString(value).substring(4, 8).let { commonUtil.swapHex(it).toInt(16) }
    }

    @Throws(Exception::class)
    fun readMRange(n: Int, length: Int): List<Int> {
        val hex = commonUtil.write("Ah0A" + commonUtil.decimalToHex(n, 4) + commonUtil.decimalToHex(length, 2))
        if (hex == null) throw Exception("导出失败, F${n}读取失败。")
        val h = commonUtil.convertHexString(hex)
        // The count comes from the byte at hex offsets 8 and 9, and each value is the next four
        // characters from offset 10. A count of 3 reads characters 10–13, 14–17 and 18–21. A
        // response shorter than that throws, and the caller's catch turns this into an error
        // dialog.
        val len = h.substring(8, 10).toInt(16)
        return (0 until len).map { h.substring(10 + it * 4, 14 + it * 4).let { s -> commonUtil.swapHex(s).toInt(16) } }
    }

    @Throws(Exception::class)
    fun readFRange(n: Int, length: Int): List<Int> {
        val hex = commonUtil.write("Ah03" + commonUtil.decimalToHex(n, 4) + commonUtil.decimalToHex(length, 2))
        if (hex == null) throw Exception("导出失败, F${n}读取失败。")
        val h = commonUtil.convertHexString(hex)
        // Same layout as readMRange; only the command prefix differs.
        val len = h.substring(8, 10).toInt(16)
        return (0 until len).map { h.substring(10 + it * 4, 14 + it * 4).let { s -> commonUtil.swapHex(s).toInt(16) } }
    }

    /**
     * Called inside runOnUiThread from the worker thread, since it shows a fragment and dismisses
     * the progress dialog.
     */
    private fun showExportFailure(e: Exception, baseActivity: CopyParameterActivity) {
        MessageDialogFragment.newInstance(e.message ?: "导出失败", false)
            .show(baseActivity.supportFragmentManager, "")
        baseActivity.loadingDialogBuilder.dismissDialog()
        baseActivity.clearKeepScreenOn()
    }

    private fun reportError(baseActivity: CopyParameterActivity, e: Exception) {
        baseActivity.showError(e.message ?: "导出失败")
        baseActivity.loadingDialogBuilder.dismissDialog()
        baseActivity.clearKeepScreenOn()
    }

    private fun reportFailure(baseActivity: CopyParameterActivity, e: Exception) {
        baseActivity.showError(e.message ?: "导出失败")
        baseActivity.loadingDialogBuilder.dismissDialog()
        baseActivity.clearKeepScreenOn()
    }

    override fun onDestroy() {
        val mode = commonUtil.getBtState()
        // Sends a report only when the link state is non-zero and an export was started. State 1
        // and state 2 set different operateContent texts; any other non-zero state sends the
        // details without operateContent.
        if (mode != 0 && sBuilder.isNotEmpty()) {
            requestParams["type"] = 3
            requestParams["motherboardProgramNo"] = MainStatueFlag.mainSoftware
            requestParams["remarks"] = sBuilder.toString()
            val post = HashMap<String, Any>()
            when (mode) {
                1 -> post["operateContent"] = "安卓用户，参数拷贝(蓝牙)。"
                2 -> post["operateContent"] = "安卓用户，参数拷贝(远程协助)。"
            }
            post["details"] = requestParams
            ObvoNexRepository().sendReport(post)
        }
        super.onDestroy()
    }
}
