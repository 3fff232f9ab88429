/*
 * Shows live readings during a debug step. startPolling hands pollStatus to the shared executor.
 * While the fragment is active and connected, pollStatus writes "A0" and then "A8" once a second
 * and gets each reply back as a return value. Each reply is posted to the main looper, where
 * parseStatus and parseSpeed decode the hex text and fill the direction, display, state and speed
 * views. showProgress and notifyRunActivity turn the host activity's loading indicator on and off
 * around each round, and the type argument picks the step message and whether the state row is
 * shown.
 */
package obvoNex

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.iot.debugutil.R
import com.iot.debugutil.activity.StepFastRunActivity
import com.iot.debugutil.activity.StepNormalRunActivity
import com.iot.debugutil.databinding.NormalEmViewBinding

class NormalEmFragment : BaseBindingFragment<NormalEmViewBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(type: Int): NormalEmFragment {
            val fragment = NormalEmFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }

        private fun parseSpeed(it: ByteArray?, emFragment: NormalEmFragment) {
            it ?: return
            val speedCode = emFragment.commonUtil.convertHexString(it)
            if (null != speedCode) {
                try {
                    // Characters 2..5 of the hex text go through swapHex and are parsed in base
                    // 16. Any value above 0x8000 is folded to its distance from 0x10000, so 0x0064
                    // (100) stays 100 and 0xFF9C (65436) also gives 100. The sign is dropped
                    // before getRealValue is called with 3.
                    val speedValue =
                        emFragment.commonUtil.swapHex(speedCode.substring(2, 6)).trim().toInt(16)
                    val speedInt = if (speedValue - 0x8000 > 0) 0x10000 - speedValue else speedValue
                    val speed = emFragment.commonUtil.getRealValue(speedInt, 3);
                    emFragment.binding.tvSpeed.setText("${speed}m/s");
                } catch (ex: Exception) {
                    ex.printStackTrace();
                }
            }
        }

        private fun notifyRunActivity(emFragment: NormalEmFragment, show: Boolean) {
            try {
                // requireActivity throws once the fragment is detached, and the catch turns that
                // into a no-op. Hosts other than the two run activities are left alone.
                val activity = emFragment.requireActivity()
                if (activity is StepNormalRunActivity) {
                    activity.setLoading(show)
                } else if(activity is StepFastRunActivity){
                    activity.setLoading(show)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        private fun pollStatus(emFragment: NormalEmFragment) {
            // Runs on an executor thread, not the UI thread. isActive and the connection are
            // checked only at the top of each loop, so a change takes effect after the current
            // round ends.
            while (emFragment.isActive && emFragment.commonUtil.isConnect()) {
                emFragment.showProgress(true)
                val fixCmd = "A0"
                // write returns the reply directly, so the two commands go out strictly one after
                // the other. Parsing is posted to the main looper because views may only be
                // touched on the UI thread.
                val fixData = emFragment.commonUtil.write(fixCmd)
                Handler(Looper.getMainLooper()).post {
                    parseStatus(fixData, emFragment)
                }
                val speedCmd = "A8"
                val speedData = emFragment.commonUtil.write(speedCmd);
                Handler(Looper.getMainLooper()).post {
                    parseSpeed(speedData, emFragment)
                }
                // showProgress posts as well, so on the main looper the indicator turns on, both
                // parses run, and then it turns off, in that order.
                emFragment.showProgress(false)
                Thread.sleep(1_000)
            }
        }

        private fun parseStatus(it: ByteArray?, emFragment: NormalEmFragment) {
            it ?: return
            val statusOneCode = emFragment.commonUtil.convertHexString(it)
            if (null != statusOneCode) {
                try {
                    // Characters 4..5 carry two fields. The low two bits give the direction (1 up,
                    // 2 down, anything else "-"), and the high nibble becomes firemode. For 0x31,
                    // sst is 1 (up) and firemode is 3.
                    val fixCmd = statusOneCode.substring(4, 6).trim().toInt(16)
                    val sst = fixCmd and 0x3
                    emFragment.binding.tvDirect.setText(
                        when (sst and 0x3) {
                            1 -> {
                                emFragment.getString(R.string.debug_run_direct_up)
                            }
                            2 -> {
                                emFragment.getString(R.string.debug_run_direct_dn)
                            }
                            else -> {
                                "-"
                            }
                        }
                    )
                    //Mode
                    val statusTwo = statusOneCode.substring(6, 8).trim().toInt(16)
                    // In characters 6..7, bit 0x02 set marks the door as open, while bit 0x80
                    // being clear, not set, marks a fault.
                    val isDoorOpen = (statusTwo and 0x02) != 0
                    val isFault = (statusTwo and 0x80) == 0
                    val firemode = (fixCmd shr 4) and 0x0F
                    // Frames shorter than 25 bytes give 0. A frame of exactly 25 bytes reads
                    // characters 17..18, a longer one reads characters 20..21, and in both cases
                    // only bits 3..5 are kept, so 0x10 gives 2.
                    val elemode = if (it.size >= 25) {
                        val statusFix = if (it.size == 25) {
                            statusOneCode.substring(17, 19).trim().toInt(16)
                        } else {
                            statusOneCode.substring(20, 22).trim().toInt(16)
                        }
                        (statusFix shr 3) and 0x07
                    } else {
                        0
                    }
                    emFragment.showState(firemode, isDoorOpen, isFault, elemode)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                // This is a separate try, so a parse failure in the state fields above still lets
                // the display text update, and the other way round.
                try {
                    // Frames of 32 or more bytes show chars 17..19 as text. Shorter frames convert
                    // the second byte with DisplayCodeMapper.
                    if (it.size >= 32) {
                        emFragment.binding.tvDisplay.setText(
                            statusOneCode.substring(17, 20).trim()
                        )
                    } else {
                        val displayCmd = statusOneCode.substring(2, 4).toInt(16)
                        emFragment.binding.tvDisplay.setText(
                            DisplayCodeMapper().toDisplayString(
                                arrayOf(displayCmd)
                            )
                        )
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
    }

    /**
     * getInt returns 0 for a missing key, so type is 0 both when there is no bundle and when the
     * bundle has no type entry. initView only tells apart values 3 to 6.
     */
    val type by lazy {
        arguments?.getInt("type") ?: 0
    }

    override fun initView() {
        // Only type 6 shows the state row. Polling starts at the end of initView, once the views
        // are set up.
        binding.tvState.visibility = if (type == 6) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.debugMsg.text = when (type) {
            3 -> {
                getString(R.string.debug_normal_step2)
            }

            4 -> {
                getString(R.string.debug_normal_step3)
            }

            5 -> {
                getString(R.string.debug_normal_step4)
            }

            6 -> {
                getString(R.string.debug_fast_self_learn_msg)
            }

            else -> {
                ""
            }
        }
        startPolling()
    }

    override fun layoutResId(): Int {
        return R.layout.normal_em_view
    }

    fun startPolling() {
        // Hands the loop to the shared executor, so the blocking writes and the one-second sleep
        // stay off the UI thread.
        commonUtil.executor.execute { pollStatus(this) }
    }

    fun showProgress(show: Boolean) {
        // Posting keeps the activity call on the UI thread even though pollStatus calls this from
        // the executor thread.
        Handler(Looper.getMainLooper()).post {
            notifyRunActivity(this, show)
        }
    }

    fun showState(mode: Int, fire: Boolean, fault: Boolean, mode2: Int) {
        // The order of priority is fault, then fire, then mode2, then mode. mode2 matches only the
        // exact values 1, 2 and 4, so 3 or 5 fall through to mode. mode matches 1, 2, 4, 8 or 0
        // and clears the text for anything else, such as 3.
        when {
            fault -> {
                binding.tvState.setText(getString(R.string.ele_mode_fault))
            }

            fire -> {
                binding.tvState.setText(getString(R.string.ele_mode_fire))
            }

            else -> {
                when (mode2) {
                    0b1 -> {
                        binding.tvState.setText(getString(R.string.ele_mode_fire_man))
                    }

                    0b10 -> {
                        binding.tvState.setText(getString(R.string.ele_mode_auth))
                    }

                    0b100 -> {
                        binding.tvState.setText(getString(R.string.ele_mode_em))
                    }

                    else -> {
                        when (mode) {
                            0b1 -> {
                                binding.tvState.setText(getString(R.string.ele_mode_inspect))
                            }

                            0b10 -> {
                                binding.tvState.setText(getString(R.string.ele_mode_driver))
                            }

                            0b100 -> {
                                binding.tvState.setText(getString(R.string.ele_mode_lock))
                            }

                            0b1000 -> {
                                binding.tvState.setText(getString(R.string.ele_mode_vip))
                            }

                            0b0 -> {
                                binding.tvState.setText(getString(R.string.ele_mode_auto))
                            }

                            else -> {
                                binding.tvState.setText("")
                            }
                        }
                    }
                }
            }
        }
    }
}
