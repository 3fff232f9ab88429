// Stand-in for top.zibin.luban.OnCompressListener (Luban image compression), which no reachable
// registry serves.
package top.zibin.luban;

import java.io.File;

/**
 * Called on the main thread: onStart before compressing, then onSuccess with the result file or
 * onError.
 */
public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
