/*
 * Shows live monitor state read from a connected device. While the inherited isActive flag is
 * true, startPolling loops on the executor and sends commands A0, A8, A7 and A9 in turn. It posts
 * each reply to the main thread, where parseStatus, parseSpeedLocation, parseRunCount and
 * parseTime cut the reply's hex string into view fields. MainInfo events from EventBus stop or
 * restart that loop. parseStatus calls readFault once each time the operate bit turns on.
 */
package obvoNex

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import com.iot.debugutil.R
import com.iot.debugutil.activity.FaultInfoActivity
import com.iot.debugutil.activity.MonitorStateActivity
import com.iot.debugutil.bean.MainInfo
import com.iot.debugutil.databinding.MonitorStateViewBinding
import com.elrivel.baselib.bluetooth.BtUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MonitorStateFragment : BaseBindingFragment<MonitorStateViewBinding>() {

    override fun layoutResId(): Int {
        return R.layout.monitor_state_view;
    }

    companion object {
        @JvmStatic
        fun newInstance(): MonitorStateFragment {
            return MonitorStateFragment()
        }
    }

    /**
     * Runs on the main thread and acts only while the fragment is resumed. A stop event clears
     * isActive, so the polling loop ends after its current cycle; any other event sets it and
     * starts a new loop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun pauseRead(mainInfo: MainInfo) {
        if (isResumed) {
            if (mainInfo.stop) {
                isActive = false
            } else {
                isActive = true
                startPolling()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Starts a loop on each resume, but the loop body runs only if isActive is already true at
        // that moment.
        startPolling()
    }

    override fun initView() {
        // This registration pairs with the unregister in onDestroyView, so MainInfo events reach
        // the fragment only while its view exists.
        EventBus.getDefault().register(this)
        binding.tvFault.setOnClickListener {
            val intent = Intent(requireContext(), FaultInfoActivity::class.java).apply {
                // Passes the fault text currently shown, such as a code set by readFault, to the
                // fault screen as errCode.
                putExtra("errCode", binding.tvFault.text.trim().toString())
            }
            startActivity(intent)
        }
        binding.imgMoreState.setOnClickListener {
            startActivity(Intent(requireContext(), MonitorStateActivity::class.java))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    fun startPolling() {
        // Each cycle sends four commands one after another on the executor thread and hands each
        // reply to the main looper, because the parse methods write to views. isActive is checked
        // only at the top, so clearing it stops the loop after the current cycle.
        executor.execute {
            while (isActive) {
                // Read status (A0)
                val statusData = commonUtil.write("A0")
                Handler(Looper.getMainLooper()).post { parseStatus(statusData) }
                // Read speed/location (A8)
                val speedData = commonUtil.write("A8")
                Handler(Looper.getMainLooper()).post { parseSpeedLocation(speedData) }
                // Read run count (A7)
                val countData = commonUtil.write("A7")
                Handler(Looper.getMainLooper()).post { parseRunCount(countData) }
                // Read system time (A9)
                val timeData = commonUtil.write("A9")
                Handler(Looper.getMainLooper()).post { parseTime(timeData) }
                // Waits 200 ms between cycles, so a command repeats every 200 ms plus the time the
                // four writes take.
                Thread.sleep(200)
            }
        }
    }

    private fun parseStatus(data: ByteArray?) {
        if (data == null) return
        val hex = commonUtil.convertHexString(data) ?: return
        try {
            // remoteDir comes from hex characters 4 to 6 and specialState from 6 to 8; the bit
            // fields below are decoded from these two values.
            val remoteDir = hex.substring(4, 6).trim().toInt(16)
            val specialState = hex.substring(6, 8).trim().toInt(16)

            // Ladder
            binding.ladderSingle.isChecked = (specialState and 0x01) == 0
            // Bit 0 of specialState picks single or group, so exactly one of the two is checked.
            binding.ladderGroup.isChecked = (specialState and 0x01) == 1

            // Direction
            val isRun = ((remoteDir shr 2) and 0x01) == 1
            val remoteDir2 = remoteDir and 0x03
            setDirection(isRun, remoteDir2)

            // Auto mode
            val upFlag = (remoteDir shr 4) and 0x0F
            val inspect = (specialState and 0x02) != 0
            val canOperate = (specialState and 0x80) == 0
            // A 25-byte reply reads the mode byte from hex characters 17 to 19, a longer one from
            // 20 to 22, and bits 3 to 5 of that byte give specialMode. Replies shorter than 25
            // bytes give 0.
            val specialMode = if (data.size >= 25) {
                when (data.size) {
                    25 -> (hex.substring(17, 19).trim().toInt(16) shr 3) and 0x07
                    else -> (hex.substring(20, 22).trim().toInt(16) shr 3) and 0x07
                }
            } else {
                0
            }

            setAutoMode(upFlag, inspect, canOperate, specialMode)

            // tvFault's enabled state records the last operate bit seen, so readFault is sent only
            // when the bit turns on, not on every poll.
            if (canOperate) {
                if (!binding.tvFault.isEnabled) {
                    binding.tvFault.isEnabled = true
                    readFault()
                }
            } else {
                if (binding.tvFault.isEnabled) {
                    binding.tvFault.text = getString(R.string.ele_fault_none)
                    binding.tvFault.setCompoundDrawables(null, null, null, null)
                    binding.tvFault.isEnabled = false
                }
            }

            // Load
            val loadState = (specialState shr 2) and 0x03
            binding.loadFull.isChecked = loadState == 1
            binding.overLoad.isChecked = loadState == 2

            // Lock
            val lock = if ((remoteDir and 0x08) == 0) 1 else 0
            // A clear bit 3 of remoteDir shows ele_safety_dis and a set bit shows
            // ele_safety_close; bit 6 of specialState drives the safety text the same way below.
            binding.lock.text = getString(if (lock == 1) R.string.ele_safety_dis else R.string.ele_safety_close)

            // Safety
            val safety = if ((specialState and 0x40) == 0) 1 else 0
            binding.safety.text = getString(if (safety == 1) R.string.ele_safety_dis else R.string.ele_safety_close)

            // Door state
            val doorCords = (specialState shr 4) and 0x03
            // Uses the same byte position as specialMode but its low two bits; in setDoorState a
            // doorCords of 1 or 2 overrides this value.
            val doorState = if (data.size >= 25) {
                val raw = when (data.size) {
                    25 -> hex.substring(17, 19).trim()
                    else -> hex.substring(20, 22).trim()
                }
                raw.toInt(16) and 0x03
            } else {
                0
            }
            setDoorState(doorCords, doorState)
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("TAGGG", "error === " + e.message)
            Log.e("TAGGG", "error === " + e.cause)

        }

        // Floor
        try {
            // This block sits outside the first try, so the floor still updates after a status
            // decode error. Replies of 32 bytes or more show hex characters 17 to 20 as they are;
            // shorter ones pass the value at characters 2 to 4 to DisplayCodeMapper.
            if (data.size >= 32) {
                var currentFloor = hex.substring(17, 20).trim()
                binding.tvFloor.setText(currentFloor)
            } else {
                var currentFloor = hex.substring(2, 4).toInt(16)
                binding.tvFloor.setText(DisplayCodeMapper().toDisplayString(arrayOf(currentFloor)))
            }
        } catch (e0: Exception) {
            e0.printStackTrace()
        }
    }

    fun setDirection(isRun: Boolean, direct: Int) {
        // Direction 1 and 2 pick the up and down images and any other value clears the image.
        when (direct) {
            0x01 -> binding.imgDirect.setImageResource(R.mipmap.ele_direct_up)
            0x02 -> binding.imgDirect.setImageResource(R.mipmap.ele_direct_dn)
            else -> binding.imgDirect.setImageResource(0)
        }
        if (isRun) {
            startDirectAnimation(direct)
        } else {
            binding.imgDirect.clearAnimation()
            // Setting the tag to 0 when stopped makes the next running state start the animation
            // again.
            binding.imgDirect.tag = 0
        }
    }

    fun setAutoMode(mode: Int, fire: Boolean, fault: Boolean, mode2: Int) {
        // The first matching case wins: fault, then fire, then mode2 values 1, 2 and 4, then mode
        // values 0, 1, 2, 4 and 8. With fault and fire false, mode2 0 and mode 2, this shows
        // ele_mode_driver; an unlisted mode shows empty text. parseStatus passes canOperate as
        // fault and inspect as fire.
        binding.tvAuto.text = when {
            fault -> getString(R.string.ele_mode_fault)
            fire -> getString(R.string.ele_mode_fire)
            mode2 == 1 -> getString(R.string.ele_mode_fire_man)
            mode2 == 2 -> getString(R.string.ele_mode_auth)
            mode2 == 4 -> getString(R.string.ele_mode_em)
            mode == 0 -> getString(R.string.ele_mode_auto)
            mode == 1 -> getString(R.string.ele_mode_inspect)
            mode == 2 -> getString(R.string.ele_mode_driver)
            mode == 4 -> getString(R.string.ele_mode_lock)
            mode == 8 -> getString(R.string.ele_mode_vip)
            else -> ""
        }

    }

    fun setDoorState(action: Int, result: Int) {
        // Action 1 or 2 shows the door moving and ignores result. Result 1 or 2 shows opened or
        // closed only when action is neither, and anything else shows a dash.
        binding.door.text = when {
            action == 1 -> getString(R.string.ele_door_opening)
            action == 2 -> getString(R.string.ele_door_closing)
            result == 1 -> getString(R.string.ele_door_opened)
            result == 2 -> getString(R.string.ele_door_closed)
            else -> "-"
        }
    }

    fun startDirectAnimation(direct: Int) {
        // The tag holds the direction already animating, so repeated polls with the same direction
        // leave the running animation alone. For direction 1 the image slides from 40 px below to
        // 40 px above every 600 ms, and direction 2 runs the reverse.
        val lastDir = binding.imgDirect.tag as Int?
        if (lastDir != null && lastDir == direct) return
        binding.imgDirect.clearAnimation()
        when (direct) {
            0x01 -> {
                val anim = TranslateAnimation(0f, 0f, 40f, -40f).apply {
                    duration = 600
                    repeatCount = Animation.INFINITE
                    interpolator = LinearInterpolator()
                }
                binding.imgDirect.startAnimation(anim)
            }
            0x02 -> {
                val anim = TranslateAnimation(0f, 0f, -40f, 40f).apply {
                    duration = 600
                    repeatCount = Animation.INFINITE
                    interpolator = LinearInterpolator()
                }
                binding.imgDirect.startAnimation(anim)
            }
        }
        // Stored even when no animation starts, so an unchanged non-moving direction is also
        // skipped next time.
        binding.imgDirect.tag = direct
    }

    private fun parseSpeedLocation(data: ByteArray?) {
        if (data == null) return
        val hex = commonUtil.convertHexString(data) ?: return

        try {
            var speedStart = 2
            // The speed is the four hex characters from index 2 to 6, passed through swapHex
            // before parsing.
            var speedHexFull = hex.substring(speedStart, speedStart + 2 * 2)
            val speedRev = commonUtil.swapHex(speedHexFull)
            val speedValue = speedRev.trim().toInt(16)
            // Values above 32768 become 65536 minus the value. For 0xFFF6, 65526 gives 10, which
            // getRealValue formats with 3 as its second argument.
            val finalSpeed = if ((speedValue - 32768) > 0) (65536 - speedValue) else speedValue
            binding.speed.text = "${commonUtil.getRealValue(finalSpeed, 3)}m/s"
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // The value at hex characters 6 to 8 is shown with an m suffix; for example, 0A shows
            // as 10m.
            var floorDistance = hex.substring(6, 8).trim().toInt(16)
            binding.location.text = "${floorDistance}m"
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun parseRunCount(data: ByteArray?) {
        if (data == null) return
        val hex = commonUtil.convertHexString(data) ?: return
        // Tries hex characters 18 to 26 first. If the reply is too short or not hex, it falls back
        // to characters 2 to 10, and it shows empty text when both fail.
        binding.runCount.text = try {
            val s = hex.substring(18, 26)
            val rev = commonUtil.swapHex(s)
            rev.trim().toLong(16).toString()
        } catch (e: Exception) {
            try {
                val s = hex.substring(2, 10)
                val rev = commonUtil.swapHex(s)
                rev.trim().toLong(16).toString()
            } catch (e2: Exception) {
                ""
            }
        }
    }

    private fun parseTime(data: ByteArray?) {
        if (data == null) return
        val hex = commonUtil.convertHexString(data) ?: return
        try {
            // Each field's two hex characters are placed in the text as they are, not converted,
            // so a byte shown as 12 appears as 12. The year gets a 20 prefix.
            fun d(s: String) = if (s.length < 2) "0$s" else s
            val yy = d(hex.substring(2, 4))
            val mm = d(hex.substring(4, 6))
            val dd = d(hex.substring(6, 8))
            val hh = d(hex.substring(8, 10))
            val min = d(hex.substring(10, 12))
            val ss = d(hex.substring(12, 14))
            binding.sysTime.text = "20$yy-$mm-$dd\n$hh:$min:$ss"
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun readFault() {
        executor.execute {
            // Sends A1 with decimalToHex(0, 2) appended. On success, the value at hex characters 4
            // to 6 is shown in decimal with a size20-square next icon, so 0x1F appears as 31.
            commonUtil.write("A1" + commonUtil.decimalToHex(0, 2), object : BtUtil() {
                override fun onSuccess(data: ByteArray?) {
                    try {
                        val hex = commonUtil.convertHexString(data)
                        val errCode = hex.substring(4, 6).toInt(16)
                        binding.tvFault.text = "$errCode"
                        val drawable = resources.getDrawable(R.mipmap.next)
                        drawable.setBounds(
                            0, 0,
                            resources.getDimension(R.dimen.size20).toInt(),
                            resources.getDimension(R.dimen.size20).toInt()
                        )
                        binding.tvFault.setCompoundDrawables(null, null, drawable, null)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // A failed read leaves the previous fault text and icon in place.
                override fun onError(errorMsg: String?) {
                }

                override fun onStart() {
                }
            })
        }
    }
}
