/*
 * Stand-in for the uni-app host SDK, which no registry serves: a JS callback handed to a module
 * method. The host turns data into JSON through its getters.
 */
package io.dcloud.feature.uniapp.bridge;

public interface UniJSCallback {

    /** Calls the JS function and keeps it for later calls. */
    void invokeAndKeepAlive(Object data);
}
