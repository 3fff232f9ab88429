/*
 * Pull-to-refresh drives the page: initView wires the search box, the refresh layout and the list,
 * then starts a refresh, and the refresh listener runs loadData. loadData sends the trimmed search
 * text with eidHex and observes the repository's answer, replacing the rows or showing an error. A
 * row tap reaches openFiles through the adapter's callback and launches the file screen through
 * fileLauncher. Its result lands in the activity-scoped ParamViewModel that the hosting screen
 * reads. The fragment should be built with newInstance so that eidHex and isImport are in its
 * arguments.
 */
package obvoNex

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import com.iot.debugutil.R
import com.iot.debugutil.activity.DebugServerFileActivity
import com.iot.debugutil.databinding.ParamListViewBinding
import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import com.scwang.smart.refresh.header.ClassicsHeader

/**
 * The parameter library's server page: the elevators of the parameter store, filtered by the
 * search text, the server marking those whose EIDs match eidHex. Tapping one opens its server files
 * (DebugServerFileActivity); in import mode the file picked there comes back as text and is posted
 * to ParamViewModel.contentLiveData.
 */
class CustomParamFragment : BaseBindingFragment<ParamListViewBinding>() {

    /**
     * requireActivity scopes the model to the activity, so the host and sibling pages get the same
     * instance; lazy defers the lookup until the fragment is attached.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(ParamViewModel::class.java)
    }

    /**
     * Without arguments this is an empty string.
     */
    private val eidHex by lazy {
        arguments?.getString("eidHex") ?: ""
    }

    private val isImport by lazy {
        arguments?.getBoolean("isImport") ?: false
    }

    private val repository by lazy { ObvoNexRepository() }

    /**
     * The adapter calls back with the tapped row's position.
     */
    private val adapter by lazy { ElevatorAdapter(::openFiles) }

    /**
     * DebugServerFileActivity answers 10 with the chosen file's text under "content"; anything else
     * (back, or no select mode) does nothing.
     */
    private val fileLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == 10) {
            // An absent extra posts an empty string, so observers are still notified.
            viewModel.contentLiveData.postValue(it.data?.getStringExtra("content") ?: "")
        }
    }

    override fun initView() {
        binding.btnImport.visibility = View.GONE
        // The lambda ignores the action id and the key event, so any editor action hides the
        // keyboard and refreshes; returning true consumes the action.
        binding.editSearch.setOnEditorActionListener { tv, _, _ ->
            QMUIKeyboardHelper.hideKeyboard(tv)
            binding.refresh.autoRefresh()
            true
        }
        binding.refresh.setRefreshHeader(ClassicsHeader(requireContext()))
        // No paging: each refresh loads the whole list.
        binding.refresh.setEnableLoadMore(false)
        binding.refresh.setOnRefreshListener { loadData() }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        )
        // The first load also goes through the refresh listener, so it shows the header animation.
        binding.refresh.autoRefresh()
    }

    override fun layoutResId(): Int {
        return R.layout.param_list_view
    }

    private fun loadData() {
        // The filter is trimmed, so "  A3 " is sent as "A3" and a blank box sends an empty filter.
        val request = hashMapOf<String, Any>(
            "filter" to binding.editSearch.text.toString().trim(),
            "eidHex" to eidHex
        )
        repository.elevatorResult(request).observe(viewLifecycleOwner) {
            // Status 1 is success and 2 is failure; any other status leaves the list and the
            // refresh header as they are.
            when (it.status) {
                1 -> {
                    // The old rows are cleared before the new ones are added; null data or records
                    // leaves the list empty and shows the no-data view.
                    adapter.clearItems()
                    it.data?.records?.let { list -> adapter.addItems(list) }
                    binding.refresh.finishRefresh()
                    if (adapter.itemCount == 0) binding.emptyView.show("", getString(R.string.nodate))
                    else binding.emptyView.hide()
                }
                2 -> {
                    binding.refresh.finishRefresh()
                    // On failure the rows are not cleared, so the previous result stays in the
                    // adapter.
                    binding.emptyView.show(getString(R.string.errorload), it.error)
                }
            }
        }
    }

    private fun openFiles(position: Int) {
        val bean = adapter.getItem(position)
        fileLauncher.launch(Intent(requireContext(), DebugServerFileActivity::class.java).apply {
            putExtra("id", bean.id)
            putExtra("name", bean.name)
            // select carries isImport, which decides whether the file screen returns the chosen
            // file's text.
            putExtra("select", isImport)
        })
    }

    companion object {
        /**
         * Keeping the values in the arguments Bundle means they are restored when the system
         * recreates the fragment.
         */
        @JvmStatic
        fun newInstance(eidHex: String, isImport: Boolean): CustomParamFragment {
            val fragment = CustomParamFragment()
            fragment.arguments = Bundle().apply {
                putString("eidHex", eidHex)
                putBoolean("isImport", isImport)
            }
            return fragment
        }
    }
}
