/*
 * Loads parameter definitions from a cache or a bundled JSON asset, picks rows by their codes,
 * shows them in a list and reads each value over the link on a background executor. loadParams
 * chooses the section view or the flat view by whether arguments exist. Both views fill
 * basicParams and then call startRead(0), which reads rows in order and can pause and resume.
 * Tapping a row opens an editor or the IO screen through detailLauncher, whose result re-reads
 * that row or all IO rows and can mark the row for logging. Logged entries gather in paramLog and
 * go to the activity's ViewModel on destroy.
 */
package obvoNex

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.iot.debugutil.R
import com.iot.debugutil.activity.MainIOActivity
import com.iot.debugutil.activity.ParameterDetailActivity
import com.iot.debugutil.bean.BasicParamBean
import com.iot.debugutil.bean.MainInfo
import com.iot.debugutil.bean.ParamBean
import com.iot.debugutil.databinding.ClassicParamViewBinding
import com.elrivel.baselib.bluetooth.BtUtil
import org.greenrobot.eventbus.EventBus
import java.io.InputStreamReader

/**
 * Parameter page of the debugging hub. Made by newInstance() (no arguments) it shows the basic
 * parameters in five sections; given a "flag" argument it shows that group as a flat list (2 door
 * control, 3 comfort in the hub, 4 in the normal-run guide).
 */
class ClassicParamFragment : BaseBindingFragment<ClassicParamViewBinding>() {

    companion object {
        fun newInstance(): ClassicParamFragment = ClassicParamFragment()
    }


    /**
     * Scoped to the activity, so operateLog posted here in onDestroy outlives this fragment.
     */
    private val viewModel: ObvoNexViewModel by lazy {
        ViewModelProvider(requireActivity()).get(ObvoNexViewModel::class.java)
    }

    /**
     * Parameter group to show, taken from the "flag" argument (1 to 4).
     */
    private val flag: Int by lazy {
        // Read only on pages given arguments (newInstance() gives none and shows the sections). A
        // Bundle without "flag" gives 0, which matches no group and shows nothing.
        arguments?.getInt("flag") ?: 1
    }

    /**
     * The callback gets an adapter position. A position with no parameter is ignored.
     */
    private val paramAdapter: ParamAdapter by lazy {
        ParamAdapter {
            val bean = paramAdapter.paramAt(it)
            bean ?: return@ParamAdapter
            val no = bean.paraNo
            // On a flag page these numbers open the IO screen instead of the editor. They bypass
            // the launcher, so they are never recorded or re-read.
            if (arguments != null && listOf("F25", "F26", "F27", "F28", "F48").contains(no)) {
                startActivity(Intent(requireActivity(), MainIOActivity::class.java).apply {
                    putExtra("no", no)
                })
            } else {
                detailLauncher.launch(it)
            }
        }
    }

    /**
     * Row index in basicParams where reading stopped; -1 means nothing is waiting for onResume.
     */
    private var pendingPosition = -1
    /**
     * Set in createIntent so the result callback knows which row was opened.
     */
    private var clickedPosition = 0
    /**
     * Adapter position whose next read result is appended to paramLog; -1 means none.
     */
    private var logPosition = -1
    /**
     * Registered as a field initializer, so it exists before the fragment starts, as the Activity
     * Result API requires. The launch input is the adapter position; the output is true only for
     * result code 10.
     */
    private val detailLauncher: ActivityResultLauncher<Int> =
        registerForActivityResult(object : ActivityResultContract<Int, Boolean>() {
            override fun createIntent(context: Context, input: Int): Intent {
                val bean = paramAdapter.paramAt(input)
                clickedPosition = input
                val paraNo = bean!!.paraNo
                if (listOf<String>("F25", "F26", "F27", "F28", "F48").contains(paraNo)) {
                    return Intent(context, MainIOActivity::class.java).apply {
                        putExtra("no", paraNo)
                    }
                }
                return Intent(context, ParameterDetailActivity::class.java).apply {
                    putExtra("bean", bean)
                }
            }

            override fun parseResult(resultCode: Int, intent: Intent?): Boolean {

                return resultCode == 10
            }
        }) {
            // Runs on the shared executor whatever the result, so the opened row is re-read even
            // when nothing was changed.
            commonUtil.executor.execute {
                if (it) {
                    // Marks the row so that readValue logs its new value once the device answers.
                    logPosition = clickedPosition
                }
                val bean = paramAdapter.paramAt(clickedPosition)
                val compareParam = listOf<String>("F25", "F26", "F27", "F28", "F48")

                // IO输入输出参数不要重复读取！！！
                if (compareParam.contains(bean!!.paraNo)) {
                    for (i in 4..<paramAdapter.itemCount) {
                        val paraNo = paramAdapter.paramAt(i)?.paraNo ?: ""
                        if (compareParam.contains(paraNo)) {
                            paramAdapter.paramAt(i)?.let {
                                readValue(it)
                            }
                        }
                        if (paraNo == "F48") return@execute
                    }
                } else {
                    readValue(bean)
                }
            }
        }

    /**
     * Holds entries in the form "F25=value;"; onDestroy posts it only when something was appended.
     */
    private val paramLog by lazy {
        StringBuilder()
    }

    /**
     * Posts before super.onDestroy so the log reaches the ViewModel while the fragment is still
     * attached.
     */
    override fun onDestroy() {
        if (paramLog.isNotEmpty()) {
            viewModel.operateLog.postValue(paramLog.toString())
        }
        super.onDestroy()
    }


    override fun layoutResId(): Int {
        return R.layout.classic_param_view
    }

    /**
     * Reads run one after another on the executor. MainInfo(true) is posted before the first read
     * and MainInfo(false) after the last one.
     */
    fun startRead(position: Int) {
        commonUtil.executor.execute {
            EventBus.getDefault().post(MainInfo(true))
            // Reads stop while the page is paused or the link is down, and the index is remembered
            // for onResume. In that case MainInfo(false) is not posted.
            for (i in position..<basicParams.size) {
                if (isActive && commonUtil.isConnect) {
                    readParam(i)
                } else {
                    pendingPosition = i
                    return@execute
                }
            }
            EventBus.getDefault().post(MainInfo(false))
        }
    }

    override fun onResume() {
        super.onResume()
        // Continues from the row where reading stopped.
        if (pendingPosition >= 0) {
            val position = pendingPosition
            pendingPosition = -1
            startRead(position)
        }
    }

    /**
     * Pull-to-refresh is turned off; values are loaded only through startRead and the result
     * callback.
     */
    override fun initView() {
        binding.paramList.adapter = paramAdapter
        binding.paramList.addItemDecoration(
            DividerItemDecoration(
                requireContext(), DividerItemDecoration.VERTICAL
            )
        )

        binding.refresh.setEnableRefresh(false)
        //读取本地参数
        loadParams()
    }
    /**
     * Parameter rows in reading order, without section headers.
     */
    private val basicParams by lazy {
        ArrayList<BasicParamBean>()
    }
    /**
     * Must run after the adapter is set in initView, because both show methods add rows and start
     * reading.
     */
    private fun loadParams() {
        // The cached list wins. The bundled asset file is parsed only when the cache returns null.
        // A null parse result becomes an empty list.
        val paramList = DebugFileHelper().loadParamBeans() ?: run {
            val open = resources.assets.open("iot_f_param")
            val str = InputStreamReader(open).use { it.readText() }
            Gson().fromJson<List<ParamBean>?>(str, object : TypeToken<List<ParamBean?>?>() {
            }.type)
        }
        if (arguments == null) {
            showGroups(paramList ?: ArrayList())
        } else {
            showParams(paramList ?: ArrayList())
        }
    }

    /**
     * Indexes 0 to 3 pick their own codes and any other index gives the last array. Codes missing
     * from paramList are dropped, and the array order is kept: if F06 is absent, index 0 gives two
     * rows, F6 then F11.
     */
    private fun filterGroup(index: Int, paramList: List<ParamBean>): List<BasicParamBean> {
        val arr = when (index) {
            0 -> arrayOf("F6", "F06", "F11")
            1 -> arrayOf("F202", "F203", "F204", "F205", "F206", "F207", "F208")
            2 -> arrayOf("F210", "F211")
            3 -> arrayOf("F25", "F26", "F27", "F28", "F48")
            else -> arrayOf("F36", "F153", "F156", "F235", "F236", "F239", "F242")
        }
        return arr.mapNotNull { paramNo ->
            paramList.find { item ->
                item.paraNo == paramNo
            }?.let {
                BasicParamBean("", bean = it)
            }
        }
    }

    /**
     * For each of the five sections a header row that carries its items is added, then the rows
     * themselves. basicParams gets only the rows, so its indices are not adapter positions. A
     * header is added even when its group is empty.
     */
    private fun showGroups(paramList: List<ParamBean>) {
        binding.emptyView.hide()
        filterGroup(0, paramList).apply {
            basicParams.addAll(this)
            paramAdapter.addRow(BasicParamBean(getString(R.string.sys_sort_param_ele), items = this.toMutableList()))
            paramAdapter.addRows(this)
        }
        filterGroup(1, paramList).apply {
            basicParams.addAll(this)
            paramAdapter.addRow(BasicParamBean(getString(R.string.sys_sort_param_motor), items = this.toMutableList()))
            paramAdapter.addRows(this)
        }
        filterGroup(2, paramList).apply {
            basicParams.addAll(this)
            paramAdapter.addRow(BasicParamBean(getString(R.string.sys_sort_param_coder), items = this.toMutableList()))
            paramAdapter.addRows(this)
        }
        filterGroup(3, paramList).apply {
            basicParams.addAll(this)
            paramAdapter.addRow(BasicParamBean(getString(R.string.sys_sort_param_io), items = this.toMutableList()))
            paramAdapter.addRows(this)
        }
        filterGroup(4, paramList).apply {
            basicParams.addAll(this)
            paramAdapter.addRow(BasicParamBean(getString(R.string.sys_sort_param_func), items = this.toMutableList()))
            paramAdapter.addRows(this)
        }
        startRead(0)
    }

    /**
     * An empty params list shows the no-data view and starts no reading. Any flag outside 1 to 4
     * gives an empty code list, so the page stays blank.
     */
    private fun showParams(params: List<ParamBean>) {
        val data = when(flag){
            1->{
                listOf("F6", "F06", "F11", "F25", "F26", "F27", "F28", "F48", "F36", "F153", "F156", "F202", "F203", "F204", "F205", "F206", "F207", "F208", "F210", "F211", "F235", "F236", "F239", "F242")
            }
            2->{
                listOf("F14", "F15", "F50", "F51", "F52", "F191", "F53", "F54", "F55", "F192", "F84", "F115", "F116", "F117", "F118", "F121", "F124", "F128", "F129", "F130", "F165")
            }
            3->{
                listOf("F00", "F0", "F01", "F1", "F02", "F2", "F03", "F3", "F04", "F4", "F05", "F5", "F13", "F16", "F17", "F141", "F175", "F186", "F212", "F213", "F214", "F215", "F216", "F217", "F218", "F219", "F220", "F221", "F222", "F223", "F224", "F225", "F226", "F228", "F232", "F242")
            }
            4->{
                listOf("F06", "F6", "F11", "F202", "F203", "F204", "F205", "F206", "F207", "F210", "F211")
            }
            else->{
                listOf()
            }
        }

        if (params.isEmpty()){
            binding.emptyView.show(getString(R.string.nodate), "")
            return
        }else{
            binding.emptyView.hide()
        }

        // Rows follow the order of data, not of params. Only the first bean with a matching code
        // is taken, so duplicates in params are skipped.
        for (name in data){
            for (bean in params){
                if(bean.paraNo==name){
                    paramAdapter.addItem(bean)
                    basicParams.add(BasicParamBean(bean.paraNo, bean = bean))
                    break
                }
            }
        }

        startRead(0)
    }

    /**
     * index counts rows in basicParams, which is why startRead can use 0 to size-1 while headers
     * are present.
     */
    private fun readParam(index: Int) {
        readValue(basicParams[index].bean)
    }

    private fun readValue(bean: ParamBean?) {

        bean ?: return
        val paramNo = bean.paraNo

        // Every "F" is removed and the rest is read as decimal: "F202" gives 202, and "F06" and
        // "F6" both give 6.
        val address = paramNo.replace("F", "").toInt()

        commonUtil.write("A5" + commonUtil.decimalToHex(address, 4), object : BtUtil() {
            override fun onStart() {
            }

            // Runs when the device answers. A null reply is ignored and the bean keeps its old
            // value.
            override fun onSuccess(data: ByteArray?) {
                data ?: return
                try {
                    // Takes characters 4 to 7 of the hex text, passes them through swapHex and
                    // parses them base 16; if that gives "0019", the value is 25. Short or bad
                    // data throws and is only printed.
                    val value = commonUtil.convertHexString(data).substring(4, 8).let {
                        commonUtil.swapHex(it)
                    }.toInt(16)
                    bean.setIntValue(value)
                    // The identity check makes sure the log entry belongs to the row that was
                    // opened. Clearing logPosition keeps later reads from logging it again.
                    if (logPosition >= 0 && paramAdapter.paramAt(logPosition) === bean) {
                        appendLog(logPosition)
                        logPosition = -1
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onError(errorMsg: String?) {
            }
        })
    }

    /**
     * Reads the row again from the adapter, so the entry holds the value just set by setIntValue.
     */
    private fun appendLog(position: Int){
        paramAdapter.paramAt(position)?.let {
            paramLog.append(it.paraNo).append("=").append(it.value).append(";")
        }
    }
}
