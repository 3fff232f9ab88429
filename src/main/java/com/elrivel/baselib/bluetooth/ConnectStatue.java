package com.elrivel.baselib.bluetooth;

/**
 * Link state posted on EventBus: 0 disconnected, 2 connecting, 3 connected and ready, 4 connect
 * failed (the values of BtStatue).
 */
public class ConnectStatue {
    private final int isConnect;

    public ConnectStatue(int isConnect) {
        this.isConnect = isConnect;
    }

    public int getIsConnect() {
        return isConnect;
    }
}
