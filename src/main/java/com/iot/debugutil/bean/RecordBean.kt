/*
 * Error record whose descriptive texts are filled in after construction. Its getters turn them
 * into "code,text" display strings that never return null.
 */
package com.iot.debugutil.bean

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

data class RecordBean(
    val no: Int,
    val code: String,
    val subCode: String,
    val speed: String,
    val display: String,
    val time: String
) {
    var errContent: String? = null
    var errReason: String? = null
    var errSolution: String? = null
    var errSubContent: String? = null
    var expand = false
    val reason: String
        get() = errReason ?: ""
    val solution: String
        get() = errSolution ?: ""
    val content: String
        get() {
            // A blank code yields "" even when errContent is set.
            if (TextUtils.isEmpty(code)) return ""
            return "$code,${errContent ?: ""}"
        }
    val subContent: String
        get() {
            if (TextUtils.isEmpty(subCode)) return ""
            try {
                // errSubContent is read as a JSON object from sub-code to text; for example
                // {"3":"x"} with subCode "3" gives "3,x".
                val contentMap = Gson().fromJson<LinkedHashMap<String, String>>(
                    errSubContent ?: "",
                    object : TypeToken<LinkedHashMap<String?, String?>?>() {}.type
                )
                return subCode + "," + (contentMap[subCode] ?: "")
            } catch (e: Exception) {
                // Malformed or missing JSON lands here and falls through, giving "subCode," with
                // no text.
                e.printStackTrace()
            }
            return "$subCode,"
        }
}
