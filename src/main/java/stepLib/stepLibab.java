package stepLib;

/**
 * Receives the transport's log lines (data written, part-authentication data received).
 */
public interface stepLibab {

    void onLog(String msg);
}
