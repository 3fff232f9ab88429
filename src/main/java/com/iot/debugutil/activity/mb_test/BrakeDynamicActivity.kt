/*
 * Drives a brake test screen: it reads the mode and title from the launch intent, shows one step
 * fragment at a time in a container, and polls the controller from a background executor after
 * each resume. Step changes reach showStep from initView, from the polling loop through
 * showLimitMessage, or as MbEvent posts over EventBus, delivered on the main thread. Polled values
 * are written into one shared BaseEleState that is bound to both the state and IO panels. EventBus
 * registration happens in initView and is undone in onDestroy.
 */
package com.iot.debugutil.activity.mb_test

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.iot.debugutil.R
import com.iot.debugutil.activity.MonitorStateActivity
import com.iot.debugutil.bean.BaseEleState
import com.iot.debugutil.bean.MbEvent
import com.iot.debugutil.databinding.UcmpTestViewBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import obvoNex.BaseDebugActivity
import obvoNex.BaseBindingFragment
import obvoNex.BrakeInfoFragment
import obvoNex.BrakeStateFragment
import obvoNex.DebugCallFragment
import obvoNex.StepTestPrepareFragment

class BrakeDynamicActivity : BaseDebugActivity<UcmpTestViewBinding>() {
    /**
     * Falls back to 1 when the intent or the extra is missing, so an unlabelled launch behaves
     * like type 1.
     */
    val typeLazy = lazy {
        intent?.getIntExtra("mode", 1) ?: 1
    }
    val titleLazy = lazy {
        intent?.getStringExtra("title") ?: ""
    }

    val stateLazy = lazy {
        BaseEleState()
    }

    fun state(): BaseEleState = stateLazy.value
    fun title(): String = titleLazy.value
    fun type(): Int = typeLazy.value

    var currentMode: Int = -1
    var currentFragment: Fragment? = null

    override fun initView() {
        EventBus.getDefault().register(this)

        binding.topBar.addLeftBackImageButton().setOnClickListener(::onBackClick)
        binding.topBar.setTitle(title())

        // Types 1 and 3 get the empty-car hint and types 2 and 4 the full-car hint. Any other
        // type, including 0, gets an empty string.
        val msg = when (type()) {
            1, 3 -> getString(R.string.mb_brake_car_empty)
            2, 4 -> getString(R.string.mb_brake_car_full)
            else -> ""
        }

        // Type 0 opens straight on the call step (mode 2). Every other type opens on the info step
        // (mode 0) carrying the hint.
        if (type() == 0) {
            showStep(MbEvent(2, msg))
        } else {
            showStep(MbEvent(0, msg))
        }

        binding.baseState.setBean(state())
        binding.baseIo.setBean(state())
        // Only types 1 to 4 relabel the first two IO boxes and hide the third. This matches
        // polling, which fills just inspect and inspectUp for these types.
        if (listOf(1, 2, 3, 4).contains(type())) {
            binding.baseIo.ckIo1.text = getString(R.string.brake_io_name)
            binding.baseIo.ckIo2.text = getString(R.string.brake_io_name_2)
            binding.baseIo.ckIo3.visibility = View.GONE
        }
        binding.baseState.imgMoreState.setOnClickListener(::onMoreStateClick)
    }

    override fun layoutId(): Int = R.layout.ucmp_test_view

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showStep(event: MbEvent) {
        val transaction = supportFragmentManager.beginTransaction()
        // The removal is queued before the repeat check. An early return leaves the transaction
        // uncommitted, so the current fragment stays in place.
        currentFragment?.let { transaction.remove(it) }
        val mode = event.mode
        // Polling re-posts the same step every 500 ms, so a repeated mode must not rebuild the
        // fragment.
        if (currentMode == mode) return
        currentMode = mode
        // Modes 3 to 8, and negative modes, fall to BrakeStateFragment with the message.
        // currentMode is already set when a mode of 9 or more returns, so a later identical high
        // mode is also dropped.
        val fragment: BaseBindingFragment<*> = when (mode) {
            0 -> BrakeInfoFragment.newInstance(event.msg)
            1 -> StepTestPrepareFragment.newInstance(type())
            2 -> {
                val endTip = when (type()) {
                    1, 3 -> getString(R.string.mb_ladder_go_bottom)
                    2, 4 -> getString(R.string.mb_ladder_go_top)
                    else -> getString(R.string.debug_ladder_sub_top)
                }
                DebugCallFragment.newInstance(endTip)
            }

            in 9..Int.MAX_VALUE -> return
            else -> BrakeStateFragment.newInstance(event.msg)
        }

        transaction.replace(R.id.frg_container, fragment).commit()
        // The fragment is kept so the next step change can remove it.
        currentFragment = fragment
    }


    // Polls the controller state every 500 ms while the connection is up.
    fun startPolling() {
        // Runs off the main thread. The loop ends once the screen pauses or btState is zero or
        // below. UI changes are posted through runOnUiThread.
        commonUtil.executor.execute {
            while (isActive && commonUtil.btState > 0) {
                val strValues = getElevatorStatus()
                // State fields are written from the executor thread. Any key missing from the
                // status map becomes "-".
                state().let {
                    it.eleState = strValues["state"] ?: "-"
                    it.displayFloor = strValues["floor"] ?: "-"
                    it.direct = strValues["direct"] ?: "-"
                    it.doorState = strValues["door"] ?: "-"
                    it.load = strValues["load"] ?: "-"
                    it.speed = getSpeedText()
                }
                // Only the exact string "true" shows the fault. A missing key or any other value
                // hides it.
                if (strValues["fault"] == "true") {
                    val code = readStatusCode()
                    runOnUiThread { showFault(code) }
                } else {
                    runOnUiThread { hideFault() }
                }

                val boolValues = getInspectFlags()
                // Types 1 to 4 read the brake flags, and all other types read the inspect flags
                // including down. Absent flags count as false.
                if (listOf(1, 2, 3, 4).contains(type())) {
                    state().let {
                        it.inspect = boolValues["brake"] ?: false
                        it.inspectUp = boolValues["brake_switch"] ?: false
                    }
                } else {
                    state().let {
                        it.inspect = boolValues["inspect"] ?: false
                        it.inspectUp = boolValues["inspect_up"] ?: false
                        it.inspectDn = boolValues["inspect_dn"] ?: false
                    }
                }

                val intValues = getSParams()
                // Either value can be null. showLimitMessage drops the update when S0 is null.
                val statue = intValues["S0"]
                val error = intValues["S1"]
                runOnUiThread {
                    showLimitMessage(statue, error)
                }
                Thread.sleep(500)
            }
        }
    }

    /**
     * Visibility is only touched when it differs from the target, so the twice-per-second calls do
     * not reassign it needlessly.
     */
    private fun hideFault() {
        if (binding.baseIo.tvFault.visibility == View.VISIBLE) {
            binding.baseIo.tvFault.visibility = View.GONE
        }
    }

    private fun showFault(code: Int) {
        if (binding.baseIo.tvFault.visibility == View.GONE) {
            binding.baseIo.tvFault.visibility = View.VISIBLE
        }
        // For example, code 12 shows the fault label followed by "12#".
        binding.baseIo.tvFault.text = getString(R.string.debug_fault_code) + code + "#"
    }

    // Maps the S1 step code to the tip step shown (modes 3..8).
    private fun showLimitMessage(S0: Int?, S1: Int?) {
        // S0 is only checked for presence. S1 from 1 to 6 selects modes 3 to 8; for example, S1 =
        // 4 shows mode 6 with the passed tip. Null S1 or any other value leaves the step
        // unchanged.
        if (S0 == null) return
        when (S1) {
            1 -> {
                // Types 1 to 4 get the dynamic-condition wording, and every other type gets the
                // static one.
                val tip =
                    if (listOf(1, 2, 3, 4).contains(type())) {
                        getString(R.string.brake_dynamic_condition)
                    } else {
                        getString(R.string.brake_statics_condition)
                    }
                showStep(MbEvent(3, tip))
            }

            2 -> {
                val tip = getString(R.string.mb_limit_testing)
                showStep(MbEvent(4, tip))
            }

            3 -> {
                val tip = getString(R.string.mb_limit_terminal)
                showStep(MbEvent(5, tip))
            }

            4 -> {
                val tip = getString(R.string.mb_limit_passed)
                showStep(MbEvent(6, tip))
            }

            5 -> {
                val tip = getString(R.string.mb_limit_failure)
                showStep(MbEvent(7, tip))
            }

            6 -> {
                val tip = getString(R.string.mb_limit_motor_unsupport)
                showStep(MbEvent(8, tip))
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Each resume submits a new loop task to the executor.
        startPolling()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView, so no events reach this activity after it is
        // destroyed.
        EventBus.getDefault().unregister(this)
    }

    private fun onBackClick(v: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    private fun onMoreStateClick(v: View) {
        startActivity(Intent(this, MonitorStateActivity::class.java))
    }
}
