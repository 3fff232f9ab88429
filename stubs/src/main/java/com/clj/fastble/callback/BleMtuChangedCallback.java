/*
 * Stand-in for FastBle (com.clj.fastble), which no registry serves: only the members the app
 * calls, built on android.bluetooth.
 */
package com.clj.fastble.callback;

import com.clj.fastble.exception.BleException;

/** Result of BleManager.setMtu, on the main thread. */
public abstract class BleMtuChangedCallback {

    public abstract void onSetMTUFailure(BleException exception);

    public abstract void onMtuChanged(int mtu);
}
