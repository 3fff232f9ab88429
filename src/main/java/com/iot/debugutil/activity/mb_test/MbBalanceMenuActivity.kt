/*
 * Lets the user pick one of two balance test variants. Each button launches MbBalanceActivity with
 * the button's label as its title and a mode extra: 1 for the empty button, 2 for the full button.
 */
package com.iot.debugutil.activity.mb_test

import android.content.Intent
import com.iot.debugutil.R
import com.iot.debugutil.databinding.MbBalanceMenuViewBinding
import obvoNex.BaseBindingActivity

class MbBalanceMenuActivity : BaseBindingActivity<MbBalanceMenuViewBinding>() {

    /**
     * Empty string when launched without a title extra.
     */
    private val titleLazy = lazy { intent?.getStringExtra("title") ?: "" }
    private fun title() = titleLazy.value

    override fun layoutId(): Int = R.layout.mb_balance_menu_view

    override fun initView() {
        binding.topBar.setTitle(title())
        binding.topBar.addLeftBackImageButton().setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.balanceEmpty.setOnClickListener {
            val intent = Intent(this,MbBalanceActivity::class.java)
            // The trimmed button label becomes the next screen's title.
            intent.putExtra("title", binding.balanceEmpty.text.toString().trim())
            // MbBalanceActivity reads 1 as the empty-load mode and shows the empty prompt.
            intent.putExtra("mode", 1)
            startActivity(intent)
        }
        binding.balanceFull.setOnClickListener {
            val intent = Intent(this,MbBalanceActivity::class.java)
            intent.putExtra("title", binding.balanceFull.text.toString().trim())
            // Any mode other than 1 makes MbBalanceActivity show the full-load prompt.
            intent.putExtra("mode", 2)
            startActivity(intent)
        }
    }
}
