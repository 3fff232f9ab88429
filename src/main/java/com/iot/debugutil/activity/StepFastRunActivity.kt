/*
 * Walks the user through a four-step fast-run procedure, swapping the fragment in frg_content for
 * each stepIndex from 0 to 3. The next button, the top-bar back button and the hardware back key
 * all change stepIndex and then call refreshStep. refreshStep picks the fragment, title and button
 * label and appends a step note to logBuilder. Shaft self-learning is offered only on step 1 and
 * sends "F4" through commonUtil. All notes, including lines from viewModel.operateLog, go into the
 * report that onDestroy sends when commonUtil.getBtState() is non-zero.
 */
package com.iot.debugutil.activity

import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.iot.debugutil.R
import com.iot.debugutil.databinding.StepFastRunViewBinding
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.elrivel.baselib.bluetooth.BtUtil
import com.elrivel.baselib.tools.MainStatueFlag
import obvoNex.BaseBindingActivity
import obvoNex.CallElevatorFragment
import obvoNex.NormalEmFragment
import obvoNex.NormalStep1Fragment
import obvoNex.ObvoNexRepository
import obvoNex.ObvoNexViewModel

class StepFastRunActivity : BaseBindingActivity<StepFastRunViewBinding>() {

    /**
     * Current step, kept within 0..3: increments are clamped at 3, and decrements happen only when
     * it is above 0.
     */
    private var stepIndex: Int = 0
    /**
     * Fragment last passed to showFragment; it is hidden in the next swap.
     */
    private var curFrg: Fragment? = null

    private val viewModel by lazy { ViewModelProvider(this)[ObvoNexViewModel::class.java] }

    /**
     * Collects one line per step entered and per operateLog value. It is never cleared, so going
     * back and forward repeats lines, and its full text becomes the report's remarks.
     */
    private val logBuilder by lazy { StringBuilder() }
    override fun initView() {
        binding.topBar.addLeftBackImageButton().setOnClickListener {
            // At step 0 the top-bar back leaves the screen; at any later step it only goes back
            // one step, as onKeyDown does for the hardware key.
            if (stepIndex == 0) {
                onBackPressedDispatcher.onBackPressed()
            } else {
                --stepIndex
                refreshStep()
            }
        }
        binding.topBar.setTitle(R.string.deug_run_normal)
        binding.btnNexStep.setText(R.string.debug_test_btn_step)
        // Shows step 0 at setup, which also logs that step's entry line.
        refreshStep()
        binding.btnNexStep.setOnClickListener {
            stepIndex++
            if (stepIndex > 3) {
                stepIndex = 3
                QMUIDialog.MessageDialogBuilder(this)
                    .setMessage(R.string.debug_fast_exit)
                    .addAction(R.string.debug_cancel
                    ) { dialog, _ -> dialog.dismiss() }
                    .addAction(R.string.debug_sure
                    ) { dialog, index ->
                        dialog.dismiss()
                        finish()
                    }.create().show()
            } else {
                refreshStep()
            }

        }
        binding.btnSelfStudy.setOnClickListener {
            // The self-learning command is sent only after the user confirms the requirement
            // message.
            QMUIDialog.MessageDialogBuilder(this)
                .setMessage(R.string.debug_shaft_learn_require)
                .addAction(R.string.debug_cancel
                ) { dialog, _ -> dialog.dismiss() }
                .addAction(R.string.debug_sure
                ) { dialog, _ ->
                    startSelfStudy()
                    dialog.dismiss()
                }.create().show()
        }

        // Each value operateLog delivers while this activity is active is appended as its own
        // line.
        viewModel.operateLog.observe(this) {
            logBuilder.append(it).append("\n")

        }
    }

    private fun refreshStep() {
        // Step 3 appends no log line. The button shows the confirm label only on step 3, and the
        // self-study button is visible only on step 1.
        if (stepIndex == 0) {
            showFragment(NormalStep1Fragment.newInstance(7))
            binding.topBar.setTitle(R.string.debug_fast_run_step1)
            logBuilder.append("安装信息确认;\n")
        } else if (stepIndex == 1) {
            showFragment(NormalEmFragment.newInstance(6))
            binding.topBar.setTitle(R.string.debug_self_learn)
            logBuilder.append("进入自学习;\n")
        } else if (stepIndex == 2) {
            showFragment(CallElevatorFragment.newInstance())
            binding.topBar.setTitle(R.string.debug_fast_run_confirm)
            logBuilder.append("呼梯功能;\n")
        } else if (stepIndex == 3) {
            showFragment(NormalStep1Fragment.newInstance(8))
            binding.topBar.setTitle(R.string.debug_fast_run_completed)
        }
        binding.btnSelfStudy.visibility = if (stepIndex == 1) View.VISIBLE else View.GONE
        binding.btnNexStep
            .setText(if (stepIndex == 3) getString(R.string.debug_test_btn_sure) else getString(R.string.debug_test_btn_step))
    }

    /**
     * Shown after a successful self-learning reply; its single action only closes it.
     */
    private fun showLearnDialog() {
        QMUIDialog.MessageDialogBuilder(this)
            .setMessage(R.string.debug_shaft_learn_condition)
            .addAction(R.string.debug_sure
            ) { dialog, _ ->
                dialog.dismiss()
            }.create().show()
    }

    private fun startSelfStudy() {
        commonUtil.executor.execute {
            commonUtil.write("F4",
                object : BtUtil() {
                    override fun onStart() {
                        tipDialog.show()
                    }

                    override fun onSuccess(read: ByteArray?) {
                        // Uses the same success test as sendTime in ObvoNexTimeActivity: more than
                        // five bytes with byte 5 equal to 0x46. Any other reply goes to onError,
                        // which logs the failure and shows a toast.
                        if (read != null && read.size > 5 && read[5] == 0x46.toByte()) {
                            logBuilder.append("井道自学习成功;\n")
                            showLearnDialog()
                        } else {
                            onError("")
                        }
                        tipDialog.dismiss()
                    }

                    override fun onError(errorMsg: String?) {
                        logBuilder.append("井道自学习失败;\n")
                        commonUtil.showToast(getString(R.string.debug_common_failure))
                        tipDialog.dismiss()
                    }

                })
        }
    }

    /**
     * replace swaps whatever is in frg_content for frg. commit schedules the transaction rather
     * than running it at once, and curFrg is updated so the next call knows the previous fragment.
     */
    fun showFragment(frg: Fragment) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.frg_content, frg)
        if (curFrg != null) {
            fragmentTransaction.hide(curFrg!!)
        }
        fragmentTransaction.commit()
        curFrg = frg
    }

    override fun layoutId(): Int = R.layout.step_fast_run_view

    fun setLoading(loading: Boolean) {
        binding.loadView.visibility = if (loading) View.VISIBLE else View.GONE
    }

    override fun onDestroy() {
        // A state of 0 sends no report. States 1 and 2 choose different operateContent text, and
        // any other non-zero value sends the report without operateContent.
        val btState = commonUtil.getBtState()
        if (btState != 0) {
            // requestParams carries type 3, the program number from MainStatueFlag.mainSoftware
            // and the whole log as remarks, and is nested under details in the map.
            requestParams["type"] = 3
            requestParams["motherboardProgramNo"] = MainStatueFlag.mainSoftware
            requestParams["remarks"] = logBuilder.toString()
            val map = HashMap<String, Any>()
            if (btState == 1) {
                map["operateContent"] = "安卓用户，快车运行(蓝牙)。"
            } else if (btState == 2) {
                map["operateContent"] = "安卓用户，快车运行(远程协助)。"
            }
            map["details"] = requestParams
            ObvoNexRepository().sendReport(map)
        }
        // super.onDestroy runs only after the report is built and sendReport is called, so
        // binding-independent state such as logBuilder and requestParams is still populated above.
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // Consumes the back key while a previous step exists; at step 0 the default
                // handling applies and the activity can close.
                if (stepIndex > 0) {
                    --stepIndex
                    refreshStep()
                    return true
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }
}
