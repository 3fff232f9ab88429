package obvoNex

import androidx.lifecycle.MutableLiveData

import com.iot.debugutil.bean.ChangeManifestBean
import com.iot.debugutil.bean.ChangeOrderInfo
import com.iot.debugutil.bean.ChangePlanBean
import com.iot.debugutil.bean.CreatePlaneData
import com.iot.debugutil.bean.EResult
import com.iot.debugutil.bean.ElevatorBean
import com.iot.debugutil.bean.FaultTemplate
import com.iot.debugutil.bean.MBFaultBean
import com.iot.debugutil.bean.MbFaultTemplate
import com.iot.debugutil.bean.ModSalesOrderMaterials
import com.iot.debugutil.bean.ModSalesOrderProperties
import com.iot.debugutil.bean.NResult
import com.iot.debugutil.bean.PansTreeBean
import com.iot.debugutil.bean.ParamBean
import com.iot.debugutil.bean.ParamServerFile
import com.iot.debugutil.bean.RTResult
import com.iot.debugutil.bean.RedefineInfoBean
import com.iot.debugutil.bean.Resource
import com.iot.debugutil.bean.StepChangeOrder
import com.elrivel.baselib.tools.CommonUtil
import com.elrivel.baselib.tools.Logger

import java.io.File
import java.util.concurrent.TimeUnit

import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor

class ObvoNexRepository {


    fun uploadImage(file: File): MutableLiveData<Resource<ResponseBody>> {

        Logger.e("上传图片 ==== ")

        val requestBody: RequestBody = RequestBody.create(MediaType.parse("image/*"), file)
        val body = MultipartBody.Part.createFormData("file", file.getName(), requestBody)

        return ResourceLauncher().launch { api().uploadImagePart(body) }

    }

    fun mbFaults(software: String): MutableLiveData<Resource<List<MBFaultBean>>> {
        val params = HashMap<String, String>()
        // NUL characters are removed from the software name before it is sent as a request value.
        // paramList and redefineInfo apply the same cleanup.
        params["name"] = software.replace("\u0000", "")
        params["type"] = language()
        params["label"] = "1"
        return ResourceLauncher().launch { api().mbFaults(params) }
    }

    fun changeManifest(factory: String): MutableLiveData<Resource<ChangeManifestBean>> {
        return ResourceLauncher().launch { dqApi().changeManifest(factory) }
    }

    fun mbFaultTemplate(code: String): MutableLiveData<Resource<MbFaultTemplate>> {
        val language = language()
        Logger.e("language === ${language}")
        // Any language code containing "zh" selects template type 1. Every other code, including
        // an empty one, selects type 2.
        val type = if (language.contains("zh")) 1 else 2
        return ResourceLauncher().launch { api().mbFaultTemplate(code, type) }
    }

    fun dqCancel(id: Int): MutableLiveData<Resource<ResponseBody>> {
        return ResourceLauncher().launch { dqApi().dqCancel(id) }
    }

    fun dqDelete(id: Int): MutableLiveData<Resource<ResponseBody>> {
        return ResourceLauncher().launch { dqApi().dqDelete(id) }
    }

    /**
     * 用户上报
     */
    fun reportUser(userName: String) {
        val params = HashMap<String, String>()
        params["username"] = userName
        params["deviceId"] = ObvoNexCache().deviceId()
        params["appSource"] = "android"

        // Unlisted package names fall back to the default label.
        val sdkSource = when (CommonUtil.getInstance().app.packageName) {
            "com.nj.ena" -> "丁公司"
            "com.sjzhand.yitixiu" -> "乙公司"
            "com.zailingtech.weixiaobao" -> "戊公司"
            "com.iot.da" -> "丙公司"
            "com.iot.nbhd" -> "甲公司"
            else -> "电梯云"
        }

        params["sdkSource"] = sdkSource

        // The returned LiveData is discarded, so callers of reportUser get no success or failure
        // result.
        ResourceLauncher().launch {
            api().reportUser(params)
        }
    }

    fun uploadFile(content: String, fileName: String): MutableLiveData<Resource<ResponseBody>> {
        // The string content is uploaded as the body of a file part named fileName under form
        // field "file".
        val fileData = RequestBody.create(MediaType.parse("form-data"), content)
        val body = MultipartBody.Part.createFormData("file", fileName, fileData)
        return ResourceLauncher().launch { api().uploadFilePart(body) }
    }

    fun saveChangeOrder(orderInfo: ChangeOrderInfo): MutableLiveData<Resource<ResponseBody>> {
        return ResourceLauncher().launch {
            // A pkid of 0 marks an order the server has not stored yet, so it is created. Any
            // other pkid updates the existing order.
            if (orderInfo.pkid == 0) {
                dqApi().createOrder(orderInfo)
            } else {
                dqApi().updateOrder(orderInfo)
            }
        }
    }

    fun submitChangeOrder(orderInfo: ChangeOrderInfo): MutableLiveData<Resource<ResponseBody>> {
        return ResourceLauncher().launch {
            // This uses the same pkid rule as saving: 0 submits a new order, and anything else
            // submits an update to the stored one.
            if (orderInfo.pkid == 0) {
                dqApi().submitOrder(orderInfo)
            } else {
                dqApi().updateSubmitOrder(orderInfo)
            }

        }
    }

    fun changeOrderInfo(id: Int): MutableLiveData<Resource<ChangeOrderInfo>> {
        return ResourceLauncher().launch { dqApi().changeOrderInfo(id) }
    }

    fun salesOrderMaterials(bean: List<ModSalesOrderProperties>): MutableLiveData<Resource<List<ModSalesOrderMaterials>>> {
        return ResourceLauncher().launch { api().salesOrderMaterials(bean) }
    }

    fun createPlane(bean: CreatePlaneData): MutableLiveData<Resource<ResponseBody>> {
        return ResourceLauncher().launch { api().createPlane(bean) }
    }


    private fun paramList(software: String, params: HashMap<String, String>): MutableLiveData<Resource<List<ParamBean>>> {
        return ResourceLauncher().launch { api().paramList(params) }
    }

    /**
     * Online mode always requests from the server. Offline mode serves the cached list and only
     * falls back to the network when the cache is null. An empty cached list still counts as a
     * hit, so no request is made.
     */
    fun paramList(software: String, online: Boolean) = if (online) {
        var params = HashMap<String, String>()
        params["name"] = software.replace("\u0000", "")
        params["type"] = language()
        params["label"] = "1"
        paramList(software, params)
    } else {
        val cacheList = ObvoNexCache().paramList()
        if (cacheList == null) {
            var params = HashMap<String, String>()
            params["name"] = software.replace("\u0000", "")
            params["type"] = language()
            params["label"] = "1"
            paramList(software, params)
        } else {
            // setValue runs synchronously here, so the cached result is already present when the
            // LiveData is returned. Because LiveData.setValue requires the main thread, callers
            // using the cached path must call from it.
            MutableLiveData<Resource<List<ParamBean>>>().apply {
                value = Resource.success(cacheList)
            }
        }
    }

    fun sendReport(request: HashMap<String, Any>) {
        // As with reportUser, the result is dropped and the request is fire-and-forget.
        ResourceLauncher().launch { api().sendReport(request) }
    }

    fun login(request: HashMap<String, String>) =
        ResourceLauncher().launch { api().login(request) }

    /**
     * Each call builds a new client. Connect, read and write each time out after 30 seconds.
     */
    fun okHttpClient(): OkHttpClient {
        // 定义一个拦截器
        val logInterceptor = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger { message ->
            Logger.e(
                message
            )
        })
        // At BODY level, full request and response bodies are written through Logger.e, including
        // files fetched by download().
        logInterceptor.level = HttpLoggingInterceptor.Level.BODY
        return OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(logInterceptor)
            .build()
    }

    fun sendRequest(request: HashMap<String, Any>) =
        ResourceLauncher().launch { api().sendRequest(request) }


    fun changePlan(request: HashMap<String, Any>): MutableLiveData<Resource<NResult<ChangePlanBean>>> {
        return ResourceLauncher().launch { api().changePlan(request) }
    }

    fun changePlanDetail(id: Int): MutableLiveData<Resource<ChangePlanBean>> {
        return ResourceLauncher().launch { api().changePlanDetail(id) }
    }

    fun paramServerFile(id: Int): MutableLiveData<Resource<ParamServerFile>> {
        return ResourceLauncher().launch { api().paramServerFile(id) }
    }

    fun elevator(request: HashMap<String, Any>): MutableLiveData<Resource<NResult<ElevatorBean>>> {
        return ResourceLauncher().launch { api().elevator(request) }
    }

    fun elevatorResult(request: HashMap<String, Any>): MutableLiveData<Resource<EResult<ElevatorBean>>> {
        return ResourceLauncher().launch { api().elevatorResult(request) }
    }

    fun elevatorByFilter(filter: String): MutableLiveData<Resource<ElevatorBean>> {
        val params = HashMap<String, Any>()
        params["filter"] = filter
        return ResourceLauncher().launch { api().elevatorByFilter(params) }

    }

    fun faultTemplate(filter: String, page: Int): MutableLiveData<Resource<FaultTemplate>> {
        return ResourceLauncher().launch { api().faultTemplate(filter, language()) }
    }

    fun panTree(elevatorId: Int, keyWord: String): MutableLiveData<Resource<List<PansTreeBean>>> {
        return ResourceLauncher().launch { api().panTree(elevatorId, keyWord) }
    }

    fun latestParamServerFile(): MutableLiveData<Resource<ParamServerFile>> {
        return ResourceLauncher().launch { api().latestParamServerFile() }
    }

    fun stepChangeOrders(request: HashMap<String, Any>): MutableLiveData<Resource<RTResult<NResult<StepChangeOrder>>>> =
        ResourceLauncher().launch { dqApi().stepChangeOrders(request) }

    fun defaultParamServerFile(): MutableLiveData<Resource<ParamServerFile>> {
        return ResourceLauncher().launch { api().defaultParamServerFile() }
    }

    fun sdkParams(code: String): MutableLiveData<Resource<HashMap<String, String>>> {
        return ResourceLauncher().launch { api().sdkParams(code) }
    }

    /**
     * 获取当前的语言编码
     */
    fun language() = ObvoNexCache().language()


    fun submitFault(request: HashMap<String, Any>): MutableLiveData<Resource<ResponseBody>> =
        ResourceLauncher().launch { api().submitFault(request) }


    // 自有应用使用 ObvoNexApi, 其他应用使用 ThirdPartyDebugApi
    private val apiLazy = lazy {
        if (setOf("com.elrivel.netofthings","com.iot.nbhd","com.iot.da").contains(CommonUtil.getInstance().app.packageName))
            ApiClient.getInstance().retrofit().create(ObvoNexApi::class.java)
        else ApiClient.getInstance().retrofit().create(ThirdPartyDebugApi::class.java)
    }

    /**
     * This uses the same package rule as apiLazy but is bound to a separate base URL. Only the
     * change-order and manifest calls go through it.
     */
    private val dqApiLazy = lazy {
        if (setOf("com.elrivel.netofthings","com.iot.nbhd","com.iot.da").contains(CommonUtil.getInstance().app.packageName))
            ApiClient.getInstance().retrofit("https://dq-mes.vendor.example/").create(ObvoNexApi::class.java)
        else  ApiClient.getInstance().retrofit("https://dq-mes.vendor.example/").create(ThirdPartyDebugApi::class.java)
    }

    fun api() = apiLazy.value

    fun dqApi() = dqApiLazy.value


    fun download(filePath: String, callBack: Callback) {
        val request: Request =
            Request.Builder().url(filePath).build()
        // enqueue returns immediately. The callback runs on an OkHttp worker thread, so UI updates
        // must be posted to the main thread.
        okHttpClient().newCall(request).enqueue(callBack)
    }

    /**
     * This follows the same online/offline rule as paramList. A null cache triggers a network
     * request, and any non-null cached list, even an empty one, is returned directly.
     */
    fun redefineInfo(software: String, online: Boolean) = if (online) {
        redefineInfo(software)
    } else {
        val cacheList = ObvoNexCache().redefineInfo()
        if (cacheList == null) {
            redefineInfo(software)
        } else {
            MutableLiveData<Resource<List<RedefineInfoBean>>>().apply {
                value = Resource.success(cacheList)
            }
        }
    }

    private fun redefineInfo(software: String): MutableLiveData<Resource<List<RedefineInfoBean>>> {
        val params = HashMap<String, String>()
        params["name"] = software.replace("\u0000", "")
        params["type"] = language()
        params["label"] = "1"
        return ResourceLauncher().launch { api().redefineInfo(params) }
    }

}
