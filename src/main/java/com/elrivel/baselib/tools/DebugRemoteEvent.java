package com.elrivel.baselib.tools;

/**
 * A remote-debug request arrived over MQTT from userName, posted on EventBus.
 */
public class DebugRemoteEvent {
    private final String userName;

    public DebugRemoteEvent(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }
}
