package com.iot.debugutil.activity

import android.app.Activity
import android.content.Intent
import com.iot.debugutil.R
import com.iot.debugutil.databinding.HarmonyChooseViewBinding
import obvoNex.BaseBindingActivity

/**
 * Asks what to do with a local parameter file: "type" 0 shares it, 1 exports it to the download
 * folder. Cancel or back returns no result.
 */
class HarmonyChooseActivity : BaseBindingActivity<HarmonyChooseViewBinding>() {

    override fun layoutId(): Int {
        return R.layout.harmony_choose_view
    }

    override fun initView() {
        binding.tvShare.setOnClickListener { choose(0) }
        binding.tvExport.setOnClickListener { choose(1) }
        binding.tvCancel.setOnClickListener { finish() }
    }

    private fun choose(type: Int) {
        setResult(Activity.RESULT_OK, Intent().putExtra("type", type))
        finish()
    }
}
