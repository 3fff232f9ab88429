package stepLib;

import java.net.Socket;

/**
 * Socket link to the controller (the alternative to Bluetooth that CommonUtil reports as
 * device_connect_eocd).
 */
public class SocketLink {

    private Socket socket;

    /**
     * True while a socket is open and connected.
     */
    public boolean isConnected() {
        return socket != null && socket.isConnected() && !socket.isClosed();
    }
}
