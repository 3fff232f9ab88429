/*
 * Builds an operation-count code from a user-entered code and a count. The user enters both
 * values, and the calculate button validates them, joins them into one string and sends it to
 * ObvoNexRepository.sdkParams. Each input rejection shows a one-button QMUI message dialog. The
 * observed status then drives the shared tipDialog and the text of tvResult.
 */
package com.iot.debugutil.activity

import com.iot.debugutil.R
import com.iot.debugutil.databinding.KmCodeViewBinding
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import obvoNex.BaseBindingActivity
import obvoNex.ObvoNexRepository

/**
 * 操作次数生成码
 */
class KMCodeActivity : BaseBindingActivity<KmCodeViewBinding>() {
    /**
     * Lazy, so the repository is only built on the first calculation.
     */
    private val repository: ObvoNexRepository by lazy { ObvoNexRepository() }
    override fun layoutId(): Int {
        return R.layout.km_code_view
    }

    override fun initView() {
        binding.apply {
            topBar.setTitle(R.string.km_operate_times)
            topBar.addLeftBackImageButton().setOnClickListener { onBackPressedDispatcher.onBackPressed() }

            btnCalculate.setOnClickListener { calculate() }
        }
    }

    /**
     * 计算控制码
     */
    private fun calculate() {
        val code = binding.editCode.text.toString().trim()
        // The text is trimmed first, so input made only of spaces counts as empty here.
        if(code == ""){
            QMUIDialog.MessageDialogBuilder(this)
                .setMessage(R.string.km_operate_random_hint)
                .addAction(R.string.debug_sure) { dialog, _ -> dialog.dismiss() }.create().show()
            return
        }
        val number: Int
        try {
            // toInt throws on empty, non-numeric or out-of-Int-range text, and the catch turns
            // every such case into the count hint dialog.
            number = binding.numberValue.text.toString().trim().toInt()
        }catch (e: Exception){
            QMUIDialog.MessageDialogBuilder(this)
                .setMessage(R.string.km_operate_count_hint)
                .addAction(R.string.debug_sure) { dialog, _ -> dialog.dismiss() }.create().show()
            return
        }
        // Counts above 65535 are rejected with the same hint dialog used for unparsable text.
        if(number > 65535) {
            QMUIDialog.MessageDialogBuilder(this)
                .setMessage(R.string.km_operate_count_hint)
                .addAction(R.string.debug_sure) { dialog, _ -> dialog.dismiss() }.create()
                .show()
            return
        }
        // Plain concatenation with no separator; for example, code "AB" and count 12 send "AB12".
        val finStr = code + number
        repository.sdkParams(finStr).observe(this) {
            // 0: 加载中, 1: 成功, 2: 失败
            when (it.status) {
                // Status 0 shows the loading dialog, and both 1 and 2 dismiss it.
                0 -> tipDialog.show()
                1 -> {
                    tipDialog.dismiss()
                    // Expects a map holding a "code" string; if that key is absent, tvResult keeps
                    // its previous text.
                    it.data.let { data ->
                        val codeNum = (data as HashMap<*, *>)["code"] as String?
                        if (codeNum != null) {
                            binding.tvResult.text = """
                            ${codeNum}
                            
                            ${getString(R.string.km_act_input_hint)}
                        """.trimIndent()
                        }
                    }
                }
                2 -> {
                    tipDialog.dismiss()
                    // On failure, the result area shows the debug_sys_code_get string instead of a
                    // code.
                    binding.tvResult.text = getString(R.string.debug_sys_code_get)
                }
            }
        }
    }
}
