/*
 * Shows a searchable, pull-to-refresh list of PansTreeBean items for the id passed in the intent.
 * Opening the screen, pulling down and the search box's keyboard action all reach loadData through
 * the refresh listener. loadData refills the adapter from the repository, keeping only names with
 * a fixed marker when isUpdate is set.
 */
package com.iot.debugutil.activity

import androidx.recyclerview.widget.DividerItemDecoration
import com.iot.debugutil.R
import com.iot.debugutil.bean.PansTreeBean
import com.iot.debugutil.bean.Resource
import com.iot.debugutil.databinding.StepProductLiteratureViewBinding
import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import obvoNex.BaseBindingActivity
import obvoNex.ProductLiteratureAdapter
import obvoNex.ObvoNexRepository

class StepProductLiteratureActivity : BaseBindingActivity<StepProductLiteratureViewBinding>() {

    /**
     * Read once on first use; it falls back to 0 when the intent or the extra is missing, and 0 is
     * still sent to the repository.
     */
    val id by lazy { intent?.getIntExtra("id", 0) ?: 0 }
    val isUpdate by lazy { intent?.getBooleanExtra("isUpdate", false) ?: false }
    val pageTitle by lazy { intent?.getStringExtra("title") ?: getString(R.string.product_info) }
    val repository by lazy { ObvoNexRepository() }
    val adapter by lazy { ProductLiteratureAdapter() }


    override fun initView() {
        binding.topBar.setTitle(pageTitle)
        binding.topBar.addLeftBackImageButton().setOnClickListener { onBackPressed() }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        )
        // Any editor action goes through autoRefresh and so ends in the refresh listener, giving
        // search and pull-down one load path; returning true consumes the action.
        binding.etSearch.setOnEditorActionListener { v, _, _ ->
            binding.refresh.autoRefresh()
            QMUIKeyboardHelper.hideKeyboard(v)
            true
        }
        binding.refresh.setRefreshHeader(ClassicsHeader(this))
        binding.refresh.setRefreshFooter(ClassicsFooter(this))
        binding.refresh.setOnRefreshListener {
            loadData()
        }
        // Comes after the listener is attached, so this refresh triggers the first load.
        binding.refresh.autoRefresh()
    }

    override fun layoutId(): Int {
        return R.layout.step_product_literature_view
    }

    fun loadData() {
        val input = binding.etSearch.text.toString().trim()
        // Each call observes a new result with this activity as lifecycle owner; statuses other
        // than 1 and 2 change nothing.
        repository.panTree(id, input).observe(this) { resource: Resource<List<PansTreeBean>> ->
            when (resource.status) {
                // 1: success
                1 -> {
                    binding.refresh.finishRefresh()
                    adapter.clearItems()
                    val data = resource.data ?: arrayListOf()
                    // Example: with names A and B where only B contains the marker, isUpdate shows
                    // just B.
                    if (isUpdate) {
                        data.forEach {
                            if (it.name.contains("焕新")) {
                                adapter.addItem(it)
                            }
                        }
                    } else {
                        adapter.addItems(data)
                    }
                    // Checked after filtering, so a non-empty reply with no matching names still
                    // shows the no-data view.
                    if (adapter.itemCount == 0) {
                        binding.emptyView.show("", getString(R.string.nodate))
                    } else {
                        binding.emptyView.hide()
                    }
                }
                // 2: error
                2 -> {
                    binding.refresh.finishRefresh()
                    // On failure the earlier items stay in the adapter.
                    binding.emptyView.show(getString(R.string.errorload), "")
                }
                else -> {}
            }
        }
    }
}
