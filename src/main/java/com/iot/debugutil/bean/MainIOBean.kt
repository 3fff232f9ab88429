/*
 * Observable port row that may hold child ports. Setting redefine refreshes every bound property,
 * so portInfo and enable are recomputed, while state notifies only itself. portInfo appends a
 * description looked up in DebugFileHelper's redefine list by the name's prefix.
 */
package com.iot.debugutil.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.iot.debugutil.BR
import com.iot.debugutil.R
import com.elrivel.baselib.tools.CommonUtil
import obvoNex.DebugFileHelper

class MainIOBean(
    val name: String,
    val ports: List<MainIOBean>? = null,
    val type: Int = 0,
) : BaseObservable() {
    /**
     * 端口 重定义
     */
    var redefine: Int? = null
        set(value) {
            // portInfo and enable both depend on redefine; the row binding re-reads enable only on
            // a whole-bean change, so all fields are notified.
            field = value
            notifyChange()
        }

    /**
     * 端口 状态
     */
    @get:Bindable
    var state: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.state)
        }

    /**
     * Plain flags with no notification, so bound views do not refresh when they change.
     */
    var open = false
    var expand = false

    /**
     * Loads the redefine list on every call and uses the first entry whose ioRedefineValue equals
     * the value as text; value 5 matches "5". Prefix X, Y or GX picks the matching describe field.
     * A null field, another prefix, no match or a null list all fall back to the sys_comm_rear
     * string.
     */
    private fun getRedefineDesc(value: Int): String {
        val redef = DebugFileHelper().loadRedefines()
        if (redef != null) {
            for (info in redef) {
                if (info.ioRedefineValue == value.toString()) {
                    return if (name.startsWith("X")) {
                        info.xinputDescribe ?: CommonUtil.getInstance().getApp().getString(R.string.sys_comm_rear)
                    } else if (name.startsWith("Y")) {
                        info.youtputDescribe ?: CommonUtil.getInstance().getApp().getString(R.string.sys_comm_rear)
                    } else if (name.startsWith("GX")) {
                        info.gxInputDescribe ?: CommonUtil.getInstance().getApp().getString(R.string.sys_comm_rear)
                    } else {
                        CommonUtil.getInstance().getApp().getString(R.string.sys_comm_rear)
                    }
                }
            }
        }
        return CommonUtil.getInstance().getApp().getString(R.string.sys_comm_rear)
    }

    @get:Bindable
    val portInfo
        get() = if (redefine == null) {
            name
        } else {
            "$name-${getRedefineDesc(redefine!!)}"
        }

    @get:Bindable
    val enable get() = redefine != null
}
