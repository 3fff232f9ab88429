package com.elrivel.baselib.tools;

/**
 * Plain int constants rather than an enum, so callers must pass only these five values.
 */
public class BtStatue {
    // Constants that indicate the current connection state
    public static final int STATE_NONE = 0;       // we're doing nothing
    public static final int STATE_LISTEN = 1;     // now listening for incoming connections
    public static final int STATE_CONNECTING = 2; // now initiating an outgoing connection
    public static final int STATE_CONNECTED = 3;  // now connected to a remote device
    public static final int STATE_CONNECT_FAILED = 4;

}
