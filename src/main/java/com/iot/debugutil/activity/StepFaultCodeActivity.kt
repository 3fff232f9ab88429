/*
 * Shows a paginated, searchable list of fault codes fetched through ObvoNexRepository. A pull, the
 * first open and the search key all go through autoRefresh, then onRefresh and loadData with the
 * trimmed search text and page 1. The observed result goes to onDataLoaded, which fills the
 * adapter or the empty view by status.
 */
package com.iot.debugutil.activity

import android.view.KeyEvent
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.DividerItemDecoration

import com.iot.debugutil.R
import com.iot.debugutil.bean.FaultTemplate
import com.iot.debugutil.bean.Resource
import com.iot.debugutil.databinding.StepFaultCodeViewBinding
import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout

import obvoNex.BaseBindingActivity
import obvoNex.FaultCodeAdapter
import obvoNex.ObvoNexRepository

class StepFaultCodeActivity : BaseBindingActivity<StepFaultCodeViewBinding>() {

    private val adapter by lazy { FaultCodeAdapter() }
    private val repository by lazy { ObvoNexRepository() }

    /**
     * Page sent with the next request; a refresh resets it to 1, and onDataLoaded clears the list
     * only while it is 1.
     */
    private var page = 1

    override fun layoutId() = R.layout.step_fault_code_view

    override fun initView() {
        with(binding) {
            topBar.setTitle(getString(R.string.FaultCodes))
            topBar.addLeftBackImageButton().setOnClickListener { onBackClick(it) }

            refresh.setRefreshHeader(ClassicsHeader(this@StepFaultCodeActivity))
            refresh.setOnRefreshListener(::onRefresh)
            // Starts the first load when the screen opens, through the same listener as a pull.
            refresh.autoRefresh()

            recyclerView.adapter = adapter
            recyclerView.addItemDecoration(DividerItemDecoration(this@StepFaultCodeActivity, DividerItemDecoration.VERTICAL))

            etSearch.setOnEditorActionListener(::onSearchAction)
        }
    }

    private fun onRefresh(refresh: RefreshLayout) = loadData(true)

    private fun onSearchAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // A search is a refresh, so loadData reads the typed text and the list restarts at page 1;
        // returning true consumes the editor action.
        binding.refresh.autoRefresh()
        QMUIKeyboardHelper.hideKeyboard(view)
        return true
    }

    private fun loadData(isRefresh: Boolean) {
        page = if (isRefresh) 1 else page + 1
        repository.faultTemplate(
            binding.etSearch.text.toString().trim(),
            page
        ).observe(this, { onDataLoaded(it) })
    }

    private fun onDataLoaded(resource: Resource<FaultTemplate>) {
        when (resource.status) {
            // Status 0 only stops the refresh and load-more indicators; the list is left as it is.
            0 -> {
                binding.refresh.finishLoadMore()
                binding.refresh.finishRefresh()
            }

            1 -> {
                if (page == 1) adapter.clearItems()
                // Missing data, pages or records add an empty list, so a first page with no
                // records leaves itemCount at 0 and shows the no-data view.
                adapter.addItems(resource.data?.pages?.records ?: arrayListOf())
                if (adapter.itemCount == 0) {
                    binding.emptyView.show(
                        "",
                        getString(R.string.nodate)
                    )
                } else {
                    binding.emptyView.hide()
                }
            }

            2 -> {
                binding.emptyView.show(
                    getString(R.string.errorload),
                    ""
                )
            }
        }
    }


    private fun onBackClick(view: View) = onBackPressedDispatcher.onBackPressed()
}
