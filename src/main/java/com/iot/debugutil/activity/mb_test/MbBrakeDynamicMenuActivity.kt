/*
 * Menu for the brake dynamic tests. Each of four buttons opens BrakeDynamicActivity with its label
 * as the title and a mode from 1 to 4: up and down for brake 1, then up and down for brake 2.
 */
package com.iot.debugutil.activity.mb_test

import android.content.Intent
import com.iot.debugutil.R
import com.iot.debugutil.databinding.BrakeDynamicMenuViewBinding
import obvoNex.BaseBindingActivity

class MbBrakeDynamicMenuActivity : BaseBindingActivity<BrakeDynamicMenuViewBinding>() {
    override fun layoutId(): Int = R.layout.brake_dynamic_menu_view

    override fun initView() {
        // The title comes from a fixed string resource rather than from the intent, unlike the
        // balance screens.
        binding.topBar.setTitle(R.string.debug_mb_test_brake_dynamic)
        binding.topBar.addLeftBackImageButton().setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.brake1Up.setOnClickListener {
            val intent = Intent(this, BrakeDynamicActivity::class.java)
            // Mode numbering: brake 1 up is 1, brake 1 down is 2, brake 2 up is 3, brake 2 down is
            // 4.
            intent.putExtra("mode", 1)
            // The label is passed untrimmed here, unlike in MbBalanceMenuActivity.
            intent.putExtra("title", binding.brake1Up.text.toString())
            startActivity(intent)
        }
        binding.brake1Dn.setOnClickListener {
            val intent = Intent(this, BrakeDynamicActivity::class.java)
            intent.putExtra("mode", 2)
            intent.putExtra("title", binding.brake1Dn.text.toString())
            startActivity(intent)
        }
        binding.brake2Up.setOnClickListener {
            val intent = Intent(this, BrakeDynamicActivity::class.java)
            intent.putExtra("mode", 3)
            intent.putExtra("title", binding.brake2Up.text.toString())
            startActivity(intent)
        }
        binding.brake2Dn.setOnClickListener {
            val intent = Intent(this, BrakeDynamicActivity::class.java)
            intent.putExtra("mode", 4)
            intent.putExtra("title", binding.brake2Dn.text.toString())
            startActivity(intent)
        }
    }
}
