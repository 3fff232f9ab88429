/*
 * Stand-in for the uni-app/Weex host SDK, which no registry serves: the base of a native module.
 * The host creates the module and sets mUniSDKInstance before calling its @UniJSMethod methods.
 */
package com.taobao.weex.common;

import io.dcloud.feature.uniapp.AbsSDKInstance;

public class WXModule {
    public AbsSDKInstance mUniSDKInstance;
}
