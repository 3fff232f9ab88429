/*
 * Shows the limiter test menu, where each of four entries opens MbLimitActivity with a mode from 1
 * to 4 and a matching title. That screen reads these as its "mode" and "title" extras. Three
 * entries first have their text restyled from the first line break onward.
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
import android.widget.TextView
import com.iot.debugutil.R
import com.iot.debugutil.databinding.MbLimiterMenuViewBinding
import obvoNex.BaseBindingActivity

class MbLimiterMenuActivity : BaseBindingActivity<MbLimiterMenuViewBinding>() {

    override fun initView() {
        binding.topBar.setTitle(R.string.debug_mb_test_limit)
        binding.topBar.addLeftBackImageButton().setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // Each of these texts must contain a line break, since highlightFirstLine uses its index
        // as the span start. The reset entry is left unstyled.
        highlightFirstLine(binding.overLoad)
        highlightFirstLine(binding.fullLoad)
        highlightFirstLine(binding.emptyLoad)
        binding.overLoad.setOnClickListener {
            val intent = Intent(this@MbLimiterMenuActivity, MbLimitActivity::class.java)
            // Mode 1 makes the limit screen pass the top-ladder text to its call page. The other
            // modes pass the middle one.
            intent.putExtra("mode", 1)
            intent.putExtra("title", getString(R.string.deubg_limiter_gradual))
            startActivity(intent)
        }

        binding.fullLoad.setOnClickListener {
            val intent = Intent(this@MbLimiterMenuActivity, MbLimitActivity::class.java)
            intent.putExtra("mode", 2)
            intent.putExtra("title", getString(R.string.deubg_limiter_instant))
            startActivity(intent)

        }

        binding.emptyLoad.setOnClickListener {
            val intent = Intent(this@MbLimiterMenuActivity, MbLimitActivity::class.java)
            intent.putExtra("mode", 3)
            intent.putExtra("title", getString(R.string.deubg_limiter_regularly))
            startActivity(intent)
        }

        binding.resetLimit.setOnClickListener {
            val intent = Intent(this@MbLimiterMenuActivity, MbLimitActivity::class.java)
            // Mode 4 makes the limit screen open on its limiter info page and skip the testing
            // page.
            intent.putExtra("mode",4)
            intent.putExtra("title",getString(R.string.mb_limit_reset))
            startActivity(intent)
        }
    }

    override fun layoutId(): Int {
        return R.layout.mb_limiter_menu_view
    }

    // Styles the text from the first line break to the end
    private fun highlightFirstLine(textView: TextView){
        val text = textView.text
        val textSpan = SpannableString(text)
        // For "A\nB" this is 1, so all three spans cover the break and the "B" after it. The size,
        // color and normal style therefore apply to the second line.
        val targetInterval = text.indexOf("\n")
        textSpan.setSpan(
            AbsoluteSizeSpan(resources.getDimension(R.dimen.size14).toInt()),targetInterval,text.length,Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        textSpan.setSpan(ForegroundColorSpan(Color.parseColor("#0747FD")),targetInterval,text.length,Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        textSpan.setSpan(StyleSpan(Typeface.NORMAL),targetInterval,text.length,Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        textView.text = textSpan
    }
}
