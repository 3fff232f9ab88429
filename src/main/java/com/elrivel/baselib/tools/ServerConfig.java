/*
 * Persists the backend base URL under the HostUrl preference. getServer returns the stored value
 * only when it starts with "http", and otherwise returns a built-in default. putServer ignores
 * null or empty input, so stored values cannot be cleared through it.
 */
package com.elrivel.baselib.tools;

import android.text.TextUtils;

public class ServerConfig {
    private static final String HostUrl = "HostUrl";

    public static String getServer() {
        String server = (String) new SPTool().get(CommonUtil.getInstance().app, HostUrl, "");
        if (server.startsWith("http")) {
            return server;
        } else {
            return "https://www.server.example/";
        }
    }

    public static void putServer(String server) {
        if (TextUtils.isEmpty(server)) {
            return;
        }
        new SPTool().put(CommonUtil.getInstance().app, HostUrl, server);
    }
}
