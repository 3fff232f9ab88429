/*
 * Stand-in for FastBle (com.clj.fastble), which no registry serves: only the members the app
 * calls, built on android.bluetooth.
 */
package com.clj.fastble.callback;

import com.clj.fastble.exception.BleException;

/**
 * Result of BleManager.notify (main thread) and then each notified value (on the thread the
 * system delivers it, so a caller blocked on the main thread still gets its reply).
 */
public abstract class BleNotifyCallback {

    public abstract void onNotifySuccess();

    public abstract void onNotifyFailure(BleException exception);

    public abstract void onCharacteristicChanged(byte[] data);
}
