/*
 * Runs one balance test for the mode passed in the launch intent, swapping step fragments in a
 * single container as the test moves on. initView registers for EventBus and shows the opening
 * prompt through showStep. onResume starts a background loop that writes elevator status into a
 * shared BaseEleState and turns the S1 signal into later steps. Each step is an MbEvent whose mode
 * picks the fragment. showStep runs on the main thread, either from EventBus or from the loop
 * through runOnUiThread, and currentMode stops a repeated step from rebuilding its fragment.
 */
package com.iot.debugutil.activity.mb_test

import android.content.Intent
import androidx.fragment.app.Fragment
import com.iot.debugutil.R
import com.iot.debugutil.activity.MonitorStateActivity
import com.iot.debugutil.bean.BaseEleState
import com.iot.debugutil.bean.MbEvent
import com.iot.debugutil.databinding.MbBalanceViewBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import obvoNex.BalanceResultPage
import obvoNex.BalanceStateFragment
import obvoNex.BaseDebugActivity
import obvoNex.BaseBindingFragment
import obvoNex.DebugCallFragment
import obvoNex.TestPrepareFragment2

class MbBalanceActivity : BaseDebugActivity<MbBalanceViewBinding>() {

    /**
     * Lazy, so the intent is read on first use rather than at construction; a missing extra gives
     * an empty title.
     */
    private val titleLazy = lazy { intent?.getStringExtra("title") ?: "" }
    private fun title() = titleLazy.value

    /**
     * Defaults to 1, the empty-load variant, when the extra is absent; the menu sends 1 or 2.
     */
    private val modeLazy = lazy { intent?.getIntExtra("mode", 1) ?: 1 }
    private fun mode() = modeLazy.value

    /**
     * One instance is shared by the status view bound in initView and the polling loop that
     * updates its fields.
     */
    private val stateLazy = lazy { BaseEleState() }
    private fun state(): BaseEleState = stateLazy.value

    private var currentFragment: Fragment? = null
    /**
     * Starts at -1 so the first step posted, mode 0 from initView, passes the duplicate check.
     */
    private var currentMode = -1

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showStep(event: MbEvent) {
        val fragmentManager = supportFragmentManager.beginTransaction()
        currentFragment?.let {
            fragmentManager.remove(it)
        }
        val mode = event.mode
        // Returning here skips commit, so the queued removal is dropped and the current fragment
        // stays, as when polling reports an unchanged S1 every 500 ms.
        if (currentMode == mode){
            return
        }
        // Set before the fragment is chosen, so a mode that hits the else branch is still
        // remembered and the same mode sent again is ignored.
        currentMode = mode
        // Mode 2 and any mode above 8 fall to else and leave the screen unchanged.
        val fragment: BaseBindingFragment<*> = when(mode){
            0/*输出提示消息*/ -> {
                DebugCallFragment.newInstance(event.msg)
            }
            1 -> {
                // Gets the launch mode from the intent, not the event's mode.
                TestPrepareFragment2.newInstance(mode())
            }
            in 3 until 9 -> {
                if (mode == 6){
                    BalanceResultPage.newInstance()
                }else{
                    BalanceStateFragment.newInstance(event.msg)
                }
            }
            else -> return
        }
        // The replaced fragment is remembered so the next step can remove it.
        fragmentManager.replace(R.id.frg_container, fragment).commit()
        currentFragment = fragment
    }

    override fun layoutId(): Int = R.layout.mb_balance_view

    override fun initView() {
        // Registered before the first showStep call and unregistered only in onDestroy.
        EventBus.getDefault().register(this)
        binding.topBar.setTitle(title())
        binding.topBar.addLeftBackImageButton().setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.baseState.setBean(state())
        binding.baseState.imgMoreState.setOnClickListener {
            startActivity(Intent(this,MonitorStateActivity::class.java))
        }

        // 空载测试 / 满载测试
        val msg = if (mode() == 1){
            getString(R.string.sys_balance_empty_msg)
        }else{
            getString(R.string.sys_balance_full_msg)
        }
        // Mode 0 shows the prompt in a DebugCallFragment before any S1 signal arrives.
        showStep(MbEvent(0, msg))
    }

    private fun startPolling(){
        commonUtil.executor.execute(Runnable {
            // Repeats every 500 ms on the shared executor while isActive holds and the
            // Bluetooth state stays above 0.
            while (isActive && commonUtil.getBtState() > 0){
                // Missing keys are shown as "-".
                val stateMap = getElevatorStatus()
                state().apply {
                    eleState = stateMap["state"] ?: "-"
                    displayFloor = stateMap["floor"] ?: "-"
                    direct = stateMap["direct"] ?: "-"
                    doorState = stateMap["door"] ?: "-"
                    load = stateMap["load"] ?: "-"
                    speed = this@MbBalanceActivity.getSpeedText()
                }

                // S0 only gates the update: with S0 absent nothing changes, and S1 values of 0 or
                // outside 1 to 6 also keep the current step.
                val signalMap = getSParams()
                val s0 = signalMap["S0"]
                val s1 = signalMap["S1"]
                // Fragment transactions belong on the main thread; s0 and s1 are captured first,
                // so the UI block reads this pass's values.
                runOnUiThread {
                    if (s0 != null){
                        when(s1){
                            0 -> {}
                            1 -> {
                                val msg = getString(R.string.sys_balance_condition)
                                // Each S1 value from 1 to 6 maps to step mode S1 + 2; for example
                                // S1 = 3 gives mode 5 with the terminal message.
                                showStep(MbEvent(3, msg))
                            }
                            // 平衡测试中
                            2 -> {
                                val msg = getString(R.string.mb_limit_testing)
                                showStep(MbEvent(4, msg))
                            }
                            3 -> {
                                val msg = getString(R.string.mb_limit_terminal)
                                showStep(MbEvent(5, msg))
                            }
                            // 平衡测试通过
                            4 -> {
                                val msg = getString(R.string.mb_limit_passed)
                                showStep(MbEvent(6, msg))
                            }
                            5 -> {
                                val msg = getString(R.string.mb_limit_failure)
                                showStep(MbEvent(7, msg))
                            }
                            // 电机不支持测试
                            6 -> {
                                val msg = getString(R.string.mb_limit_motor_unsupport)
                                showStep(MbEvent(8, msg))
                            }
                        }
                    }
                }
                val timeGap:Long = 500
                Thread.sleep(timeGap)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Starts a polling loop on each resume.
        startPolling()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
