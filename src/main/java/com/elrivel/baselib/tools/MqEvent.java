package com.elrivel.baselib.tools;

/**
 * Share-session news from the MQTT peer, posted on EventBus. type 0: the peer left the share;
 * 1: the peer accepted a request; 2: the peer refused it.
 */
public class MqEvent {
    private final int type;

    public MqEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
