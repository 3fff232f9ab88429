package stepLib;

import java.net.Socket;

/**
 * Socket link to the controller (the alternative to Bluetooth that CommonUtil reports as
 * device_connect_eocd).
 */
public class stepLibaf {

    private Socket socket;

    /**
     * True while a socket is open and connected.
     */
    public boolean stepLibaa() {
        return socket != null && socket.isConnected() && !socket.isClosed();
    }
}
