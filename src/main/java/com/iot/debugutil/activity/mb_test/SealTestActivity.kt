/*
 * Drives the seal test screen. A background loop fills the shared eleState, updates the speed and
 * fault views and turns the S1 signal into MbEvent steps. showStep is called directly and as a
 * main-thread EventBus subscriber, and swaps the fragment in frg_container. lastMode keeps a
 * repeated step from rebuilding that fragment. The mode extra is 0 from the reminder screen or 1
 * and 2 from the menu; it picks the condition title and is handed to the prepare fragment.
 */
package com.iot.debugutil.activity.mb_test

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.iot.debugutil.R
import com.iot.debugutil.activity.MonitorStateActivity
import com.iot.debugutil.bean.BaseEleState
import com.iot.debugutil.bean.MbEvent
import com.iot.debugutil.databinding.SealTestViewBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import obvoNex.BaseBindingFragment
import obvoNex.BaseDebugActivity
import obvoNex.BrakeStateFragment
import obvoNex.DebugCallFragment
import obvoNex.TestPrepareFragment

/**
 * Polls elevator state and test signals through commonUtil, and swaps step fragments in
 * frg_container as the S1 signal advances.
 */
class SealTestActivity : BaseDebugActivity<SealTestViewBinding>() {

    /**
     * Holds the fragment last committed by showStep, so the next transaction can remove it.
     */
    var currentFragment: Fragment? = null

    val mode: Int by lazy {
        intent?.getIntExtra("mode", 1) ?: 1
    }

    val pageTitle: String by lazy {
        intent?.getStringExtra("title") ?: ""
    }

    /**
     * Bound to baseState in initView, and its fields are then written from the polling thread.
     */
    val eleState: BaseEleState by lazy {
        BaseEleState()
    }

    override fun layoutId(): Int {
        return R.layout.seal_test_view
    }

    /**
     * Pairs with the register call in initView, so the bus keeps no reference to this activity
     * after destroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Each resume submits a new loop to commonUtil.executor. A loop ends once isActive is
        // false or btState is no longer positive.
        startPolling()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showStep(event: MbEvent) {
        // The removal only takes effect if this transaction reaches commit. Either early return
        // below drops it and leaves the current fragment in place.
        val ft: FragmentTransaction = supportFragmentManager.beginTransaction()
        if (currentFragment != null) {
            ft.remove(currentFragment!!)
        }
        val mode = event.mode
        // While S1 stays the same, polling sends the same step about every 500 ms, and this check
        // keeps the fragment from being rebuilt each time.
        if (lastMode == mode) {
            return
        }
        // This is set before the range check. So an event with mode 9 or more is recorded but
        // shows nothing, and a repeat of that mode is skipped too.
        lastMode = mode
        val fragment: BaseBindingFragment<*>
        if (mode == 0) {
            fragment = DebugCallFragment.newInstance(getString(R.string.debug_ladder_middle))
        } else if (mode == 1) {
            fragment = TestPrepareFragment.newInstance(this.mode)
        } else if (mode < 9) {
            fragment = BrakeStateFragment.newInstance(event.msg)
        } else return
        ft.replace(R.id.frg_container, fragment).commit()
        currentFragment = fragment
    }

    override fun initView() {
        EventBus.getDefault().register(this)
        binding.topBar.setTitle(pageTitle)
        binding.topBar.addLeftBackImageButton()
            .setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.baseSpeed.speedTitle.text = getString(R.string.mb_rollaway_max_speed)
        binding.baseState.setBean(eleState)
        binding.baseState.imgMoreState.setOnClickListener {
            startActivity(Intent(this, MonitorStateActivity::class.java))
        }
        showStep(MbEvent(0))
    }

    // Refreshes the elevator state and test progress every 500 ms while connected.
    fun startPolling() {
        commonUtil.executor.execute {
            // Both conditions are checked on each pass, so the loop stops within one 500 ms sleep
            // after either one fails.
            while (isActive && commonUtil.btState > 0) {
                val stateMap = getElevatorStatus()
                // Any key missing from the status map is shown as "-".
                eleState.eleState = stateMap["state"] ?: "-"
                eleState.displayFloor = stateMap["floor"] ?: "-"
                eleState.direct = stateMap["direct"] ?: "-"
                eleState.doorState = stateMap["door"] ?: "-"
                eleState.load = stateMap["load"] ?: "-"
                eleState.speed = getSpeedText()
                // The fault flag is compared as the text "true". Only then is the code read and
                // shown with a trailing #; otherwise the fault label is hidden.
                if (stateMap["fault"] == "true") {
                    val code = readStatusCode()
                    runOnUiThread {
                        if (binding.baseSpeed.tvFault.visibility == View.GONE) {
                            binding.baseSpeed.tvFault.visibility = View.VISIBLE
                        }
                        binding.baseSpeed.tvFault.text = getString(R.string.debug_fault_code) + code + "#"
                    }
                } else {
                    runOnUiThread {
                        if (binding.baseSpeed.tvFault.visibility == View.VISIBLE) {
                            binding.baseSpeed.tvFault.visibility = View.GONE
                        }
                    }
                }
                val signals = getSParams()
                // S0 and S1 stay nullable. Without S0 no step change happens, and a null S1 or one
                // outside 1 to 6 matches no branch.
                val s0: Int? = signals["S0"]
                val s1: Int? = signals["S1"]
                val s3 = signals["S3"] ?: 0
                runOnUiThread {
                    // S3 is divided by 1000, so 1250 shows as 1.25m/s, and a missing S3 shows
                    // 0.0m/s.
                    binding.baseSpeed.speedValue.text = "${s3.toDouble() / 1000.0}m/s"
                    if (s0 != null) {
                        // S1 values 1 to 6 map in order to steps 3 to 8, each with its own title.
                        when (s1) {
                            1 -> {
                                val title =
                                    if (mode == 0) getString(R.string.seal_static_test_condition) else getString(R.string.seal_dynamic_test_condition)
                                showStep(MbEvent(3, title))
                            }

                            2 -> {
                                val title = getString(R.string.mb_limit_testing)
                                showStep(MbEvent(4, title))
                            }

                            3 -> {
                                val title = getString(R.string.mb_limit_terminal)
                                showStep(MbEvent(5, title))
                            }

                            4 -> {
                                val title = getString(R.string.mb_limit_passed)
                                showStep(MbEvent(6, title))
                            }

                            5 -> {
                                val title = getString(R.string.mb_limit_failure)
                                showStep(MbEvent(7, title))
                            }

                            6 -> {
                                val title = getString(R.string.mb_limit_motor_unsupport)
                                showStep(MbEvent(8, title))
                            }
                        }
                    }
                }
                Thread.sleep(500)
            }
        }
    }

    /**
     * Starts at -1 so it never equals a real step, which makes the first showStep from initView
     * always show.
     */
    var lastMode = -1
}
