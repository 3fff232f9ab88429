package obvoNex

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.iot.debugutil.R
import com.iot.debugutil.activity.MainIOActivity
import com.iot.debugutil.activity.ParameterDetailActivity
import com.iot.debugutil.bean.MainInfo
import com.iot.debugutil.bean.ParamBean
import com.iot.debugutil.databinding.ClassicParamViewBinding
import com.elrivel.baselib.bluetooth.BtUtil
import org.greenrobot.eventbus.EventBus
import java.io.InputStreamReader
import kotlin.io.readText

class ClassicParamFragment : BaseBindingFragment<ClassicParamViewBinding>() {
    private val viewModel: ObvoNexViewModel by lazy {
        ViewModelProvider(requireActivity()).get(ObvoNexViewModel::class.java)
    }

    /**
     * Parameter group to show, taken from the "flag" argument (1 to 4).
     */
    private val flag: Int by lazy {
        // A non-null Bundle without "flag" gives 0, which matches no group and shows nothing. Only
        // null arguments fall back to 1.
        arguments?.getInt("flag") ?: 1
    }

    private val adapter: ParamAdapter by lazy {
        ParamAdapter {
            val no = adapter[it].paraNo
            // These numbers open the IO screen instead of the editor. They bypass the launcher, so
            // they are never recorded or re-read.
            if (listOf("F25", "F26", "F27", "F28", "F48").contains(no)) {
                startActivity(Intent(requireActivity(), MainIOActivity::class.java).apply {
                    putExtra("no", no)
                })
            } else {
                launcher.launch(it)
            }
        }
    }

    private var resumePosition: Int = -1

    private var currentPosition = 0

    private val launcher = registerForActivityResult(object : ActivityResultContract<Int, Boolean>() {
        override fun createIntent(context: Context, input: Int): Intent {
            return Intent(requireActivity(), ParameterDetailActivity::class.java).apply {
                val bean = adapter[input]
                // The row is kept here when the intent is built so the result callback knows which
                // row to act on.
                currentPosition = input
                putExtra("bean", bean)
            }
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
            // Only result code 10 counts as a confirmed change. Any other code, including cancel,
            // gives false.
            return (resultCode == 10)
        }
    }) {
        // The row is re-read from the device after every return from the editor. Only a confirmed
        // change is recorded for the message posted on destroy.
        commonUtil.executor.execute {
            if (it) appendParam(currentPosition)
            writeParam(currentPosition)
        }
    }

    override fun initView() {
        binding.paramList.adapter=adapter
        binding.paramList.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        binding.refresh.setEnableRefresh(false)

        loadParams()
    }

    override fun layoutResId(): Int {
        return R.layout.classic_param_view
    }

    private fun loadParams() {
        // The cached list wins. The bundled asset file is parsed only when the cache returns null.
        val cachedParams = ParamCache().cachedParams() ?: Gson().fromJson(
            InputStreamReader(resources.assets.open("iot_f_param")).readText(),
            object : TypeToken<List<ParamBean>>() {}.type
        )

        showParams(cachedParams ?: ArrayList())
    }

    private fun showParams(params: List<ParamBean>) {
        // List order sets display order. Names missing from params are skipped.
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

        for (name in data){
            for (bean in params){
                // Only the first bean with a matching number is added for each name.
                if(bean.paraNo==name){
                    adapter.add(bean)
                    break
                }
            }
        }

        startWrites(0)
    }

    private fun startWrites(start: Int) {
        commonUtil.executor.execute {
            // MainInfo(true) stays in effect if the loop stops early. MainInfo(false) is posted
            // only after every row is read.
            EventBus.getDefault().post(MainInfo(true))
            for (i in start..<adapter.itemCount) {
                // remember where to continue once the connection is ready again
                if (!isReady()) {
                    resumePosition = i
                    return@execute
                }
                writeParam(i)
            }
            EventBus.getDefault().post(MainInfo(false))
        }
    }

    private fun writeParam(position: Int) {
        val bean = adapter[position]
        // "F153" gives 153. A number that is not numeric once "F" is removed throws here.
        val id = bean.paraNo.replace("F", "").toInt()
        val any = commonUtil.decimalToHex(id, 4)
        commonUtil.write("A5$any", object : BtUtil() {
            override fun onSuccess(data: ByteArray?) {
                if (data == null) return
                try {
                    val convertHexString = commonUtil.convertHexString(data)
                    // Characters 4 to 7 of the reply's hex string hold the value, parsed as base
                    // 16 after swapHex. A shorter reply throws and is caught below, leaving the
                    // row unchanged.
                    val substring = convertHexString.substring(4, 8)
                    val swapHex = commonUtil.swapHex(substring)
                    val hex =swapHex.toInt(radix = 16)
                    bean.intValue=hex
                    adapter.notifyItemChanged(position)
                }catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onError(errorMsg: String) {

            }

            override fun onStart() {

            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Continues from the row where reading stopped on a not-ready connection.
        if (resumePosition > 0) {
            startWrites(resumePosition)
        }
    }

    private val paramBuilder: StringBuilder by lazy {
        StringBuilder()
    }

    override fun onDestroy() {
        // Posts the confirmed changes as "paraNo=value;" pairs, for example "F11=3;F25=0;".
        // Nothing is posted when none were confirmed.
        if (paramBuilder.isNotEmpty()) {
            viewModel.message().postValue(paramBuilder.toString())
        }
        super.onDestroy()
    }

    private fun appendParam(position: Int) {
        val bean = adapter[position]
        paramBuilder.append(bean.paraNo)
            .append("=")
            .append(bean.value)
            .append(";")
    }
}
