/*
 * Shows a manifest's material list in a recycler, loaded by a number that arrives through the
 * activity-wide view model. Each operateLog value starting with "factory=" passes the rest of the
 * text to loadFactory. loadFactory gets LiveData from the repository and maps its status codes to
 * the empty view and the adapter. Only the latest request is observed, because the previous
 * LiveData's observers are dropped first.
 */
package obvoNex

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import com.iot.debugutil.R
import com.iot.debugutil.databinding.ChangeManifestViewBinding

class ChangeManifestFragment : BaseBindingFragment<ChangeManifestViewBinding>() {
    companion object {
        fun newInstance(pkid: Int): ChangeManifestFragment {
            val fragment = ChangeManifestFragment()
            val bundle = Bundle()
            bundle.putInt("pkid", pkid)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The view model is scoped to the activity, so operateLog values set elsewhere in the activity
     * reach this fragment.
     */
    private val viewModel: ObvoNexViewModel by lazy {
        ViewModelProvider(requireActivity()).get(ObvoNexViewModel::class.java)
    }
    private val repository: ObvoNexRepository by lazy {
        ObvoNexRepository()
    }
    private val adapter: ChangeManifestAdapter by lazy {
        ChangeManifestAdapter()
    }
    /**
     * Holds the current request's LiveData so that the next load can detach it.
     */
    private var factoryData: LiveData<*>? = null

    override fun initView() {
        binding.emptyView.show("", getString(R.string.nodate))

        viewModel.operateLog.observe(this) {
            // For example, "factory=123" loads "123"; replace removes every "factory=" in the
            // text, not only the prefix.
            if (it.startsWith("factory="))
                loadFactory(it.replace("factory=", ""))
        }

        binding.recycler.adapter = adapter
        binding.recycler.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
    }

    override fun layoutResId(): Int {
        return R.layout.change_manifest_view
    }

    private fun loadFactory(number: String) {
        // Without this, a late result for an earlier number could overwrite the list shown for the
        // new one.
        factoryData?.removeObservers(this)
        repository.changeManifest(number).also { factoryData = it }
            .observe(this){
                when (it.status) {
                    // loading
                    0 -> {
                        binding.emptyView.show(true)
                    }
                    // failed
                    2 -> {
                        binding.emptyView.show(
                            getString(R.string.errorload), it.error ?: ""
                        )
                    }
                    // loaded
                    1 -> {
                        val data = it.data

                        // When the list is null, the adapter keeps its previous items, and the
                        // check below judges emptiness from those.
                        data?.salesOrderSAPMaterialVOes?.let {
                            adapter.clearItems()
                            adapter.addItems(it)
                        }

                        // An empty list gives the same "no data" view that initView shows before
                        // any load.
                        if (adapter.itemCount == 0)
                            binding.emptyView.show("", getString(R.string.nodate))
                        else
                            binding.emptyView.hide()
                    }
                }
            }

    }
}
