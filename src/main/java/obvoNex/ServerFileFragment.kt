/*
 * A refresh clears the list and asks the repository for either the tenant's or the platform's file
 * tree, chosen by the type argument. The top-level children of that tree become the rows. In
 * import mode the adapter calls selectFile with a file URL. The download runs through an OkHttp
 * callback off the main thread: the text goes to the shared ParamViewModel with postValue, and
 * each failure is shown through showMessage on the UI thread. Arguments come from newInstance.
 */
package obvoNex

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import com.iot.debugutil.R
import com.iot.debugutil.databinding.ParamListViewBinding
import com.scwang.smart.refresh.header.ClassicsHeader
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/**
 * A parameter library page of server templates: type 1 the customer's (tenant's) files, type 0
 * the platform's, as a folder tree. Outside import mode a file opens in ParamValueActivity (done by
 * ServerFileAdapter); in import mode its text is downloaded and posted to
 * ParamViewModel.templateLiveData.
 */
class ServerFileFragment : BaseBindingFragment<ParamListViewBinding>() {

    /**
     * This model is scoped to the activity, so the hosting screen observes the same
     * templateLiveData this page posts to.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(ParamViewModel::class.java)
    }

    /**
     * Any value other than 1, including a missing argument (0), selects the platform files.
     */
    private val type by lazy {
        arguments?.getInt("type") ?: 0
    }

    private val isImport by lazy {
        arguments?.getBoolean("isImport") ?: false
    }

    private val repository by lazy { ObvoNexRepository() }

    /**
     * The adapter gets isImport so it can choose between opening a file and passing its URL to
     * selectFile.
     */
    private val adapter by lazy { ServerFileAdapter(isImport, ::selectFile) }

    override fun initView() {
        // The repository calls here take no filter, so the search box is hidden.
        binding.editSearch.visibility = View.GONE
        binding.btnImport.visibility = View.GONE
        binding.refresh.setRefreshHeader(ClassicsHeader(requireContext()))
        binding.refresh.setEnableLoadMore(false)
        binding.refresh.setOnRefreshListener { loadData() }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        )
        binding.refresh.autoRefresh()
    }

    override fun layoutResId(): Int {
        return R.layout.param_list_view
    }

    private fun loadData() {
        // Unlike the elevator page, the rows are cleared before the request, so the list stays
        // empty while loading and after a failure.
        adapter.clearItems()
        val files = if (type == 1) repository.latestParamServerFile() else repository.defaultParamServerFile()
        files.observe(viewLifecycleOwner) {
            when (it.status) {
                1 -> {
                    // A null tree or null childs leaves the list empty, which then shows the
                    // no-data view.
                    it.data?.childs?.let { list -> adapter.setData(list) }
                    binding.refresh.finishRefresh()
                    if (adapter.itemCount == 0) binding.emptyView.show("", getString(R.string.nodate))
                    else binding.emptyView.hide()
                }
                2 -> {
                    binding.refresh.finishRefresh()
                    binding.emptyView.show(getString(R.string.errorload), it.error)
                }
            }
        }
    }

    private fun selectFile(url: String) {
        repository.download(url, object : Callback {
            // OkHttp calls this on its own thread, so the message goes through showMessage; a null
            // exception message falls back to the generic load error.
            override fun onFailure(call: Call, e: IOException) {
                showMessage(e.message ?: getString(R.string.errorload))
            }

            override fun onResponse(call: Call, response: Response) {
                // The body is read here, off the main thread; postValue hands it over.
                val body = response.use { if (it.isSuccessful) it.body?.string() else null }
                // A null body means a non-success status or no body at all; both end in a message
                // instead of a post.
                if (body != null) {
                    viewModel.templateLiveData.postValue(body)
                } else {
                    // HTTP/2 responses have an empty reason phrase, so the fallback text is needed
                    // there.
                    showMessage(response.message.ifEmpty { getString(R.string.errorload) })
                }
            }
        })
    }

    private fun showMessage(msg: String) {
        // When the fragment has no activity, activity is null and the message is dropped.
        activity?.runOnUiThread {
            MessageDialogFragment.newInstance(msg, false).show(parentFragmentManager, "")
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(type: Int, isImport: Boolean): ServerFileFragment {
            val fragment = ServerFileFragment()
            fragment.arguments = Bundle().apply {
                putInt("type", type)
                putBoolean("isImport", isImport)
            }
            return fragment
        }
    }
}
