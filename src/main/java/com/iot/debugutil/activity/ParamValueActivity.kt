/*
 * Shows a searchable list of ParamBean items loaded from a path given in the intent. initView
 * picks the source: a path starting with "http" is downloaded through ObvoNexRepository in
 * loadNet, and any other path is read as a local file. Both sources end in showList, which
 * replaces allParams and the adapter contents together. Each edit of the search box calls
 * applyFilter, which rebuilds the adapter from allParams. Network failures show an error view
 * whose retry calls loadNet again.
 */
package com.iot.debugutil.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.iot.debugutil.R
import com.iot.debugutil.bean.ParamBean
import com.iot.debugutil.databinding.ObvoNexParameterViewBinding
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import obvoNex.BaseBindingActivity
import obvoNex.DebugFileHelper
import obvoNex.ParamAdapter
import obvoNex.ObvoNexRepository

class ParamValueActivity : BaseBindingActivity<ObvoNexParameterViewBinding>() {

    /**
     * Uses the "directory" extra as the title, falling back to the library string when the extra
     * is absent.
     */
    private val pageTitle: String by lazy {
        intent?.getStringExtra("directory") ?: getString(R.string.Parameter_Library)
    }
    /**
     * A missing extra gives an empty path, which does not start with "http" and so takes the file
     * branch.
     */
    private val path: String by lazy { intent?.getStringExtra("path") ?: "" }
    private val repository: ObvoNexRepository by lazy { ObvoNexRepository() }
    private val adapter: ParamAdapter by lazy {
        // Item clicks are ignored.
        ParamAdapter { _ -> }
    }
    /**
     * Holds the full, unfiltered list; the adapter only holds the current subset, so filtering
     * always starts from here.
     */
    private val allParams: MutableList<ParamBean> by lazy { mutableListOf() }

    override fun layoutId(): Int = R.layout.step_debug_parameter_view

    override fun initView() {
        binding.topBar.setTitle(pageTitle)
        binding.topBar.addLeftBackImageButton().setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // Bind adapter
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        )
        // Load: network or file
        if (path.startsWith("http")) {
            loadNet()
        } else {
            // A null from readFileIfExists skips loading silently, so neither a list nor an empty
            // view is shown.
            DebugFileHelper().readFileIfExists(path)?.let { content ->
                try {
                    // Text starting with "[{" is parsed as an array of beans; anything else,
                    // including an array with leading whitespace, is parsed as a flat name-to-int
                    // object.
                    val maps: List<ParamBean>? = if (content.startsWith("[{")) {
                        Gson().fromJson(content, object : TypeToken<List<ParamBean>>() {}.type)
                    } else {
                        val map: LinkedHashMap<String, Int>? =
                            Gson().fromJson(content, object : TypeToken<LinkedHashMap<String, Int>>() {}.type)
                        val list = arrayListOf<ParamBean>()
                        map?.entries?.forEach {
                            // For {"speed":3}, this builds one bean from key "speed" with empty
                            // strings, and setIntValue(3) stores the number.
                            val bean = ParamBean(0, it.key, "", "", "", "", "", "", "")
                            bean.setIntValue(it.value)
                            list.add(bean)
                        }
                        list
                    }
                    showList(maps)
                } catch (e: Exception) {
                    e.printStackTrace()
                    QMUIDialog.MessageDialogBuilder(this)
                        .setMessage(R.string.file_data_type_error)
                        .addAction(R.string.debug_sure) { dialog, _ -> dialog.dismiss() }
                        .create()
                        .show()
                }
            }
        }
        // Show search and listen changes
        binding.etSearch.visibility = View.VISIBLE
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) { applyFilter() }
        })
    }

    /** Shows the load error with its message and a retry that loads again. */
    private fun showLoadError(message: String) {
        binding.emptyView.show(
            false,
            getString(R.string.errorload),
            message,
            getString(R.string.step_net_retry)
        ) { loadNet() }
    }

    /**
     * Each call starts a new download; the error view's retry also comes here.
     */
    private fun loadNet() {
        repository.download(path, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread {
                    showLoadError(e.message ?: "")
                }
            }

            override fun onResponse(call: Call, response: Response) {
                // OkHttp callbacks can arrive off the main thread, so every view change is posted
                // to the UI thread. The body is read and the response closed here, before posting.
                val json = response.use { if (it.isSuccessful) it.body?.string() else null }
                runOnUiThread {
                    if (!response.isSuccessful) {
                        showLoadError(response.message ?: "")
                        return@runOnUiThread
                    }
                    if (json != null) {
                        // A malformed body shows the error and returns before showList, so the
                        // previous list stays.
                        val list: List<ParamBean>? = try {
                            Gson().fromJson(json, object : TypeToken<List<ParamBean>>() {}.type)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            showLoadError(e.message ?: "")
                            return@runOnUiThread
                        }
                        // Gson gives null for a body of "null"; showList then keeps the old items
                        // and only refreshes the empty view.
                        showList(list)
                    } else {
                        showLoadError(response.message ?: "")
                    }
                }
            }
        })
    }

    /**
     * The query is trimmed, so " abc " matches like "abc", and a blank query restores every item.
     */
    private fun applyFilter() {
        val q = binding.etSearch.text.toString().trim()
        adapter.clearItems()
        if (q.isEmpty()) {
            adapter.addItems(allParams)
        } else {
            val filtered = allParams.filter { it.containsText(q) }
            adapter.addItems(filtered)
        }
        // Shows the no-data view when no item matches.
        if (adapter.itemCount == 0) binding.emptyView.show(getString(R.string.nodate), "") else binding.emptyView.hide()
    }

    /**
     * A null list keeps the current items; a non-null list replaces both allParams and the adapter
     * contents.
     */
    private fun showList(maps: List<ParamBean>?) {
        if (maps != null) {
            allParams.clear()
            adapter.clearItems()
            allParams.addAll(maps)
            adapter.addItems(allParams)
        }
        if (adapter.itemCount == 0) {
            binding.emptyView.show("", getString(R.string.nodate))
        } else binding.emptyView.hide()
    }
}
