/*
 * Represents one node of a server file tree whose children nest recursively through childs, which
 * may be null, and it extends BaseObservable so bound views can react to expand changes.
 */
package com.iot.debugutil.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.iot.debugutil.BR

/**
 * Because expand and level are declared in the body, equals, hashCode and copy ignore them.
 */
data class ServerFileBean(
    val childs: List<ServerFileBean>?,
    val createTime: String,
    val creatorId: Int,
    val elevatorId: Int,
    val fileName: String,
    val filePath: String,
    val fileType: Int,
    val id: Int,
    val isDeleted: Boolean,
    val moduleType: Int,
    val parentId: Int,
    val status: Any,
    val tenantId: Int,
    val updateTime: Any
) : BaseObservable() {
    //判断是否展开,子文件夹默认开始状态为关闭
    @get:Bindable
    var expand: Boolean = false
        set(value) {
            field = value
            // Tells bindings to re-read the Bindable expand getter; without it, views keep the old
            // state.
            notifyPropertyChanged(BR.expand)
        }

    //当前层级
    var level: Int = 0
}
