/*
 * Exposes two JS-callable methods, run off the UI thread, that start and stop Bluetooth LE
 * advertising on the device. startAdvertising lazily obtains the platform advertiser and builds
 * AdvertiseSettings and AdvertiseData from a Request through the two builder helpers. It then
 * hands both to the platform together with one shared AdvertiseCallback. That callback reports
 * success or failure to the JS callback last stored in a field, using invokeAndKeepAlive so the
 * same JS callback can fire more than once. stopAdvertising passes the same callback object, which
 * is what the platform uses to pick the advertisement to stop.
 */
package com.pelrevex.plugin.ble_advertiser;

import android.bluetooth.BluetoothManager;
import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.AdvertiseSettings;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.content.Context;
import android.os.ParcelUuid;
import android.text.TextUtils;

import com.taobao.weex.common.WXModule;
import com.pelrevex.plugin.ble_advertiser.model.Request;
import com.pelrevex.plugin.ble_advertiser.model.Result;
import com.pelrevex.plugin.ble_advertiser.utils.ByteTool;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;

public class BleBlueModule extends WXModule {

    /**
     * Obtained lazily by whichever JS method runs first and then reused; it stays null while the
     * adapter offers no LE advertiser, and both methods check for that.
     */
    protected BluetoothLeAdvertiser mBluetoothLeAdvertiser;
    protected UniJSCallback callback;

    @UniJSMethod(uiThread = false)
    public void startAdvertising(Request request, UniJSCallback callback) {
        // Without a JS callback there is nowhere to report the outcome, so advertising is not
        // started at all.
        if (callback == null) {
            return;
        }
        if (mBluetoothLeAdvertiser == null) {
            mBluetoothLeAdvertiser = ((BluetoothManager) mUniSDKInstance.getContext().getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter().getBluetoothLeAdvertiser();
        }
        if (mBluetoothLeAdvertiser == null) {
            // Reports a missing advertiser in the same (false, "onStartFailure", code) shape the
            // platform callback uses, so the page handles one failure format.
            callback.invokeAndKeepAlive(new Result<>(false, "onStartFailure", AdvertiseCallback.ADVERTISE_FAILED_INTERNAL_ERROR));
            return;
        }
        boolean connectable = request.isConnectable();
        int timeoutMillis = request.getTimeoutMillis();
        int txPowerLevel = request.getTxPowerLevel();

        boolean enableDeviceName = request.isIncludeDeviceName();
        boolean includeTxPowerLevel = request.isIncludeTxPowerLevel();
        int manufacturerId = request.getManufacturerId();
        int mode = request.getMode();
        // Hex2Bytes yields null for a null, empty or odd-length string such as "ABC";
        // createAdvertiseData then leaves out manufacturer data rather than failing.
        byte[] data = ByteTool.Hex2Bytes(request.getManufacturerSpecificData());
        // Only the most recent JS callback receives the start results.
        this.callback = callback;
        mBluetoothLeAdvertiser.startAdvertising(
                createAdvSettings(mode, connectable, timeoutMillis, txPowerLevel),
                createAdvertiseData(enableDeviceName, includeTxPowerLevel, request.getServiceUuid(), request.getServiceDataUuid(), request.getServiceData(), manufacturerId, data),
                mAdvertiseCallback);
    }

    /**
     * One instance serves every start and stop; stopAdvertising must hand this same object to the
     * platform, so it must not be recreated per call.
     */
    private AdvertiseCallback mAdvertiseCallback = new AdvertiseCallback() {
        @Override
        public void onStartSuccess(AdvertiseSettings settingsInEffect) {
            super.onStartSuccess(settingsInEffect);
            if (callback != null) {
                callback.invokeAndKeepAlive(new Result<>(true, "onStartSuccess", settingsInEffect));
            }
        }

        @Override
        public void onStartFailure(int errorCode) {
            super.onStartFailure(errorCode);
            if (callback != null) {
                callback.invokeAndKeepAlive(new Result<>(false, "onStartFailure", errorCode));
            }
        }
    };

    @UniJSMethod(uiThread = false)
    public void stopAdvertising() {
        if (mBluetoothLeAdvertiser == null) {
            mBluetoothLeAdvertiser = ((BluetoothManager) mUniSDKInstance.getContext().getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter().getBluetoothLeAdvertiser();
        }
        if (mBluetoothLeAdvertiser == null) {
            return;
        }
        mBluetoothLeAdvertiser.stopAdvertising(mAdvertiseCallback);
    }

    /**
     * 创建AdvertiseSettings对象
     */
    public AdvertiseSettings createAdvSettings(int mode, boolean connectable, int timeoutMillis, int advertiseTxPower) {
        AdvertiseSettings.Builder settingsBuilder = new AdvertiseSettings.Builder();
        // This mode is replaced by setAdvertiseMode(mode) a few lines below, so the request's mode
        // is the one that takes effect.
        settingsBuilder.setAdvertiseMode(AdvertiseSettings.ADVERTISE_MODE_LOW_LATENCY);
        settingsBuilder.setConnectable(connectable);//决定作为外围设备是否可以被连接
        settingsBuilder.setTimeout(timeoutMillis);//限制广播的时间
        settingsBuilder.setTxPowerLevel(advertiseTxPower);//设置广播强度
        settingsBuilder.setAdvertiseMode(mode);
        return settingsBuilder.build();
    }

    /**
     * 创建AdvertiseData对象
     */
    public AdvertiseData createAdvertiseData(boolean enableDeviceName, boolean includeTxPowerLevel, String uuid, String serviceDataUuid, String serviceData, int manufacturerId, byte[] data) {
        AdvertiseData.Builder dataBuilder = new AdvertiseData.Builder();
        dataBuilder.setIncludeDeviceName(enableDeviceName);//是否显示设备名称
        dataBuilder.setIncludeTxPowerLevel(includeTxPowerLevel);//是否显示tx
        if (data != null && data.length > 0) {
            dataBuilder.addManufacturerData(manufacturerId, data);//添加制造商相关数据
        }
        if (!TextUtils.isEmpty(uuid)) {
            dataBuilder.addServiceUuid(ParcelUuid.fromString(uuid));//添加包含服务的UUID
        }
        // Service data is added only when both its UUID and its hex payload are non-empty;
        // ParcelUuid.fromString throws IllegalArgumentException for a malformed UUID string, which
        // ends the start call with that exception.
        if (!TextUtils.isEmpty(serviceDataUuid) && !TextUtils.isEmpty(serviceData)) {
            dataBuilder.addServiceData(ParcelUuid.fromString(serviceDataUuid), ByteTool.Hex2Bytes(serviceData));
        }
        return dataBuilder.build();
    }
}
