/*
 * Offers two buttons that open SealTestActivity: sealDynamicUp passes mode 1 and sealDynamicDn
 * passes mode 2. Each also passes its own trimmed button text as the page title.
 */
package com.iot.debugutil.activity.mb_test

import android.content.Intent
import com.iot.debugutil.R
import com.iot.debugutil.databinding.SealMenuViewBinding
import obvoNex.BaseBindingActivity

class SealTestMenuActivity : BaseBindingActivity<SealMenuViewBinding>() {
    override fun layoutId(): Int {
        return R.layout.seal_menu_view
    }

    override fun initView() {
        binding.topBar.setTitle(R.string.debug_mb_test_seal_dynamic)
        binding.topBar.addLeftBackImageButton()
            .setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.sealDynamicUp.setOnClickListener {
            val intent = Intent(this, SealTestActivity::class.java)
            // The title comes from the tapped button's label, so the next screen's top bar matches
            // what was tapped.
            intent.putExtra("title", binding.sealDynamicUp.text.toString().trim())
            intent.putExtra("mode", 1)
            startActivity(intent)
        }
        binding.sealDynamicDn.setOnClickListener {
            val intent = Intent(this, SealTestActivity::class.java)
            intent.putExtra("title", binding.sealDynamicDn.text.toString().trim())
            intent.putExtra("mode", 2)
            startActivity(intent)
        }
    }
}
