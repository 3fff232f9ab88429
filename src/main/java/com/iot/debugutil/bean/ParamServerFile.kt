/*
 * Server-side file entry with its elevator, name, id and optional child files.
 */
package com.iot.debugutil.bean

data class ParamServerFile(
    val childs: List<ServerFileBean>?,
    val elevatorId: Int,
    val elevatorName: String,
    val fileName: String,
    val id: Int,
    val parentId: Any
)
