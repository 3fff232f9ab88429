package stepLib;

/**
 * Receives the transport's log lines (data written, part-authentication data received).
 */
public interface LogListener {

    void onLog(String msg);
}
