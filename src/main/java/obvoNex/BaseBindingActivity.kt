/*
 * Base activity that inflates a data-bound layout, registers itself on the event bus for share
 * events, connection changes and remote-debug requests, and routes permission results into three
 * overridable hooks. Board work runs on commonUtil.executor. loginIfNeeded sends the password and
 * then reads the protocol flag. refreshMainSoftware reads the main software string and then, on
 * the UI thread, queries parameter and redefine data, which DebugFileHelper stores. The isActive
 * flag is set in onResume and cleared in onPause; it gates the event handlers and the board calls
 * so that only the foreground activity opens dialogs or screens.
 */
package obvoNex

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.iot.debugutil.R
import com.iot.debugutil.activity.DebugShareActivity
import com.iot.debugutil.activity.RemoteDebugCallActivity
import com.iot.debugutil.bean.ParamBean
import com.iot.debugutil.bean.RedefineInfoBean
import com.iot.debugutil.bean.Resource
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.elrivel.baselib.bluetooth.BtUtil
import com.elrivel.baselib.bluetooth.ConnectStatue
import com.elrivel.baselib.tools.BtStatue
import com.elrivel.baselib.tools.CommonUtil
import com.elrivel.baselib.tools.DebugRemoteEvent
import com.elrivel.baselib.tools.Logger
import com.elrivel.baselib.tools.MainStatueFlag
import com.elrivel.baselib.tools.MqEvent
import com.elrivel.baselib.tools.MqttServerManager
import com.elrivel.baselib.tools.SPTool
import com.elrivel.baselib.tools.ShowPermissionToast
import com.elrivel.baselib.tools.ToastUtil
import com.elrivel.baselib.view.ScanDeviceActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 业务 Activity 的基类：封装主流程（状态栏/扫描/连接/蓝牙交互/远程等）
 * 具体弹窗的声明与展示，以及权限回调等统一收口在内部，子类只需实现 layoutId() 与 initView()。
 */
abstract class BaseBindingActivity<T : ViewDataBinding> : AppCompatActivity() {

    /** DataBinding 实例（子类通过 binding 访问视图） */
    lateinit var binding: T
    /**
     * Time of the last ACTION_DOWN on any view passed to makeDraggable. ACTION_UP compares against
     * it to tell a tap (under 300 ms) from a drag, so all draggable views of one activity share
     * this value.
     */
    private var lastClickTime = 0L

    /**
     * Built on first access. type is 2 when the runtime class name contains TTModeActivity and 3
     * otherwise. specialCode is chosen by package name, or else taken from the saved company name,
     * and then has a fixed substring removed. happenTime, latitude, longitude and address are
     * added later by onCreate and uploadLocation.
     */
    val requestParams: HashMap<String, Any> by lazy {
        hashMapOf<String, Any>(
            "type" to if(this.javaClass.name.contains("TTModeActivity")) 2 else 3,
            "userName" to SPTool().get(this, "UserName", "") as String,
            "deviceId" to DebugFileHelper().getOrCreateOaid(),
            "specialCode" to (if (application.packageName == "com.sjzhand.yitixiu") "Example Co. One" else if (application.packageName == "com.nj.ena")   "Example Co. Two" else if (application.packageName == "com.deer.maintenance")   "Example Co. Three" else if (application.packageName == "com.zailingtech.weixiaobao")   "Example Co. Four" else if(this.packageName == "com.lift.net" || this.packageName == "com.maintenance.lift") "Example Service Hub" else (SPTool().get(this,"tt_CompanyName","") as String)).replace("Example Member","")
        )
    }
    /**
     * Starts true, so handlers also work between onCreate and the first onResume. It is volatile
     * so that board callbacks, which may run off the main thread, see the latest value written by
     * onResume or onPause.
     */
    @Volatile
    var isActive: Boolean = true
        /**
         * Only the lifecycle methods of this class change the flag.
         */
        private set

    /** 公共等待对话框（不可取消） */
    val tipDialog: QMUITipDialog by lazy {
        // The user cannot dismiss this dialog. writePassword shows it in onStart and dismisses it
        // on every success, failure and inactive path, so the spinner only ends through that
        // callback.
        QMUITipDialog.Builder(this)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .create().apply {
                setCancelable(false)
                setCanceledOnTouchOutside(false)
            }
    }
    /** 蓝牙工具 */
    val commonUtil: CommonUtil by lazy { CommonUtil.getInstance() }

    /** 主板协议版本标识（首次访问时读取） */
    val protoSoftware: Boolean by lazy { MainStatueFlag.protoSoftware }

    /**
     * onCreate passes this layout to DataBindingUtil.setContentView before calling initView, so
     * binding is already assigned inside initView.
     */
    abstract fun layoutId(): Int
    abstract fun initView()
    /**
     * Receives ConnectStatue.isConnect from the bus. handleBtClick also calls it with
     * BtStatue.STATE_NONE when the user ends a share.
     */
    open fun onConnectStateChanged(state: Int) { }

    // ---------- 收敛动态权限回调 ----------
    open fun onPermissionsGranted() { }

    /** 权限被拒绝时调用 */
    open fun onPermissionsDenied(permissions: Array<String>) { }

    /** 权限请求开始时调用（可用于展示提示） */
    open fun onPermissionsRequesting() { }

    /** 统一的权限请求码 */
    private val permissionRequestCode: Int = 0xFF

    /** 监听 MQ 推送事件（仅在前台生效） */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun mqInfo(event: MqEvent) {
        // Several activities in the back stack may be registered at once. Checking isActive means
        // only the foreground one shows the dialog or starts the share screen.
        if (!isActive) return
        // Type 0 resets clientType and remoteAccount and then finishes the activity, but only once
        // the user taps exit. Type 1 opens DebugShareActivity. Any other type is ignored.
        if(event.type == 0 ){
            // 对方已退出分享
            // 提示主动退出分享
            QMUIDialog.MessageDialogBuilder(this).setMessage(R.string.bt_share_disconnect)
                .addAction(R.string.debug_exit){ dialog: QMUIDialog, _: Int ->
                    MqttServerManager.getInstance().clientType = 0
                    MqttServerManager.getInstance().remoteAccount = null
                    dialog.dismiss()
                    finish()
                }.create().show()
        } else if (event.type == 1) {
            // 对方已同意，本机转发蓝牙数据，进入分享保持界面
            startActivity(Intent(this, DebugShareActivity::class.java))
        }
    }


    /**
     * The order matters: status bar, then binding, then initView, then bus registration, then the
     * connected check. Registering after initView lets a subclass register itself there without a
     * double registration.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)


        // binding is lateinit, so reading it before this assignment would throw; that is why
        // initView runs only after it.
        binding = DataBindingUtil.setContentView(this, layoutId())

        initView()
        // 订阅本类的远程调试/MQ/连接状态事件；在 initView 中已自行注册的子类不再重复注册
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        //在此判断蓝牙是否是已连接状态
        if (commonUtil.getBtState() > 0) {
            // happenTime is written only here. It records when the activity opened with a
            // Bluetooth state above 0, not when the location reply arrives.
            requestParams["happenTime"] = DebugFileHelper().currentDateTime()
            uploadLocation()
        }

    }

    override fun onPause() {
        super.onPause()
        // From here on, bus handlers, loginIfNeeded and the refresh methods do nothing until
        // onResume.
        isActive = false
    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy pairs with the register in onCreate. The
        // isRegistered check avoids an error if a subclass already unregistered.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 仅对本类的请求码收集被拒绝的权限
        val denied = if (requestCode == permissionRequestCode && permissions.isNotEmpty()) {
            // Permissions and grantResults are matched by index. Any other request code, or a
            // cancelled request (empty results), reaches neither hook.
            permissions.filterIndexed { index, _ ->
                grantResults[index] == PackageManager.PERMISSION_DENIED
            }
        } else {
            // Requests made with other codes still dismiss the permission toast, but neither hook
            // is called.
            ShowPermissionToast.getInstance().dismiss()
            return
        }
        // For example, permissions [CAMERA, LOCATION] with results [GRANTED, DENIED] give denied =
        // [LOCATION], so onPermissionsDenied receives only LOCATION.
        if (denied.isEmpty()) {
            onPermissionsGranted()
        } else {
            onPermissionsDenied(denied.toTypedArray())
        }
        ShowPermissionToast.getInstance().dismiss()
    }

    override fun onResume() {
        super.onResume()
        isActive = true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStatueRefresh(connectStatue: ConnectStatue) {
        // The raw state is passed to subclasses before the location check, for every state
        // including disconnects.
        val connect = connectStatue.isConnect
        onConnectStateChanged(connect)

        // Location is refreshed when the event reports a connection, or when getBtState returns 2
        // whatever the event says.
        if (connect == BtStatue.STATE_CONNECTED || commonUtil.getBtState() == 2) {
            uploadLocation()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun remoteDebugMsg(event: DebugRemoteEvent) {
        Log.e("TAGGG","接收到消息 === {${event.userName}},calss === ${javaClass.name}")
        Log.e("TAGGG","接收到消息 === mThreadRun === ${isActive}")
        // Only the foreground activity opens RemoteDebugCallActivity, so a request opens one call
        // screen rather than one per registered activity.
        if (!isActive) {
            return
        }
        // 接收到远程调试请求提示，跳转到远程调试界面
        startActivity(
            Intent(
                this, RemoteDebugCallActivity::class.java
            ).apply {
                putExtra("userName", event.userName)
            })

    }

    /**
     * Does nothing when the activity is in the background, the board is not connected, or the
     * login flag is already set. The stored pwd, defaulting to "1234", is sent. The protocol read
     * is queued right after the password task and does not wait for its reply.
     */
    fun loginIfNeeded() {
        if (!isActive) return
        if (!commonUtil.isConnect) return

        // 已登录就不再走登录逻辑
        if (MainStatueFlag.isLogin) return

        // 执行登录并刷新主板协议版本
        sendPassword(commonUtil.get("pwd", "1234") as String?)
        refreshProtoSoftware()
    }

    /**
     * Without a connection, placeholder "Test" data is queried offline only when no parameter
     * mapping is stored yet. With a connection, the board is read on the executor, because
     * commonUtil.write returns its reply directly.
     */
    fun refreshMainSoftware() {
        if (!isActive) return
        if (!commonUtil.isConnect) {
            // 未连接但允许上传 → 走 Test 占位流程
            if (DebugFileHelper().isParamMappingMissing()) {
                querySoftware("Test", false)
                queryMain("Test", false)
            }
            return
        }

        commonUtil.executor.execute {
            readMainSoftware(this)
        }
    }

    fun refreshProtoSoftware() {
        if (!isActive) return
        if (!commonUtil.isConnect) return
        commonUtil.executor.execute {
            readProtoSoftware(this)
        }
    }

    /** 发送登录密码到主板（C1 开头） */
    fun sendPassword(pwdStr: String?) {
        // 1️⃣ 将密码字符串转为十进制整数
        val pwd = pwdStr?.toIntOrNull() ?: 1234

        // 2️⃣ 转十六进制
        val hexStr = commonUtil.decimalToHex(pwd, 4)

        // 3️⃣ 放到蓝牙线程执行写入
        commonUtil.executor.execute {
            writePassword(this, hexStr,pwdStr)
        }
    }

    fun queryMain(software: String, online: Boolean) {
        // The callback is bound to this activity through observe(this). Each call builds a new
        // repository and a new observer.
        ObvoNexRepository().redefineInfo(software, online).observe(this) { resource ->
            handleMainResource(resource)
        }
    }

    fun querySoftware(software: String, online: Boolean) {
        // Same pattern as queryMain, but for the parameter list, with results going to
        // handleSoftwareResource.
        ObvoNexRepository().paramList(software, online).observe(this) { resource ->
            handleSoftwareResource(resource)
        }
    }

    fun keepScreenOn() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    fun clearKeepScreenOn() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /** 触发一次定位请求，并把经纬度与地址写入请求参数 */
    fun uploadLocation() {
        // The callback adds coordinates as strings. If getAddressLine(0) throws, address becomes
        // an empty string, so all three keys are still present after any reply.
        LocationHelper().getAddress(this) { address ->
            requestParams["latitude"] = address.latitude.toString()
            requestParams["longitude"] = address.longitude.toString()
            requestParams["address"] = try { address.getAddressLine(0) } catch (_: Exception) { "" }
        }
    }

    /**
     * 通用：检查并申请权限
     * @param permissions 需要申请的权限列表
     */
    fun checkAndRequestPermissions(permissions: Array<String>) {
        // 过滤出需要申请的权限
        val needRequest = permissions.filter {
            // Only permissions not yet granted are requested. If all are already granted, nothing
            // is requested and onPermissionsGranted is not called.
            ActivityCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED
        }

        if (needRequest.isNotEmpty()) {
            // 可以触发一个钩子，提示用户正在请求权限
            onPermissionsRequesting()
            ActivityCompat.requestPermissions(
                this,
                needRequest.toTypedArray(),
                permissionRequestCode
            )
        }
    }

    /** 蓝牙/解绑/连接按钮点击 */
    fun handleBtClick() {
        // State 1 asks before disconnecting Bluetooth. State 2 asks before ending a remote share.
        // Any other state, 0 included, opens the scan screen directly.
        when (commonUtil.getBtState()) {
            1 -> {
                // 断开蓝牙连接
                QMUIDialog.MessageDialogBuilder(this).setMessage(R.string.bt_disconnect_require)
                    .addAction(R.string.debug_cancel){ dialog: QMUIDialog, _: Int ->
                        dialog.dismiss()
                    }.addAction(R.string.debug_sure){ dialog: QMUIDialog, _: Int ->
                        dialog.dismiss()
                        commonUtil.disconnect()
                    }.create().show()
            }

            2 -> {
                // 点击请求结束远程调试
                QMUIDialog.MessageDialogBuilder(this).setMessage(R.string.bt_share_end)
                    .addAction(R.string.debug_cancel){ dialog: QMUIDialog, _: Int ->
                        dialog.dismiss()
                    }.addAction(R.string.debug_sure){ dialog: QMUIDialog, _: Int ->
                        dialog.dismiss()
                        // The peer is told to disconnect and the local share fields are reset.
                        // Subclasses are then told the state is STATE_NONE, since no bus event is
                        // relied on for this path.
                        MqttServerManager.getInstance().publishMsg("disconnect")
                        MqttServerManager.getInstance().clientType = 0
                        MqttServerManager.getInstance().remoteAccount = null
                        onConnectStateChanged(BtStatue.STATE_NONE)
                    }.create().show()

            }

            else -> startActivity(Intent(this, ScanDeviceActivity::class.java))
        }
    }

    /**
     * 使整个view可拖动
     * @param imgView 目标view
     */
    @SuppressLint("ClickableViewAccessibility")
    fun makeDraggable(imgView: View) {
        // The view must sit in a ConstraintLayout, or this cast throws. The same params object is
        // changed and then set again on each move, which makes the view lay out again.
        val params = imgView.layoutParams as ConstraintLayout.LayoutParams
        var startX = 0f
        var startY = 0f
        imgView.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastClickTime = System.currentTimeMillis()
                    // 记录按下时的偏移
                    startX = event.rawX + params.rightMargin
                    startY = event.rawY + params.bottomMargin
                }

                MotionEvent.ACTION_MOVE -> {
                    // 计算并更新位置
                    val currentX = event.rawX
                    val currentY = event.rawY
                    params.rightMargin = (startX - currentX).toInt()
                    params.bottomMargin = (startY - currentY).toInt()
                    imgView.layoutParams = params
                }
                MotionEvent.ACTION_UP -> {
                    val t = System.currentTimeMillis() - lastClickTime
                    // Any press released within 300 ms counts as a click, even if it moved. The
                    // listener returns true for every event, so ordinary click listeners on the
                    // view never fire.
                    if(t < 300){
                        handleBtClick()
                    }

                }
            }
            true
        }
    }

    /** 读取主板软件版本（最多尝试 3 次），然后按版本查询软件与主板信息 */
    private fun readMainSoftware(activity: BaseBindingActivity<T>) {
        var result: ByteArray? = null
        var finalSoftware: String? = null
        try {
            var attempt = 0
            // Up to 3 tries. A null reply, or one whose hex text does not start with "AB", counts
            // as a failed try, and result is cleared so a bad reply is never used.
            while (attempt < 3) {
                result = activity.commonUtil.write("AB")
                if (result == null) {
                    attempt++          // 失败，进入下一次循环
                    continue
                }

                // 2. 成功返回 result，判断是否以 "AB" 开头
                val hexStr = activity.commonUtil.convertHexString(result)
                if (hexStr.startsWith("AB")) {
                    // 满足条件，正常退出循环
                    break
                }

                // 3. 不满足则视为未取到有效数据，当结果置空，继续
                result = null
                attempt++
            }

            if (result != null) {
                val hexStr = activity.commonUtil.convertHexString(result)
                // The first two hex characters are dropped and the rest is trimmed; for example,
                // "AB1234 " becomes "1234". After three failures finalSoftware stays null, and
                // reloadVersions falls back to "Test".
                val software = hexStr.substring(2).trim()
                MainStatueFlag.mainSoftware = software
                finalSoftware = software
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // 切到主线程查询版本信息
        activity.runOnUiThread {
            activity.reloadVersions(finalSoftware)
        }
    }

    private fun BaseBindingActivity<T>.reloadVersions(software: String?) {
        // Unlike the unconnected path in refreshMainSoftware, these queries pass online as true.
        val sw = software ?: "Test"
        querySoftware(sw, true)
        queryMain(sw, true)
    }

    private fun BaseBindingActivity<T>.handleMainResource(resource: Resource<List<RedefineInfoBean>>) {
        when (resource.status) {
            1 -> {
                var data = resource.data
                // A status-1 resource with null data stores nothing.
                if (data != null) {
                    DebugFileHelper().saveRedefines(data)
                }
            }

            // Status 1 saves the returned list. Status 2 loads the bundled default mapping only
            // when none is stored yet. Other statuses are ignored.
            2 -> if (DebugFileHelper().isRedefineMappingMissing()) DebugFileHelper().loadDefaultRedefineFile()
            else -> Unit
        }
    }

    private fun BaseBindingActivity<T>.handleSoftwareResource(resource: Resource<List<ParamBean>>) {
        when (resource.status) {
            1 -> {
                var data = resource.data
                if (data != null) {
                    // Saves the list with true as the second argument, unlike the offline default,
                    // which is loaded only when no parameter mapping is stored yet.
                    DebugFileHelper().saveParamBeans(data, true)
                }

            }
            2 -> if (DebugFileHelper().isParamMappingMissing()) DebugFileHelper().loadDefaultParamFile()
            else -> Unit
        }
    }

    /** 读取主板协议版本，大于 0 时记为 true */
    private fun readProtoSoftware(activity: BaseBindingActivity<T>) {
        var res: Boolean? = null
        val arr = activity.commonUtil.write("Ah00000001")
        if (arr != null) {
            try {
                val v1 = activity.commonUtil.convertHexString(arr)
                    .also { Logger.e("主板协议版本==== ${it}") }
                    .substring(10, 14)
                res = activity.commonUtil.swapHex(v1).toInt(16).let {
                    it > 0
                }
            }catch (e :Exception){
                e.printStackTrace()
            }

        }
        // No reply, a reply that is too short, or a parse error all leave res null, which stores
        // false. The activity's lazy protoSoftware keeps whatever value it read first, so later
        // writes here are seen only through MainStatueFlag.
        MainStatueFlag.protoSoftware = res ?: false
    }

    /** 发送登录密码到主板 */
    private fun writePassword(activity: BaseBindingActivity<T>, hexStr: String, pwdStr: String?) {
        activity.commonUtil.writeSingle("C1$hexStr", object : BtUtil() {
            override fun onSuccess(data: ByteArray?) {
                // In the background the spinner is dismissed, and neither the login state nor the
                // retry dialog is touched.
                if(!activity.isActive) { activity.tipDialog.dismiss(); return }
                // 以返回字节流第 6 个字节是否为 0x46 判断登录成功
                if ((data?.size ?: 0) > 5 && data?.get(5) == 0x46.toByte()) {
                    activity.commonUtil.put("pwd", pwdStr)
                    //设置登录状态
                    MainStatueFlag.isLogin = true
                } else onError("")
                activity.tipDialog.dismiss()
            }

            override fun onStart() {
                activity.tipDialog.show()
            }

            override fun onError(errorMsg: String) {
                if(!activity.isActive) { activity.tipDialog.dismiss(); return }
                // The password entered here goes back through sendPassword. The cycle repeats
                // until a reply passes the check or the activity leaves the foreground.
                PasswordDialogBuilder(activity) {
                    password -> activity.sendPassword(password)
                }.create().show()
                ToastUtil.showToast(activity.getString(R.string.debug_common_failure))
                activity.tipDialog.dismiss()
            }
        })
    }
}
