/*
 * Declares the HTTP endpoints that the debug tool calls, as a Retrofit interface whose suspend
 * methods each make one request when called from a coroutine. Annotations give the verb and the
 * relative path. @Path, @Query, @QueryMap, @Body and @Part arguments fill in the URL, the query
 * string, the converted request body and the multipart parts. Methods typed ResponseBody return
 * the raw response; the others have the body converted into the declared bean type. Endpoints
 * cover parameter, port and fault lookups, change orders, sales orders, elevators, parameter files
 * and file uploads.
 */
package obvoNex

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
import com.iot.debugutil.bean.SdkLoginInfo
import com.iot.debugutil.bean.StepChangeOrder
import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface DebugApiService {

    /**
     * 统计打开应用
     */
    @GET("app/sdk/count/openApp")
    suspend fun countOpenApp(@QueryMap map: HashMap<String, String>): ResponseBody

    /**
     * 参数定义
     */
    @POST("baseProgram/listParaByName")
    suspend fun listParamByName(@Body map: HashMap<String, String>): List<ParamBean>

    /**
     * 端口定义
     */
    @POST("baseProgram/listPortByName")
    suspend fun listPortByName(@Body map: HashMap<String, String>): List<RedefineInfoBean>

    /**
     * 故障列表
     */
    @POST("baseProgram/listFaultByName")
    suspend fun listFaultByName(@Body map: HashMap<String, String>): List<MBFaultBean>


    /**
     * 变更工单
     */
    @GET("modifySaleOrders/{pkid}")
    suspend fun getChangeOrder(@Path("pkid") pkid: Int): ChangeOrderInfo


    /**
     * sdk登录
     */
    @GET("app/sdk/login")
    suspend fun sdkLogin(@QueryMap map: HashMap<String, String>): SdkLoginInfo


    /**
     * eocd入网
     */
    @POST("elevatorNetApply/eocd/inNet")
    suspend fun inNetEocd(@Body map: HashMap<String, Any>): ResponseBody

    /**
     * 变更工单列表
     */
    @GET("modifySaleOrders/getModifySaleOrders")
    suspend fun getModifySaleOrders(@QueryMap params: HashMap<String, Any>): RTResult<NResult<StepChangeOrder>>

    /**
     * 根据故障码和语言获取故障
     */
    @GET("/faults/selectByFaultCodeAndLang/{code}/{lang}")
    suspend fun selectFaultByCodeAndLang(
        @Path("code") code: String,
        @Path("lang") lang: Int
    ): MbFaultTemplate

    /**
     * 根据工厂编号获取单据
     */
    @GET("sd/so/selectByFactoryNo/{factory}")
    suspend fun selectManifestByFactoryNo(@Path("factory") factory: String): ChangeManifestBean


    /**
     * 获取pans包列表
     */
    @GET("pans/getPackageList")
    suspend fun getPackageList(
        @Query("parentId") pid: Int,
        @Query("keyWord") typeCode: String
    ): List<PansTreeBean>

    /**
     * 按语言获取故障模板
     * GET
     */
    @GET("faults/selectByLang")
    suspend fun selectFaultsByLang(
        @Query("filter") typeCode: String,
        @Query("lang") lang: String
    ): FaultTemplate


    /**
     * 根据code获取电梯vc信息
     * GET
     */
    @GET("elevators/vc")
    suspend fun getElevatorVc(@Query("code") code: String): HashMap<String, String>

    /**
     * 获取租户的参数文件
     * GET
     */
    @GET("elevatorPan/getPanByTenant")
    suspend fun getPanByTenant(): ParamServerFile

    /**
     * 上传参数文件
     * POST
     */
    @Multipart
    @POST("elevatorPan/uploadFile")
    suspend fun uploadPanFile(@Part file: MultipartBody.Part): ResponseBody

    /**
     * 根据电梯id获取参数文件
     * GET
     */
    @GET("elevatorPan/getPanByElevatorId/{id}")
    suspend fun getPanByElevatorId(@Path("id") id: Int): ParamServerFile

    /**
     * 保存参数文件
     * POST
     */
    @POST("elevatorPan/saveParamFile")
    suspend fun saveParamFile(@Body map: HashMap<String, Any?>): ResponseBody


    /**
     * 获取平台的参数文件
     * GET
     */
    @GET("elevatorPan/getPanByPlatform")
    suspend fun getPanByPlatform(): ParamServerFile


    /**
     * 获取销售订单
     * GET
     */
    @GET("mODSalesOrders/{id}")
    suspend fun getSalesOrder(@Path("id") id: Int): ChangePlanBean

    /**
     * 销售订单列表
     * GET
     */
    @GET("mODSalesOrders/wx")
    suspend fun getSalesOrderWx(@QueryMap params: HashMap<String, Any?>): NResult<ChangePlanBean>


    /**
     * 电梯列表
     * GET
     */
    @GET("elevatorPan/elevators")
    suspend fun getElevators(@QueryMap map: HashMap<String, Any>): EResult<ElevatorBean>

    /**
     * 电梯分页列表
     * GET
     */
    @GET("elevators/page")
    suspend fun getElevatorPage(@QueryMap map: HashMap<String, Any>): NResult<ElevatorBean>

    /**
     * 提交销售订单配置
     * POST
     */
    @POST("mODSalesOrders/configuration")
    suspend fun saveSalesOrderConfiguration(@Body params: List<ModSalesOrderProperties>): List<ModSalesOrderMaterials>

    /**
     * 根据备注获取电梯
     * POST
     */
    @POST("elevators/getByNote")
    suspend fun getElevatorByNote(@Body params: HashMap<String, Any?>): ElevatorBean


    /**
     * 更新变更工单
     * PUT
     */
    @PUT("modifySaleOrders")
    suspend fun updateChangeOrder(@Body order: ChangeOrderInfo): ResponseBody

    /**
     * 保存并创建变更工单
     * POST
     */
    @POST("modifySaleOrders/saveAndCreateOrder")
    suspend fun saveChangeOrderCreateOrder(@Body order: ChangeOrderInfo): ResponseBody


    /**
     * 保存变更工单
     * POST
     */
    @POST("modifySaleOrders")
    suspend fun saveChangeOrder(@Body order: ChangeOrderInfo): ResponseBody


    /**
     * 创建销售订单
     * POST
     */
    @POST("mODSalesOrders")
    suspend fun createSalesOrder(@Body order: CreatePlaneData): ResponseBody

/**
     * 保存操作记录
     * POST
     */
    @POST("userAppOperateLog")
    suspend fun saveUserAppOperateLog(@Body params: HashMap<String, Any>): ResponseBody

    /**
     * 更新变更工单状态为2
     * GET
     */
    @GET("modifySaleOrders/updateStatus/{pkid}/2")
    suspend fun cancelChangeOrder(@Path("pkid") pkid: Int): ResponseBody

    /**
     * 删除变更工单
     * DELETE
     */
    @DELETE("modifySaleOrders/{pkid}")
    suspend fun deleteChangeOrder(@Path("pkid") pkid: Int): ResponseBody

    /**
     * 创建变更（下单）
     * POST
     */
    @POST("modifySaleOrders/createOrder")
    suspend fun createOrder(@Body order: ChangeOrderInfo): ResponseBody


    /**
     * 上传文件
     * POST
     */
    @Multipart
    @POST("files/uploadFile_wx")
    suspend fun uploadFileWx(@Part body: MultipartBody.Part): ResponseBody
}
