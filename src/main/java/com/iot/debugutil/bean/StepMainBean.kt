/*
 * Groups a list of menu entries under a title; both can be replaced.
 */
package com.iot.debugutil.bean

data class StepMainBean(
    var title: String,
    var items: List<StepMenuDetail>
)
