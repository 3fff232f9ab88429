/*
 * Observable fault-code page item whose reason list and numbered solution are turned into
 * multi-line text for display, with an expand flag for the UI.
 */
package com.iot.debugutil.bean

import androidx.databinding.BaseObservable

class FaultRecords(
    val code: String,
    val desc: Any,      // 顶层描述信息
    val described: String,
    val faultId: Int,
    val faultType: Int, // 0:单独显示，1：展开页面
    val id: Int,
    val index: Any,
    val isDeleted: Any,
    val solution: String,
    val solutionSettings: List<SolutionSetting>?  // 故障原因（集合）
) : BaseObservable() {
    var expand = false // 点击展开布尔值

    /**
     * The backing field is never used: every read rebuilds the text, appending each reason
     * followed by a newline, and a null list gives an empty string.
     */
    var reasons: String = ""
        get() {
            val stringBuilder = StringBuilder()
            solutionSettings.let { list ->
                if (list != null) {
                    for (reason: SolutionSetting in list) {
                        stringBuilder.append(reason.reason)
                        stringBuilder.append("\n")
                    }
                }
            }
            return stringBuilder.toString()
        }

    /**
     * Puts a line break before each step marker from 2 to 13; the lookbehind keeps "12、" and "13、"
     * from being split, so "1、A2、B12、C" becomes "1、A\n2、B\n12、C".
     */
    fun getSolutionText(): String {
        try {
            solution
                .replace(Regex("(?<!1)2、"), "\n2、")
                .replace(Regex("(?<!1)3、"), "\n3、")
                .replace("4、", "\n4、")
                .replace("5、", "\n5、")
                .replace("6、", "\n6、")
                .replace("7、", "\n7、")
                .replace("8、", "\n8、")
                .replace("9、", "\n9、")
                .replace("10、", "\n10、")
                .replace("11、", "\n11、")
                .replace("12、", "\n12、")
                .replace("13、", "\n13、").let {
                    return it
                }
        } catch (e : Exception) {
            e.printStackTrace()
        }
        // Reached only if the replacements throw, so the caller gets an empty string.
        return ""
    }
}
