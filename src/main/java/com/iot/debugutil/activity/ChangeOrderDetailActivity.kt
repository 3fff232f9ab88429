/*
 * Shows one change order, identified by the "pkid" extra, as two pager tabs (order info and
 * configuration manifest) linked to a tab strip. The save and create buttons do no work here
 * themselves; they post a command string into the activity-scoped ObvoNexViewModel's operateLog. A
 * "state" extra of 2 switches to a detail title and hides both buttons.
 */
package com.iot.debugutil.activity

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayoutMediator
import com.iot.debugutil.R
import com.iot.debugutil.databinding.ChangeOrderDetailViewBinding
import obvoNex.BaseBindingActivity
import obvoNex.ChangeManifestFragment
import obvoNex.ChangeOrderInfoFragment
import obvoNex.ObvoNexViewModel
import obvoNex.FragmentTabAdapter

class ChangeOrderDetailActivity: BaseBindingActivity<ChangeOrderDetailViewBinding>() {

    /**
     * Falls back to -1 when the intent or the extra is missing, and that -1 is then passed to both
     * fragments.
     */
    private val pkid by lazy { intent?.getIntExtra("pkid", -1) ?: -1 }
    // state 2 shows the order read-only, without save/create buttons
    private val state by lazy { intent?.getIntExtra("state", 0) ?: 0 }
    /**
     * Scoped to this activity through ViewModelProvider(this), so it lives as long as the
     * activity.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[ObvoNexViewModel::class.java]
    }

    private val tabTitles by lazy {
        arrayOf("基本信息", "配置清单")
    }
    private val tabMediator by lazy {
        TabLayoutMediator(binding.tabLayout, binding.vPager) { tab, position ->
            tab.text = tabTitles[position]
        }
    }

    /**
     * Fragment order fixes tab positions: 0 is order info and 1 is the manifest, matching
     * tabTitles.
     */
    private val adapter by lazy {
        FragmentTabAdapter<Fragment>(this).apply {
            addFragment(ChangeOrderInfoFragment.newInstance(pkid))
            addFragment(ChangeManifestFragment.newInstance(pkid))
        }
    }


    override fun layoutId() = R.layout.change_order_detail_view

    override fun initView() {
        if (state == 2) {
            binding.topBar.setTitle("改造订单详情")
            binding.btnSave.visibility = View.GONE
            binding.btnCreate.visibility = View.GONE
        } else {
            binding.topBar.setTitle("获取改造订单")
        }
        binding.topBar.addLeftBackImageButton().setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }


        binding.vPager.adapter = adapter
        // With the limit equal to the page count (2), both fragments are created and kept alive
        // together, not only when their tab is selected.
        binding.vPager.offscreenPageLimit = adapter.itemCount
        // Must come after the adapter is set, because TabLayoutMediator.attach throws if the
        // ViewPager2 has no adapter.
        tabMediator.attach()

        binding.btnSave.setOnClickListener {
            // postValue delivers on the main thread later, so two quick taps can collapse into one
            // delivered value.
            viewModel.operateLog.postValue("saveReport")
        }
        binding.btnCreate.setOnClickListener {
            viewModel.operateLog.postValue("createConfig")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        tabMediator.detach()
    }
}
