package com.pelrevex.plugin.ble_advertiser

import android.Manifest
import android.bluetooth.BluetoothManager
import android.bluetooth.le.AdvertiseSettings
import android.os.Looper
import com.pelrevex.plugin.ble_advertiser.model.Request
import com.pelrevex.plugin.ble_advertiser.model.Result
import io.dcloud.feature.uniapp.AbsSDKInstance
import io.dcloud.feature.uniapp.bridge.UniJSCallback
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The README's uni-app plug-in example, not a test (surefire runs it only when named with
 * -Dtest=BleAdvertiserExample): does the host's part and no more. It creates the module in a
 * page context, calls startAdvertising with a Request as a page's JS would hand it over, then
 * stopAdvertising, and prints what the JS callback receives. Robolectric's Bluetooth stands in
 * for the radio.
 */
@RunWith(RobolectricTestRunner::class)
class BleAdvertiserExample {
    @Test fun run() {
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context).grantPermissions(Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT)
        context.getSystemService(BluetoothManager::class.java)!!.adapter.enable()

        // What the host does when a page first calls the module.
        val module = BleBlueModule()
        module.mUniSDKInstance = AbsSDKInstance(context)

        val request = Request().apply {
            mode = AdvertiseSettings.ADVERTISE_MODE_BALANCED
            txPowerLevel = AdvertiseSettings.ADVERTISE_TX_POWER_MEDIUM
            timeoutMillis = 0
            isConnectable = false
            serviceUuid = "0000feaa-0000-1000-8000-00805f9b34fb"
            manufacturerId = 0x004C
            manufacturerSpecificData = "0215A1B2C3D4"
        }
        val callback = object : UniJSCallback {
            override fun invokeAndKeepAlive(data: Any?) = show("invokeAndKeepAlive", data)
        }

        println("startAdvertising(mode=${request.mode}, txPowerLevel=${request.txPowerLevel}, " +
            "timeoutMillis=${request.timeoutMillis}, serviceUuid=${request.serviceUuid}, " +
            "manufacturerId=${request.manufacturerId}, manufacturerSpecificData=${request.manufacturerSpecificData})")
        module.startAdvertising(request, callback)
        shadowOf(Looper.getMainLooper()).idle()

        println("stopAdvertising()")
        module.stopAdvertising()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun show(how: String, data: Any?) {
        val r = data as Result<*>
        println("callback.$how: success=${r.isSuccess} msg=${r.msg} data=${r.data}")
    }
}
