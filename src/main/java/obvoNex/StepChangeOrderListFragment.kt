/*
 * Pages through step change orders for one status and lets the user open, delete or submit each
 * order. initView wires the pull-to-refresh layout to loadData. It also observes the
 * activity-scoped operateLog as a filter, and each change triggers a refresh. All loads share one
 * mutable params map: loadData moves pageNum, and the filter observer edits "filter". Deleting and
 * submitting go through a confirmation dialog, then a repository call whose status (0 loading, 1
 * success, 2 error) drives the tip dialog and row removal.
 */
package obvoNex

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.iot.debugutil.R
import com.iot.debugutil.activity.ChangeOrderDetailActivity
import com.iot.debugutil.databinding.StepChangeOrderListBinding
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

class StepChangeOrderListFragment : BaseBindingFragment<StepChangeOrderListBinding>() {

    companion object {
        fun newInstance(state: Int): StepChangeOrderListFragment {
            return StepChangeOrderListFragment().apply {
                val bundle = Bundle()
                bundle.putInt("state", state)
                arguments = bundle
            }
        }
    }

    /**
     * Defaults to 0 without arguments and is sent as the request's "status".
     */
    private val state by lazy {
        arguments?.getInt("state") ?: 0
    }

    /**
     * pageSize 20 is the same threshold used to decide whether more pages exist after a load.
     */
    private val params by lazy {
        HashMap<String, Any>().apply {
            put("pageNum", 1)
            put("pageSize", 20)
            put("status", state)
        }
    }

    /**
     * Scoped to the activity, so every fragment in it sees the same operateLog.
     */
    private val viewModel: ObvoNexViewModel by lazy {
        ViewModelProvider(requireActivity()).get(ObvoNexViewModel::class.java)
    }

    private val repository: ObvoNexRepository by lazy {
        ObvoNexRepository()
    }

    private val adapter: StepChangeAdapter by lazy {
        StepChangeAdapter { position, type ->
            when (type) {
                0 -> {  //删除
                    confirmDelete(position)
                }
                1 -> {  //打开详情
                    openDetail(position)
                }
                2 -> {  //提交改造订单
                    // Asks for confirmation, showing the order's saleOrderNo, before submit runs.
                    val bean = adapter.getItem(position)
                    QMUIDialog.MessageDialogBuilder(requireContext())
                            .setMessage("是否提交改造订单？单号：${bean.saleOrderNo}")
                            .addAction(R.string.debug_cancel) { dialog, _ -> dialog.dismiss() }
                            .addAction(R.string.debug_sure) { dialog, _ ->
                                submit(position)
                                dialog.dismiss()
                            }
                            .create().show()
                }
            }

        }
    }

    override fun layoutResId(): Int = R.layout.step_change_order_list

    override fun initView() {
        binding.refresh.setRefreshHeader(ClassicsHeader(requireContext()))
        binding.refresh.setRefreshFooter(ClassicsFooter(requireContext()))
        binding.refresh.setOnRefreshListener {
            loadData(true)
        }
        binding.refresh.setOnLoadMoreListener {
            loadData(false)
        }
        viewModel.operateLog.observe(this@StepChangeOrderListFragment) {
            // An empty string clears the filter, and any other value replaces it; autoRefresh then
            // fires the refresh listener, which reloads from page 1.
            if (it == "")
                params.remove("filter")
            else
                params["filter"] = it
            binding.refresh.autoRefresh()
        }
        binding.recyclerView.adapter = adapter
        // Triggers the first load through the refresh listener.
        binding.refresh.autoRefresh()
    }

    private fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            params["pageNum"] = 1
        } else {
            // Load-more advances the shared page, for example from 1 to 2.
            params["pageNum"] = ((params["pageNum"]) as Int) + 1
        }
        // Remembered so that the error branch only undoes this call's increment if nothing has
        // moved pageNum since.
        val requestedPage = params["pageNum"] as Int
        repository.stepChangeOrders(params).observe(this) {
            when (it.status) {
                1 -> {  // success
                    // Old rows are cleared only on success, so a failed refresh keeps what is
                    // listed.
                    if (isRefresh) adapter.clearItems()
                    binding.refresh.finishRefresh()
                    binding.refresh.finishLoadMore()
                    val records = it.data?.data?.records?: arrayListOf()
                    adapter.addItems(records)
                    if (adapter.itemCount == 0)
                        binding.emptyView.show("", getString(R.string.nodate))
                    else
                        binding.emptyView.hide()
                    // A page shorter than pageSize is treated as the last one; for example, 13
                    // records turn off load-more.
                    binding.refresh.setEnableLoadMore(records.size >= 20)
                }
                2 -> {  // error
                    // If loading page 3 fails, pageNum goes back to 2, so the next load-more asks
                    // for page 3 again.
                    if (!isRefresh && params["pageNum"] == requestedPage) params["pageNum"] = requestedPage - 1
                    binding.refresh.finishRefresh()
                    binding.refresh.finishLoadMore()
                    // The error view is shown only when nothing is listed; otherwise the existing
                    // rows stay visible.
                    if (adapter.itemCount == 0)
                        binding.emptyView.show(getString(R.string.errorload), it.error?: "")
                    else
                        binding.emptyView.hide()
                }
            }
        }
    }

    private fun openDetail(position: Int) {
        val bean = adapter.getItem(position)
        val intent = Intent(requireContext(), ChangeOrderDetailActivity::class.java)
        intent.putExtra("pkid", bean.pkid)
        // Passes the row's status to the detail screen under "state".
        intent.putExtra("state", bean.status)
        startActivity(intent)
    }

    private fun confirmDelete(position: Int) {
        QMUIDialog.MessageDialogBuilder(requireContext())
                .setMessage("确定删除吗？")
                .addAction(R.string.debug_cancel) { dialog, _ -> dialog.dismiss() }
                .addAction(R.string.debug_sure) { dialog, _ ->
                    removeOrder(position)
                    dialog.dismiss()
                }
                .create().show()
    }

    private fun removeOrder(position: Int) {
        // pkid is taken from the row at the given position when the delete is confirmed.
        val pkid = adapter.getItem(position).pkid
        repository.dqDelete(pkid).observe(this) {
            when (it.status) {
                0 -> {  // loading
                    tipDialog.show()
                }
                1 -> {  // success
                    tipDialog.dismiss()
                    // The row is removed locally only after the server reports success.
                    adapter.removeItem(position)
                }
                2 -> {  // error
                    tipDialog.dismiss()
                    QMUIDialog.MessageDialogBuilder(requireContext())
                            .setMessage(it.error?: getString(R.string.debug_common_failure))
                            .addAction(R.string.debug_sure) { dialog, _ -> dialog.dismiss() }
                            .create().show()
                }
            }
        }
    }

    private fun submit(position: Int) {
        val pkid = adapter.getItem(position).pkid
        // Calls dqCancel with the row's pkid; on success the row is removed only when the user
        // acknowledges the success dialog.
        repository.dqCancel(pkid).observe(this) {
            when (it.status) {
                0 -> {  // loading
                    tipDialog.show()
                }
                1 -> {  // success
                    tipDialog.dismiss()
                    QMUIDialog.MessageDialogBuilder(requireContext())
                            .setMessage("提交成功")
                            .addAction(R.string.debug_sure) { dialog, _ ->
                                adapter.removeItem(position)
                                dialog.dismiss()
                            }
                            .create().show()
                }
                2 -> {  // error
                    tipDialog.dismiss()
                    QMUIDialog.MessageDialogBuilder(requireContext())
                            .setMessage("提交失败：${it.error?: ""}")
                            .addAction(R.string.debug_sure) { dialog, _ -> dialog.dismiss() }
                            .create().show()
                }
            }
        }
    }
}
