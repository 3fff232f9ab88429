/*
 * Stand-in for FastBle (com.clj.fastble), which no registry serves: only the members the app
 * calls, built on android.bluetooth.
 */
package com.clj.fastble.data;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;

/** A found or connected device. */
@SuppressLint("MissingPermission")
public class BleDevice {
    private final BluetoothDevice device;
    private final String name;

    public BleDevice(BluetoothDevice device) {
        this(device, null);
    }

    /** scanName: the name in the advertisement, used when the device has no cached name. */
    public BleDevice(BluetoothDevice device, String scanName) {
        this.device = device;
        String n = device == null ? null : device.getName();
        this.name = n != null ? n : scanName;
    }

    public String getName() {
        return name;
    }

    public String getMac() {
        return device == null ? null : device.getAddress();
    }

    public BluetoothDevice getDevice() {
        return device;
    }
}
