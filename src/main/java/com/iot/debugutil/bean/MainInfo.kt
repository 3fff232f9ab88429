/*
 * Holds only a read-only stop flag, with no binding support.
 */
package com.iot.debugutil.bean

class MainInfo(val stop: Boolean)
