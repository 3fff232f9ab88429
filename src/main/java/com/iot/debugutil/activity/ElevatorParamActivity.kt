/*
 * initView wires the list, the pull-to-refresh view and the search field, then starts a refresh
 * whose listener calls loadData. loadData sends the search filter and eidHex to ObvoNexRepository
 * and observes the result: status 1 refills the adapter, and status 2 shows the error. A row tap
 * reaches chooseElevator through the adapter's callback, which ends the screen with that row as
 * the result.
 */
package com.iot.debugutil.activity

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.DividerItemDecoration
import com.iot.debugutil.R
import com.iot.debugutil.bean.ElevatorBean
import com.iot.debugutil.databinding.ElevatorParamViewBinding
import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import com.scwang.smart.refresh.header.ClassicsHeader
import obvoNex.BaseBindingActivity
import obvoNex.DebugFileHelper
import obvoNex.ElevatorAdapter
import obvoNex.FileCreateElevatorDialogBuilder
import obvoNex.ObvoNexRepository

/**
 * Picks the elevator a parameter file is saved for (started through ElevatorParamContract). Lists
 * the elevators of the parameter store, filtered by the search text; the server marks those whose
 * EIDs match "eidHex". "Create" adds a local-only elevator (id -2) under the entered name. The
 * chosen one goes back as "bean".
 */
class ElevatorParamActivity : BaseBindingActivity<ElevatorParamViewBinding>() {

    /**
     * Read once, on first use; an intent without the extra sends an empty eidHex in every request.
     */
    private val eidHex: String by lazy { intent?.getStringExtra("eidHex") ?: "" }
    private val repository: ObvoNexRepository by lazy { ObvoNexRepository() }
    /**
     * The adapter calls back with the tapped row's position, which chooseElevator turns into the
     * result.
     */
    private val adapter: ElevatorAdapter by lazy { ElevatorAdapter(::chooseElevator) }

    override fun layoutId(): Int {
        return R.layout.elevator_param_view
    }

    override fun initView() {
        binding.topBar.setTitle(R.string.debug_elevator_choose)
        binding.topBar.addLeftBackImageButton().setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.refreshList.adapter = adapter
        binding.refreshList.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        binding.smartRefresh.setRefreshHeader(ClassicsHeader(this))
        binding.smartRefresh.setEnableLoadMore(false)
        binding.smartRefresh.setOnRefreshListener { loadData() }
        // A search action hides the keyboard and reloads through the refresh listener, so the
        // spinner and loadData stay on one path; returning true consumes the action.
        binding.editSearch.setOnEditorActionListener { tv, _, _ ->
            QMUIKeyboardHelper.hideKeyboard(tv)
            binding.smartRefresh.autoRefresh()
            true
        }
        binding.tvCreate.setOnClickListener {
            FileCreateElevatorDialogBuilder(this) { name ->
                adapter.addElevator(0, ElevatorBean("", DebugFileHelper().currentDateTime(), -2, name, "", ""))
                binding.empty.hide()
            }.create().show()
        }
        // The first load runs the same way as a pull, through autoRefresh.
        binding.smartRefresh.autoRefresh()
    }

    private fun loadData() {
        val request = hashMapOf<String, Any>(
            "filter" to binding.editSearch.text.toString().trim(),
            "eidHex" to eidHex
        )
        repository.elevatorResult(request).observe(this) {
            when (it.status) {
                1 -> {
                    // A reload replaces the rows, elevators created here included.
                    adapter.clearItems()
                    it.data?.records?.let { list -> adapter.addItems(list) }
                    binding.smartRefresh.finishRefresh()
                    // An empty list after a successful load shows the no-data text with no title.
                    if (adapter.itemCount == 0) binding.empty.show("", getString(R.string.nodate))
                    else binding.empty.hide()
                }
                2 -> {
                    binding.smartRefresh.finishRefresh()
                    // On failure the rows already shown are kept, and the error text appears under
                    // the load-error title.
                    binding.empty.show(getString(R.string.errorload), it.error)
                }
            }
        }
    }

    private fun chooseElevator(position: Int) {
        setResult(Activity.RESULT_OK, Intent().putExtra("bean", adapter.getItem(position)))
        finish()
    }
}
