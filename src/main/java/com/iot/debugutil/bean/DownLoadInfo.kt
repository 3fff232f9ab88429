package com.iot.debugutil.bean

/**
 * One file download: where it comes from, the name it is saved under, its total length and the
 * bytes written so far (both in bytes; total is -1 when the server gives no length).
 */
class DownLoadInfo(val url: String, val fileName: String) {
    var total: Long = 0
    var progress: Long = 0
}
