/*
 * Shows an instruction screen before a brake-related test. The integer extra "type" picks both the
 * message and the test screen that the confirm button opens. The "title" extra goes into the top
 * bar and is passed on to some of those screens. initView picks the message, styles it through
 * showMessage, wires the confirm button to start the next activity and then finish this one, and
 * sets the button label. Both extras are read once, on first access, from the launching intent.
 */
package com.iot.debugutil.activity.mb_test

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import com.iot.debugutil.R
import com.iot.debugutil.databinding.MbTestRemindViewBinding
import obvoNex.BaseBindingActivity

class MbTestRemindActivity : BaseBindingActivity<MbTestRemindViewBinding>() {

    /**
     * Defaults to 1 when the intent or the extra is missing, so such a launch behaves like type 1.
     */
    val testType: Int by lazy {
        intent?.getIntExtra("type", 1) ?: 1
    }

    val pageTitle: String by lazy {
        intent?.getStringExtra("title") ?: ""
    }

    override fun layoutId(): Int {
        return R.layout.mb_test_remind_view
    }

    override fun initView() {
        binding.topBar.addLeftBackImageButton()
            .setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.topBar.setTitle(pageTitle)
        // Types 7, 8 and 9 share one message, as do 6 and 10. A type outside 1 to 10 gets an empty
        // string, which showMessage then leaves unstyled.
        val resultMsg = if (testType == 1) {
            getString(R.string.debug_limit_condition)
        } else if (testType == 2) {
            getString(R.string.debug_limiter_gradual_action)
        } else if (testType == 3) {
            getString(R.string.mb_over_speed_msg)
        } else if (testType == 4) {
            getString(R.string.mb_ucmp_up_info)
        } else if (testType == 5) {
            getString(R.string.mb_ucmp_dn_info)
        } else if (testType == 6) {
            getString(R.string.mb_brake_dynamic_info)
        } else if (testType == 7) {
            getString(R.string.mb_brake_statics_info)
        } else if (testType == 8) {
            getString(R.string.mb_brake_statics_info)
        } else if (testType == 9) {
            getString(R.string.mb_brake_statics_info)
        } else if (testType == 10) {
            getString(R.string.mb_brake_dynamic_info)
        } else ""
        showMessage(resultMsg)
        binding.btnConfirm.setOnClickListener {
            if (testType == 1) {
                startActivity(Intent(this, MbLimiterMenuActivity::class.java))
            } else if (testType == 2) {
                startActivity(Intent(this, MbLimitActivity::class.java).apply {
                    putExtra("mode", 1)
                    putExtra("title", pageTitle)
                })
            } else if (testType == 3) {
                startActivity(Intent(this, MbOverSpeedActivity::class.java))
            } else if (testType == 4 || testType == 5) {
                startActivity(Intent(this, UCMPTestActivity::class.java).apply {
                    putExtra("title", pageTitle)
                    putExtra("mode", testType)
                })
            } else if (testType == 6) {
                startActivity(Intent(this, MbBrakeDynamicMenuActivity::class.java))
            } else if (testType == 7) {
                startActivity(Intent(this, BrakeDynamicActivity::class.java).apply {
                    putExtra("mode", 0)
                    putExtra("title", pageTitle)
                })
            } else if (testType == 8) {
                // Type 8 opens the seal test directly with mode 0, which SealTestActivity shows
                // with the static condition title. Type 9 goes through the menu, which passes mode
                // 1 or 2 instead.
                val intent = Intent(this, SealTestActivity::class.java)
                intent.putExtra("title", pageTitle)
                intent.putExtra("mode", 0)
                startActivity(intent)
            } else if (testType == 9) {
                val intent = Intent(this, SealTestMenuActivity::class.java)
                intent.putExtra("title", pageTitle)
                startActivity(intent)
            } else if (testType == 10) {
                val intent = Intent(this, MbBalanceMenuActivity::class.java)
                intent.putExtra("title", pageTitle)
                startActivity(intent)
            }
            // Finishing after the launch means back from the test screen skips this one. For a
            // type outside 1 to 10 the button only closes this screen.
            finish()
        }
        // Only type 2 gets the step label; every other type gets the condition-confirm label.
        binding.btnConfirm.text =
            if (testType == 2) getString(R.string.debug_test_btn_step) else getString(R.string.debug_test_condition_confirm)
    }

    // Highlights the part of the message after the first line break.
    fun showMessage(msg: String) {
        val spannable = SpannableString(msg)
        try {
            // With no line break, indexOf returns -1 and setSpan throws on the negative start. The
            // catch logs it and the text is shown unstyled. With a break at index 5, all three
            // spans cover index 5, the break itself included, to the end.
            val startIndex = msg.indexOf("\n")
            spannable.setSpan(
                AbsoluteSizeSpan(resources.getDimension(R.dimen.size14).toInt()),
                startIndex,
                msg.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor("#0747FD")),
                startIndex,
                msg.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            spannable.setSpan(StyleSpan(Typeface.NORMAL), startIndex, msg.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.mbTestMsg.text = spannable
    }
}
