/*
 * Runs the overspeed test screen: a background loop reads elevator status, speed and test-stage
 * values and posts MbEvent messages, and showStep, subscribed on the main thread, swaps the
 * fragment in frg_container to match each event's mode. initView registers with EventBus and shows
 * mode 0 first, and onDestroy unregisters. The polling thread writes into the one BaseEleState
 * that initView bound to the status view. Every view change made inside the loop goes through
 * runOnUiThread.
 */
package com.iot.debugutil.activity.mb_test

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.iot.debugutil.R
import com.iot.debugutil.activity.MonitorStateActivity
import com.iot.debugutil.bean.BaseEleState
import com.iot.debugutil.bean.MbEvent
import com.iot.debugutil.databinding.MbOverspeedTestViewBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import obvoNex.BaseDebugActivity
import obvoNex.DebugCallFragment
import obvoNex.MbOspeedFragment
import obvoNex.OspeedStateFragment

class MbOverSpeedActivity : BaseDebugActivity<MbOverspeedTestViewBinding>() {

    /**
     * Fragment last placed in frg_container by showStep; it is null until the first step is shown.
     */
    private var currentFragment: Fragment? = null
    /**
     * Created on first access and then reused, so the view bound in initView and the polling loop
     * share one object.
     */
    private val stateLazy = lazy { BaseEleState() }

    /**
     * Mode of the last MbEvent handled. Starting at -1 means the first event, including the mode 0
     * sent from initView, is never treated as a repeat.
     */
    private var currentMode = -1

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView, so the bus stops delivering MbEvent to this
        // activity once it is destroyed.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()

        // Polling starts again each time the screen comes back, since the loop stops once the
        // screen is paused.
        startPolling()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showStep(event: MbEvent) {
        val transaction = supportFragmentManager.beginTransaction()
        currentFragment?.let {
            transaction.remove(it)
        }

        val mode = event.mode
        // A repeat of the current mode returns before commit. The removal queued above is then
        // never applied, and the shown fragment stays, so stage events repeated every 500 ms
        // change nothing.
        if (currentMode == mode) {
            return
        }

        // This is stored before the when below. A mode with no fragment there, such as 3 to 8 from
        // the polling loop, still becomes currentMode, and later repeats of it return early.
        currentMode = mode
        val baseFragment = when (mode) {
            0 -> DebugCallFragment.newInstance(getString(R.string.debug_ladder_bottom))
            1 -> MbOspeedFragment.newInstance()
            // Only mode 2 passes the event's msg on to its fragment.
            2->  OspeedStateFragment.newInstance(event.msg)
            else -> return
        }

        transaction.replace(R.id.frg_container, baseFragment).commit()
        currentFragment = baseFragment
    }

    override fun initView() {
        EventBus.getDefault().register(this)

        binding.topBar.setTitle(R.string.debug_mb_test_overspeed)
        binding.topBar.addLeftBackImageButton().setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.baseState.imgMoreState.setOnClickListener {
            startActivity(Intent(this, MonitorStateActivity::class.java))
        }

        binding.baseState.setBean(currentState())

        // Shows the first step through the same path as bus events: mode 0 opens DebugCallFragment
        // with the debug_ladder_bottom string.
        showStep(MbEvent(0))
    }

    override fun layoutId(): Int {
        return R.layout.mb_overspeed_test_view
    }

    private fun currentState(): BaseEleState {
        return stateLazy.value
    }

    private fun startPolling() {
        commonUtil.executor.execute {
            // Checked again on each pass, about every 500 ms. Pausing the screen or btState
            // dropping to zero or below ends the loop.
            while (isActive && commonUtil.btState > 0) {
                // Each missing key falls back to "-" in the fields below, so a partial reply still
                // fills every field.
                val stateMap: MutableMap<String, String> = getElevatorStatus()
                currentState().apply {
                    this.eleState = stateMap["state"] ?: "-"
                    this.displayFloor = stateMap["floor"] ?: "-"
                    this.direct = stateMap["direct"] ?: "-"
                    this.doorState = stateMap["door"] ?: "-"
                    this.load = stateMap["load"] ?: "-"
                    this.speed = getSpeedText()
                }
                // Only the exact string "true" counts as a fault. Null or any other value hides
                // the fault label.
                val fault = stateMap["fault"]
                if (fault == "true") {
                    // The code is read here on the polling thread before the UI post, so the main
                    // thread only sets text.
                    val faultCode = readStatusCode()
                    runOnUiThread {
                        if (binding.baseSpeed.tvFault.visibility == View.GONE) {
                            binding.baseSpeed.tvFault.visibility = View.VISIBLE
                        }
                        binding.baseSpeed.tvFault.text = getString(R.string.debug_fault_code) + faultCode + "#"
                    }
                } else {
                    runOnUiThread {
                        if (binding.baseSpeed.tvFault.visibility == View.VISIBLE) {
                            binding.baseSpeed.tvFault.visibility = View.GONE
                        }
                    }
                }
                // S0 and S1 may be absent. S3 defaults to 0, so the speed label then shows
                // "0.0m/s".
                val limitMap: Map<String, Int> = getSParams()
                val s0 = limitMap["S0"]
                val s1 = limitMap["S1"]
                val s3 = limitMap["S3"] ?: 0

                runOnUiThread {
                    // S3 is divided by 1000.0: for example, 1500 becomes "1.5m/s".
                    binding.baseSpeed.speedValue.setText("${s3 / 1000.0}m/s")
                    // Without S0, no stage event is posted, whatever S1 holds.
                    if (s0 == null) {
                        return@runOnUiThread
                    } else {
                        // S1 values 1 to 6 map to modes 3 to 8, each with its own message; any
                        // other S1 posts nothing. The same event is posted again on every pass
                        // while S1 stays unchanged.
                        when (s1) {
                            1 -> {
                                EventBus.getDefault()
                                    .post(MbEvent(3, getString(R.string.mb_ospeed_condition)))
                            }

                            2 -> {
                                EventBus.getDefault()
                                    .post(MbEvent(4, getString(R.string.mb_limit_testing)))
                            }

                            3 -> {
                                EventBus.getDefault()
                                    .post(MbEvent(5, getString(R.string.mb_limit_terminal)))
                            }

                            4 -> {
                                EventBus.getDefault()
                                    .post(MbEvent(6, getString(R.string.mb_limit_passed)))
                            }

                            5 -> {
                                EventBus.getDefault()
                                    .post(MbEvent(7, getString(R.string.mb_limit_failure)))
                            }

                            6 -> {
                                EventBus.getDefault().post(
                                    MbEvent(
                                        8,
                                        getString(R.string.mb_limit_motor_unsupport)
                                    )
                                )
                            }
                        }

                    }
                }
                Thread.sleep(500)
            }
        }
    }


}
