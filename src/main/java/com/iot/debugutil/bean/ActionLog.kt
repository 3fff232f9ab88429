/*
 * Carries one logged action's code, name and time, plus two integer ids.
 */
package com.iot.debugutil.bean

data class ActionLog(
    val actionCode: String,
    val actionName: String,
    val actionTime: String,
    val masterId: Int,
    val pkid: Int
)
