/*
 * Sends a code typed by the user to ObvoNexRepository.sdkParams and shows the code it returns.
 * initView wires the back button and the calculate button to startCalculate. An empty trimmed
 * input is stopped with a hint dialog before any request is made. Otherwise the result is observed
 * with this activity as lifecycle owner. Status 0 shows the progress dialog, and statuses 1 and 2
 * dismiss it and write tvResult.
 */
package com.iot.debugutil.activity

import com.iot.debugutil.R
import com.iot.debugutil.databinding.DynamicPwdViewBinding
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import obvoNex.BaseBindingActivity
import obvoNex.ObvoNexRepository

class DynamicPwdActivity : BaseBindingActivity<DynamicPwdViewBinding>() {
    /**
     * Created on first use, so no repository exists until a calculation is started.
     */
    val repository: ObvoNexRepository by lazy {
        ObvoNexRepository()
    }

    override fun initView() {
        binding.topBar.setTitle(R.string.calculate_dynamic_pwd)
        binding.topBar.addLeftBackImageButton().setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.btnCalculate.setOnClickListener {
            startCalculate()
        }
    }

    override fun layoutId(): Int {
        return R.layout.dynamic_pwd_view
    }

    fun startCalculate() {
        val code = binding.editCode.text.toString().trim()
        if (code .isEmpty()){
            QMUIDialog.MessageDialogBuilder(this)
                .setMessage(R.string.km_operate_random_hint)
                .addAction(R.string.debug_sure){dialog, index ->
                    dialog.dismiss()
                }.create().show()
            return
        }
        repository.sdkParams(code).observe(this){
            when(it.status){
                // loading
                0 -> tipDialog.show()
                // error
                2 -> {
                    tipDialog.dismiss()
                    // Shows a fixed message rather than any error detail carried by the result.
                    binding.tvResult.text = getString(R.string.debug_sys_code_get)
                }
                // success
                1 -> {
                    tipDialog.dismiss()
                    // The success payload is cast to HashMap. tvResult changes only when "code"
                    // holds a String; otherwise the previous text stays.
                    val map = it.data as HashMap<*, *>
                    (map["code"] as String?)?.let {code ->
                        binding.tvResult.text = """
                            $code
                            
                            ${getString(R.string.km_act_input_hint)}
                        """.trimIndent()
                    }
                }
            }
        }
    }
}
