/*
 * Drives an encoder calibration screen: a background loop polls elevator status, speed, fault,
 * inspection flags and the S0/S1 output codes every 500 ms. It writes these into a shared
 * BaseEleState bound to the layout, and passes S1 to showStep on the main thread to swap the step
 * fragment. showStep is also an EventBus subscriber, registered in initView and unregistered in
 * onDestroy after a stop command has been queued.
 */
package com.iot.debugutil.activity.mb_test

import android.view.View
import androidx.fragment.app.Fragment
import com.iot.debugutil.R
import com.iot.debugutil.bean.BaseEleState
import com.iot.debugutil.bean.MbEvent
import com.iot.debugutil.databinding.CoderCalibrationViewBinding
import com.elrivel.baselib.bluetooth.BtUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import obvoNex.BaseDebugActivity
import obvoNex.CoderTestConditionFragment

class SysCoderCalibrationActivity : BaseDebugActivity<CoderCalibrationViewBinding>() {
    /**
     * One instance is bound to both baseState and baseIo in initView, and the polling thread
     * writes its fields directly.
     */
    private val state by lazy { BaseEleState() }
    private var currentFragment: Fragment? = null
    /**
     * Last mode shown; starting at -1 means the first showStep(MbEvent(0)) from initView is never
     * treated as a repeat.
     */
    private var currentMode = -1

    override fun onDestroy() {
        // 销毁时发送停止指令
        sendStopCommand()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Each resume queues a new polling loop on the shared executor; a loop ends once isActive
        // is false or the Bluetooth state drops to zero or below.
        startPolling()
    }

    /**
     * Runs on the main thread whether it is posted through EventBus or called from handleCodes or
     * initView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showStep(event: MbEvent) {
        val ft = supportFragmentManager.beginTransaction()
        currentFragment?.run { ft.remove(this) }

        // A repeated mode returns before commit, so the staged removal is never applied and the
        // shown fragment stays; every poll with an unchanged S1 ends here.
        if (currentMode == event.mode) {
            return
        }
        currentMode = event.mode // 记录当前状态码

        // Step gets 1 for modes 1, 3, 4 and 5 and 0 for modes 2 and 6. Any code outside 0..6
        // returns after currentMode is updated, so the current fragment stays on screen.
        val fm = when (event.mode) {
            0 -> CoderTestConditionFragment.newInstance()
            in 1..6 -> CoderTestConditionFragment.newInstance(if (event.mode != 2 && event.mode != 6) 1 else 0, event.msg)
            else -> return
        }
        ft.replace(R.id.frg_container, fm)
            .commit()
        // Kept so the next transaction can remove it.
        currentFragment = fm
    }

    override fun initView() {
        EventBus.getDefault().register(this)
        binding.topBar.setTitle(R.string.sys_coder_calibration)
        binding.topBar.addLeftBackImageButton().setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.baseState.bean = state
        binding.baseIo.bean = state
        showStep(MbEvent(0))
    }

    override fun layoutId(): Int {
        return R.layout.coder_calibration_view
    }

    private fun startPolling() {
        commonUtil.executor.execute {
            pollStatus()
        }
    }

    // 发送停止编码器校准指令
    private fun sendStopCommand() {
        commonUtil.executor.execute {
            // The frame is F8, two hex fields from decimalToHex, the literal 01 and a final hex
            // field; the reply is ignored because every callback is empty.
            val command = "F8" + commonUtil.decimalToHex(
                0x02, 2
            ) + commonUtil.decimalToHex(7, 4) + "01" + commonUtil.decimalToHex(
                0x02, 4
            )

            commonUtil.write(command, object : BtUtil() {
                override fun onStart() {}

                override fun onError(errorMsg: String) {}

                override fun onSuccess(data: ByteArray?) {}
            })
        }
    }

    /**
     * 隐藏故障码提示
     */
    private fun hideFault() {
        // Called from pollStatus through runOnUiThread on every cycle without a fault.
        if (binding.baseIo.tvFault.visibility == View.VISIBLE) {
            binding.baseIo.tvFault.visibility = View.GONE
        }
    }

    /**
     * 显示故障码提示
     * @param fault 故障码
     */
    private fun showFault(fault: Int) {
        if (binding.baseIo.tvFault.visibility == View.GONE) {
            binding.baseIo.tvFault.visibility = View.VISIBLE
        }
        // Text is rebuilt every cycle, e.g. fault 12 gives the debug_fault_code string followed by
        // 12#.
        binding.baseIo.tvFault.text = getString(R.string.debug_fault_code) + fault + "#"
    }


    /**
     * 处理输出码
     */
    private fun handleCodes(s0: Int?, s1: Int?) {
        // S0 only gates the update: without S0 nothing changes, and S1 alone picks the step; a
        // null S1 or one outside 0..6 is ignored.
        if (s0 == null) return
        when (s1) {
            0 -> showStep(MbEvent(0))
            1 -> showStep(MbEvent(1, getString(R.string.sys_coder_condition_none)))
            2 -> {
                showStep(MbEvent(2, getString(R.string.sys_coder_inspect_run_start)))
            }

            3 -> {
                showStep(MbEvent(3, getString(R.string.mb_limit_terminal)))
            }

            4 -> {
                showStep(MbEvent(4, getString(R.string.sys_coder_success)))
            }

            5 -> {
                showStep(MbEvent(5, getString(R.string.mb_limit_failure)))
            }

            6 -> {
                showStep(MbEvent(6, getString(R.string.mb_limit_motor_unsupport)))
            }
        }
    }

    /**
     * 轮询电梯状态并处理校准输出码
     */
    private fun pollStatus() {
        // Runs on the executor thread: view changes go through runOnUiThread, while state fields
        // are set directly.
        while (isActive) {
            // 检查蓝牙连接状态
            if (commonUtil.btState <= 0) {
                // Leaving the loop stops polling until the next onResume queues another.
                break
            }

            val st = getElevatorStatus()
            // Missing keys fall back to -, so an empty status map shows dashes instead of the last
            // values.
            state.eleState = st["state"] ?: "-"
            state.displayFloor = st["floor"] ?: "-"
            state.direct = st["direct"] ?: "-"
            state.doorState = st["door"] ?: "-"
            state.load = st["load"] ?: "-"

            // 读取速度
            state.speed = getSpeedText()

            // 读取故障码
            if (st["fault"] == "true") {
                // The code is read only when the status map reports fault as the string true.
                val faultStr = readStatusCode()
                runOnUiThread { showFault(faultStr) }
            } else {
                runOnUiThread { hideFault() }
            }

            // 读取标志
            val flags = getInspectFlags()
            state.inspect = flags["inspect"] ?: false
            state.inspectUp = flags["inspect_up"] ?: false
            state.inspectDn = flags["inspect_dn"] ?: false

            // 读取输出码
            val codes = getSParams()
            val s0 = codes["S0"]
            val s1 = codes["S1"]
            // s0 and s1 are captured as locals before posting, so the handler sees this cycle's
            // values.
            runOnUiThread { handleCodes(s0, s1) }

            Thread.sleep(500) // 状态轮询间隔为500ms
        }
    }
}
