/*
 * Immutable entry pairing an Int resource id with a name and a tag.
 */
package com.iot.debugutil.bean

data class DebugMenuBean(val resId: Int, val name: String, val tag: String)
