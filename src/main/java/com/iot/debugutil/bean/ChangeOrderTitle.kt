package com.iot.debugutil.bean

/**
 * Section heading row of the change-order form (change_info_title).
 */
data class ChangeOrderTitle(val title: String)
