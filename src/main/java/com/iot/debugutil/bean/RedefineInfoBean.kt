/*
 * Holds one IO redefinition entry: its value, input and output descriptions, and owning programId.
 */
package com.iot.debugutil.bean

data class RedefineInfoBean(
    val gxInputDescribe: String,
    val gyOutputDescribe: String,
    val id: Int,
    val ioRedefineValue: String,
    val programId: Int,
    val xinputDescribe: String,
    val youtputDescribe: String
)
