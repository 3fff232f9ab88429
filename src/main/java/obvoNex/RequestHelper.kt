/*
 * Runs a suspend request and reports its outcome as a Resource in the returned LiveData. It posts
 * loading first, then success with the result, or error with a message chosen by exception type.
 */
package obvoNex

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.iot.debugutil.bean.ErrorBody
import com.iot.debugutil.bean.Resource
import com.elrivel.baselib.tools.Logger
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine

/**
 * 通用的网络请求，网络请求响应数据解析
 */
class RequestHelper {

    /**
     * 发起网络请求，返回统一的结果包装类
     * @param request 网络请求函数，返回数据实体
     */
    fun <T> request(request: suspend () -> T): MutableLiveData<Resource<T>> {
        val data = MutableLiveData<Resource<T>>()
        // The coroutine starts at once on the calling thread with an empty context, so loading is
        // set through value synchronously; LiveData requires this call on the main thread.
        suspend {
            data.value = Resource.loading()
            request()
        }.startCoroutine(object : Continuation<T> {

            override val context: CoroutineContext
                get() = EmptyCoroutineContext

            // This runs once when the request returns or throws; postValue is used because the
            // request may resume on another thread.
            override fun resumeWith(result: Result<T>) {
                Logger.e(result.toString())
                if (result.isSuccess)
                    data.postValue(Resource.success(result.getOrNull()))
                else
                    data.postValue(Resource.error(errorMessage(result.exceptionOrNull())))
            }

        })
        return data
    }


    /**
     * The message defaults to the exception class name. An HTTP error uses the message field
     * parsed from its JSON error body, a connection or unknown-host failure uses a fixed
     * network-error text, and a timeout uses its own message or a fixed fallback.
     */
    private fun errorMessage(t: Throwable?): String {
        if (t == null)
            return "Unknown error by Android"
        var message = t::class.java.name
        try {
            when (t) {
                is HttpException -> {
                    val s =  t.response()?.errorBody()?.string()
                    // With no error body, the class name stays as the message.
                    if (s != null){
                        val errorBody = Gson().fromJson<ErrorBody>(s,ErrorBody::class.java)
                        message = errorBody.message
                    }
                }
                is ConnectException,is UnknownHostException->{
                    message = "网络异常"
                }
                is NumberFormatException -> {
                    message = (t.message ?: "Unknown error by Android")
                }
                is SocketTimeoutException -> {
                    val m = t.message
                    message = m ?: "读取数据超时，网络异常！"
                }
                else -> {
                    message = message.let { "网络异常：${it}" }
                }
            }
        } catch (e: Exception) {
            // Reading or parsing the error body can throw; that failure's message or class name is
            // returned instead.
            e.printStackTrace()
            message = e.message ?: e::class.java.name
        }
        return message
    }


}
