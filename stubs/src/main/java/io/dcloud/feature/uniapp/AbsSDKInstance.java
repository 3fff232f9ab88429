/*
 * Stand-in for the uni-app host SDK (DCloud offline SDK), which no registry serves: the page
 * instance a module runs in, with only getContext().
 */
package io.dcloud.feature.uniapp;

import android.content.Context;

public class AbsSDKInstance {
    private final Context context;

    public AbsSDKInstance(Context context) {
        this.context = context;
    }

    /** Context of the page (the host activity), as the host gives it. */
    public Context getContext() {
        return context;
    }
}
