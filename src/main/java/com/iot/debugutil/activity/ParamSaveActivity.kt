/*
 * Shows a half-height bottom panel that saves a parameter mapping under a user-typed file name for
 * one elevator. The elevator's EIDs come from the first line of an eid_config beside filePath, or
 * from three reads through commonUtil off the main thread, and are passed to
 * repository.elevatorByFilter. Until a match disables the picker, the user can pick through
 * ElevatorParamContract. Confirming needs a name and a bean, writes locally when ticked or for id
 * -2, then uploads non-negative ids via uploadFile and sendRequest. Finishing dialogs strip the
 * file's name from eid_config and post "update" on EventBus.
 */
package com.iot.debugutil.activity

import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.iot.debugutil.R
import com.iot.debugutil.bean.ElevatorBean
import com.iot.debugutil.bean.MbEidBean
import com.iot.debugutil.databinding.ParamSaveViewBinding
import com.elrivel.baselib.tools.Logger
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import obvoNex.BaseBindingActivity
import obvoNex.MessageDialogFragment
import obvoNex.DebugFileHelper
import obvoNex.ObvoNexRepository
import java.io.File

class ParamSaveActivity :
    BaseBindingActivity<ParamSaveViewBinding>(){

    /**
     * Null becomes an empty string at each use, both for the local write and for the upload.
     */
    private val paramMapping: String? by lazy { intent.getStringExtra("param_mapping") }
    /**
     * When set, EIDs are read from eid_config beside this file, the local checkbox starts hidden
     * and unticked, and finishing dialogs rewrite that config.
     */
    private val filePath: String? by lazy { intent?.getStringExtra("filePath") }
    /**
     * Set by the picker result or by loadElevator; the save button checks isInitialized, and
     * exportEid and uploadParam run only after that check.
     */
    lateinit var bean: ElevatorBean
    /**
     * Filled by readEids in slot order 0, 1, 2; its joined eidHex values are both the elevator
     * filter and the picker input.
     */
    val eidList: MutableList<MbEidBean> by lazy { mutableListOf() }

    private val repository by lazy { ObvoNexRepository() }

    private fun showMessage(msg:String){
        showDialog(msg, false)
    }

    override fun initView() {
        setupuiParams()
        setupLocalCheckBox()
        loadEids()
        binding.elevator.setOnClickListener {
            elevatorLauncher.launch(eidList.joinToString(separator = "") { it.eidHex })
        }
        val fs = DebugFileHelper()
        binding.let {
            it.editName.setText(fs.timestampShort()+".json")
            it.btnCancel.setOnClickListener { v: View -> finish() }
            it.btnSure.setOnClickListener {
                val fName = binding.editName.text.toString().trim()
                // The text is trimmed first, so whitespace-only names are rejected too.
                if (fName == ""){
                    val msg = getString(R.string.debug_copy_param_filename)
                    showMessage(msg)
                }else {
                    if (::bean.isInitialized) {
                        // 保存到本地
                        if (binding.cKLocal.isChecked){
                            saveToLocal(bean)
                        }else {
                            if (bean.id == -2) {
                                saveToLocal(bean)
                            }
                        }
                        // Runs after any local write; exportEid returns early for negative ids, so
                        // -2 stays local only.
                        exportEid()
                    } else {
                        val msg = getString(R.string.debug_elevator_choose)
                        showMessage(msg)
                    }
                }
            }
            if (filePath != null){
                it.cKLocal.isChecked = false
                it.cKLocal.visibility = View.GONE
            }
        }
    }

    private fun saveToLocal(bean: ElevatorBean) {
        val fName = binding.editName.text.toString().trim()
        val fs = DebugFileHelper()
        // The last flag is true only for id -2; the joined EIDs go to writeParam with the mapping
        // and elevator name.
        fs.writeParam(
            paramMapping ?: "",
            bean.name,
            fName,
            eidList.joinToString(separator = "") { it.eidHex },
            bean.id == -2
        )
        // Only id -2 finishes here; non-negative ids finish after uploadParam succeeds.
        if (bean.id == -2) {
            showDialog(getString(R.string.debug_common_success), true)
        }
    }

    override fun layoutId(): Int {
        return R.layout.param_save_view
    }

    private fun setupLocalCheckBox(){
        val drawable = resources.getDrawable(R.drawable.radio_selector_bg)
        val size = resources.getDimension(R.dimen.size16).toInt()
        // setCompoundDrawables uses the drawable's bounds, so they are set to a size16 square
        // first.
        drawable.setBounds(0, 0, size, size)
        binding.cKLocal.setCompoundDrawables(drawable,null,null,null)
    }

    private fun setupuiParams() {
        val displayMetrics = resources.displayMetrics
        window.statusBarColor = resources.getColor(R.color.colorPrimary)
        window.setGravity(Gravity.BOTTOM)
        val attributes = window.attributes
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        // Half the screen height, e.g. 0.5 × 2400 px gives 1200 px, at full width with bottom
        // gravity.
        attributes.height = (displayMetrics.heightPixels * 0.5).toInt()
        window.attributes = attributes
        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL)
        setFinishOnTouchOutside(true)
    }

    private fun exportEid(){
        if (bean.id < 0){
            return
        }
        val fName = binding.editName.text.toString().trim()
        // On status 1 the response body text becomes the filePath of the follow-up request in
        // uploadParam.
        repository.uploadFile(paramMapping ?:"",fName).observe(this){
            // 1: success, 2: error
            if (it.status == 1){
                // string() reads and closes the body, so it can be read only once.
                val fileContent = (it.data as ResponseBody).string()

                uploadParam(fileContent)
            }else if (it.status == 2){
                showMessage(it.error ?: "")
            }
        }
    }

    /**
     * Registered as a field initializer so it exists before the activity starts, as
     * registerForActivityResult requires.
     */
    private val elevatorLauncher = registerForActivityResult(ElevatorParamContract()) {
        if (it != null) {
            bean = it
            binding.let { b ->
                b.elevator.text = it.name
                it.id.let { id ->
                    b.cKLocal.visibility = if (it.id == -2) View.GONE else {
                        View.VISIBLE
                    }
                    b.btnSure.text =
                        getString(if (it.id == -2) R.string.debug_file_save_local else R.string.debug_file_save_server)
                }
            }
        } else {
            Logger.e("无法获取电梯信息")
        }
    }

    private fun loadEids(){
        // 如果是直接读取文件保存eid
        filePath?.let {
            try {
                val paramFile = File(it)
                val config = File(paramFile.parentFile, "eid_config")
                val eids = config.readText()
                val indexOf = eids.indexOf("\n")
                loadElevator(eids.substring(0, indexOf).trim())
            }catch (e:Exception){
                e.printStackTrace()
            }
            return
        }
        binding.loadView.visibility = View.VISIBLE
        // The reads run on commonUtil.executor; readEids hides loadView on the UI thread
        // afterwards.
        commonUtil.executor.execute {
            readEids()
        }
    }

    private fun readEids(){
        try {
            // A reply counts only if longer than 11 bytes with 0x46 at index 11, and then its hex
            // text from character 9 is the EID; a null or other reply still adds an empty entry
            // for its slot.
            commonUtil.write("AO010100").let {
                var eidStr: String? = null
                it?.let {
                    if (it.size > 11 && it[11] == 0x46.toByte()) {
                        eidStr = commonUtil.convertHexString(it).substring(9)
                    }else {
                        eidStr = ""
                    }
                }
                eidList.add(MbEidBean(0, eidStr ?: ""))
            }

            commonUtil.write("AO010400").let {
                var eidStr: String? = null
                it?.let {
                    if (it.size > 11 && it[11] == 0x46.toByte()) {
                        eidStr = commonUtil.convertHexString(it).substring(9)
                    }else {
                        eidStr = ""
                    }
                }
                eidList.add(MbEidBean(1, eidStr ?: ""))
            }

            commonUtil.write("AO010700").let {
                var eidStr: String? = null
                it?.let {
                    if (it.size > 11 && it[11] == 0x46.toByte()) {
                        eidStr = commonUtil.convertHexString(it).substring(9)
                    }else {
                        eidStr = ""
                    }
                }
                eidList.add(MbEidBean(2, eidStr ?: ""))
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
        // The joined EIDs are filtered, e.g. "A1", "", "C3" give "A1C3".
        runOnUiThread {
            binding.loadView.visibility = View.GONE
            loadElevator(eidList.joinToString(separator = "") { it.eidHex })
        }
    }

    private fun loadElevator(eids:String){
        repository.elevatorByFilter(eids).observe(this) {
            // Status 0 shows the tip dialog; 1 and 2 dismiss it.
            when (it.status) {
                // loading
                0 -> {
                    tipDialog.show()
                }

                // success
                1 -> {
                    (it.data as ElevatorBean?).let { elevator ->
                        elevator?.run {
                            // Only a result with a nonzero id and a name is taken, and the picker
                            // is then disabled so the match stays.
                            if (id != 0 && name != null) {
                                bean = this
                                binding.elevator.text = bean.name
                                binding.elevator.isEnabled = false
                            }
                        }
                    }
                    tipDialog.dismiss()
                }

                // error
                2 -> {
                    tipDialog.dismiss()
                }
            }
        }
    }

    /**
     * filePath here is the upload response text, not the activity's extra; parentId and id are
     * sent as 0.
     */
    private fun uploadParam(filePath: String) {
        val fName = binding.editName.text.toString().trim()
        val map = HashMap<String, Any>()
        map["filePath"] = filePath
        map["fileName"] = fName
        map["elevatorId"] = bean.id
        map["parentId"] = 0
        map["id"] = 0
        repository.sendRequest(map).observe(this) {
            when (it.status) {
                // success
                1 -> {
                    showDialog(getString(R.string.debug_common_success), true)
                }

                // error
                2 -> {
                    showMessage(it.error ?: "")
                    tipDialog.dismiss()
                }
            }
        }
    }

    private fun showDialog(msg:String, finish: Boolean){
        // Runs only for dialogs that finish the screen. It removes this file's name from
        // eid_config and rewrites it.
        if (finish) filePath?.let {
            try {
                val paramFile = File(it)
                val file = paramFile.name
                val config = File(paramFile.parentFile, "eid_config")
                val text = config.readText()
                // Removes every occurrence of the name, e.g. "a.json\nb.json" without a.json gives
                // "\nb.json", so line breaks stay.
                val replace = text.replace(file, "")
                Logger.e("text === $replace")
                // The event is posted only after the rewrite succeeds; an exception skips it, but
                // the dialog below still shows.
                config.delete()
                config.createNewFile()
                config.writeText(replace)
                // 发送事件
                EventBus.getDefault().post("update")
            }catch (e:Exception){
                e.printStackTrace()
                Log.e("TAGGG","error === ${e.cause}")
                Log.e("TAGGG","error === ${e.message}")
            }
        }

        MessageDialogFragment.newInstance(
            msg = msg,
            finish = finish
        ).show(supportFragmentManager, "")
    }
}
