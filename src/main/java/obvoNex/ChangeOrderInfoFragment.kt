/*
 * Shows and edits one change order: it either loads an existing order by pkid or builds a blank
 * one, turns its property list into adapter rows, and acts on "saveReport" and "createConfig"
 * commands from the activity-scoped view model. Photo rows run a chain of calls: chooseType stores
 * the row position, the source sheet picks camera or gallery, the image lands in
 * filesDir/change_order.png, Luban compresses it, and uploadFile appends the server's reply to
 * that row's list. Floor edits, whether typed as a count or returned from the floor editor,
 * replace floorList and then updateFloorHeight writes the summed height into property23. All of
 * these share changeOrderInfo, photoPosition and floorInput.
 */
package obvoNex

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import com.iot.debugutil.R
import com.iot.debugutil.activity.ChangeSingleFloorActivity
import com.iot.debugutil.activity.StepUriTypeActivity
import com.iot.debugutil.bean.ChangeOrderImg
import com.iot.debugutil.bean.ChangeOrderInfo
import com.iot.debugutil.bean.ChangeOrderTitle
import com.iot.debugutil.bean.Floor
import com.iot.debugutil.bean.PropertyInfo
import com.iot.debugutil.bean.PropertyVO
import com.iot.debugutil.databinding.ChangeOrderInfoFrgViewBinding
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import okhttp3.ResponseBody
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class ChangeOrderInfoFragment : BaseBindingFragment<ChangeOrderInfoFrgViewBinding>() {
    companion object {
        /**
         * The id goes into the arguments under "pkid". The lazy pkid below reads it back, and a
         * missing value becomes -1, which initView treats as "create a new order".
         */
        fun newInstance(pkid: Int) = ChangeOrderInfoFragment().apply {
            arguments = Bundle().apply {
                putInt("pkid", pkid)
            }
        }
    }

    /**
     * Stays null until loadInfo succeeds or createNewOrder runs, so every action first checks it
     * for null.
     */
    private var changeOrderInfo: ChangeOrderInfo? = null

    // 点击摄影和相册图标的index
    private var photoPosition = 0

    /**
     * Scoped to the activity rather than the fragment, so operateLog is the same instance the host
     * activity posts commands into.
     */
    private val viewModel: ObvoNexViewModel by lazy { ViewModelProvider(requireActivity())[ObvoNexViewModel::class.java] }

    private val pkid by lazy {
        arguments?.getInt("pkid", -1) ?: -1
    }

    private val repository by lazy { ObvoNexRepository() }
    /**
     * Gives the adapter three callbacks: chooseType receives an adapter position, calculateFloor
     * receives the typed floor text, and setFloorInfo opens the floor editor.
     */
    private val adapter by lazy { ChangeInfoAdapter(this::chooseType, this::calculateFloor, this::setFloorInfo) }

    /**
     * Holds the last text calculateFloor acted on, so repeated callbacks with the same text do
     * nothing. It is cleared after the floor editor returns, so typing the old count again
     * rebuilds the list.
     */
    private var floorInput = ""

    private val floorLauncher =
        registerForActivityResult(object : ActivityResultContract<Int, ArrayList<Floor>?>() {
            // The Int input is ignored. The editor always receives the order's current floorList,
            // and the !! relies on setFloorInfo having checked changeOrderInfo before launching.
            override fun createIntent(context: Context, input: Int): Intent =
                Intent(requireContext(), ChangeSingleFloorActivity::class.java).apply {
                    putParcelableArrayListExtra("floors", changeOrderInfo!!.floorList)
                }

            override fun parseResult(resultCode: Int, intent: Intent?): ArrayList<Floor>? {
                // 层高父管理界面结果码为10 ,返回用户修改的层高数据列表
                if (resultCode == 10) {
                    // From API 33 the typed overload is used. Older releases only have the untyped
                    // one.
                    if (Build.VERSION.SDK_INT >= 33)
                        return intent?.getParcelableArrayListExtra("floors", Floor::class.java)
                    else
                        return intent?.getParcelableArrayListExtra("floors")
                }
                return null
            }
        }) {
            // A null result means the editor did not answer with code 10, and it is ignored.
            // Otherwise the returned list replaces the order's floors and property23 is
            // recomputed. Nothing here refreshes the adapter.
            it?.let {
                changeOrderInfo?.floorList = it
                floorInput = ""
                updateFloorHeight()
            }
        }

    override fun initView() {
        // The adapter is attached before any data arrives, so fillPropertyList can append rows to
        // it straight away.
        binding.recyclerView.adapter = adapter
        if (pkid == -1) createNewOrder() else loadInfo()
        // Only the exact strings "saveReport" and "createConfig" trigger work. Any other value,
        // such as the "factory=..." message loadInfo posts, is ignored here.
        viewModel.operateLog.observe(this) {
            if ("saveReport" == it) {
                saveReport()
            } else if ("createConfig" == it) {
                createConfig()
            }
        }
    }

    override fun layoutResId() = R.layout.change_order_info_frg_view

    /**
     * Walks propertyVOList in order and inserts a section title before certain keys. Some of those
     * titles are followed by ChangeOrderImg groups bound to the order's photo lists, and a null
     * photo list is replaced by a new empty one.
     */
    private fun fillPropertyList() {
        val list = ArrayList<Any>()
        this.changeOrderInfo?.let { data ->
            var fixFloor = "否"
            data.propertyVOList?.let {
                for (item in it) {
                    when (item.no) {
                        "property15" -> list.add(ChangeOrderTitle("楼层信息"))
                        "property24" -> {
                            list.add(ChangeOrderTitle("曳引机信息"))
                            list.add(ChangeOrderImg("", data.tractionMachine ?: ArrayList(), "tractionMachine"))
                        }
                        "property31" -> {
                            list.add(ChangeOrderTitle("制动器(抱闸信息)"))
                            list.add(ChangeOrderImg("", data.brakeSystem ?: ArrayList(), "brakeSystem"))
                        }
                        "property35" -> {
                            list.add(ChangeOrderTitle("编码器信息"))
                            list.add(ChangeOrderImg("", data.encoder ?: ArrayList(), "encoder"))
                        }
                        "property39" -> {
                            list.add(ChangeOrderTitle("门机信息"))
                            list.add(ChangeOrderImg("门机控制器（型号+端子+规格）", data.doorControl ?: ArrayList(), "doorControl"))
                            list.add(ChangeOrderImg("门机马达和编码器", data.doorMotor ?: ArrayList(), "doorMotor"))
                            list.add(ChangeOrderImg("操纵箱信息", data.cop ?: ArrayList(), "cop"))
                        }
                        "property48" -> {
                            list.add(ChangeOrderTitle("外呼和信息"))
                            list.add(ChangeOrderImg("", data.lop ?: ArrayList(), "lop"))
                        }
                        "property63" -> {
                            list.add(ChangeOrderTitle("消防盒信息"))
                            list.add(ChangeOrderImg("", data.fireBox ?: ArrayList(), "fireBox"))
                        }
                        "property71" -> {
                            list.add(ChangeOrderTitle("其他信息"))
                        }
                        "property17" -> {
                            fixFloor = item.propertyValue
                        }
                    }
                    // property19 and property20 become visible rows only when property17 came
                    // earlier in the list with the value "是". For example, if property17 is "否",
                    // both are left out of the list. Either way, both are registered with
                    // adapter.addExtraProp. This depends on property17 coming before them, which
                    // holds for the 1..84 order built by createNewOrder.
                    if (item.no == "property19" || item.no == "property20") {
                        if ("是" == fixFloor) {
                            list.add(item)
                        }
                        adapter.addExtraProp(item)
                    } else {
                        list.add(item)
                    }
                }
            }
            // The edit state is set from the order status before the rows are appended.
            adapter.setEditState(data.status)
            adapter.appendItems(list)
        }
        // Runs even when changeOrderInfo is null, so the empty view is hidden in that case too.
        binding.emptyView.hide()
    }

    private fun loadInfo() {
        // Status 0 shows the loading view, 1 delivers the order, and 2 shows an error view whose
        // button calls loadInfo again.
        repository.changeOrderInfo(pkid).observe(this) {
            when (it.status) {
                0 -> binding.emptyView.show(true)
                1 -> {
                    changeOrderInfo = it.data
                    changeOrderInfo?.factoryNo?.let { description ->
                        if (description.isNotEmpty()) {
                            // Only a non-empty factoryNo is posted, as "factory=<value>".
                            // postValue delivers it asynchronously to the activity-scoped
                            // observers.
                            viewModel.operateLog.postValue("factory=$description")
                        }
                    }
                    fillPropertyList()
                }
                2 -> binding.emptyView.show(
                    false,
                    getString(R.string.errorload),
                    it.error ?: getString(R.string.errorload),
                    "重新获取"
                ) {
                    loadInfo()
                }
            }
        }
    }

    private fun createNewOrder() {
        // Builds a blank order with keys property1 through property84, named by PropertyInfo, in
        // ascending order. Keys 85 to 92 are added only later, by createConfig.
        val changeOrderInfo = ChangeOrderInfo()
        val pInfo = PropertyInfo()
        for (i in 1..84) {
            val key = "property$i"
            changeOrderInfo.propertyVOList.add(PropertyVO(key, pInfo.getPropertyName(i)))
        }
        this.changeOrderInfo = changeOrderInfo
        fillPropertyList()
    }

    private fun pickFromGallery() {
        val gallery =
            Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        // Request code 20. onActivityResult treats any code other than 10 as a gallery pick.
        startActivityForResult(gallery, 20)
    }

    /** Tells the user a request failed, with its error or the common failure text. */
    private fun showFailure(error: String?) {
        QMUIDialog.MessageDialogBuilder(requireContext())
            .setMessage(error ?: getString(R.string.debug_common_failure))
            .addAction(R.string.debug_sure) { dialog, _ -> dialog.dismiss() }.create()
            .show()
    }

    /**
     * On success the progress dialog just closes, with no message. A null order shows a notice
     * instead of saving.
     */
    private fun saveReport() {
        changeOrderInfo?.let {
            repository.saveChangeOrder(it).observe(this) { res ->
                when (res.status) {
                    0 -> tipDialog.show()
                    1 -> tipDialog.dismiss()
                    2 -> {
                        tipDialog.dismiss()
                        showFailure(res.error)
                    }
                }
            }
        } ?: QMUIDialog.MessageDialogBuilder(requireContext())
            .setMessage("订单数据为空，请确认。")
            .addAction(R.string.debug_sure) { dialog, _ ->
                dialog.dismiss()
            }.create().show()
    }

    /**
     * 设置侯梯的层高信息
     */
    private fun setFloorInfo() {
        changeOrderInfo?.let {
            // Launching only when an order exists is what keeps the !! in floorLauncher's
            // createIntent from failing. The 0 passed in is unused.
            floorLauncher.launch(0)
        }
    }

    /**
     * Adds the height of every floor except the last one. For example, heights 3, 4 and 5 give 3 +
     * 4 = 7. A list with one floor or none gives 0, because the range is empty, and a null
     * floorList also gives 0.
     */
    private fun updateFloorHeight() {
        val floorCount = changeOrderInfo?.floorList?.let {
            var tmpHeight = 0
            for (i in 0 until it.size - 1) {
                tmpHeight += it[i].height
            }
            tmpHeight
        } ?: 0
        changeOrderInfo?.let {
            // The total is written into property23's value as a string. The adapter is not
            // notified here.
            it.propertyVOList?.forEach { info ->
                if (info.no == "property23") {
                    info.propertyValue = floorCount.toString()
                }
            }
        }
    }

    /**
     * Checks that every required property is filled in, then joins related size fields into
     * properties 85 to 92 and submits the order through saveChangeOrder.
     */
    private fun createConfig() {
        changeOrderInfo?.let {
            val sbProperty41 = StringBuilder()
            val sbProperty44 = StringBuilder()
            val sbProperty56 = StringBuilder()
            val sbProperty59 = StringBuilder()
            val sbProperty61 = StringBuilder()
            val sbProperty64 = StringBuilder()
            val sbProperty67 = StringBuilder()
            val sbProperty69 = StringBuilder()

            // Goes through the adapter's rows rather than propertyVOList, so only the rows the
            // adapter holds are checked and joined. Non-PropertyVO rows such as titles and image
            // groups are skipped.
            for (i in 0 until adapter.itemCount) {
                val position = i
                val item = adapter.itemAt(i)
                if (item is PropertyVO) {
                    // The first required property with an empty value stops the whole run. Its
                    // dialog scrolls the list to that row when confirmed, and nothing is
                    // submitted.
                    if (isFloorProperty(item.no) && item.propertyValue == "") {
                        QMUIDialog.MessageDialogBuilder(requireContext())
                            .setMessage("请输入${item.propertyName}")
                            .addAction(R.string.debug_sure) { dialog, _ ->
                                binding.recyclerView.scrollToPosition(position)
                                dialog.dismiss()
                            }.create().show()
                        return
                    }
                    // Groups the keys as follows: 41–43 go to 85, 44–45 to 86, 56–58 to 87, 59–60
                    // to 88, 61–62 to 89, 64–66 to 90, 67–68 to 91, and 69–70 to 92. Every value
                    // is followed by "*", so a group of 41="1200", 42="300" and 43="50" becomes
                    // "1200*300*50*". Values are appended in row order.
                    when (item.no) {
                        "property41" -> {
                            sbProperty41.apply {
                                append(item.propertyValue)
                                append("*")
                            }
                        }
                        "property42" -> {
                            sbProperty41.apply {
                                append(item.propertyValue)
                                append("*")
                            }
                        }
                        "property43" -> {
                            sbProperty41.apply {
                                append(item.propertyValue)
                                append("*")
                            }
                        }
                        "property44" -> {
                            sbProperty44.apply {
                                append(item.propertyValue)
                                append("*")
                            }
                        }
                        "property45" -> {
                            sbProperty44.apply {
                                append(item.propertyValue)
                                append("*")
                            }
                        }
                        "property56" -> {
                            sbProperty56.apply {
                                append(item.propertyValue)
                                append("*")
                            }
                        }
                        "property57" -> {
                            sbProperty56.apply {
                                append(item.propertyValue)
                                append("*")
                            }
                        }
                        "property58" -> {
                            sbProperty56.apply {
                                append(item.propertyValue)
                                append("*")
                            }
                        }
                        "property59" -> {
                            sbProperty59.apply {
                                append(item.propertyValue)
                                append("*")
                            }
                        }
                        "property60" -> {
                            sbProperty59.apply {
                                append(item.propertyValue)
                                append("*")
                            }
                        }
                        "property61" -> {
                            sbProperty61.apply {
                                append(item.propertyValue)
                                append("*")
                            }
                        }
                        "property62" -> {
                            sbProperty61.apply {
                                append(item.propertyValue)
                                append("*")
                            }
                        }
                        "property64" -> {
                            sbProperty64.apply {
                                append(item.propertyValue)
                                append("*")
                            }
                        }
                        "property65" -> {
                            sbProperty64.apply {
                                append(item.propertyValue)
                                append("*")
                            }
                        }
                        "property66" -> {
                            sbProperty64.apply {
                                append(item.propertyValue)
                                append("*")
                            }
                        }
                        "property67" -> {
                            sbProperty67.apply {
                                append(item.propertyValue)
                                append("*")
                            }
                        }
                        "property68" -> {
                            sbProperty67.apply {
                                append(item.propertyValue)
                                append("*")
                            }
                        }
                        "property69" -> {
                            sbProperty69.apply {
                                append(item.propertyValue)
                                append("*")
                            }
                        }
                        "property70" -> {
                            sbProperty69.apply {
                                append(item.propertyValue)
                                append("*")
                            }
                        }
                    }
                }
            }
            // Removing any earlier property85 to property92 first means that running createConfig
            // again replaces these entries instead of adding duplicates.
            it.propertyVOList.removeAll { p -> p.no in (85..92).map { n -> "property$n" } }
            it.propertyVOList.add(PropertyVO("property85", "操纵箱底盒尺寸（mm）：高 * 宽 * 厚").apply {
                propertyValue = sbProperty41.toString()
            })
            it.propertyVOList.add(PropertyVO("property86", "操纵箱面板尺寸（mm）：高 * 宽").apply {
                propertyValue = sbProperty44.toString()
            })
            it.propertyVOList.add(PropertyVO("property87", "外呼盒底盒尺寸（mm）（长 * 宽 * 厚）").apply {
                propertyValue = sbProperty56.toString()
            })
            it.propertyVOList.add(PropertyVO("property88", "外呼盒面板尺寸（mm）（长 * 宽）").apply {
                propertyValue = sbProperty59.toString()
            })
            it.propertyVOList.add(PropertyVO("property89", "外呼盒安装尺寸（mm）（长 * 宽）").apply {
                propertyValue = sbProperty61.toString()
            })
            it.propertyVOList.add(PropertyVO("property90", "消防盒底盒尺寸（mm）（长 * 宽 * 厚）").apply {
                propertyValue = sbProperty64.toString()
            })
            it.propertyVOList.add(PropertyVO("property91", "消防盒底盒面板尺寸（mm）（长 * 宽）").apply {
                propertyValue = sbProperty67.toString()
            })
            it.propertyVOList.add(PropertyVO("property92", "消防盒底盒安装尺寸（mm）（长 * 宽）").apply {
                propertyValue = sbProperty69.toString()
            })
            // Submits the whole order, including the joined entries that were just added.
            saveChangeOrder(it)
        } ?: QMUIDialog.MessageDialogBuilder(requireContext())
            .setMessage("无法获取配置信息")
            .addAction(R.string.debug_sure) { dialog, _ ->
                dialog.dismiss()
            }.create().show()
    }

    private fun takePhoto() {
        if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
            != PackageManager.PERMISSION_GRANTED
        ) {
            // When the camera permission is missing, this call only asks for it (request code 10)
            // and takes no photo.
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(Manifest.permission.CAMERA), 10
            )
        } else {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            val dest = File(requireActivity().filesDir, "change_order.png")
            // The camera writes into this fixed file, and onActivityResult reads the same path
            // back for request code 10.
            dest.createNewFile()
            val content: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                FileProvider.getUriForFile(
                    requireContext(),
                    requireActivity().packageName + ".provider",
                    dest
                )
            } else {
                Uri.fromFile(dest)
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, content)
            try {
                startActivityForResult(intent, 10)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The photo-source sheet (StepUriTypeActivity, photo variant) answers with result 10 and "type"
     * 1 for the camera, 2 for the album, 0 for cancel.
     */
    private val uriTypeLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Any other result code, or type 0, does nothing. photoPosition has already been set
            // by then.
            if (it.resultCode == 10) {
                when (it.data?.getIntExtra("type", 0)) {
                    1 -> takePhoto()
                    2 -> pickFromGallery()
                }
            }
        }

    private fun chooseType(position: Int) {
        // The position is stored before the sheet opens, so the later upload result can find its
        // row.
        photoPosition = position
        uriTypeLauncher.launch(Intent(requireContext(), StepUriTypeActivity::class.java).putExtra("type", 0))
    }

    private fun calculateFloor(floorTxt: String) {
        // Skips text it has already handled. floorInput is updated before parsing, so text that
        // fails to parse is also remembered and not retried.
        if (floorInput == floorTxt) {
            return
        } else {
            floorInput = floorTxt
        }
        var floor = 0
        try {
            // Text that is not an integer, such as an empty field, leaves the floor list
            // unchanged.
            floor = floorTxt.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        // Builds one Floor for each i from 1 to the count, passing i as a string. For example, "3"
        // gives three entries. A count of 0 or less gives an empty list, and property23 then
        // becomes 0.
        changeOrderInfo?.floorList = ArrayList<Floor>().apply {
            for (i in 1..floor) {
                add(Floor(arrayListOf(0), "0", "$i", 3))
            }
        }
        updateFloorHeight()
    }

    /**
     * Copies the whole stream into the same change_order.png file the camera uses, overwriting it.
     * The whole image is read into memory first. The input stream is closed whether the copy
     * succeeds or not, and null is returned on any failure.
     */
    private fun saveStreamToFile(inStream: InputStream): File? {
        var fos: FileOutputStream? = null
        try {
            val dest = File(requireActivity().filesDir, "change_order.png")
            if (!dest.exists()) {
                dest.createNewFile()
            }
            fos = FileOutputStream(dest)
            fos.write(inStream.readBytes())
            fos.flush()
            return dest
        } catch (ex: Exception) {
            ex.printStackTrace()
            return null
        } finally {
            inStream.close()
            fos?.close()
        }
    }

    private fun uploadFile(dest: File) {
        // Status 0 shows the progress dialog, 1 handles success, and 2 closes the dialog and
        // reports the error.
        repository.uploadImage(dest).observe(this) {
            when (it.status) {
                0 -> {
                    tipDialog.show()
                }
                1 -> {
                    tipDialog.dismiss()
                    // photoPosition is read now, when the upload finishes, not when it started. If
                    // imgAt gives null for that position, nothing is added, but the row is still
                    // refreshed.
                    val photo: ChangeOrderImg? = adapter.imgAt(photoPosition)
                    photo?.let { data ->
                        val field = (it.data as ResponseBody).string()
                        data.arrays.add(field)
                    }
                    adapter.notifyItemChanged(photoPosition)
                }
                2 -> {
                    tipDialog.dismiss()
                    showFailure(it.error)
                }
            }
        }
    }

    private fun compressAndUpload(file: File) {
        // Although the name ends in .png, mkdirs makes this path a directory. Luban writes its
        // compressed output into it.
        val outputFile = File(requireActivity().filesDir, "change_order_zip.png")
        if (!outputFile.exists()) {
            outputFile.mkdirs()
        }
        Luban.with(requireContext()).load(file)
            .ignoreBy(300)
            .setTargetDir(outputFile.absolutePath)
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                    tipDialog.show()
                }

                override fun onError(e: Throwable) {
                    // On failure the source image is deleted. The next camera shot or gallery copy
                    // creates it again.
                    file.delete()
                    QMUIDialog.MessageDialogBuilder(requireContext())
                        .setMessage(e.message ?: "压缩失败")
                        .addAction(R.string.debug_sure) { dialog, _ -> dialog.dismiss() }.create()
                        .show()
                    tipDialog.dismiss()
                }

                override fun onSuccess(dest: File) {
                    tipDialog.dismiss()
                    // The compressed file, or the original if it was under the threshold, goes on
                    // to upload.
                    uploadFile(dest)
                }

            }).launch()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK, including a cancelled pick, are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 10) {
                // Camera results carry no data. The photo is already in the fixed file that
                // takePhoto passed as EXTRA_OUTPUT.
                val dest = File(requireActivity().filesDir, "change_order.png")
                compressAndUpload(dest)
            } else {
                if (data?.data != null) {
                    // Gallery results give a content URI. Its bytes are copied into the local file
                    // first, so Luban works from a plain File.
                    val inputStream =
                        requireActivity().contentResolver.openInputStream(data.data!!)
                    inputStream?.let {
                        val dest = saveStreamToFile(it)
                        dest?.let { file ->
                            compressAndUpload(file)
                        }
                    }
                }
            }
        }
    }

    /**
     * Lists the keys createConfig refuses to leave empty.
     */
    private fun isFloorProperty(propertyKey: String) = propertyKey in listOf(
        "property3",
        "property4",
        "property5",
        "property6",
        "property7",
        "property8",
        "property9",
        "property10",
        "property14",
        "property15",
        "property16",
        "property17",
        "property18",
        "property19",
        "property20",
        "property21",
        "property22",
        "property23",
        "property25",
        "property39",
        "property40",
        "property48",
        "property49"
    )

    private fun saveChangeOrder(repo: ChangeOrderInfo) {
        // Status 0 shows the progress dialog. Both 1 and 2 close it after showing a result dialog,
        // and the failure dialog appends the repository's error text.
        repository.submitChangeOrder(repo).observe(this) {
            when (it.status) {
                0 -> {
                    tipDialog.show()
                }
                1 -> {
                    QMUIDialog.MessageDialogBuilder(requireContext())
                        .setMessage("创建成功")
                        .addAction(R.string.debug_sure) { dialog, _ ->
                            dialog.dismiss()
                        }.create().show()
                    tipDialog.dismiss()
                }
                2 -> {
                    QMUIDialog.MessageDialogBuilder(requireContext())
                        .setMessage("创建失败" + it.error)
                        .addAction(R.string.debug_sure) { dialog, _ ->
                            dialog.dismiss()
                        }.create().show()
                    tipDialog.dismiss()
                }
            }
        }
    }
}
