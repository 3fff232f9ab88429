/*
 * Walks the user through a fixed sequence of slow-run screens, swapping one fragment per step into
 * a single container and building a text log in remarks. The next button and both back controls
 * change step and then call showStep, which picks the fragment and title and appends that step's
 * label. Moving past 6, or down to -1, finishes the activity. Operation log lines from
 * ObvoNexViewModel are appended to the same remarks, and on destroy the log is sent as a report
 * when commonUtil.btState is non-zero.
 */
package com.iot.debugutil.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.iot.debugutil.R
import com.iot.debugutil.databinding.StepNormalRunViewBinding
import com.elrivel.baselib.tools.MainStatueFlag
import obvoNex.BaseBindingActivity
import obvoNex.NormalEmFragment
import obvoNex.ClassicParamFragment
import obvoNex.NormalStateFragment
import obvoNex.NormalStep1Fragment
import obvoNex.ObvoNexRepository
import obvoNex.ObvoNexViewModel

/**
 * Slow-run walkthrough in steps 0..6: safety information confirmation,
 * port state check, F parameter setting, control cabinet emergency
 * electric operation, car top inspection, pit inspection and test end.
 *
 * [step] holds the current step; the back button steps back,
 * the next button steps forward.
 */
class StepNormalRunActivity : BaseBindingActivity<StepNormalRunViewBinding>() {

    /**
     * Valid screens are 0..6. The values 7 and -1 are reached only briefly, and they make showStep
     * finish the activity.
     */
    var step = 0;

    val viewModel by lazy {
        ViewModelProvider(this).get(ObvoNexViewModel::class.java)
    }

    /**
     * Grows for the whole life of the activity. Re-entering a step appends its label again, so
     * going back and forward repeats entries.
     */
    val remarks by lazy { StringBuilder() }

    override fun layoutId(): Int = R.layout.step_normal_run_view

    override fun onDestroy() {
        val btState = commonUtil.btState
        // A btState of 0 sends no report. 1 and 2 choose the operateContent text, and any other
        // non-zero value sends the report without operateContent.
        if (btState != 0) {
            requestParams["type"] = 3
            requestParams["motherboardProgramNo"] = MainStatueFlag.mainSoftware
            requestParams["remarks"] = remarks.toString()
            val params = hashMapOf<String, Any>()
            when(btState){
                1->{
                    params["operateContent"] = "安卓用户，慢车运行(蓝牙)。"
                }
                2->{
                    params["operateContent"] = "安卓用户，慢车运行(远程协助)。"
                }
            }
            params["details"] = requestParams
            ObvoNexRepository().sendReport(params)
        }
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Step is at least 0 on every shown screen, so the back key is consumed here. At step 0 it
        // drops to -1, and showStep finishes the activity instead of the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && step >=0) {
            step--;
            showStep()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun initView() {
        binding.topBar.addLeftBackImageButton().setOnClickListener {
            if(step == 0){
                onBackPressedDispatcher.onBackPressed()
            }else{
                step--
                showStep()
            }
        }
        binding.topBar.setTitle(R.string.deug_run_normal)
        binding.btnNexStep.setText(R.string.debug_test_btn_step)
        // The first screen is shown directly rather than through showStep, so step 0's label is
        // not added to remarks on entry.
        showFragment(NormalStep1Fragment.newInstance(step))
        binding.btnNexStep.setOnClickListener {
            // From step 6 this reaches 7, which showStep treats as the end and so finishes the
            // activity.
            step++
            if(step == 6){
                binding.btnNexStep.text = getString(R.string.debug_test_btn_sure)
            }else{
                binding.btnNexStep.setText(R.string.debug_test_btn_step)
            }
            showStep()
        }
        viewModel.operateLog.observe(this){
            remarks.append(it).append("\n")
        }
    }

    lateinit var currentFragment: Fragment

    fun showStep() {
        binding.btnNexStep.setText(if (step == 6) R.string.debug_test_btn_sure else R.string.debug_test_btn_step)
        when (step) {
            0 -> {
                showFragment(NormalStep1Fragment.newInstance(step))
                binding.topBar.setTitle(R.string.deug_run_normal)
                remarks.append("安全信息确认;").append("\n")
            }

            1 -> {
                showFragment(NormalStateFragment.newInstance())
                binding.topBar.setTitle(R.string.normal_state_check)
                remarks.append("端口状态检查;").append("\n")
            }

            2 -> {
                // Step 2 passes flag 4 to ClassicParamFragment as an argument. Steps 3 to 5 share
                // NormalEmFragment, told apart only by the step index.
                val fragment = ClassicParamFragment()
                val bundle = Bundle()
                bundle.putInt("flag",4)
                fragment.arguments = bundle
                showFragment(fragment)
                binding.topBar.setTitle(R.string.normal_state_param)
                remarks.append("F参数设置;").append("\n")
            }

            3 -> {
                showFragment(NormalEmFragment.newInstance(step))
                binding.topBar.setTitle(R.string.normal_control_em)
                remarks.append("控制柜紧急电动;").append("\n")
            }

            4 -> {
                showFragment(NormalEmFragment.newInstance(step))
                binding.topBar.setTitle(R.string.normal_top_inspect)
                remarks.append("轿顶检修;").append("\n")
            }

            5 -> {
                showFragment(NormalEmFragment.newInstance(step))
                binding.topBar.setTitle(R.string.normal_pit_inspect)
                remarks.append("底坑检修;").append("\n")
            }

            6 -> {
                showFragment(NormalStep1Fragment.newInstance(step))
                binding.topBar.setTitle(R.string.normal_debug_end)
                remarks.append("测试结束;").append("\n")
            }

            else ->{
                finish()
            }
        }
    }

    fun showFragment(frg: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.frg_content, frg).apply {
                // The isInitialized check covers the very first call, made before any fragment has
                // been shown.
                if (this@StepNormalRunActivity::currentFragment.isInitialized) {
                    hide(currentFragment)
                }
            }.commit()
        currentFragment = frg
    }

    fun setLoading(loading: Boolean) {
        binding.loadView.visibility = if (loading) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

}
