/*
 * Hosts two leveling tabs in a pager and records each status line that MicroLevelViewModel's
 * statusText emits while the screen is open. initView wires the adapter, the tab mediator and the
 * observer. onDestroy turns the collected lines into one report through ObvoNexRepository, but
 * only when commonUtil.btState is nonzero and at least one line was collected.
 */
package com.iot.debugutil.activity

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayoutMediator
import com.iot.debugutil.R
import com.iot.debugutil.databinding.DebugFlatadjustViewBinding
import com.elrivel.baselib.tools.MainStatueFlag
import obvoNex.BaseBindingActivity
import obvoNex.FlatUnifyFragment
import obvoNex.MicroLevelFragment
import obvoNex.FragmentTabAdapter
import obvoNex.ObvoNexRepository
import obvoNex.MicroLevelViewModel

class ObvoNexFlatAdjustActivity: BaseBindingActivity<DebugFlatadjustViewBinding>() {
	/**
	 * Scoped to this activity through ViewModelProvider(this); initView observes its statusText.
	 */
	private val viewModel: MicroLevelViewModel by lazy {
		ViewModelProvider(this).get(MicroLevelViewModel::class.java)
	}
	
	
	/**
	 * Indexed by tab position, so the order must match the fragment order added in adapter.
	 */
	private val titles: Array<String> by lazy {
		arrayOf(getString(R.string.leveling_adjustment), getString(R.string.leveling_fine_tuning))
	}
	private val tabLayoutMediator by lazy {
		TabLayoutMediator(binding.tabLayout, binding.vip) { tab, position -> tab.text = titles[position] }
	}
	private val adapter by lazy {
		FragmentTabAdapter<Fragment>(this).apply {
			addFragment(FlatUnifyFragment.newInstance())
			addFragment(MicroLevelFragment.newInstance())
		}
	}
	
	/**
	 * Each observed status line is appended here with a trailing newline; if it is still empty at
	 * destroy, no report is sent.
	 */
	private val levelBuilder by lazy { StringBuilder() }
	override fun layoutId(): Int = R.layout.debug_flatadjust_view
	
	override fun onDestroy() {
		val connectType: Int = commonUtil.btState
		// Example: btState 1 with lines "a" and "b" observed sends remarks "a\nb\n" and the
		// Bluetooth operateContent.
		if (connectType != 0 && levelBuilder.isNotEmpty()) {
			requestParams["type"] = 3
			requestParams["motherboardProgramNo"] = MainStatueFlag.mainSoftware
			requestParams["remarks"] = levelBuilder.toString()
			
			val param: MutableMap<String, Any> = HashMap<String, Any>()
			// Any nonzero state other than 1 or 2 still sends the report, but without
			// operateContent.
			when (connectType) {
				1 -> param["operateContent"] = "安卓用户，平层调整(蓝牙)。"
				2 -> param["operateContent"] = "安卓用户，平层调整(远程协助)。"
			}
			param["details"] = requestParams
			ObvoNexRepository().sendReport(HashMap(param))
		}
		super.onDestroy()
	}
	
	override fun initView() {
		binding.topBar.setTitle(R.string.leveling_settings)
		binding.topBar.addLeftBackImageButton().setOnClickListener { onBackPressedDispatcher.onBackPressed() }
		binding.vip.adapter = adapter
		// Setting the limit to the item count (two fragments) keeps both pages alive instead of
		// recreating them on swipe.
		binding.vip.offscreenPageLimit = adapter.itemCount
		tabLayoutMediator.attach()
		viewModel.statusText.observe(this) { log ->
			levelBuilder.append(log).append("\n")
		}
	}
}
