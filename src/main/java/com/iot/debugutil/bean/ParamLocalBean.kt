/*
 * Tree node for browsing local parameter tables, where a directory node collects child entries.
 * addFile creates the child list on first use and adds matching files as leaves that carry the
 * given offline flag.
 */
package com.iot.debugutil.bean

import java.io.File

class ParamLocalBean(val name: String, val filePath: String, val isFile: Boolean) {

    //是否是离线参数表 默认为false
    var offline: Boolean = false

    var expand: Boolean = false

    var items: MutableList<ParamLocalBean>? = null

    var match:Boolean = false

    fun addFile(file: File, offline : Boolean) {
        if (items == null) items = mutableListOf()
        val name = file.name
        // Only .json files become entries; other files are skipped, though the list is still
        // created.
        if (name.endsWith(".json")) {
            items!!.add(ParamLocalBean(name, file.absolutePath, true).apply { this.offline = offline })
        }
    }
}
