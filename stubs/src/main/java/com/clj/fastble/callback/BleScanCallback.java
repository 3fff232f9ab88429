/*
 * Stand-in for FastBle (com.clj.fastble), which no registry serves: only the members the app
 * calls, built on android.bluetooth.
 */
package com.clj.fastble.callback;

import com.clj.fastble.data.BleDevice;

import java.util.List;

/** Scan events of BleManager.scan, on the main thread; each device is reported once. */
public abstract class BleScanCallback {

    /** false when Bluetooth is off or a scan is already running. */
    public abstract void onScanStarted(boolean success);

    public abstract void onScanning(BleDevice bleDevice);

    /** After the timeout or cancelScan, with every device found. */
    public abstract void onScanFinished(List<BleDevice> scanResultList);
}
