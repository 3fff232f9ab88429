/*
 * Immutable menu entry made of a name, a tag and an integer resId.
 */
package com.iot.debugutil.bean

data class StepMenuDetail(
    val name: String,
    val tag: String,
    val resId: Int
)
