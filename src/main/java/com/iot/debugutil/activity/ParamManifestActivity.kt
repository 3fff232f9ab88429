/*
 * Shows a four-page parameter library and imports a chosen parameter list into the device one
 * entry at a time. The view model's content and template feeds are parsed from JSON and confirmed
 * in a dialog. They are then handed to a background loop on the shared executor, which writes each
 * F entry and gathers M entries into one block write. Results return to the UI thread to close the
 * progress dialog. paramMap, filled once in initView, supplies stored defaults and ranges for
 * template imports, and sBuilder records imports for a report sent in onDestroy.
 */
package com.iot.debugutil.activity

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.iot.debugutil.R
import com.iot.debugutil.bean.ParamBean
import com.iot.debugutil.databinding.ParamManifestViewBinding
import com.elrivel.baselib.tools.MainStatueFlag
import obvoNex.BaseBindingActivity
import obvoNex.DebugMsgDialogBuilder
import obvoNex.CustomParamFragment
import obvoNex.FragmentTabAdapter
import obvoNex.LoadProgressDialogBuilder
import obvoNex.MessageDialogFragment
import obvoNex.ParamListFragment
import obvoNex.DebugFileHelper
import obvoNex.ParamViewModel
import obvoNex.ServerFileFragment
import obvoNex.ObvoNexRepository
import java.io.InputStreamReader

class ParamManifestActivity : BaseBindingActivity<ParamManifestViewBinding>() {
    private val viewModel: ParamViewModel by lazy {
        ViewModelProvider(this).get(ParamViewModel::class.java)
    }
    private val eidHex: String by lazy {
        intent?.getStringExtra("eidHex") ?: ""
    }
    private val isImport: Boolean by lazy {
        intent?.getBooleanExtra("import", false) ?: false
    }
    /**
     * Page order here must match tabTitles by index, since the mediator labels each tab by its
     * position.
     */
    private val pages: FragmentTabAdapter<Fragment> by lazy {
        val adapter = FragmentTabAdapter<Fragment>(this)
        adapter.addFragment(ParamListFragment.newInstance(eidHex, isImport))
        adapter.addFragment(CustomParamFragment.newInstance(eidHex, isImport))
        adapter.addFragment(ServerFileFragment.newInstance(1, isImport))
        adapter.addFragment(ServerFileFragment.newInstance(0, isImport))
        adapter
    }
    private val tabTitles: Array<String> by lazy {
        arrayOf(
            getString(R.string.debug_data_local),
            getString(R.string.debug_data_server),
            getString(R.string.debug_data_customer),
            getString(R.string.debug_data_platform)
        )
    }
    private val tabMediator: TabLayoutMediator by lazy {
        TabLayoutMediator(binding.tbLayout, binding.vPager) { tab, position ->
            tab.text = tabTitles[position]
        }
    }
    /**
     * Keyed by paraNo, each value holds that parameter's stored default and range; a repeated
     * paraNo keeps the last entry read. It is read from the worker thread during template imports.
     */
    private val paramMap = LinkedHashMap<String, Pair<String?, String?>>()
    private val loadingDialog: LoadProgressDialogBuilder by lazy {
        LoadProgressDialogBuilder(this)
            .setMaxPercent(0.5f)
    }
    /**
     * Only importParams appends to it, so a non-empty builder in onDestroy means at least one
     * import was started.
     */
    private val sBuilder by lazy {
        StringBuilder()
    }

    override fun onDestroy() {
        tabMediator.detach()
        if (isImport) {
            // 导入主板参数功能记录。
            val btState = commonUtil.btState
            // The report is sent only for a nonzero btState; values 1 and 2 each add an
            // operateContent text, and any other value sends details without it.
            if (btState != 0 && sBuilder.isNotEmpty()) {
                requestParams.put("type", 3)
                requestParams.put("motherboardProgramNo", MainStatueFlag.mainSoftware)
                requestParams.put("remarks", sBuilder.toString())

                val map = HashMap<String, Any>()
                when (btState) {
                    1 -> {
                        map["operateContent"] = "安卓用户，参数拷贝(蓝牙)。"
                    }

                    2 -> {
                        map["operateContent"] = "安卓用户，参数拷贝(远程协助)。"
                    }
                }
                map["details"] = requestParams
                ObvoNexRepository().sendReport(map)
            }
        }
        super.onDestroy()
    }

    override fun initView() {
        binding.topBar.addLeftBackImageButton().setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.topBar.setTitle(R.string.Parameter_Library)
        binding.vPager.adapter = pages
        // Keeps all four pages alive so none is recreated when swiping between tabs.
        binding.vPager.offscreenPageLimit = pages.itemCount
        tabMediator.attach()
        // Runs before the observers are registered, so paramMap is filled before any delivered
        // value can start an import.
        loadParams()
        viewModel.contentLiveData.observe(this) {
            parseContent(it, false)
        }
        // Template content is imported with stored defaults and ranges applied; plain content is
        // imported as it arrives.
        viewModel.templateLiveData.observe(this) {
            parseContent(it, true)
        }
    }

    override fun layoutId(): Int {
        return R.layout.param_manifest_view
    }

    private fun loadParams() {
        // Falls back to the bundled iot_f_param JSON asset only when the helper returns null; an
        // empty list is used as is.
        var list = DebugFileHelper().loadParamBeans()
        if (null == list) {
            val stream = resources.assets.open("iot_f_param")
            val json = InputStreamReader(stream).use { it.readText() }
            list = Gson().fromJson(json, object : TypeToken<List<ParamBean>>() {}.type)
        }
        list?.forEach {
            paramMap[it.paraNo] = it.paraDefault to it.paraRange
        }
    }

    /**
     * A JSON parse failure shows an error and stops here; otherwise nothing is written until the
     * user confirms the dialog.
     */
    private fun parseContent(content: String, applyStored: Boolean) {
        val list: List<ParamBean> = try {
            Gson().fromJson<List<ParamBean>>(
                content,
                object : TypeToken<List<ParamBean>>() {}.type
            )
        } catch (exception: Exception) {
            exception.printStackTrace()
            showMessage(getString(R.string.param_manifest_unable))
            return
        }
        val message = getString(R.string.debug_copy_param_import_msg)
        DebugMsgDialogBuilder(this, message, 1) {
            importParams(list, applyStored)
        }.create().show()
    }

    private fun importParams(list: List<ParamBean>, applyStored: Boolean) {
        sBuilder.append("主板参数导入。\n")
        keepScreenOn()
        loadingDialog.create().show()
        val importingMsg = getString(R.string.debug_copy_param_importing)
        loadingDialog.setInfo(importingMsg)
        commonUtil.executor.execute {
            // Pauses 300 ms on the worker thread before the first write.
            Thread.sleep(300)
            val mString = StringBuilder()
            for (param in list) {
                // When the activity is no longer active, the worker returns without posting either
                // success or error.
                if (!isActive) return@execute
                try {
                    val paraNo = param.paraNo
                    // For template imports, a stored non-null default or range replaces the
                    // imported one before the value is computed.
                    if (paramMap.containsKey(paraNo) && applyStored) {
                        val pair = paramMap[paraNo]
                        val def = pair?.first
                        val range = pair?.second
                        if (null != def) {
                            param.paraDefault = def
                        }
                        if (null != range) {
                            param.paraRange = range
                        }
                    }
                    val valueInt = param.getValueInt()
                    // M entries are not written one by one; each value is appended to mString for
                    // the single block write after the loop.
                    if (paraNo.startsWith("M")) {
                        mString.append(commonUtil.decimalToHex(valueInt, 4))
                        continue
                    }
                    // Strips every F, so "F12" gives address 12; a non-numeric remainder throws
                    // and aborts the import.
                    val address = paraNo.replace("F", "").toInt()
                    // Without protoSoftware, the first address above 255 ends the loop: later
                    // entries are skipped and success is still reported.
                    if (!protoSoftware && address > 255) break
                    loadingDialog.setProgress(paraNo)
                    writeParam(address, valueInt)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    runOnUiThread { onImportError(exception) }
                    return@execute
                }
            }
            try {
                if (protoSoftware) {
                    // Divides by four, the width passed for each M value, so three M entries
                    // making 12 characters give a count of 3.
                    val length = mString.length / 4
                    val data = "F8030000" + commonUtil.decimalToHex(length, 2) + mString
                    commonUtil.write(data)
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
                runOnUiThread { onImportError(exception) }
                return@execute
            }
            runOnUiThread { onImportSuccess() }
        }
    }

    private fun onImportSuccess() {
        loadingDialog.dismissDialog()
        clearKeepScreenOn()
        showMessage(getString(R.string.debug_common_success))
    }

    private fun onImportError(error: Exception) {
        loadingDialog.dismissDialog()
        clearKeepScreenOn()
        showMessage(error.message ?: "导入失败")
    }

    private fun writeParam(address: Int, value: Int) {
        // Addresses 37 to 39 are skipped without a write and count as written.
        if (address in 37..39) {
            return
        }
        // For address 300, higher is 1 and lower is 44; the low byte is placed before the value
        // and the high byte after it.
        val higher = address shr 8 and 0xff
        val lower = address and 0xff
        val data = "F5" + commonUtil.decimalToHex(lower, 2) +
                commonUtil.decimalToHex(value, 4) + commonUtil.decimalToHex(higher, 2)
        val bytes = commonUtil.write(data)
        // A reply of five bytes or fewer, or one whose byte 5 is not 70, counts as a failed write.
        // The thrown exception aborts the import through the catch in importParams.
        if (!(null != bytes && bytes.size > 5 && bytes[5].toInt() == 70)) {
            throw Exception("参数写入失败。F$address")
        }
    }

    private fun showMessage(msg: String) {
        showDialog(msg, false)
    }

    private fun showDialog(msg: String, finish: Boolean) {
        MessageDialogFragment.newInstance(msg, finish).show(supportFragmentManager, "")
    }
}
