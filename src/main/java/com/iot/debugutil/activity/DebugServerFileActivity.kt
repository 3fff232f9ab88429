/*
 * Lists the files held on the server for the id passed in the intent and lets the user pick one,
 * whose text is then returned to the caller. initView calls autoRefresh, and the refresh listener
 * calls loadData. loadData empties the list and observes repository.paramServerFile(id), and
 * handleResult then fills the list or shows the empty view. When the adapter reports a chosen url,
 * selectFile downloads it through an OkHttp callback. On success it sets result code 10 with the
 * body under "content" and finishes the activity.
 */
package com.iot.debugutil.activity

import android.content.Intent
import androidx.recyclerview.widget.DividerItemDecoration
import com.iot.debugutil.R
import com.iot.debugutil.bean.ParamServerFile
import com.iot.debugutil.bean.Resource
import com.iot.debugutil.databinding.DebugServerFileBinding
import com.scwang.smart.refresh.header.ClassicsHeader
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import obvoNex.BaseDebugActivity
import obvoNex.MessageDialogFragment
import obvoNex.ServerFileAdapter
import obvoNex.ObvoNexRepository

class DebugServerFileActivity: BaseDebugActivity<DebugServerFileBinding>(){
    /**
     * If the intent or the extra is missing, id falls back to 0 and that value is still sent to
     * the repository.
     */
    private val id: Int by lazy { intent?.getIntExtra("id", 0)?: 0 }
    private val scanTitle: String by lazy { intent?.getStringExtra("name")?: getString(R.string.debug_data_server) }
    private val select: Boolean by lazy { intent?.getBooleanExtra("select", false)?: false }
    private val repository: ObvoNexRepository by lazy { ObvoNexRepository() }
    /**
     * select is passed to the adapter, and ::selectFile is the callback the adapter invokes with a
     * file's url.
     */
    private val adapter: ServerFileAdapter by lazy { ServerFileAdapter(select, ::selectFile) }

    private fun showMessage(msg: String) {
        MessageDialogFragment.newInstance(msg, false).show(supportFragmentManager, "")
    }

    private fun selectFile(url: String) {
        repository.download(url, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // OkHttp calls onFailure on a background thread, so the dialog is shown via
                // runOnUiThread. The string resource is used when the exception has no message.
                runOnUiThread { showMessage(e.message ?: getString(R.string.errorload)) }
            }

            override fun onResponse(call: Call, response: Response) {
                // The body is read on this background thread; the result is handled on the UI
                // thread because both branches show dialogs or call setResult and finish().
                val data = response.use { if (it.isSuccessful) it.body?.string() else null }
                runOnUiThread {
                    if (response.isSuccessful){
                        if (data != null) {
                            val msg = Intent()
                            msg.putExtra("content", data)
                            // Callers read the downloaded text from the "content" extra when the
                            // result code is 10.
                            setResult(10, msg)
                            finish()
                        }else {
                            showMessage(getString(R.string.errorload))
                        }
                    }else{
                        // The body was already closed by use above, so only the status message is
                        // read here, with the string resource as a fallback if it is null.
                        showMessage(response.message ?: getString(R.string.errorload))
                    }
                }
            }
        })
    }

    override fun layoutId(): Int {
        return R.layout.debug_server_file
    }

    override fun initView() {
        binding.topBar.addLeftBackImageButton()
            .setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.topBar.setTitle(scanTitle)
        binding.refresh.setRefreshHeader(ClassicsHeader(this))
        binding.refresh.setOnRefreshListener { loadData()}
        binding.refresh.autoRefresh()
        binding.refreshList.adapter = adapter
        binding.refreshList.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
    }

    private fun loadData(){
        // The list is emptied before each request. Because status 2 never adds items, a failed
        // refresh therefore leaves no old rows behind.
        adapter.clearItems()
        repository.paramServerFile(id).observe(this) { this@DebugServerFileActivity.handleResult(it) }
    }

    private fun handleResult(result: Resource<*>) {
        // status 1: loaded, 2: failed
        when (result.status) {
            // If data or childs is null, nothing is added. The adapter stays empty from loadData,
            // and itemCount 0 then shows the nodate message.
            1 -> {
                (result.data as ParamServerFile?)?.childs?.let { adapter.setData(it) }
                binding.refresh.finishRefresh()
                if (adapter.itemCount == 0) binding.empty.show("", getString(R.string.nodate))
                else binding.empty.hide()
            }
            // Statuses other than 1 and 2 match neither branch, so the refresh header is only
            // finished by these two outcomes.
            2 -> {
                binding.refresh.finishRefresh()
                binding.empty.show(getString(R.string.errorload), result.error)
            }
        }
    }
}
