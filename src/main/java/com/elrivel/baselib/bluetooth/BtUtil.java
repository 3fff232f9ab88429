package com.elrivel.baselib.bluetooth;

/**
 * Reply callback of CommonUtil's asynchronous writes, called on the main thread: onStart, then
 * onSuccess with the reply frame or onError with the reason ("" when no reply came).
 */
public abstract class BtUtil {

    public abstract void onStart();

    public abstract void onSuccess(byte[] data);

    public abstract void onError(String errorMsg);
}
