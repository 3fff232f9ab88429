package com.iot.debugutil.activity

import com.iot.debugutil.R
import com.iot.debugutil.databinding.StepAiViewBinding
import obvoNex.BaseBindingActivity

/**
 * Target of the main menu's "ai_search" key; the menu adds no item for it, and its page
 * (step_ai_view) only shows its label.
 */
class StepAiActivity : BaseBindingActivity<StepAiViewBinding>() {

    override fun layoutId() = R.layout.step_ai_view

    override fun initView() {
    }
}
