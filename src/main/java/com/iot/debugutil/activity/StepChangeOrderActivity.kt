/*
 * Shows an order screen with a search field, a create button and three tabs, each holding a
 * StepChangeOrderListFragment built with index 0, 1 or 2. Submitting the search posts the typed
 * text to the activity's ObvoNexViewModel through operateLog. Tab labels are looked up by position
 * in titles, so titles and the adapter's fragments must keep the same count and order.
 */
package com.iot.debugutil.activity

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayoutMediator
import com.iot.debugutil.R
import com.iot.debugutil.databinding.StepChangeOrderViewBinding
import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import obvoNex.BaseBindingActivity
import obvoNex.FragmentTabAdapter
import obvoNex.StepChangeOrderListFragment
import obvoNex.ObvoNexViewModel

class StepChangeOrderActivity : BaseBindingActivity<StepChangeOrderViewBinding>() {

    /**
     * Scoped to this activity through ViewModelProvider(this).
     */
    private val viewModel: ObvoNexViewModel by lazy {
        ViewModelProvider(this).get(ObvoNexViewModel::class.java)
    }

    private val titles: Array<String> by lazy {
        arrayOf("未配置", "待提交", "已提交")
    }

    /**
     * Labels each tab with titles[position]; for example, position 2 gets the third title.
     */
    private val tabMediator by lazy {
        TabLayoutMediator(binding.tabLayout, binding.vPager) { tab, position ->
            tab.text = titles[position]
        }
    }

    private val adapter: FragmentTabAdapter<Fragment> by lazy {
        FragmentTabAdapter<Fragment>(this).apply {
            addFragment(StepChangeOrderListFragment.newInstance(0))
            addFragment(StepChangeOrderListFragment.newInstance(1))
            addFragment(StepChangeOrderListFragment.newInstance(2))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unlinks the tab layout from the pager when the activity is destroyed.
        tabMediator.detach()
    }

    override fun initView() {
        binding.topBar.setTitle("改造订单")
        binding.topBar.addLeftBackImageButton().setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.vPager.adapter = adapter
        // Set to the item count, which is 3, so every tab's fragment stays alive off screen.
        binding.vPager.offscreenPageLimit = adapter.itemCount
        binding.etSearch.setOnEditorActionListener { view, actionId, event ->
            viewModel.operateLog.postValue(binding.etSearch.text.toString())
            QMUIKeyboardHelper.hideKeyboard(view)
            // Returns true for every actionId, so each editor action is consumed.
            true
        }
        // Must run after the pager adapter is set, because TabLayoutMediator.attach throws if the
        // pager has no adapter.
        tabMediator.attach()
        binding.btnCreate.setOnClickListener {
            startActivity(Intent(this@StepChangeOrderActivity, ChangeOrderDetailActivity::class.java))
        }
    }

    override fun layoutId(): Int {
        return R.layout.step_change_order_view
    }
}
