/*
 * The back button goes through the dispatcher, and each of the two cards starts its own step
 * activity, slow-run or fast-run, with no extras and no result awaited.
 */
package com.iot.debugutil.activity

import android.content.Intent
import com.iot.debugutil.R
import com.iot.debugutil.databinding.StepGuideViewBinding
import obvoNex.BaseBindingActivity

/**
 * 调试向导：选择慢车调试或快车调试的分步引导
 */
class StepGuideActivity : BaseBindingActivity<StepGuideViewBinding>() {

    override fun layoutId(): Int = R.layout.step_guide_view

    override fun initView() {
        binding.topBar.addLeftBackImageButton().setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.topBar.setTitle(R.string.debug_guid_test)
        // 慢车调试（7步）
        binding.guideSlow.setOnClickListener {
            startActivity(Intent(this, StepNormalRunActivity::class.java))
        }
        // 快车调试（4步）
        binding.guideFast.setOnClickListener {
            startActivity(Intent(this, StepFastRunActivity::class.java))
        }
    }
}
