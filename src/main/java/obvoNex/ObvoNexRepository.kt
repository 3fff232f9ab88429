/*
 * Wraps the backend calls of a debugging tool. Each public method fills in request parameters,
 * picks one of two Retrofit services and hands the call to RequestHelper, which returns a
 * MutableLiveData of Resource for the caller to observe. The main service comes from the shared
 * ApiClient Retrofit. A second copy of the same DebugApiService interface is bound to a base URL
 * read from preferences, and only the change-order and manifest methods use it. Parameter and
 * port-redefinition lists can come from a local DebugFileHelper cache when the caller is offline,
 * while file downloads bypass Retrofit and use a freshly built OkHttp client with a callback.
 */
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
import com.elrivel.baselib.tools.SPTool

import java.io.File
import java.util.concurrent.TimeUnit

import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Holds no state apart from the two lazily created services, so each instance builds its own pair
 * on first use and reads the change-order base URL at most once.
 */
class ObvoNexRepository {


    fun uploadImage(file: File): MutableLiveData<Resource<ResponseBody>> {

        Logger.e("上传图片 ==== ")

        val requestBody: RequestBody = RequestBody.create("image/*".toMediaTypeOrNull(), file)
        val body = MultipartBody.Part.createFormData("file", file.getName(), requestBody)

        return RequestHelper().request { api().uploadFileWx(body) }

    }

    fun mbFaults(software: String): MutableLiveData<Resource<List<MBFaultBean>>> {
        val params = HashMap<String, String>()
        params["name"] = software.replace("\u0000", "")
        params["type"] = language()
        params["label"] = "1"
        return RequestHelper().request { api().listFaultByName(params) }
    }

    fun changeManifest(factory: String): MutableLiveData<Resource<ChangeManifestBean>> {
        return RequestHelper().request { dqApi().selectManifestByFactoryNo(factory) }
    }

    /**
     * A language code containing "zh", such as "zh-CN", selects type 1; any other code, such as
     * "en", selects type 2.
     */
    fun mbFaultTemplate(code: String): MutableLiveData<Resource<MbFaultTemplate>> {
        val language = language()
        Logger.e("language === ${language}")
        val type = if (language.contains("zh")) 1 else 2
        return RequestHelper().request { api().selectFaultByCodeAndLang(code, type) }
    }

    /**
     * Goes to the change-order host through dqApi, as do dqDelete and the other change-order and
     * manifest methods.
     */
    fun dqCancel(id: Int): MutableLiveData<Resource<ResponseBody>> {
        return RequestHelper().request { dqApi().cancelChangeOrder(id) }
    }

    fun dqDelete(id: Int): MutableLiveData<Resource<ResponseBody>> {
        return RequestHelper().request { dqApi().deleteChangeOrder(id) }
    }

    /**
     * 用户上报
     */
    fun reportUser(userName: String) {
        val params = HashMap<String, String>()
        params["username"] = userName
        params["deviceId"] = DebugFileHelper().getOrCreateOaid()
        params["appSource"] = "android"

        // The label is chosen from the host app's package name; any package outside the five
        // listed falls back to the default label.
        val sdkSource = when (CommonUtil.getInstance().app.packageName) {
            "com.nj.ena" -> "丁公司"
            "com.sjzhand.yitixiu" -> "乙公司"
            "com.zailingtech.weixiaobao" -> "戊公司"
            "com.iot.da" -> "丙公司"
            "com.iot.nbhd" -> "甲公司"
            else -> "电梯云"
        }

        params["sdkSource"] = sdkSource

        // The returned LiveData is discarded, so the outcome of the report is not observed here.
        RequestHelper().request {
            api().countOpenApp(params)
        }
    }

    /**
     * The text content becomes the body of a multipart part named "file" under the given fileName,
     * so no file on disk is needed.
     */
    fun uploadFile(content: String, fileName: String): MutableLiveData<Resource<ResponseBody>> {
        val fileData = RequestBody.create("form-data".toMediaTypeOrNull(), content)
        val body = MultipartBody.Part.createFormData("file", fileName, fileData)
        return RequestHelper().request { api().uploadPanFile(body) }
    }

    fun saveChangeOrder(orderInfo: ChangeOrderInfo): MutableLiveData<Resource<ResponseBody>> {
        return RequestHelper().request {
            // A pkid of 0 marks an order the server has not stored yet, so it goes to
            // saveChangeOrder; any other pkid goes to updateChangeOrder for that existing order.
            if (orderInfo.pkid == 0) {
                dqApi().saveChangeOrder(orderInfo)
            } else {
                dqApi().updateChangeOrder(orderInfo)
            }
        }
    }

    fun submitChangeOrder(orderInfo: ChangeOrderInfo): MutableLiveData<Resource<ResponseBody>> {
        return RequestHelper().request {
            // Uses the same pkid split as saveChangeOrder: 0 goes to saveChangeOrderCreateOrder,
            // and anything else goes to createOrder.
            if (orderInfo.pkid == 0) {
                dqApi().saveChangeOrderCreateOrder(orderInfo)
            } else {
                dqApi().createOrder(orderInfo)
            }

        }
    }

    fun changeOrderInfo(id: Int): MutableLiveData<Resource<ChangeOrderInfo>> {
        return RequestHelper().request { dqApi().getChangeOrder(id) }
    }

    fun salesOrderMaterials(bean: List<ModSalesOrderProperties>): MutableLiveData<Resource<List<ModSalesOrderMaterials>>> {
        return RequestHelper().request { api().saveSalesOrderConfiguration(bean) }
    }

    fun createPlane(bean: CreatePlaneData): MutableLiveData<Resource<ResponseBody>> {
        return RequestHelper().request { api().createSalesOrder(bean) }
    }


    /**
     * Sends only params and does not read the software argument; the caller has already put the
     * cleaned name into params.
     */
    private fun paramList(software: String, params: HashMap<String, String>): MutableLiveData<Resource<List<ParamBean>>> {
        return RequestHelper().request { api().listParamByName(params) }
    }

    /**
     * When online, this always queries the server. When offline, it serves the list cached by
     * DebugFileHelper and queries the server only when loadParamBeans returns null.
     */
    fun paramList(software: String, online: Boolean) = if (online) {
        var params = HashMap<String, String>()
        params["name"] = software.replace("\u0000", "")
        params["type"] = language()
        params["label"] = "1"
        paramList(software, params)
    } else {
        val cacheList = DebugFileHelper().loadParamBeans()
        if (cacheList == null) {
            var params = HashMap<String, String>()
            params["name"] = software.replace("\u0000", "")
            params["type"] = language()
            params["label"] = "1"
            paramList(software, params)
        } else {
            // The cached list is set through value, which LiveData allows only on the main thread,
            // so the offline path must be called there; the value is already present when
            // observers attach.
            MutableLiveData<Resource<List<ParamBean>>>().apply {
                value = Resource.success(cacheList)
            }
        }
    }

    fun sendReport(request: HashMap<String, Any>) {
        RequestHelper().request { api().saveUserAppOperateLog(request) }
    }

    fun login(request: HashMap<String, String>) =
        RequestHelper().request { api().sdkLogin(request) }

    /**
     * Builds a new client on every call, with 30-second connect, read and write timeouts, and logs
     * full headers and bodies through Logger.
     */
    fun okHttpClient(): OkHttpClient {
        // 定义一个拦截器
        val logInterceptor = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger { message ->
            Logger.e(
                message
            )
        })
        logInterceptor.level = HttpLoggingInterceptor.Level.BODY
        return OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(logInterceptor)
            .build()
    }

    /**
     * HashMap(request) passes a shallow copy, so later changes to the caller's map do not reach
     * the map given to the service.
     */
    fun sendRequest(request: HashMap<String, Any>) =
        RequestHelper().request { api().saveParamFile(HashMap(request)) }


    fun changePlan(request: HashMap<String, Any>): MutableLiveData<Resource<NResult<ChangePlanBean>>> {
        // The service also receives a shallow copy of request rather than the caller's map.
        return RequestHelper().request { api().getSalesOrderWx(HashMap(request)) }
    }

    fun changePlanDetail(id: Int): MutableLiveData<Resource<ChangePlanBean>> {
        return RequestHelper().request { api().getSalesOrder(id) }
    }

    fun paramServerFile(id: Int): MutableLiveData<Resource<ParamServerFile>> {
        return RequestHelper().request { api().getPanByElevatorId(id) }
    }

    fun elevator(request: HashMap<String, Any>): MutableLiveData<Resource<NResult<ElevatorBean>>> {
        return RequestHelper().request { api().getElevatorPage(request) }
    }

    fun elevatorResult(request: HashMap<String, Any>): MutableLiveData<Resource<EResult<ElevatorBean>>> {
        return RequestHelper().request { api().getElevators(request) }
    }

    fun elevatorByFilter(filter: String): MutableLiveData<Resource<ElevatorBean>> {
        // The filter string is sent as the single "filter" entry of the map.
        val params = HashMap<String, Any?>()
        params["filter"] = filter
        return RequestHelper().request { api().getElevatorByNote(params) }

    }

    fun faultTemplate(filter: String, page: Int): MutableLiveData<Resource<FaultTemplate>> {
        // Only filter and the current language code are sent; page is not passed on.
        return RequestHelper().request { api().selectFaultsByLang(filter, language()) }
    }

    fun panTree(elevatorId: Int, keyWord: String): MutableLiveData<Resource<List<PansTreeBean>>> {
        return RequestHelper().request { api().getPackageList(elevatorId, keyWord) }
    }

    fun latestParamServerFile(): MutableLiveData<Resource<ParamServerFile>> {
        return RequestHelper().request { api().getPanByTenant() }
    }

    fun stepChangeOrders(request: HashMap<String, Any>): MutableLiveData<Resource<RTResult<NResult<StepChangeOrder>>>> =
        RequestHelper().request { dqApi().getModifySaleOrders(request) }

    fun defaultParamServerFile(): MutableLiveData<Resource<ParamServerFile>> {
        return RequestHelper().request { api().getPanByPlatform() }
    }

    fun sdkParams(code: String): MutableLiveData<Resource<HashMap<String, String>>> {
        return RequestHelper().request { api().getElevatorVc(code) }
    }

    /**
     * 获取当前的语言编码
     */
    fun language() = DebugFileHelper().languageCode()


    fun submitFault(request: HashMap<String, Any>): MutableLiveData<Resource<ResponseBody>> =
        RequestHelper().request { api().inNetEocd(request) }


    // 自有应用与其他应用都使用 DebugApiService
    private val apiLazy = lazy { ApiClient.getInstance().retrofit.create(DebugApiService::class.java) }

    /**
     * The same API bound to a separate base URL. Only the change-order and manifest calls go
     * through it.
     */
    private val dqApiLazy = lazy { ApiClient.getInstance().createRetrofit(dqServer()).create(DebugApiService::class.java) }

    /**
     * Base URL of the change-order host: the DqHostUrl preference when it starts with "http", else
     * the fixed address, read the same way ServerConfig reads HostUrl.
     */
    private fun dqServer(): String {
        val server = SPTool().get(CommonUtil.getInstance().app, "DqHostUrl", "") as String
        return if (server.startsWith("http")) server else "https://dq-mes.vendor.example/"
    }

    /**
     * Kotlin's lazy is synchronized by default, so concurrent first calls still create one service
     * per repository instance.
     */
    fun api() = apiLazy.value

    /**
     * The base URL is fixed on the first call, so a later change to DqHostUrl is not seen by this
     * instance.
     */
    fun dqApi() = dqApiLazy.value


    /**
     * filePath must be a full URL, or Request.Builder.url throws. enqueue runs the call on
     * OkHttp's dispatcher threads and invokes callBack there, not on the main thread.
     */
    fun download(filePath: String, callBack: Callback) {
        val request: Request =
            Request.Builder().url(filePath).build()
        okHttpClient().newCall(request).enqueue(callBack)
    }

    /**
     * Follows the same online and offline rule as paramList, reading the cache from loadRedefines;
     * a cached list is set on the main thread in the same way.
     */
    fun redefineInfo(software: String, online: Boolean) = if (online) {
        redefineInfo(software)
    } else {
        val cacheList = DebugFileHelper().loadRedefines()
        if (cacheList == null) {
            redefineInfo(software)
        } else {
            MutableLiveData<Resource<List<RedefineInfoBean>>>().apply {
                value = Resource.success(cacheList)
            }
        }
    }

    /**
     * Builds the same NUL-stripped name, language code and label "1" parameters as mbFaults and
     * sends them to listPortByName.
     */
    private fun redefineInfo(software: String): MutableLiveData<Resource<List<RedefineInfoBean>>> {
        val params = HashMap<String, String>()
        params["name"] = software.replace("\u0000", "")
        params["type"] = language()
        params["label"] = "1"
        return RequestHelper().request { api().listPortByName(params) }
    }

}
