/*
 * Stand-in for FastBle (com.clj.fastble), which no registry serves: only the members the app
 * calls, built on android.bluetooth.
 */
package com.clj.fastble;

import android.annotation.SuppressLint;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleMtuChangedCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Scans, connects, sets the MTU, turns on notifications and writes (split into packets of
 * setSplitWriteNum bytes, default 20, sent one after another).
 */
@SuppressLint("MissingPermission")
public class BleManager {
    private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private static final long CONNECT_TIMEOUT = 10000;
    private static BleManager instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, Connection> connections = new ConcurrentHashMap<>();
    private Application context;
    private BleScanRuleConfig scanRule = new BleScanRuleConfig.Builder().build();
    private int splitWriteNum = 20;
    private ScanCallback scanCallback;
    private BleScanCallback bleScanCallback;
    private final Map<String, BleDevice> scanResults = new LinkedHashMap<>();
    private final Runnable scanTimeout = this::cancelScan;

    public static synchronized BleManager getInstance() {
        if (instance == null) {
            instance = new BleManager();
        }
        return instance;
    }

    public void init(Application app) {
        context = app;
    }

    private BluetoothAdapter adapter() {
        if (context == null) {
            return null;
        }
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        return manager == null ? null : manager.getAdapter();
    }

    public boolean isBlueEnable() {
        BluetoothAdapter adapter = adapter();
        return adapter != null && adapter.isEnabled();
    }

    /** Packet size for write; values of 0 or less are ignored. */
    public BleManager setSplitWriteNum(int num) {
        if (num > 0) {
            splitWriteNum = num;
        }
        return this;
    }

    public void initScanRule(BleScanRuleConfig config) {
        scanRule = config;
    }

    // ---------- scan ----------

    public void scan(BleScanCallback callback) {
        BluetoothAdapter adapter = adapter();
        BluetoothLeScanner scanner = adapter == null || !adapter.isEnabled() ? null : adapter.getBluetoothLeScanner();
        if (scanner == null || scanCallback != null) {
            main.post(() -> callback.onScanStarted(false));
            return;
        }
        scanResults.clear();
        bleScanCallback = callback;
        scanCallback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                main.post(() -> onFound(result));
            }

            @Override
            public void onScanFailed(int errorCode) {
                main.post(() -> cancelScan());
            }
        };
        main.post(() -> callback.onScanStarted(true));
        scanner.startScan(scanCallback);
        if (scanRule.getScanTimeOut() > 0) {
            main.postDelayed(scanTimeout, scanRule.getScanTimeOut());
        }
    }

    private void onFound(ScanResult result) {
        if (bleScanCallback == null || result.getDevice() == null) {
            return;
        }
        String address = result.getDevice().getAddress();
        if (scanResults.containsKey(address)) {
            return;
        }
        String scanName = result.getScanRecord() == null ? null : result.getScanRecord().getDeviceName();
        BleDevice device = new BleDevice(result.getDevice(), scanName);
        scanResults.put(address, device);
        bleScanCallback.onScanning(device);
    }

    /** Stops a running scan; its callback gets onScanFinished. */
    public void cancelScan() {
        main.removeCallbacks(scanTimeout);
        if (scanCallback == null) {
            return;
        }
        BluetoothAdapter adapter = adapter();
        BluetoothLeScanner scanner = adapter == null ? null : adapter.getBluetoothLeScanner();
        if (scanner != null) {
            try {
                scanner.stopScan(scanCallback);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        scanCallback = null;
        BleScanCallback callback = bleScanCallback;
        bleScanCallback = null;
        List<BleDevice> found = new ArrayList<>(scanResults.values());
        main.post(() -> callback.onScanFinished(found));
    }

    // ---------- connection ----------

    public BluetoothGatt connect(String mac, BleGattCallback callback) {
        BluetoothAdapter adapter = adapter();
        if (adapter == null || !BluetoothAdapter.checkBluetoothAddress(mac)) {
            main.post(() -> callback.onConnectFail(new BleDevice(null), other("Bluetooth not available or bad address")));
            return null;
        }
        return connect(new BleDevice(adapter.getRemoteDevice(mac)), callback);
    }

    public BluetoothGatt connect(BleDevice bleDevice, BleGattCallback callback) {
        if (!isBlueEnable() || bleDevice == null || bleDevice.getDevice() == null) {
            main.post(() -> callback.onConnectFail(bleDevice, other("Bluetooth not enable!")));
            return null;
        }
        Connection old = connections.remove(bleDevice.getMac());
        if (old != null) {
            old.close();
        }
        Connection connection = new Connection(bleDevice, callback);
        connections.put(bleDevice.getMac(), connection);
        main.post(callback::onStartConnect);
        return connection.open();
    }

    public boolean isConnected(BleDevice bleDevice) {
        Connection c = find(bleDevice);
        return c != null && c.connected;
    }

    /** Closes the link; the connect callback gets onDisConnected(true, ...). */
    public void disconnect(BleDevice bleDevice) {
        Connection c = find(bleDevice);
        if (c != null) {
            c.disconnect();
        }
    }

    public void disconnectAllDevice() {
        for (Connection c : new ArrayList<>(connections.values())) {
            c.disconnect();
        }
    }

    /** Forgets the notify and pending write callbacks of the device. */
    public void clearCharacterCallback(BleDevice bleDevice) {
        Connection c = find(bleDevice);
        if (c != null) {
            synchronized (c) {
                c.notifyCallbacks.clear();
                c.writeQueue.clear();
                c.writing = null;
            }
        }
    }

    public void setMtu(BleDevice bleDevice, int mtu, BleMtuChangedCallback callback) {
        Connection c = find(bleDevice);
        if (c == null || c.gatt == null) {
            main.post(() -> callback.onSetMTUFailure(other("This device not connect!")));
            return;
        }
        c.mtuCallback = callback;
        if (!c.gatt.requestMtu(mtu)) {
            c.mtuCallback = null;
            main.post(() -> callback.onSetMTUFailure(other("gatt requestMtu fail")));
        }
    }

    public void notify(BleDevice bleDevice, String uuidService, String uuidNotify, BleNotifyCallback callback) {
        Connection c = find(bleDevice);
        BluetoothGattCharacteristic ch = c == null ? null : c.characteristic(uuidService, uuidNotify);
        if (ch == null) {
            main.post(() -> callback.onNotifyFailure(other("this characteristic not support notify!")));
            return;
        }
        BluetoothGattDescriptor descriptor = ch.getDescriptor(CLIENT_CONFIG);
        if (!c.gatt.setCharacteristicNotification(ch, true) || descriptor == null) {
            main.post(() -> callback.onNotifyFailure(other("gatt setCharacteristicNotification fail")));
            return;
        }
        synchronized (c) {
            c.notifyCallbacks.put(ch.getUuid(), callback);
            c.pendingNotify = callback;
        }
        boolean started;
        if (Build.VERSION.SDK_INT >= 33) {
            started = c.gatt.writeDescriptor(descriptor, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE) == BluetoothGatt.GATT_SUCCESS;
        } else {
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            started = c.gatt.writeDescriptor(descriptor);
        }
        if (!started) {
            synchronized (c) {
                c.pendingNotify = null;
            }
            main.post(() -> callback.onNotifyFailure(other("gatt writeDescriptor fail")));
        }
    }

    public void write(BleDevice bleDevice, String uuidService, String uuidWrite, byte[] data, BleWriteCallback callback) {
        Connection c = find(bleDevice);
        BluetoothGattCharacteristic ch = c == null || !c.connected ? null : c.characteristic(uuidService, uuidWrite);
        if (data == null || ch == null) {
            if (callback != null) {
                callback.onWriteFailure(other(c == null ? "This device not connect!" : "this characteristic not support write!"));
            }
            return;
        }
        List<byte[]> packets = new ArrayList<>();
        for (int i = 0; i < data.length; i += splitWriteNum) {
            packets.add(Arrays.copyOfRange(data, i, Math.min(data.length, i + splitWriteNum)));
        }
        if (packets.isEmpty()) {
            packets.add(new byte[0]);
        }
        synchronized (c) {
            c.writeQueue.add(new WriteJob(ch, packets, callback));
            if (c.writing == null) {
                c.writeNext();
            }
        }
    }

    private Connection find(BleDevice bleDevice) {
        return bleDevice == null || bleDevice.getMac() == null ? null : connections.get(bleDevice.getMac());
    }

    private static BleException other(String description) {
        return new BleException(BleException.ERROR_CODE_OTHER, description);
    }

    private static class WriteJob {
        final BluetoothGattCharacteristic characteristic;
        final List<byte[]> packets;
        final BleWriteCallback callback;
        int sent;

        WriteJob(BluetoothGattCharacteristic characteristic, List<byte[]> packets, BleWriteCallback callback) {
            this.characteristic = characteristic;
            this.packets = packets;
            this.callback = callback;
        }
    }

    /** One GATT link and its callbacks. */
    private class Connection extends BluetoothGattCallback {
        final BleDevice device;
        final BleGattCallback callback;
        final Map<UUID, BleNotifyCallback> notifyCallbacks = new HashMap<>();
        final ArrayDeque<WriteJob> writeQueue = new ArrayDeque<>();
        BluetoothGatt gatt;
        volatile boolean connected;
        boolean activeDisconnect;
        boolean finished;
        BleMtuChangedCallback mtuCallback;
        BleNotifyCallback pendingNotify;
        WriteJob writing;
        final Runnable timeout = () -> fail(new BleException(BleException.ERROR_CODE_TIMEOUT, "Timeout Exception Occurred!"));

        Connection(BleDevice device, BleGattCallback callback) {
            this.device = device;
            this.callback = callback;
        }

        BluetoothGatt open() {
            main.postDelayed(timeout, CONNECT_TIMEOUT);
            if (Build.VERSION.SDK_INT >= 23) {
                gatt = device.getDevice().connectGatt(context, false, this, BluetoothDevice.TRANSPORT_LE);
            } else {
                gatt = device.getDevice().connectGatt(context, false, this);
            }
            if (gatt == null) {
                fail(other("GATT connect exception occurred!"));
            }
            return gatt;
        }

        BluetoothGattCharacteristic characteristic(String uuidService, String uuidCharacteristic) {
            if (gatt == null) {
                return null;
            }
            BluetoothGattService service = gatt.getService(UUID.fromString(uuidService));
            return service == null ? null : service.getCharacteristic(UUID.fromString(uuidCharacteristic));
        }

        /** Connecting failed: the callback gets onConnectFail once. */
        void fail(BleException e) {
            main.removeCallbacks(timeout);
            if (finished) {
                return;
            }
            finished = true;
            close();
            connections.remove(device.getMac(), this);
            main.post(() -> callback.onConnectFail(device, e));
        }

        void disconnect() {
            activeDisconnect = true;
            if (!connected) {
                fail(other("disconnected while connecting"));
                return;
            }
            if (gatt != null) {
                gatt.disconnect();
            }
        }

        void close() {
            connected = false;
            if (gatt != null) {
                gatt.close();
            }
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
                main.post(() -> {
                    if (!finished && !g.discoverServices()) {
                        fail(other("GATT discover services exception occurred!"));
                    }
                });
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                if (!connected) {
                    main.post(() -> fail(new BleException(BleException.ERROR_CODE_GATT, "Gatt Exception Occurred! status " + status)));
                    return;
                }
                close();
                main.post(() -> {
                    connections.remove(device.getMac(), this);
                    callback.onDisConnected(activeDisconnect, device, g, status);
                });
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            main.post(() -> {
                if (finished) {
                    return;
                }
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    fail(new BleException(BleException.ERROR_CODE_GATT, "discover services status " + status));
                    return;
                }
                main.removeCallbacks(timeout);
                finished = true;
                connected = true;
                callback.onConnectSuccess(device, g, status);
            });
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
            BleMtuChangedCallback cb = mtuCallback;
            mtuCallback = null;
            if (cb == null) {
                return;
            }
            if (status == BluetoothGatt.GATT_SUCCESS) {
                main.post(() -> cb.onMtuChanged(mtu));
            } else {
                main.post(() -> cb.onSetMTUFailure(new BleException(BleException.ERROR_CODE_GATT, "mtu status " + status)));
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            BleNotifyCallback cb;
            synchronized (this) {
                cb = pendingNotify;
                pendingNotify = null;
            }
            if (cb == null) {
                return;
            }
            if (status == BluetoothGatt.GATT_SUCCESS) {
                main.post(cb::onNotifySuccess);
            } else {
                main.post(() -> cb.onNotifyFailure(new BleException(BleException.ERROR_CODE_GATT, "descriptor status " + status)));
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic ch, byte[] value) {
            BleNotifyCallback cb;
            synchronized (this) {
                cb = notifyCallbacks.get(ch.getUuid());
            }
            if (cb != null) {
                cb.onCharacteristicChanged(value);
            }
        }

        /** Before API 33 the value comes only through this form. */
        @Override
        @SuppressWarnings("deprecation")
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic ch) {
            onCharacteristicChanged(g, ch, ch.getValue());
        }

        /** Sends the next packet of the current job, or starts the next job. Holds this. */
        @SuppressWarnings("deprecation")
        void writeNext() {
            while (true) {
                if (writing == null) {
                    writing = writeQueue.poll();
                    if (writing == null) {
                        return;
                    }
                }
                WriteJob job = writing;
                byte[] packet = job.packets.get(job.sent);
                boolean started;
                if (Build.VERSION.SDK_INT >= 33) {
                    started = gatt.writeCharacteristic(job.characteristic, packet, job.characteristic.getWriteType()) == BluetoothGatt.GATT_SUCCESS;
                } else {
                    job.characteristic.setValue(packet);
                    started = gatt.writeCharacteristic(job.characteristic);
                }
                if (started || writing != job) {
                    // Either waiting for onCharacteristicWrite, or it already came (some stacks
                    // answer inside writeCharacteristic) and moved on.
                    return;
                }
                writing = null;
                if (job.callback != null) {
                    job.callback.onWriteFailure(other("gatt writeCharacteristic fail"));
                }
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic ch, int status) {
            synchronized (this) {
                WriteJob job = writing;
                if (job == null) {
                    return;
                }
                byte[] packet = job.packets.get(job.sent);
                job.sent++;
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    writing = null;
                    if (job.callback != null) {
                        job.callback.onWriteFailure(new BleException(BleException.ERROR_CODE_GATT, "write status " + status));
                    }
                } else {
                    if (job.callback != null) {
                        job.callback.onWriteSuccess(job.sent, job.packets.size(), packet);
                    }
                    if (job.sent >= job.packets.size()) {
                        writing = null;
                    }
                }
                writeNext();
            }
        }
    }
}
