/*
 * Pairs a title and a tag with a mutable list of string entries.
 */
package com.iot.debugutil.bean

data class ChangeOrderImg(val title: String, val arrays: MutableList<String>, val tag: String)
