/*
 * Shows the UCMP menu: one entry opens UCMPParamActivity, and two open MbTestRemindActivity with
 * type 4 for the upward test and 5 for the downward one, along with the pressed button's text as
 * the title.
 */
package com.iot.debugutil.activity.mb_test

import android.content.Intent
import com.iot.debugutil.R
import com.iot.debugutil.databinding.MbUcmpViewBinding
import obvoNex.BaseBindingActivity

class UCMPManuActivity : BaseBindingActivity<MbUcmpViewBinding>() {

    override fun initView() {
        binding.topBar.setTitle(R.string.mb_ucmp_test_title)
        binding.topBar.addLeftBackImageButton()
            .setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        // UCMP参数
        binding.ucmpParam.setOnClickListener {
            startActivity(Intent(this, UCMPParamActivity::class.java))
        }

        // 上行UCMP测试
        binding.ucmpUp.setOnClickListener {
            val intent = Intent(this, MbTestRemindActivity::class.java)
            // Only the type differs between the two test buttons; the title follows the button
            // label, so both screens share one activity.
            intent.putExtra("type", 4)
            intent.putExtra("title", binding.ucmpUp.text.toString())
            startActivity(intent)
        }

        // 下行UCMP测试
        binding.ucmpDn.setOnClickListener {
            val intent = Intent(this, MbTestRemindActivity::class.java)
            intent.putExtra("type", 5)
            intent.putExtra("title", binding.ucmpDn.text.toString())
            startActivity(intent)
        }
    }

    override fun layoutId(): Int {
        return R.layout.mb_ucmp_view
    }

}
