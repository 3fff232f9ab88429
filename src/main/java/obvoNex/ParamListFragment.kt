/*
 * Lists the locally stored parameter files for one eidHex and handles each item's actions. Picking
 * an item posts its text to a shared ViewModel, and upload opens ParamSaveActivity. Share first
 * asks HarmonyChooseActivity whether to share or export. Import goes through the document picker
 * and then a ShareParamDialog that supplies a target path. The selected position lives in index
 * between the chooser launch and its result. An EventBus "update" string, registered in initView
 * and unregistered in onDestroy, reloads the list.
 */
package obvoNex

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import com.iot.debugutil.R
import com.iot.debugutil.activity.HarmonyChooseActivity
import com.iot.debugutil.activity.ParamSaveActivity
import com.iot.debugutil.activity.ParamValueActivity
import com.iot.debugutil.databinding.ParamListViewBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File

class ParamListFragment : BaseBindingFragment<ParamListViewBinding>() {
    /**
     * Scoped to the host activity, so the same ViewModel instance is shared with it and its other
     * fragments.
     */
    val viewModule by lazy {
        ViewModelProvider(requireActivity()).get(ParamViewModel::class.java)
    }

    /**
     * Lazy so isImport is read from arguments only on first use, after newInstance has set them.
     */
    val adapter: ParamFileAdapter by lazy {
        ParamFileAdapter(isImport, ::callBack, ::upload, ::shareType)
    }

    var index:Int = 0
    /**
     * Result 0 shares and 1 exports. A result of -1 (cancelled or no data) does nothing. It is
     * registered as a field initializer because the Activity Result API requires registration
     * during fragment creation.
     */
    private val startForResult = registerForActivityResult(HarmonyChooseContract()){result->
        if (result == 0 && index >= 0){
            shareFile()
        }else if (result == 1){
            exportFile()
        }
    }

    private val selectFileLauncher = registerForActivityResult(object : ActivityResultContract<String, String>(){
        override fun createIntent(context: Context, input: String?): Intent {
            return Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                type = "*/*"  // 可以根据需要设置更具体的 MIME 类型
            }
        }

        // The picked document is handed straight to openDialog here and an empty string is
        // returned, so the launcher's own callback has nothing to do.
        override fun parseResult(resultCode: Int, intent: Intent?): String {
            if (resultCode == Activity.RESULT_OK && intent != null) {
                openDialog(intent)
            }
            return ""
        }
    }){}

    private val eidHex by lazy {
        arguments?.getString("eidHex")?: ""
    }

    private val isImport by lazy {
        arguments?.getBoolean("isImport")?:false
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun initView() {
        // Guarded because EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        binding.editSearch.visibility = View.GONE
        binding.refresh.setEnableRefresh(false)
        binding.refresh.setEnableLoadMore(false)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            )
        )
        // The empty view is decided only from this initial load, not after later reloads.
        adapter.addItems(DebugFileHelper().loadLocalParams(eidHex))
        if (adapter.itemCount == 0){
            binding.emptyView.show("",getString(R.string.nodate))
        }else{
            binding.emptyView.hide()
        }
        binding.btnImport.visibility = if (isImport) View.GONE else View.VISIBLE
        binding.btnImport.setOnClickListener {
            selectFileLauncher.launch("")
        }
    }

    override fun layoutResId(): Int {
        return R.layout.param_list_view
    }

    fun exportFile(){
        val file = adapter.getItem(index).filePath
        FileExporter().exportFile(File(file),"params",requireContext())
    }

    fun shareFile(){
        if (index < 0){
            return
        }
        try {
            val intent = Intent(Intent.ACTION_SEND)
            //分享文件
            intent.type = "application/json"
            intent.putExtra(Intent.EXTRA_SUBJECT, "分享数据")
            val item = adapter.getItem(index)
            val file = File(item.filePath)
            val fileUri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                FileProvider.getUriForFile(
                    requireContext(),
                    requireActivity().packageName + ".provider",
                    file
                )
            }else{
                Uri.fromFile(file)
            }
            intent.putExtra(Intent.EXTRA_STREAM, fileUri)
            startActivity(Intent.createChooser(intent, "分享"))
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Runs on the main thread because it touches the adapter. Any string other than "update" is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateParam(text: String) {
        if (text == "update"){
            adapter.clearItems()
            adapter.addItems(DebugFileHelper().loadLocalParams(eidHex))
        }
    }

    /**
     * The position is stored first because the chooser's result carries only the share/export
     * choice, not the item.
     */
    fun shareType(index:Int){
        this.index = index
        startForResult.launch(index)
    }

    /**
     * Sends the whole file text and its path to ParamSaveActivity. A missing file is skipped
     * without feedback.
     */
    fun upload(index:Int){
        val filePath = adapter.getItem(index).filePath
        val file = File(filePath)
        if (file.exists()){
            val content = file.readText()
            val intent = Intent(requireContext(),ParamSaveActivity::class.java).apply {
                putExtra("param_mapping",content)
                putExtra("filePath",filePath)
            }
            requireActivity().startActivity(intent)
        }
    }

    fun callBack(index: Int){
        val item = adapter.getItem(index).filePath
        val file = File(item)
        val data = if (file.exists()) file.readText() else null
        // A missing file posts an empty string, never null.
        viewModule.contentLiveData.postValue(data?:"")
    }

    private fun openDialog(result:Intent?){
        ShareParamDialog(requireActivity()){
            importFile(result,it)
        }.create().show()
    }

    /**
     * Uses a timestamped .json name when the URI has no last path segment. The list is reloaded
     * whenever a URI exists, even if no stream could be opened.
     */
    private fun importFile(result:Intent?,filePath:String){
        if (result != null){
            val uri = result.data
            if (uri != null){
                val fileName = uri.lastPathSegment?:"${System.currentTimeMillis()}.json"
                val inputStream = requireActivity().contentResolver.openInputStream(uri)
                if (inputStream!= null){
                    // Writes the picked content under the dialog's filePath. The returned path is
                    // what ParamValueActivity receives as "path".
                    val path = FileExporter().saveStream(inputStream,fileName,filePath)
                    val intent = Intent(requireContext(), ParamValueActivity::class.java).apply {
                        this.putExtra("path",path)
                    }
                    startActivity(intent)
                }
                adapter.clearItems()
                adapter.addItems(DebugFileHelper().loadLocalParams(eidHex))
            }
        }
    }

    /**
     * Ignores its input. It returns the "type" extra (0 if absent) on RESULT_OK with data, and -1
     * otherwise.
     */
    class HarmonyChooseContract: ActivityResultContract<Int,Int>(){
        override fun createIntent(context: Context, input: Int): Intent {
            return Intent(context,HarmonyChooseActivity::class.java)
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Int {
            var index = -1
            if (resultCode == Activity.RESULT_OK && intent != null){
                try {
                    index = intent.getIntExtra("type",0)
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
            return index
        }
    }

    companion object{
        /**
         * param isImport 为 true 时隐藏导入按钮
         */
        @JvmStatic
        fun newInstance(eidHex: String?,isImport: Boolean):ParamListFragment{
            // A null eidHex is stored as an empty string, matching the fallback in the eidHex
            // property.
            val fragment = ParamListFragment()
            val bundle = Bundle().apply {
                putString("eidHex",eidHex?:"")
                putBoolean("isImport",isImport)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

}
