/*
 * Runs a stepwise limiter test screen whose lower panel is one fragment that gets swapped. A loop
 * started in onResume reads elevator values every 500 ms and writes them into the shared eleState
 * bean. It also shows or hides a fault code and passes S0 and S1 to showStatus on the main thread.
 * showStatus turns S1 into a page number, and showStep swaps the fragment only when that number
 * changes. EventBus events can also call showStep or set limitTestMode, so registration in
 * initView must come before them, and onDestroy undoes it.
 */
package com.iot.debugutil.activity.mb_test

import android.content.Intent
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.iot.debugutil.R
import com.iot.debugutil.activity.MonitorStateActivity
import com.iot.debugutil.bean.BaseEleState
import com.iot.debugutil.bean.MbEvent
import com.iot.debugutil.bean.MbLimitTestEvent
import com.iot.debugutil.databinding.LimiterTestViewBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import obvoNex.BaseDebugActivity
import obvoNex.BaseBindingFragment
import obvoNex.DebugCallFragment
import obvoNex.LimitModeFragment
import obvoNex.MbLimiterInfoFragment
import obvoNex.MbLimitStateFragment

class MbLimitActivity: BaseDebugActivity<LimiterTestViewBinding>() {
    private val pageTitle : String by lazy {
        intent?.getStringExtra("title") ?: ""
    }
    /**
     * Test kind chosen on the menu screen (1 to 4). A missing extra falls back to 1.
     */
    private val initialMode : Int by lazy {
        intent?.getIntExtra("mode",1) ?: 1
    }
    /**
     * One bean is bound to both the state and IO views in initView and is rewritten by the poll
     * loop.
     */
    private val eleState : BaseEleState by lazy { BaseEleState() }
    private var currentFragment : Fragment? = null
    /**
     * Page number shown now. The value -1 means no page yet, so the first showStep call always
     * builds one.
     */
    private var lastMode : Int = -1
    /**
     * Set only by MbLimitTestEvent. It picks which condition text page 3 shows.
     */
    private var limitTestMode = 0

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        pollState()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiverTestMode(event: MbLimitTestEvent) {
        limitTestMode = event.mode
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showStep(event: MbEvent){
        // The transaction and its queued removal take effect only if committed below, so a
        // repeated or ignored mode leaves the current page in place.
        val fmTransaction = supportFragmentManager.beginTransaction()
        currentFragment?.let { fmTransaction.remove(it) }
        val mode = event.mode
        // The poll loop reports the same S1 every 500 ms, and this check keeps the page from being
        // rebuilt each time.
        if(lastMode == mode) return
        lastMode = mode
        // Page 0 is the call page, 1 the mode choice and 2 the limiter info. Any other number
        // below 9, negatives included, is a state page showing event.msg.
        val replaceFrg : BaseBindingFragment<*> = when(mode) {
            0 -> DebugCallFragment.newInstance(
                if(initialMode == 1){
                    getString(R.string.debug_ladder_top)
                }else{
                    getString(R.string.debug_ladder_middle)
                }
            )

            1 -> {
                LimitModeFragment.newInstance(initialMode)
            }

            2 -> {
                MbLimiterInfoFragment.newInstance(initialMode)

            }

            else -> {
                // Numbers of 9 or more commit nothing, yet lastMode already holds the new number,
                // so a repeat of it is also skipped.
                if(mode >= 9) return
                MbLimitStateFragment.newInstance(event.msg,event.mode)
            }
        }
        fmTransaction.replace(R.id.frg_container, replaceFrg)
            .commit();
        currentFragment = replaceFrg

    }

    override fun initView() {
        EventBus.getDefault().register(this)
        binding.topBar.setTitle(pageTitle)
        binding.topBar.addLeftBackImageButton().setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.baseState.setBean(eleState)
        binding.baseIo.setBean(eleState)
        // Reset mode (4) opens on the limiter info page, and all other modes open on the call
        // page.
        if(initialMode == 4){
            showStep(MbEvent(2))
        }else {
            showStep(MbEvent(0))
        }
        binding.baseState.imgMoreState.setOnClickListener {
            val intent = Intent(this@MbLimitActivity, MonitorStateActivity::class.java)
            startActivity(intent)
        }

    }

    override fun layoutId(): Int {
        return R.layout.limiter_test_view
    }

    // Refreshes the elevator state every 500 ms while polling and connected
    private fun pollState() {
        // Each onResume submits another loop to the executor.
        commonUtil.executor.execute{
            // This loop runs on the shared executor, not the main thread, so view changes go
            // through runOnUiThread. It stops once polling ends or btState drops to 0 or below.
            while (isActive && commonUtil.btState > 0){
                // Values arrive keyed by name. A missing key shows as "-" in the bean.
                val stateValues = getElevatorStatus()
                stateValues.let {
                    val direct = it["direct"]
                    val load = it["load"]
                    val strState = it["state"]
                    val floor = it["floor"]
                    val sdState = it["door"]
                    eleState.eleState = strState ?: "-"
                    eleState.displayFloor = floor ?: "-"
                    eleState.direct = direct ?: "-"
                    eleState.doorState = sdState ?: "-"
                    eleState.load = load ?: "-"
                    eleState.speed = getSpeedText()
                }
                val faultState = stateValues["fault"]
                // The flag is compared as text, so only the exact string "true" shows the fault.
                // The code is read here on the worker thread, and only the view change is posted.
                if(faultState == "true"){
                    val code = readStatusCode()
                    runOnUiThread {
                        showFault(code)
                    }
                }else{
                    runOnUiThread {
                        hideFault()
                    }
                }
                // Missing inspect flags count as false.
                getInspectFlags().let {
                    eleState.inspect = it["inspect"] ?: false
                    eleState.inspectUp = it["inspect_up"] ?: false
                    eleState.inspectDn = it["inspect_dn"] ?: false
                }
                // S0 and S1 may be null. showStatus does nothing when S0 is null.
                getSParams().let {
                    val s0 = it["S0"]
                    val s1 = it["S1"]
                    runOnUiThread {
                        showStatus(s0,s1)
                    }
                }
                // The loop condition is checked again after each sleep, so polling stops within
                // about one interval.
                Thread.sleep(500)
            }
        }
    }

    private fun hideFault(){
        if(binding.baseIo.tvFault.isVisible)binding.baseIo.tvFault.visibility = View.GONE
    }

    private fun showFault(code:Int){
        if(binding.baseIo.tvFault.isGone){
            binding.baseIo.tvFault.visibility = View.VISIBLE
        }
        // Label text followed by the code and "#". For example, code 25 ends the text in "25#".
        binding.baseIo.tvFault.text = getString(R.string.debug_fault_code) + code + "#"
    }

    // Maps the reported S1 step code to the matching test page
    private fun showStatus(s0: Int?, s1 : Int?){
        // S0 only gates the call, and its value is not used beyond this check.
        s0 ?: return
        // S1 values 1 to 6 map to pages 3 to 8. Null, 0 and any other value change nothing.
        when(s1){
            1 -> {
                // Modes 0 and 1 share the auto condition text, 2 uses the inspect text and 3 the
                // reset text. Any other value gives an empty message.
                val conUrlStr = when(limitTestMode){
                    0,1 -> getString(R.string.mb_limit_auto_condition)

                    2 -> getString(R.string.mb_limit_inspect_condition)
                    3 -> getString(R.string.mb_limit_reset_condition)
                    else -> ""
                }
                showStep(MbEvent(3,conUrlStr))
            }
            2 -> {
                // In reset mode the testing page is skipped, so the previous page stays until a
                // later step arrives.
                if(initialMode != 4){
                    val testingStr = getString(R.string.mb_limit_testing)
                    showStep(MbEvent(4,testingStr))
                }
            }
            3 -> {
                val terminalUrlStr = getString(R.string.mb_limit_terminal)
                showStep(MbEvent(5,terminalUrlStr))
            }
            4 -> {
                val passUrlStr = getString(R.string.mb_limit_passed)
                showStep(MbEvent(6,passUrlStr))
            }
            5 -> {
                val failUrlStr = getString(R.string.mb_limit_failure)
                showStep(MbEvent(7,failUrlStr))
            }
            6 -> {
                val unsupportUrlStr = getString(R.string.mb_limit_motor_unsupport)
                showStep(MbEvent(8,unsupportUrlStr))
            }
        }
    }



}
