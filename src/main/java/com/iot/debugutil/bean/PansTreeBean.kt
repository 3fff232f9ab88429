/*
 * Tree node record holding a file path and type code, linked to its parent through parentId.
 */
package com.iot.debugutil.bean

class PansTreeBean(
    val createTime: String,
    val creatorId: Int,
    val filePath: String,
    val id: Int,
    val name: String,
    val parentId: Int,
    val type: Int
)
