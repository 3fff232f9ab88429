package stepLib;

import android.util.Log;

/**
 * Records raw link traffic to logcat. kind 0 is data sent, 1 data received or acknowledged.
 */
public class LogRecorder {

    private static final String TAG = "LogRecorder";

    public static void record(int kind, String msg) {
        Log.d(TAG, (kind == 0 ? "send " : "recv ") + msg);
    }
}
