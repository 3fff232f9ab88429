/*
 * Loads change plans page by page into ChangePlanAdapter through ObvoNexRepository. Every reload,
 * whether at start-up, from the search key or after a created plan, goes through
 * binding.refresh.autoRefresh, whose listener calls loadData(true). Scrolling to the end calls
 * loadData(false). Both edit the shared params map before each request, and the observer then
 * fills the list, the empty view and the load-more switch.
 */
package com.iot.debugutil.activity

import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.DividerItemDecoration
import com.iot.debugutil.R
import com.iot.debugutil.databinding.StepChangePlanViewBinding
import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import obvoNex.BaseBindingActivity
import obvoNex.ChangePlanAdapter
import obvoNex.ObvoNexRepository

/**
 * 改造方案列表: pages of change plans, searched by the text in etSearch. A row opens the plan
 * (StepGetPlanActivity with its "id"); the button opens StepGetPlanActivity without an id to
 * create one, and a created plan (result 10) reloads the list.
 */
class StepChangePlanActivity : BaseBindingActivity<StepChangePlanViewBinding>() {

    private val repository by lazy { ObvoNexRepository() }
    private val adapter by lazy { ChangePlanAdapter() }

    /**
     * Shared by every request. pageNum changes with each load, and filter stays until the next
     * refresh, so load-more keeps the filter of the last refresh even if etSearch was edited
     * since.
     */
    private val params by lazy {
        HashMap<String, Any>().apply {
            put("pageNum", 1)
            put("pageSize", 20)
        }
    }

    /**
     * Registered as a field because the Activity Result API needs registration before the activity
     * starts. Any result code other than 10, back included, leaves the list as it is.
     */
    private val createLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == 10) binding.refresh.autoRefresh()
        }

    override fun layoutId() = R.layout.step_change_plan_view

    override fun initView() {
        binding.topBar.setTitle(getString(R.string.RenovationPlan))
        binding.topBar.addLeftBackImageButton().setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        binding.refresh.setRefreshHeader(ClassicsHeader(this))
        binding.refresh.setRefreshFooter(ClassicsFooter(this))
        binding.refresh.setOnRefreshListener { loadData(true) }
        binding.refresh.setOnLoadMoreListener { loadData(false) }
        // Any editor action starts a refresh, and loadData reads the search text then. Returning
        // true consumes the action.
        binding.etSearch.setOnEditorActionListener { view, _, _ ->
            binding.refresh.autoRefresh()
            QMUIKeyboardHelper.hideKeyboard(view)
            true
        }
        binding.btnGet.setOnClickListener {
            createLauncher.launch(Intent(this, StepGetPlanActivity::class.java))
        }
        binding.refresh.autoRefresh()
    }

    private fun loadData(isRefresh: Boolean) {
        // A refresh starts again at page 1 with the current search text; load-more asks for the
        // next page with the same filter.
        if (isRefresh) {
            params["pageNum"] = 1
            val filter = binding.etSearch.text.toString().trim()
            if (filter == "") params.remove("filter") else params["filter"] = filter
        } else {
            params["pageNum"] = (params["pageNum"] as Int) + 1
        }
        // Status 0 (loading) matches no branch, so refresh and load-more are not finished until a
        // success or an error arrives.
        repository.changePlan(params).observe(this) {
            when (it.status) {
                1 -> {
                    if (isRefresh) adapter.clearItems()
                    binding.refresh.finishRefresh()
                    binding.refresh.finishLoadMore()
                    val records = it.data?.records ?: arrayListOf()
                    adapter.addItems(records)
                    if (adapter.itemCount == 0) {
                        binding.emptyView.show("", getString(R.string.nodate))
                    } else {
                        binding.emptyView.hide()
                    }
                    // Load-more stays on only after a full page: 20 records allow another request,
                    // while 7 end the list. A last page of exactly 20 costs one more request that
                    // returns nothing.
                    binding.refresh.setEnableLoadMore(records.size >= 20)
                }
                2 -> {
                    // A failed load-more undoes its increment: if page 3 fails, pageNum goes back
                    // to 2 and the next attempt asks for page 3 again. A failed refresh keeps the
                    // old rows because nothing was cleared.
                    if (!isRefresh) params["pageNum"] = (params["pageNum"] as Int) - 1
                    binding.refresh.finishRefresh()
                    binding.refresh.finishLoadMore()
                    if (adapter.itemCount == 0) {
                        binding.emptyView.show(getString(R.string.errorload), it.error ?: "")
                    } else {
                        binding.emptyView.hide()
                    }
                }
            }
        }
    }
}
