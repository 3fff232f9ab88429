/*
 * Shows the device's parameter list, reads each parameter's current value over the connection in
 * commonUtil, and reports edited values when the screen closes. The rows come from a cached list
 * or from the bundled asset JSON. showParams fills paramList and the adapter, then starts a
 * background read. On a protoSoftware device, F values are read in batches and trailing M values
 * in one request; on other devices each row is read singly. If the link drops mid-read, the row is
 * kept in pendingPosition and reading resumes on the next onResume. Opening a row launches a
 * detail screen; on return that row is read again and a successful edit is logged to sBuilder.
 */
package com.iot.debugutil.activity

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContract
import androidx.recyclerview.widget.DividerItemDecoration
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.iot.debugutil.R
import com.iot.debugutil.bean.ParamBean
import com.iot.debugutil.databinding.ObvoNexParameterViewBinding
import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import com.elrivel.baselib.bluetooth.BtUtil
import com.elrivel.baselib.tools.Logger
import com.elrivel.baselib.tools.MainStatueFlag
import java.io.InputStreamReader
import obvoNex.BaseBindingActivity
import obvoNex.ParamAdapter
import obvoNex.DebugFileHelper
import obvoNex.ObvoNexRepository

class ObvoNexParameterActivity : BaseBindingActivity<ObvoNexParameterViewBinding>() {

    /**
     * Set to creation time rather than zero, so a search submitted within 2 s of opening the
     * screen is ignored.
     */
    private var lastSearchTime: Long = System.currentTimeMillis()

    /**
     * Index of the row last sent to a detail screen. createIntent sets it and onDetailResult reads
     * it back, so the row opened must still sit at that index when the result arrives.
     */
    private var selectedPosition = 0

    // ── RecyclerView adapter ──────────────────────────────────────────────────

    private val adapter: ParamAdapter by lazy {
        // A row click passes its adapter position to the launcher. createIntent then turns the
        // position into an Intent.
        ParamAdapter { detailLauncher.launch(it) }
    }

    // ── Request codes ─────────────────────────────────────────────────────────
    // Tag `A5HHHH` → read single param
    // Tag `Ah03AAAANN` → read F batch (N words starting at addr)
    // Tag `Ah0ASSSSNN` → read M batch (N words starting at S)

    private var pendingPosition = -1

    /**
     * Maps a row position to a detail screen and maps the returned result code to a Boolean. The
     * Boolean goes to onDetailResult.
     */
    private val detailLauncher = registerForActivityResult( object: ActivityResultContract<Int, Boolean>() {
        override fun createIntent(context: Context, position: Int): Intent {
            Logger.e("position === $position")

            val bean = adapter.getItem(position)
            selectedPosition = position

            Logger.e("position === $selectedPosition")

            val intent: Intent
            val paraNo = bean.paraNo

            // These five parameters open MainIOActivity with only their number. Every other row
            // gets ParameterDetailActivity with the whole bean. readAfterResult checks the same
            // five numbers.
            val noList = listOf("F25","F26","F27","F28","F48")
            if(noList.contains(paraNo)){
                intent = Intent(context, MainIOActivity::class.java)
                intent.putExtra("no",paraNo)
            }else{
                intent = Intent(context, ParameterDetailActivity::class.java)
                intent.putExtra("bean",bean)
            }
            return intent
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
            Logger.e("resultCode === $resultCode")
            // Only result code 10 counts as a successful edit. Any other code, including a plain
            // back press, gives false.
            return resultCode == 10
        }
    }){ isSuccess ->
        onDetailResult(isSuccess)
    }

    /**
     * Collects "paraNo=value;" entries for each successful edit. A non-empty buffer is what makes
     * onDestroy send a report.
     */
    private val sBuilder by lazy { StringBuilder() }

    override fun onDestroy() {
        val causeType = commonUtil.btState
        // A report is sent only when btState is non-zero and at least one edit succeeded.
        if (causeType != 0 && sBuilder.isNotEmpty()) {
            requestParams["type"] = 3
            requestParams["motherboardProgramNo"] = MainStatueFlag.mainSoftware
            requestParams["remarks"] = sBuilder.toString()

            val infoMap = hashMapOf<String, Any>()
            // Only btState 1 and 2 set operateContent. Any other non-zero state still sends the
            // report, just without that key.
            when (causeType) {
                1 -> infoMap["operateContent"] = "安卓用户，修改参数(蓝牙)。"
                2 -> infoMap["operateContent"] = "安卓用户，修改参数(远程协助)。"
            }
            infoMap["details"] = requestParams
            ObvoNexRepository().sendReport(infoMap)
        }

        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // A read loop that stopped on disconnect leaves its resume point here. It is cleared
        // before restarting, so each stored point is resumed only once.
        if (pendingPosition >= 0) {
            val position = pendingPosition
            pendingPosition = -1
            readFromAsync(position)
        }
    }

    override fun initView() {
        binding.topBar.setTitle(R.string.debug_all_param)
        binding.topBar.addLeftBackImageButton().setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))

        binding.etSearch.visibility = View.VISIBLE
        // Any editor action on the search field, not only "search", hides the keyboard and runs
        // the search. Returning true consumes the event.
        binding.etSearch.setOnEditorActionListener { tv, _, _ ->
            QMUIKeyboardHelper.hideKeyboard(tv)
            search()
            true
        }

        loadParams()
    }

    override fun layoutId(): Int {
        return R.layout.step_debug_parameter_view
    }

    // ── Data loading ──────────────────────────────────────────────────────────

    private fun loadParams() {
        val cache = DebugFileHelper()
        val cached = cache.loadParamBeans()
        // The cached list wins. The asset file is parsed with Gson only when the cache returns
        // null.
        if (cached != null) {
            showParams(cached)
        } else {
            val stream = resources.assets.open("iot_f_param")
            val str = InputStreamReader(stream).use { it.readText() }
            val type = object : TypeToken<List<ParamBean>>() {}.type
            showParams(Gson().fromJson(str, type))
        }
    }

    /**
     * The full list as loaded. search filters it into the adapter, and the batch readers write
     * values into its beans by paraNo.
     */
    private val paramList by lazy { arrayListOf<ParamBean>() }
    private fun startBackgroundRead() {

        val show = adapter.currentItems()
        // Only the rows currently shown are read, on a new thread rather than commonUtil.executor.
        if (show.isEmpty()) return

        Thread { readAllParams(show) }.start()
    }

    private fun search() {
        // Debounce: a search within 2000 ms of the last accepted one is dropped.
        if (System.currentTimeMillis() - lastSearchTime < 2000) return
        lastSearchTime = System.currentTimeMillis()
        val text = binding.etSearch.text.toString().trim()

        adapter.clearItems()

        if (text.isEmpty()) {
            adapter.addItems(paramList)
        } else {
            // An empty query restores every row without a read. A non-empty query re-reads just
            // the matching rows.
            adapter.addItems(paramList.filter { it.containsText(text) })
            startBackgroundRead()
        }
        if (adapter.itemCount == 0) {
            binding.emptyView.show(getString(R.string.nodate), "")
        } else {
            binding.emptyView.hide()
        }
    }

    // ── Reading ───────────────────────────────────────────────────────────────

    private fun readFromAsync(startPosition: Int) {
        commonUtil.executor.execute { readParamsFrom(startPosition) }
    }

    /**
     * startPosition means different things per mode. On a protoSoftware device it is the first F
     * number of the batch loop; otherwise it is an index into paramList.
     */
    private fun readParamsFrom(startPosition: Int) {
        var mStartNo = 0
        var batchSize = 0
        if(protoSoftware){
            // Scans from the end, counting non-F rows into mStartNo until the last F row. That
            // row's number becomes batchSize. For [..., F20, M0, M1, M2] this gives mStartNo = 3
            // and batchSize = 20. A disconnect here just returns, without storing a resume point.
            for(i in (paramList.size - 1) downTo 0){
                if(!commonUtil.isConnect){
                    return
                }
                val paraNo = paramList[i].paraNo
                if(paraNo.startsWith("F")){
                    val endNo = paraNo.replace("F","").toInt()
                    batchSize = endNo
                    break
                }
                mStartNo++
            }
            for (start in startPosition..batchSize step PARAM_BATCH_SIZE) {
                if (!commonUtil.isConnect) {
                    pendingPosition = start
                    return
                }
                // With batchSize 20, starts are 0, 8 and 16. The counts are 8, 8 and then 20 - 16
                // + 1 = 5, so F16..F20 is the last batch.
                val count = if (batchSize - start < PARAM_BATCH_SIZE) batchSize - start + 1 else PARAM_BATCH_SIZE
                readFParams(start,count)
            }

            // Reads mStartNo M words starting at address 0 in one request. readMParams skips the
            // request when there are no trailing M rows.
            readMParams(mStartNo,0)
        }else{
            for (i in startPosition until paramList.size) {
                if (!commonUtil.isConnect) {
                    pendingPosition = i
                    return
                }
                readParam(paramList[i])
            }
        }
    }

    private fun readAfterResult(nextPosition: String) {
        val noResultList = listOf("F25","F26","F27","F28","F48")
        // For the five special parameters, every row among them is re-read, and the scan stops
        // after the F48 row. Any other parameter re-reads only selectedPosition.
        if(noResultList.contains(nextPosition)){
            for(i in 0 until adapter.itemCount){
                val paraNo = adapter.getItem(i).paraNo
                if(noResultList.contains(paraNo)){
                    readAt(i)
                }
                if(paraNo == "F48"){
                    break
                }
            }
        }else{
            readAt(selectedPosition)
        }
    }

    private fun onDetailResult(isSuccess: Boolean) {
        // The bean and its number are taken now, on the UI thread, before the re-read runs on the
        // executor.
        val bean = adapter.getItem(selectedPosition)
        val paraNo = bean.paraNo
        Logger.e("读取参数 === $selectedPosition")
        commonUtil.executor.execute {
            readAfterResult(paraNo)
            // Posted after the re-read's reply, so the saved value is the one read back.
            if (isSuccess) runOnUiThread { sBuilder.append("$paraNo=${bean.value};") }
        }
    }

    private fun showParams(list: List<ParamBean>?) {
        if (list.isNullOrEmpty()) {
            binding.emptyView.show(getString(R.string.nodate), "")
            return
        }
        binding.emptyView.hide()

        // M / F高位 选择蓝牙模式则只用前255个参数
        if (!protoSoftware && commonUtil.btState != 0) {
            for (bean in list) {
                val paraNo = bean.paraNo
                // Bluetooth mode keeps rows only until the first M row or the first F number above
                // 255. Later rows are dropped even if they would qualify; for example, F256 ends
                // the list.
                if (paraNo.startsWith("M") || paraNo.replace("F", "").toInt() > 0xFF) {
                    break
                }
                paramList.add(bean)
                adapter.addItem(bean)
            }
        }else{
            paramList.addAll(list)
            adapter.addItems(paramList)
        }

        // Reading starts as soon as the rows are shown.
        readFromAsync(0)
    }

    /**
     * Uses the adapter's position, which under an active search may differ from the paramList
     * index.
     */
    private fun readAt(index: Int) = readParam(adapter.getItem(index))

    private fun readMParams(startNo: Int, address: Int) {
        // startNo here is the word count. A count of 0 sends nothing.
        if (startNo == 0) return

        val startHex = commonUtil.decimalToHex(address, 4)
        val countHex = commonUtil.decimalToHex(startNo, 2)
        // Request frame: tag, start address with width 4, then word count with width 2.
        val code = "Ah0A$startHex$countHex"

        commonUtil.write(code, object : BtUtil() {
            override fun onSuccess(data: ByteArray?) {
                data ?: return
                try {
                    val num = commonUtil.convertHexString(data)
                    // In the reply, chars 4..8 (run through swapHex) give the start address. Chars
                    // 8..10 give the word count, and each word takes 4 hex chars from offset 10.
                    val startAddress = commonUtil.swapHex(num.substring(4, 8)).toInt(16)
                    val noLength = num.substring(8, 10).toInt(16)

                    // 接受List<int>后续处理
                    val mMap = linkedMapOf<String, Int>()
                    // For start address 5 and count 2, chars 10..14 become M5 and chars 14..18
                    // become M6.
                    for (i in 0 until noLength) {
                        val value = commonUtil.swapHex(
                            num.substring((10 + 4 * i), (14 + 4 * i))
                        ).toInt(16)
                        val key = "M${startAddress + i}"
                        mMap[key] = value
                    }

                    // The search resumes from the last match instead of from 0. This relies on
                    // reply keys coming in the same order as paramList. A key with no match scans
                    // to the end and leaves lastIndex unchanged.
                    var lastIndex = 0
                    for ((key,value) in mMap) {
                        for (i in lastIndex until paramList.size){
                            val bean = paramList[i]
                            if(key == bean.paraNo){
                                bean.setIntValue(value)
                                lastIndex = i
                                break
                            }
                        }
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            // Failures and start events are ignored, so a failed read leaves the bean's value
            // unchanged.
            override fun onError(errorMsg: String?) { }

            override fun onStart() { }
        })
    }

    /**
     * Reads each bean with a separate request and stops at the first check that finds the link
     * down. Unlike readParamsFrom, it stores no resume point.
     */
    private fun readAllParams(list: List<ParamBean>) {
        try {
            for (bean in list) {
                if (!commonUtil.isConnect) {
                    return
                }
                readParam(bean)
            }
        }catch (e:Exception){
            e.printStackTrace()
            Log.e("TAGGG", "error== " + e.cause)
            Log.e("TAGGG", "error== " + e.message)
        }

    }

    private fun readFParams(startNo: Int, numbers: Int) {
        val startHex = commonUtil.decimalToHex(startNo,4)
        val countHex = commonUtil.decimalToHex(numbers,2)
        // F batch frame, built like readMParams but with the 03 tag. Its reply is parsed with the
        // same field offsets.
        val code = "Ah03$startHex$countHex"

        commonUtil.write(code, object : BtUtil() {
            override fun onSuccess(data: ByteArray?) {
                data ?: return
                try {
                    val num = commonUtil.convertHexString(data)
                    val startAddress = commonUtil.swapHex(num.substring(4, 8)).toInt(16)
                    val noLength = num.substring(8, 10).toInt(16)

                    // 接受List<int>后续处理
                    val fMap = linkedMapOf<String, Int>()
                    for (i in 0 until noLength) {
                        val value = commonUtil.swapHex(
                            num.substring((10 + 4 * i), (14 + 4 * i))
                        ).toInt(16)
                        val key = "F${startAddress + i}"
                        fMap[key] = value
                    }
                    // The decoded F map is logged as JSON before being applied.
                    val json = Gson().toJson(fMap)
                    Logger.e("json === $json")

                    // 寻找下标
                    var lastIndex = 0
                    for ((key,value) in fMap) {
                        for (i in lastIndex until paramList.size){
                            val bean = paramList[i]
                            if(key == bean.paraNo){
                                bean.setIntValue(value)
                                lastIndex = i
                                break
                            }
                        }
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            override fun onError(errorMsg: String?) { }

            override fun onStart() { }
        })
    }

    private fun readParam(bean: ParamBean) {
        val paraNo = bean.paraNo
        // A bean with no paraNo is logged as JSON and not read.
        val paraStartNo = paraNo ?: run {
            val json = Gson().toJson(bean)
            Log.e("TAGGG", "json === $json")
            return
        }

        // 读M参数
        if (paraStartNo.startsWith("M")) {
            val startNo = paraStartNo.replace("M", "").trim().toInt()
            // A single M parameter is fetched as a one-word batch at its own address.
            readMParams(startNo = 1, address = startNo)
            return
        }

        // 读F参数
        val startNo = paraStartNo.replace("F", "").toInt()
        val hexNo = commonUtil.decimalToHex(startNo, 4)
        // A single F read sends "A5" plus the number at width 4. The reply's chars 4..8, run
        // through swapHex, are parsed as the value.
        commonUtil.write("A5$hexNo", object : BtUtil() {
            override fun onSuccess(data: ByteArray?) {
                data ?: return
                try {
                    bean.setIntValue(commonUtil.swapHex(
                        commonUtil.convertHexString(data).substring(4, 8)
                    ).toInt(16))

                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            override fun onError(errorMsg: String?) { }

            override fun onStart() { }
        })
    }

    /**
     * Holds the batch length for F reads. It is shared by the loop step and the count of the last
     * batch in readParamsFrom.
     */
    companion object {
        // Number of F parameters requested per batch read
        private const val PARAM_BATCH_SIZE = 8
    }
}
