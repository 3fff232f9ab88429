/*
 * Hosts a step-by-step test screen that swaps one fragment in frg_container according to a mode
 * number and shows live status through a bound BaseEleState. Modes arrive as MbEvent from three
 * places: over EventBus, from the opening mode 0 in initView, or from the polling loop. The
 * polling loop turns the S1 value from getSParams into modes 3 to 9 on the UI thread. The same
 * loop refills eleState from getElevatorStatus and getSpeedText every 500 ms while isActive holds
 * and commonUtil.btState is above zero. currentMode makes showStep ignore repeats, so a steady S1
 * does not rebuild the fragment.
 */
package com.iot.debugutil.activity.mb_test

import android.content.Intent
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
import obvoNex.DebugCallFragment
import obvoNex.OspeedStateFragment
import obvoNex.TestPrepareFragment3
import obvoNex.TestPrepareFragment4

class UCMPTestActivity : BaseDebugActivity<UcmpTestViewBinding>() {

    /**
     * Holds the fragment last committed by showStep so that the next transaction can remove it.
     */
    private var currentFragment: Fragment? = null
    private val eleState by lazy { BaseEleState() }

    private val pageTitle by lazy { intent?.getStringExtra("title") ?: "" }
    /**
     * Reads the "mode" extra, which is 4 when absent; mode 0 picks the bottom-side call text only
     * when this is 4, and the value is also passed on to TestPrepareFragment3.
     */
    private val type by lazy { intent?.getIntExtra("mode", 4) ?: 4 }

    /**
     * Starts at -1, which no MbEvent in this class uses, so the first showStep(MbEvent(0)) is
     * never treated as a repeat.
     */
    private var currentMode = -1

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Each resume submits a polling task; its loop ends once isActive or the btState check
        // fails.
        startPolling()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showStep(event: MbEvent) {
        val transaction = supportFragmentManager.beginTransaction()
        currentFragment?.let { transaction.remove(it) }

        // A repeated mode returns before commit, so the removal queued above is dropped with the
        // uncommitted transaction and the current fragment stays on screen.
        if (currentMode == event.mode) return
        // Set before the when, so a mode above 9 is recorded here even though its else branch
        // returns without changing the fragment.
        currentMode = event.mode

        val fragment = when (event.mode) {
            0 -> {
                DebugCallFragment.newInstance(getString(if (type == 4) R.string.debug_ladder_sub_bottom else R.string.debug_ladder_sub_top))
            }

            1 -> {
                TestPrepareFragment3.newInstance(type)
            }

            in Int.MIN_VALUE..8 -> {
                // Branches are tried in order, so 0 and 1 are taken above; this range serves modes
                // 2 through 8 and any negative mode, each showing event.msg.
                OspeedStateFragment.newInstance(event.msg)
            }

            9 -> {
                TestPrepareFragment4.create()
            }

            else -> return
        }

        transaction.replace(R.id.frg_container, fragment).commit()
        currentFragment = fragment
    }

    override fun initView() {
        EventBus.getDefault().register(this)
        binding.topBar.addLeftBackImageButton().setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.topBar.setTitle(pageTitle)

        showStep(MbEvent(0))

        // Binds the same instance that the polling loop writes to, so its notifyPropertyChanged
        // calls refresh the status view.
        binding.baseState.bean = eleState
        binding.baseState.imgMoreState.setOnClickListener {
            startActivity(Intent(this, MonitorStateActivity::class.java))
        }
    }

    override fun layoutId() = R.layout.ucmp_test_view

    private fun startPolling() {
        commonUtil.executor.execute {
            while (isActive && commonUtil.btState > 0) {
                val busMap = getElevatorStatus()
                // Any key missing from the map is shown as "-".
                eleState.eleState = busMap["state"] ?: "-"
                eleState.displayFloor = busMap["floor"] ?: "-"
                eleState.direct = busMap["direct"] ?: "-"
                eleState.doorState = busMap["door"] ?: "-"
                eleState.load = busMap["load"] ?: "-"
                eleState.speed = getSpeedText()

                val limitMap = getSParams()

                val s0Limit = limitMap["S0"]
                val s1Limit = limitMap["S1"]
                // Only the fragment switch moves to the UI thread; the eleState fields above are
                // written from the executor thread.
                runOnUiThread {
                    // S0 only gates the switch, and S1 values 1 to 7 map to modes 3 to 9. For
                    // example, S1 = 4 gives mode 6, an OspeedStateFragment with the
                    // mb_limit_passed text. Any other S1, including null, leaves the screen
                    // unchanged.
                    if (s0Limit != null) {
                        when {
                            s1Limit != 0 && s1Limit == 1 -> {
                                showStep(MbEvent(3, getString(R.string.mb_ucmp_condition)))
                            }

                            s1Limit == 2 -> {
                                showStep(MbEvent(4, getString(R.string.mb_limit_testing)))
                            }

                            s1Limit == 3 -> {
                                showStep(MbEvent(5, getString(R.string.mb_limit_terminal)))
                            }

                            s1Limit == 4 -> {
                                showStep(MbEvent(6, getString(R.string.mb_limit_passed)))
                            }

                            s1Limit == 5 -> {
                                showStep(MbEvent(7, getString(R.string.mb_limit_failure)))
                            }

                            s1Limit == 6 -> {
                                showStep(MbEvent(8, getString(R.string.mb_limit_motor_unsupport)))
                            }

                            s1Limit == 7 -> {
                                showStep(MbEvent(9))
                            }
                        }
                    }
                }

                // Sets the 500 ms pause between rounds; the loop conditions are checked again only
                // after it.
                Thread.sleep(500)
            }
        }
    }

}
