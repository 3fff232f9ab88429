/*
 * Lists the UCMP parameters M0 to M8 and fills in their values over Bluetooth. Definitions come
 * from DebugFileHelper or, when it has none, from the bundled iot_f_param JSON. applyParams keeps
 * the matching entries in M0 to M8 order, then requestAll reads every row in one request starting
 * at position 0. Tapping a row opens ParameterDetailActivity through launcher, and on return that
 * single row is read again; replies are decoded in requestParams and written into the adapter by
 * position.
 */
package com.iot.debugutil.activity.mb_test

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.recyclerview.widget.DividerItemDecoration
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.iot.debugutil.R
import com.iot.debugutil.activity.ParameterDetailActivity
import com.iot.debugutil.bean.ParamBean
import com.iot.debugutil.databinding.UcmpParamViewBinding
import com.elrivel.baselib.bluetooth.BtUtil
import java.io.InputStreamReader
import obvoNex.BaseBindingActivity
import obvoNex.ParamAdapter
import obvoNex.DebugFileHelper

class UCMPParamActivity : BaseBindingActivity<UcmpParamViewBinding>() {
    /**
     * Adapter position of the row last opened; it is set in createIntent so the result callback
     * knows which row to reread.
     */
    private var selectedNo = 0

    private val paramAdapter: ParamAdapter by lazy {
        ParamAdapter {
            // The click hands an adapter position to the launcher, which createIntent turns back
            // into a bean.
            launcher.launch(it)
        }
    }

    /**
     * Registered as a field initializer so it exists before the activity starts; paramAdapter is
     * lazy, so using it here waits until a row is opened.
     */
    private val launcher = registerForActivityResult(object : ActivityResultContract<Int, Boolean>() {
        override fun createIntent(context: Context, input: Int): Intent {
            val intent = Intent(context, ParameterDetailActivity::class.java)
            val bean = paramAdapter.getItem(input)
            selectedNo = input
            intent.putExtra("bean", bean)
            return intent
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
            return resultCode == 10
        }
    }) { _ ->
        commonUtil.executor.execute {
            // The Boolean from parseResult is ignored, so the row is reread after any return, not
            // just result code 10.
            requestParams(1, selectedNo)
        }
    }

    override fun initView() {
        binding.topBar.addLeftBackImageButton()
            .setOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }
        binding.topBar.setTitle(R.string.mb_ucmp_param)
        binding.recyclerView.adapter = paramAdapter
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        )

        loadParams()
    }

    override fun layoutId(): Int {
        return R.layout.ucmp_param_view
    }

    private fun requestAll() {
        commonUtil.executor.execute {
            // Position 0 with the full item count asks for all rows in one frame; with no items,
            // requestParams returns without writing.
            requestParams(paramAdapter.itemCount, 0)
        }
    }

    private class ParamListType : TypeToken<List<ParamBean>>()

    private fun loadParams() {
        /**
         * Stored parameters win; the asset is read only when the helper returns null, and a null
         * Gson result becomes an empty list.
         */
        val params: List<ParamBean>? = DebugFileHelper().loadParamBeans() ?: run {
            // 优先用存储的参数，如果没有存储参数则读取资源文件中的参数
            val jsonStr = InputStreamReader(resources.assets.open("iot_f_param")).use { it.readText() }
            Gson().fromJson(jsonStr, ParamListType().type)
        }

        applyParams(params ?: ArrayList<ParamBean>())
    }

    private fun applyParams(params: List<ParamBean>) {
        // Only the first entry per tag is added and missing tags are skipped, so adapter positions
        // follow this order with the gaps closed.
        for (t in listOf("M0", "M1", "M2", "M3", "M4", "M5", "M6", "M7", "M8")) {
            for (param in params) {
                if (param.paraNo == t) {
                    paramAdapter.addItem(param)
                    break
                }
            }
        }
        requestAll()
    }

    private fun requestParams(count: Int, paraNo: Int) {
        if (count == 0) return
        val cmd = "Ah0A"
        // The adapter position is sent as the start field in 4 hex digits, and the count in 2.
        val step = commonUtil.decimalToHex(paraNo, 4)
        val lenHex = commonUtil.decimalToHex(count, 2)

        commonUtil.write(cmd + step + lenHex, object : BtUtil() {
            override fun onStart() {}

            override fun onError(errorMsg: String) {}

            override fun onSuccess(data: ByteArray?) {
                if (data != null) {
                    try {
                        val res = commonUtil.convertHexString(data)
                        // Reply layout in hex characters: 4..8 is the start (through swapHex),
                        // 8..10 is the count, then 4 characters per value. For example, count 02
                        // reads characters 10..14 and 14..18, and start 3 updates rows 3 and 4.
                        val startStr = res.substring(4, 8)
                        val finalStart = commonUtil.swapHex(startStr).toInt(16)

                        val countStr = res.substring(8, 10)
                        val finalCount = countStr.toInt(16)

                        for (i in 0 until finalCount) {
                            val valStr = res.substring(10 + i * 4, 14 + i * 4)
                            val finalVal = commonUtil.swapHex(valStr).toInt(16)

                            // The row is start plus offset, so the reply, not the request, decides
                            // which rows change.
                            val targetIndex = finalStart + i
                            // 更新数据以及界面
                            paramAdapter.getItem(targetIndex).setIntValue(finalVal)
                            paramAdapter.notifyItemChanged(targetIndex)
                        }
                    } catch (e: Exception) {
                        // A short reply or an out-of-range row ends the loop here; rows already
                        // updated keep their new values.
                        e.printStackTrace()
                    }
                }
            }
        })
    }
}
