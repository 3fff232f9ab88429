/*
 * Drives a remote operator panel over the shared device connection: key buttons send key codes,
 * and LCD events from EventBus are drawn, parsed and answered. Parameter frames arriving as 'W',
 * 'V' and 'R' events are acknowledged by echoing their 7-character header. During an export the
 * values are gathered into paramValues and saved as JSON. During an import, values loaded from a
 * JSON file into importParams are sent back in place of the values the device asks for. A
 * background heartbeat thread and lastCmdTime work together so that idle links get periodic
 * heartbeats. Esc clears both parameter maps and the save-dialog flag.
 */
package com.iot.debugutil.activity

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContract
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.iot.debugutil.R
import com.iot.debugutil.databinding.TtModeViewBinding
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.elrivel.baselib.tools.BtStatue
import com.elrivel.baselib.tools.CommonUtil
import com.elrivel.baselib.tools.Event
import com.elrivel.baselib.tools.MqttServerManager
import com.elrivel.baselib.tools.ProtocolUtil
import com.elrivel.baselib.tools.SPTool
import com.elrivel.baselib.tools.ShowPermissionToast
import com.elrivel.baselib.tools.TTProtocol
import com.elrivel.baselib.view.MsgActivity
import obvoNex.BaseDebugActivity
import obvoNex.DebugFileHelper
import obvoNex.ObvoNexRepository
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.nio.charset.Charset
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale

class TTModeActivity : BaseDebugActivity<TtModeViewBinding>() {
    /**
     * Parameter values gathered from the device during an export, keyed "F<number>" plus "type";
     * written to JSON by actionDialog and cleared after saving, on cancel or on Esc.
     */
    private val paramValues = mutableMapOf<String, Int>()
    /**
     * Shows an explanatory popup about location access, anchored to the top bar, while the base
     * class requests permissions.
     */
    override fun onPermissionsRequesting() {
        super.onPermissionsRequesting()
        ShowPermissionToast.getInstance()
            .showWindPop(
                getString(R.string.debug_gps_location),
                getString(R.string.debug_gps_location_msg), binding.topBar
            )
    }

    /**
     * Opens the share screen by explicit component name in the host app's package; the result
     * callback below is empty because all handling happens in parseResult.
     */
    private val shareLauncher = registerForActivityResult(
        object : ActivityResultContract<String, String>() {
            override fun createIntent(context: Context, input: String): Intent {
                return Intent().apply {
                    component = ComponentName(commonUtil.app.packageName,
                        "com.elrivel.netofthings.ui_new.activity.DebugShareActivity")
                }
            }

            // A result code of 10 carrying "userName" starts an MQTT connection with the
            // lowercased name; the returned value is always the empty string.
            override fun parseResult(resultCode: Int, intent: Intent?): String {
                if (resultCode == 10) {
                    intent?.getStringExtra("userName")?.let {
                        MqttServerManager.getInstance().requestConnect(it.lowercase())
                    }
                }
                return ""
            }
        }) {

    }
    /**
     * Latest LCD event; startActionSequence dereferences it with !!, so an action sequence must
     * not start before the first LCD event arrives.
     */
    private var lastLcdEvent: Event.OnLcdDisplayEvent? = null
    private var cursorType = 0
    private var saveDialogShowing = false
    /**
     * True while the import file picker is open, so repeated upload prompts on the LCD do not open
     * a second picker.
     */
    private var importPending = false
    /**
     * Volatile because the heartbeat thread reads it in its loop; onDestroy sets it to false to
     * end that loop.
     */
    @Volatile
    private var running = true
    /**
     * Updated on every key press and on W/V/R/Y/G events; the heartbeat thread only sends a
     * heartbeat when more than 120 ms have passed since this value.
     */
    private var lastCmdTime = System.currentTimeMillis()
    /**
     * Text of the most recent 'S' screen; also read from ActionSequenceThread to find the digits
     * currently shown.
     */
    private var maskLcdTip = ""
    /**
     * Values loaded from a chosen JSON file, plus an "import" marker set to 1; while not empty,
     * checkImportTrigger skips its prompt detection.
     */
    private val importParams = mutableMapOf<String, Int>()

    /**
     * Answers a 'G' request: chars 3 to 7 give the starting parameter number and chars 7 to 9 the
     * byte count, and the reply is the header followed by one 4-hex-digit value per imported
     * parameter in that range.
     */
    private fun handleGetAck(frameData: String) {
        val paramHex: String = frameData.substring(3, 7)
        val paramNoInt: Int = ProtocolUtil().swapStrToInt(paramHex)
        val countByteHex: String = frameData.substring(7, 9)
        // The count is in bytes and each value is 2 bytes, so "08" means 4 parameters.
        val floatCount: Int = countByteHex.toInt(16) / 2
        var builder = frameData.substring(2, 9)
        for (i in 0 until floatCount) {
            val value: Int =
                importParams["F${paramNoInt + i}"] ?: continue
            builder += ProtocolUtil().decimalToHex(value, 4)
        }
        TTProtocol().writeParameter(builder)
    }

    /**
     * Handles a 'W' frame: parameter number 0 starts a new export, so earlier values are dropped
     * and the progress bar is shown before the frame is stored and acknowledged.
     */
    private fun handleWriteAck(frameData: String) {
        val paramHexStr: String = frameData.substring(5, 7)
        val fmNo: String = frameData.substring(3, 5)
        // The two hex bytes are joined with chars 5 to 7 as the high byte; for example chars 3 to
        // 7 "3F01" give "013F" = 319.
        val paramNoInt: Int = (paramHexStr + fmNo).toInt(16)// 功能码号
        if (paramNoInt == 0) {
            paramValues.clear()
            binding.progressBar.visibility = View.VISIBLE
        }
        // parseProgressFrame stores the values and yields the header chars 2 to 9 that are sent
        // back as the acknowledgement.
        val subDataPre =
            parseProgressFrame(frameData)// 子帧（提取功能码）
        TTProtocol().writeParameter(subDataPre)
    }

    // Stores the values of a received frame and returns its header for the acknowledgement.
    private fun parseProgressFrame(actStr: String): String {
        val paramHex: String = actStr.substring(5, 7)
        val fmNo: String = actStr.substring(3, 5)
        val paramNoInt: Int = (paramHex + fmNo).toInt(16)
        if (paramNoInt == 0) {
            binding.progressBar.visibility = View.VISIBLE
        }
        // The progress bar position is the parameter number itself, so it advances toward 319 as
        // frames arrive.
        binding.progressBar.setProgress(paramNoInt, false)
        val countByteHex: String = actStr.substring(7, 9)
        val floatCount: Int = countByteHex.toInt(16) / 2
        for (i in 0 until floatCount) {
            val paramKey = String.format("F%d", paramNoInt + i)
            val valStr: String =
                ProtocolUtil().swapStr(actStr.substring(9 + i * 4, 13 + i * 4))
            paramValues[paramKey] = valStr.toInt(16)
        }
        // Parameter 319 is the last one handled, so reaching it ends the transfer and offers to
        // save.
        if (paramNoInt == 319) {
            binding.progressBar.visibility = View.GONE
            showSaveDialog()
        }
        return actStr.substring(2, 9)
    }

    /**
     * Offers the save dialog again when a finished-download screen appears, but only if an export
     * actually gathered values.
     */
    private fun checkSavePrompt(frameData: String) {
        if (paramValues.isEmpty()) return
        // Matches either the Chinese or the English text of a successful download to the operator.
        if ((frameData.contains("成功") &&
                    frameData.contains("主板到操作器")) ||
            (frameData.contains("Dnload to OP") &&
                    frameData.contains("Success"))
        ) {
            showSaveDialog()
        }
    }

    /**
     * Watches 'S' screens for a finished upload, which resets import state, and for an upload
     * prompt asking for a code, which opens the file picker.
     */
    private fun checkImportTrigger(frameData: String) {
        if ((frameData.contains("成功") &&
                    frameData.contains("操作器到主板")) ||
            (frameData.contains("Upload") &&
                    frameData.contains("Success"))
        ) {
            importPending = false
            importParams.clear()
        }

        // An import is in progress, so prompts are ignored until its completion text clears the
        // map.
        if (importParams.isNotEmpty()) {
            return
        }

        try {
            // The screen needs at least four lines; a shorter one throws on the index below, and
            // the exception is caught and logged.
            val lines =
                frameData.split("\n".toRegex()).dropLastWhile(String::isEmpty)
                    .toTypedArray()

            val prompt: String = lines[0]
            val tip: String = lines[2]
            val paramList: String = lines[3]

            if ((prompt.contains("操作器到主板") ||
                        prompt.contains("Upload to MB"))
                && (tip.contains("输入校验码") || tip.contains("Pls. Input"))
            ) {
                if (importPending) {
                    return
                }
                // Duplicate-open guard, kept together with importPending so the picker opens once
                // per prompt.
                if (importParams.containsKey("import")) {
                    return
                }
                showImportDialog()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Answers an 'R' frame during an import with the header followed by the imported values for
     * that parameter range, using the same frame layout as handleWriteAck.
     */
    private fun handleReadAck(frameData: String) {
        val paramHex: String = frameData.substring(5, 7)
        val fmNo: String = frameData.substring(3, 5)
        val paramNoInt: Int = (paramHex + fmNo).toInt(16)// 功能码号
        // Progress stays visible here because onLcdDisplayUpdate does not call hideProgress for
        // 'R' events.
        if (binding.progressBar.visibility != View.VISIBLE) {
            binding.progressBar.visibility = View.VISIBLE
        }
        binding.progressBar.progress = paramNoInt
        val countByteHex: String = frameData.substring(4 + 3, 6 + 3)
        val floatCount: Int = countByteHex.toInt(16) / 2
        var builder: StringBuilder = StringBuilder(frameData.substring(2, 9))
        for (i in 0 until floatCount) {
            val paramKey = "F" + (paramNoInt + i)
            // Only "F" keys are looked up, so the "import" marker and "type" are never sent in
            // these replies.
            val value: Int =
                importParams[paramKey] ?: continue
            val valStr: String =
                ProtocolUtil().decimalToHex(value, 4)
            builder.append(valStr)
        }
        TTProtocol().writeParameter(builder.toString())
        // After parameter 319 the import data is discarded, so a later upload prompt can open the
        // picker again.
        if (paramNoInt == 319) {
            importParams.clear()
            binding.progressBar.visibility = View.GONE
        }
    }

    /**
     * Resets the progress bar, touching the view only when its state differs.
     */
    private fun hideProgress() {
        if (binding.progressBar.visibility != View.GONE)
            binding.progressBar.visibility = View.GONE
        if (binding.progressBar.progress > 0)
            binding.progressBar.setProgress(0, false)
    }

    /**
     * Stores the values of a 'V' frame into paramValues and echoes the header; the start number
     * and values are decoded through ProtocolUtil.swapStrToInt.
     */
    private fun handleVerifyAck(frameData: String) {
        val paramList: String = frameData.substring(3, 7)
        val paramNoInt: Int = ProtocolUtil().swapStrToInt(paramList)
        val countByteStr: String =
            frameData.substring(7, 9)
        val floatCount: Int = countByteStr.toInt(16) / 2
        for (i in 0 until floatCount) {
            // Value i spans chars 9+4i to 13+4i; for i = 2 that is chars 17 to 21.
            val valStr: String = frameData
                .substring(9 + i * 4, (i + 1) * 4 + 9)
            val value: Int = ProtocolUtil().swapStrToInt(valStr)

            paramValues["F" + (paramNoInt + i)] = value
        }
        val subDataPre: String = frameData.substring(2, 9)


        TTProtocol().writeParameter(subDataPre)
    }

    /**
     * Sends the initial command once, then checks every 150 ms and sends a heartbeat when no
     * command went out in the last 120 ms.
     */
    private fun startHeartbeat() {
        Thread {
            TTProtocol().sendInitial()
            while (running) {
                // Client type 1 ends the thread for good; reopening the screen is the only way to
                // start it again.
                if (MqttServerManager.getInstance().clientType == 1) break
                if (System.currentTimeMillis() - lastCmdTime > 120) {
                    TTProtocol().sendHeartbeat()
                }
                Thread.sleep(150)
            }
        }.start()
    }

    /**
     * Switches between the waveform with its speed label and the LCD text; the waveform is cleared
     * on every change and stopped when it is hidden.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCurveVisibleChange(event: Event.OnVisibleChangeEvent) {
        binding.waveform.clear()
        if (event.visible) {
            binding.tvSpeed.visibility = View.VISIBLE
            binding.waveform.visibility = View.VISIBLE
            binding.tvLcd.visibility = View.GONE
        } else {
            binding.waveform.stop()
            binding.waveform.visibility = View.GONE
            binding.tvSpeed.visibility = View.GONE
            binding.tvLcd.visibility = View.VISIBLE
        }
    }

    /**
     * The flag guards against a second dialog, since both parseProgressFrame and checkSavePrompt
     * can trigger it for the same export.
     */
    private fun showSaveDialog() {
        if (saveDialogShowing) return
        saveDialogShowing = true
        // The default name is "<board version>-MMdd-HHmm.json", built from the version stored when
        // a version screen was seen.
        var file = StringBuilder(SPTool().getBordVersionName())
        val sdf: DateFormat = SimpleDateFormat("MMdd-HHmm")
        val date = Date(System.currentTimeMillis())
        file = file.append("-").append(sdf.format(date)).append(
            ".json"
        )
        val mEditDialogbuilder = QMUIDialog.EditTextDialogBuilder(this)
        val mEditDialog = mEditDialogbuilder.setTitle(R.string.save_params)
            .setPlaceholder(R.string.input_file)
            .setDefaultText(file)
            .addAction(
                R.string.debug_cancel
            ) { dialog, index ->
                paramValues.clear()
                saveDialogShowing = false
                dialog.dismiss()
            }.addAction(
                R.string.debug_sure
            ) { dialog, index ->
                actionDialog(mEditDialogbuilder, dialog, index)
            }.create()
        // The dialog cannot be dismissed by touching outside it or pressing back, so only its two
        // buttons can reset saveDialogShowing.
        mEditDialog.setCanceledOnTouchOutside(false)
        mEditDialog.setCancelable(false)
        mEditDialog.show()
    }

    /**
     * Saves paramValues under the entered name and then resets the export state.
     */
    private fun actionDialog(
        mEditDialogbuilder: QMUIDialog.EditTextDialogBuilder,
        dialog: QMUIDialog,
        which: Int
    ) {
        var fileName = mEditDialogbuilder.editText.text.toString().trim { it <= ' ' }
        // An empty name only shows a toast; the dialog stays open and saveDialogShowing stays
        // true.
        if (TextUtils.isEmpty(fileName)) {
            commonUtil.showToast(getString(R.string.empty_file))
            return
        } else {
            if (!fileName.endsWith(".json")) {
                fileName = "$fileName.json"
            }
        }

        val gson = Gson()
        val json = gson.toJson(paramValues)
        // Gson writes the map on one line; adding a newline after each comma puts one entry per
        // line.
        val jsonFormat = json.replace(",".toRegex(), ",\n")
        DebugFileHelper().saveOperateFile(jsonFormat, fileName)
        QMUIDialog.MessageDialogBuilder(this)
            .setMessage(
                getString(R.string.operate_param_saved) +
                        getString(R.string.Parameter_Library) +
                        "/" + getString(R.string.debug_data_local) +
                        "/" + getString(R.string.operate_file_name)
            )
            .addAction(
                R.string.debug_sure
            ) { dialog, which -> dialog.dismiss() }.create().show()
        paramValues.clear()
        saveDialogShowing = false
        dialog.dismiss()
    }

    /**
     * Central handler for operator screen events: stores the event, picks up version info from 'S'
     * screens, then dispatches on the command character.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLcdDisplayUpdate(event: Event.OnLcdDisplayEvent) {
        lastLcdEvent = event
        cursorType = event.cursorType
        // The action button stays visible only while the previous 'S' screen was a password or
        // login prompt.
        if (!maskLcdTip.contains("输入密码") && !maskLcdTip.contains("LOGIN IN")) {
            binding.actionBtn.visibility = View.GONE
        }
        try {
            if (event.cmd == 'S') {
                maskLcdTip = event.lcdString
                val lineArray = maskLcdTip.split("\n".toRegex()).dropLastWhile(String::isEmpty)
                // Keeps the lines up to the last non-empty one and takes the first of them with
                // all spaces removed; an empty screen throws and is caught below.
                val line: String = run {
                    val tmp: MutableList<String> = ArrayList()
                    if (lineArray.isNotEmpty()) {
                        val listIterator = lineArray.listIterator(lineArray.size)
                        while (listIterator.hasPrevious()) {
                            if (listIterator.previous().isNotEmpty()) {
                                tmp.addAll(lineArray.subList(0, listIterator.nextIndex() + 1))
                                break
                            }
                        }
                    }
                    tmp
                }.toTypedArray()[0].trim { it <= ' ' }.replace(" ", "")
                if (line == "版本" || line.uppercase(Locale.getDefault()) == "VERSION") {
                    val bordVersion: String = lineArray.toTypedArray()[3].trim { it <= ' ' }
                        .replace(" ", "")
                    SPTool().putBordVersionName(bordVersion)
                    requestParams.put("motherboardProgramNo", bordVersion)
                }
            } else {
                // Any non-'S' event dismisses the tip dialog.
                tipDialog.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Only write and read frames keep the progress bar; every other command resets it.
        if (event.cmd != 'R' && event.cmd != 'W') {
            hideProgress()
        }
        // Lowercase variants 'h' and 's' pass 1 instead of 0 as the second argument to setContent.
        when (event.cmd) {
            'H' -> binding.tvLcd.setContent(
                event.lcdString,
                0,
                event.cursorType,
                event.cursorPos
            )
            'h' -> {
                binding.tvLcd.setContent(event.lcdString, 1, event.cursorType, event.cursorPos)
            }
            'S' -> {
                checkImportTrigger(event.lcdString)


                checkSavePrompt(event.lcdString)
                // While a transfer screen with ">" is showing, the LCD view is not redrawn, but
                // both prompt checks above still run.
                if ((maskLcdTip.contains("传输中") ||
                            maskLcdTip.contains("Transmission")) &&
                    maskLcdTip.contains(">")
                ) {
                    return
                }
                binding.tvLcd.setContent(
                    event.lcdString, 0, event.cursorType, event.cursorPos
                )
            }
            's' -> {
                binding.tvLcd.setContent(event.lcdString, 1, event.cursorType, event.cursorPos)
            }
            'W' -> {
                //写功能码
                lastCmdTime = System.currentTimeMillis()
                handleWriteAck(event.ackData)
                binding.tvLcd.setContent(event.lcdString, 0, event.cursorType, event.cursorPos)
            }
            'V' -> {
                lastCmdTime = System.currentTimeMillis()
                binding.tvLcd.setContent(event.lcdString, 0, event.cursorType, event.cursorPos)
                // The screen is drawn before the frame is handled, the reverse of the 'W' and 'R'
                // branches.
                handleVerifyAck(event.ackData)
            }
            'R' -> {
                lastCmdTime = System.currentTimeMillis()
                handleReadAck(event.ackData)
                binding.tvLcd.setContent(event.lcdString, 0, event.cursorType, event.cursorPos)
            }
            'r' -> {

            }
            'Y' -> {
                lastCmdTime = System.currentTimeMillis()
                var code = event.ackData
                try {
                    // The second char selects the case; a code shorter than two chars throws, is
                    // caught, and is then sent unchanged.
                    when (code[1]) {
                        '0' -> {
                            // Case '0': the hex after the first two chars is kept as "type" for
                            // the saved file, and only the two-char prefix is sent; for example
                            // "00AB12" stores 0xAB12 = 43794 and sends "00".
                            val validWidth = code.substring(2)
                            val width = code.substring(0, 2)
                            try {
                                paramValues["type"] = validWidth.toInt(16)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            code = width
                        }
                        '1' -> {
                            // Case '1': appends the imported "type" as unpadded lowercase hex, for
                            // example 255 gives "01ff"; without an imported type the fixed default
                            // is appended.
                            var type = "5031"
                            importParams["type"]?.let {
                                type = Integer.toHexString(it)
                            }
                            code += type
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                TTProtocol().sendParamPrepare(code)

                binding.tvLcd.setContent(event.lcdString, 0, event.cursorType, event.cursorPos)
            }
            'G' -> {
                lastCmdTime = System.currentTimeMillis()
                // 'G' requests are answered from importParams in the same way as read frames.
                handleGetAck(event.ackData)
                binding.tvLcd.setContent(event.lcdString, 0, event.cursorType, event.cursorPos)
            }
            'g' -> {

            }
            else -> {
            }
        }
    }

    /**
     * Shows the key on the action button and starts a background thread that enters it digit by
     * digit.
     */
    private fun startActionSequence(actionKey: String) {
        val curPoint = lastLcdEvent!!.cursorPos
        binding.actionBtn.visibility = View.VISIBLE
        binding.actionBtn.text = actionKey
        ActionSequenceThread(this, curPoint, actionKey).start()
    }

    /**
     * Updates the connection icon (1 connected, 2 shared, otherwise disconnected) and records when
     * debugging began if any link is active.
     */
    override fun onResume() {
        super.onResume()
        val state = commonUtil.btState
        val res = when (state) {
            1 -> R.mipmap.bt_connected
            2 -> R.mipmap.bt_icon_share
            else -> R.mipmap.bt_disconnect
        }
        binding.btConnect.setImageResource(res)
        if (state != 0) requestParams.put("happenTime", DebugFileHelper().currentDateTime())
    }

    /**
     * Sets up the top bar and key buttons, registers for EventBus events that onDestroy
     * unregisters, and starts the heartbeat last.
     */
    override fun initView() {
        binding.topBar.addLeftBackImageButton().setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.topBar.setTitle(R.string.tt_operate)
        EventBus.getDefault().register(this)
        keepScreenOn()
        // Key codes sent: Esc 3, Up 8, Enter 1, Left 6, F3 5, Right 4, F1 9, Down 2, F2 7;
        // ActionSequenceThread relies on the same codes.
        binding.btnEsc.setOnClickListener { sendKeyPress(3) }
        binding.btnUp.setOnClickListener { sendKeyPress(8) }
        binding.btnEnter.setOnClickListener { sendKeyPress(1) }
        binding.btnLeft.setOnClickListener { sendKeyPress(6) }
        binding.btnF3.setOnClickListener { sendKeyPress(5) }
        binding.btnRight.setOnClickListener { sendKeyPress(4) }
        binding.btnF1.setOnClickListener { sendKeyPress(9) }
        binding.btnDown.setOnClickListener { sendKeyPress(2) }
        binding.btnF2.setOnClickListener { sendKeyPress(7) }
        val btConnect = binding.btConnect
        makeDraggable(btConnect)
        binding.tvShare.setOnClickListener {
            // Sharing needs an active connection, otherwise the tap is ignored.
            if (!commonUtil.isConnect()) {
                return@setOnClickListener
            }
            shareLauncher.launch("")
        }
        checkAndRequestPermissions(
            arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        )
        // The share entry is shown only when running inside the one host package named here.
        binding.tvShare.visibility =
            if (application.packageName == "com.elrivel.netofthings") View.VISIBLE else View.GONE
        // A long press copies the visible LCD text to the clipboard.
        binding.tvLcd.setOnLongClickListener {
            val showStr = binding.tvLcd.screenContent.toString().trim()
            val cm: ClipboardManager =
                getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val mClipData: ClipData = ClipData.newPlainText("", showStr)
            cm.setPrimaryClip(mClipData)
            true
        }

        startHeartbeat()
    }

    /**
     * Sends a key code on a fresh thread and updates lastCmdTime so the heartbeat pauses.
     */
    private fun sendKeyPress(value: Int) {
        // Enter key
        if (value == 1) {
            // When "writeable" is false, a company code is set and the cursor type is 1, Enter
            // opens the message screen instead of reaching the device.
            val isDebugMode = SPTool().get(this, "writeable", true) as Boolean
            if (!isDebugMode) {
                val code = SPTool().get(
                    CommonUtil.getInstance().app, "CompanyCode", -1
                ) as Int
                if (lastLcdEvent != null && lastLcdEvent!!.cursorType == 1 && code > -1) {
                    startActivity(Intent(this, MsgActivity::class.java))
                    return
                }
            }
        }
        // Esc key resets any pending parameter transfer
        if (value == 3) {
            // Clearing both maps and the flag ends any export or import that is in progress.
            if (paramValues.isNotEmpty()) paramValues.clear()
            if (importParams.isNotEmpty()) importParams.clear()
            saveDialogShowing = false

        }
        lastCmdTime = System.currentTimeMillis()
        Thread {
            TTProtocol().sendKey(value)
        }.start()

    }

    /**
     * Stops the heartbeat and waveform, then reports the session with a remark chosen by link type
     * (1 Bluetooth, 2 remote assistance) when a link is active.
     */
    override fun onDestroy() {
        clearKeepScreenOn()
        running = false
        binding.waveform.stop()
        val state = commonUtil.btState
        when (state) {
            1 -> requestParams.put("remarks", "安卓用户，使用操作器调试功能(蓝牙)。")
            2 -> requestParams.put("remarks", "安卓用户，使用操作器调试功能(远程协助)。")
        }
        if (state != 0) {
            val map = HashMap<String, Any>()
            map["operateContent"] = "操作器调试模式"
            map["details"] = requestParams
            ObvoNexRepository().sendReport(map)
        }
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun layoutId(): Int {
        return R.layout.tt_mode_view
    }

    /**
     * Enters an 8-digit key on the operator panel by simulating Right, Up, Down and Left presses,
     * and checks the LCD for up to three rounds.
     */
    private class ActionSequenceThread(
        private val activity: TTModeActivity,
        private val point: Point,
        private val actionKey: String
    ) : Thread() {
        override fun run() {
            super.run()
            try {
                // Keys of any length other than 8 are ignored.
                if (actionKey.length != 8) return
                repeat(3) {
                    val lcdTxt = activity.maskLcdTip
                    val lineArray = lcdTxt.split("\n".toRegex()).dropLastWhile(String::isEmpty)
                    val line2: String = run {
                        val tmp: MutableList<String> = ArrayList()
                        if (lineArray.isNotEmpty()) {
                            val listIterator = lineArray.listIterator(lineArray.size)
                            while (listIterator.hasPrevious()) {
                                if (listIterator.previous().isNotEmpty()) {
                                    tmp.addAll(lineArray.subList(0, listIterator.nextIndex() + 1))
                                    break
                                }
                            }
                        }
                        tmp
                    }.toTypedArray()[2].replace(" ", "")
                    // The screen already shows the key, so no further keys are sent.
                    if (line2 == actionKey) return
                    // move the cursor to the last digit
                    for (i in point.x until 12) {
                        activity.sendKeyPress(4)
                        activity.sleepBriefly()
                    }
                    // Works from the last digit to the first; for example a shown 3 and a wanted 5
                    // gives two Up presses, and any non-digit or a shorter line throws and ends
                    // the thread.
                    for (i in actionKey.length downTo 1) {
                        var actionKeyNo = actionKey.substring(i - 1, i).toInt()
                        var lineNo = line2.substring(i - 1, i).toInt()
                        when {
                            actionKeyNo > lineNo -> {
                                while (lineNo < actionKeyNo) {
                                    activity.sendKeyPress(8)
                                    activity.sleepBriefly()
                                    lineNo++
                                }
                            }
                            actionKeyNo < lineNo -> {
                                while (actionKeyNo < lineNo) {
                                    activity.sendKeyPress(2)
                                    activity.sleepBriefly()
                                    actionKeyNo++
                                }
                            }
                        }

                        // Moves left to the next digit, except after the first digit.
                        if (i != 1) {
                            activity.sendKeyPress(6)
                            activity.sleepBriefly()
                        }
                        sleep(20)
                    }
                    // Waits for the LCD to refresh before the next check round.
                    sleep(1000)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Lets the user pick a saved JSON file whose values then answer the device's read requests.
     */
    private fun showImportDialog() {
        val copyParames: List<String> = DebugFileHelper().listOperateJsonFiles()
        // With no saved files, the message's OK button sends Esc to leave the upload prompt.
        if (copyParames.isEmpty()) {
            QMUIDialog.MessageDialogBuilder(this@TTModeActivity)
                .setMessage(R.string.export_param)
                .addAction(
                    R.string.debug_sure
                ) { dialog, which ->
                    sendKeyPress(3)
                    dialog.dismiss()
                }.create()
                .show()
            return
        }
        // Set before the picker is shown; cancel, back and confirm all clear it again.
        importPending = true
        var params = QMUIDialog.CheckableDialogBuilder(this@TTModeActivity).setCheckedIndex(0)
            .addItems(
                copyParames.toTypedArray()
            ) { dialog, which ->

            }
        params.addAction(
            R.string.debug_cancel
        ) { dialog, which ->
            importPending = false
            sendKeyPress(3)
            dialog.dismiss()
        }.addAction(
            R.string.debug_sure
        ) { dialog, which ->
            importPending = false
            try {
                // The picker's own item callback is empty, so the selection is read from
                // checkedIndex when the user confirms.
                val selectName: String = copyParames[params.checkedIndex]
                val paramsStr = DebugFileHelper().readOperateFile(selectName)
                    ?: throw NullPointerException("")
                val map: Map<String, Int> = Gson().fromJson<Map<String, Int>>(
                    paramsStr,
                    object : TypeToken<Map<String?, Int?>?>() {}.type
                )
                importParams.putAll(map)
                // The marker is set even though no value is sent under this key, so the map is not
                // empty after a file with no entries.
                importParams["import"] = 1
            } catch (e: Exception) {
                e.printStackTrace()
                commonUtil.showToast(getString(R.string.debug_common_failure))
                sendKeyPress(3)
            }
            dialog.dismiss()
        }
            .create()
            .apply {
                // Backing out of the picker also sends Esc, the same as the cancel button.
                setOnCancelListener {
                    importPending = false
                    sendKeyPress(3)
                }
            }
            .show()
    }

    /**
     * Fetches an activation code for the given random value and enters it on the panel; status 1
     * is success and 2 is error.
     */
    private fun loadCode(code: String) {
        ObvoNexRepository().sdkParams(code).observe(this) {
            when (it.status) {
                // success
                1 -> {
                    // A response without a "code" entry does nothing.
                    val code = (it.data as HashMap<*, *>)["code"] as String?
                    if (code != null) {
                        startActionSequence(code)
                    }
                }
                // error
                2 -> {
                    QMUIDialog.MessageDialogBuilder(this)
                        .setMessage(it.error)
                        .addAction(R.string.debug_sure) { dialog, _ ->
                            dialog.dismiss()
                        }
                        .create().show()
                }
            }
        }
    }

    /**
     * Pause between simulated key presses; an interrupt is logged and not passed on.
     */
    private fun sleepBriefly() {
        try {
            Thread.sleep(20)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Draws a GBK screen whose 0x7f bytes mark blocks; ISO-8859-1 turns each char 0–255 back into
     * one raw byte first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLcdDisplayUpdate(event: Event.InverterDisplayUpdateEvent) {
        val bytes = event.lcdString.toByteArray(Charset.forName("ISO-8859-1"))
        // a 0x7f marker followed by a double-byte character: mark the next byte as well
        for (i in bytes.indices) {
            // Only the first marker followed by a byte with the high bit set is extended.
            if (bytes[i].toInt() == 127 && i + 1 < bytes.size && bytes[i + 1] < 0) {
                bytes[i + 1] = 127
                break
            }
        }
        // Each 0x7f left after GBK decoding is shown as a full block character.
        binding.tvLcd.text = String(bytes, Charset.forName("GBK")).replace('\u007f', '\u2588')
    }

    /**
     * On connect, records the start time again; the icon shows the shared state when the link
     * state is 2.
     */
    override fun onConnectStateChanged(state: Int) {
        super.onConnectStateChanged(state)
        if (state == BtStatue.STATE_CONNECTED) {
            requestParams.put("happenTime", DebugFileHelper().currentDateTime())
        }
        val res = when (state) {
            BtStatue.STATE_CONNECTED -> R.mipmap.bt_connected
            BtStatue.STATE_CONNECTING -> R.mipmap.bt_scaning
            else -> if (commonUtil.btState == 2) R.mipmap.bt_icon_share else R.mipmap.bt_disconnect
        }
        binding.btConnect.setImageResource(res)
    }

    /**
     * Adds a waveform point and shows the speed text sent with it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddPointEvent(event: Event.OnAddPointEvent) {
        binding.waveform.addPoint(event.point)
        binding.tvSpeed.text = event.lcdStr
    }

    /**
     * Activation codes are requested only over a Bluetooth link (state 1) and only for a non-empty
     * random value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onActivation(event: Event.OnActivation) {
        if (commonUtil.btState == 1) {
            val random = event.random
            if (!random.isNullOrEmpty()) {
                loadCode(random)
            }
        }
    }
}
