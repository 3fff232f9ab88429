/*
 * Drives BleBlueModule as the host does, with an AbsSDKInstance on Robolectric's Bluetooth. Each
 * test checks two things: what reached the shadow advertiser (its last AdvertisingData and its
 * request count), and the Result objects the module handed to the JS callback. setUp grants the
 * permissions, enables the adapter and builds a fresh module before each test. request(hex) gives
 * one fixed Request in which only the manufacturer hex varies. After every start or stop the test
 * calls idle(), which runs the main looper, before reading results.
 */
package com.pelrevex.plugin.ble_advertiser

import android.Manifest
import android.bluetooth.BluetoothManager
import android.bluetooth.le.AdvertiseCallback
import android.bluetooth.le.AdvertiseSettings
import android.os.Looper
import android.os.ParcelUuid
import com.pelrevex.plugin.ble_advertiser.model.Request
import com.pelrevex.plugin.ble_advertiser.model.Result
import io.dcloud.feature.uniapp.AbsSDKInstance
import io.dcloud.feature.uniapp.bridge.UniJSCallback
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The uni-app BLE advertising module, called as the host calls it, on Robolectric's Bluetooth. */
@RunWith(RobolectricTestRunner::class)
class BleBlueModuleTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val adapter get() = app.getSystemService(BluetoothManager::class.java)!!.adapter
    /**
     * Looked up again on every use, so it always shadows the advertiser of the adapter as it is
     * now.
     */
    private val radio get() = shadowOf(adapter.bluetoothLeAdvertiser)
    private val received = mutableListOf<Result<*>>()
    /**
     * Collects every Result the module delivers, in order; the tests assert on its size and
     * contents.
     */
    private val callback = object : UniJSCallback {
        override fun invokeAndKeepAlive(data: Any?) { received += data as Result<*> }
    }
    private lateinit var module: BleBlueModule

    @Before fun setUp() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT)
        // The adapter is enabled here because Android hands out bluetoothLeAdvertiser only while
        // the adapter is on.
        adapter.enable()
        module = BleBlueModule().apply { mUniSDKInstance = AbsSDKInstance(app) }
    }

    /**
     * The UUID and manufacturer ID 0x004C set here are read back from the advertising data.
     */
    private fun request(hex: String?) = Request().apply {
        mode = AdvertiseSettings.ADVERTISE_MODE_LOW_POWER
        txPowerLevel = AdvertiseSettings.ADVERTISE_TX_POWER_HIGH
        timeoutMillis = 30000
        isConnectable = true
        serviceUuid = UUID
        manufacturerId = 0x004C
        manufacturerSpecificData = hex
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test fun startAdvertisingPassesTheRequestAndReportsSuccess() {
        // "0A1bFF" traces to the bytes 0x0A, 0x1B and -1 (0xFF as a signed byte): each pair of hex
        // digits is one byte, and letter case does not matter.
        module.startAdvertising(request("0A1bFF"), callback)
        idle()
        val data = radio.lastAdvertisingData
        assertEquals(listOf(ParcelUuid.fromString(UUID)), data.serviceUuids)
        assertArrayEquals(byteArrayOf(0x0A, 0x1B, -1), data.manufacturerSpecificData[0x004C])
        assertFalse(data.includeDeviceName)
        val r = received.single()
        assertTrue(r.isSuccess)
        assertEquals("onStartSuccess", r.msg)
        // The success Result carries the AdvertiseSettings that was built, so mode, power, timeout
        // and connectable are checked against the Request.
        val s = r.data as AdvertiseSettings
        assertEquals(AdvertiseSettings.ADVERTISE_MODE_LOW_POWER, s.mode)
        assertEquals(AdvertiseSettings.ADVERTISE_TX_POWER_HIGH, s.txPowerLevel)
        assertEquals(30000, s.timeout)
        assertTrue(s.isConnectable)
    }

    @Test fun stopAdvertisingStopsWhatWasStarted() {
        module.startAdvertising(request("0A1B"), callback)
        idle()
        assertEquals(1, radio.advertisementRequestCount)
        module.stopAdvertising()
        idle()
        // Stopping brings the count of active advertisements back from 1 to 0.
        assertEquals(0, radio.advertisementRequestCount)
    }

    @Test fun noCallbackReturnsWithoutStarting() {
        // A null callback returns before anything reaches the radio, so no advertisement runs and
        // no data is recorded.
        module.startAdvertising(request("0A1B"), null)
        idle()
        assertEquals(0, radio.advertisementRequestCount)
        assertNull(radio.lastAdvertisingData)
    }

    @Test fun oddOrEmptyHexGivesNoManufacturerData() {
        // An odd-length, empty or null hex gives no manufacturer entry, but the service UUID is
        // still sent. A fresh module is used on each pass and stopped afterwards, so its start is
        // not refused as already started.
        for (hex in listOf("0A1", "", null)) {
            val m = BleBlueModule().apply { mUniSDKInstance = AbsSDKInstance(app) }
            m.startAdvertising(request(hex), callback)
            idle()
            // The hex is passed as the assertion message so that a failure names its case.
            assertEquals(hex, 0, radio.lastAdvertisingData.manufacturerSpecificData.size())
            assertEquals(hex, listOf(ParcelUuid.fromString(UUID)), radio.lastAdvertisingData.serviceUuids)
            m.stopAdvertising()
        }
        // None of the three cases reports a failure to the callback.
        assertTrue(received.all { it.isSuccess })
    }

    /** Failures reach the JS callback as Result(false, "onStartFailure", error code); bad hex
     * throws to the caller before anything starts. */
    @Test fun failuresAndBadInput() {
        // More than the 31 bytes of a legacy advertisement.
        module.startAdvertising(request("00".repeat(40)), callback)
        // "00" repeated 40 times is 40 bytes of data; it fails through the callback with an error
        // code and throws nothing.
        idle()
        val tooLarge = received.single()
        assertFalse(tooLarge.isSuccess)
        assertEquals("onStartFailure", tooLarge.msg)
        assertEquals(AdvertiseCallback.ADVERTISE_FAILED_DATA_TOO_LARGE, tooLarge.data)

        // One module shares one AdvertiseCallback: a second start before stop is refused.
        received.clear()
        module.startAdvertising(request("0A1B"), callback)
        // The second call on the same module is refused, so exactly one success and one
        // ALREADY_STARTED failure arrive.
        module.startAdvertising(request("0C"), callback)
        idle()
        assertEquals(1, received.count { it.isSuccess })
        assertEquals(AdvertiseCallback.ADVERTISE_FAILED_ALREADY_STARTED, received.single { !it.isSuccess }.data)
        module.stopAdvertising()

        // "0G" throws NumberFormatException straight out of startAdvertising, and the request
        // count is unchanged.
        val before = radio.advertisementRequestCount
        assertThrows(NumberFormatException::class.java) {
            BleBlueModule().apply { mUniSDKInstance = AbsSDKInstance(app) }.startAdvertising(request("0G"), callback)
        }
        assertEquals(before, radio.advertisementRequestCount)
    }

    /**
     * The same string is used to build the requests and to check the advertised UUID.
     */
    private companion object {
        const val UUID = "0000feaa-0000-1000-8000-00805f9b34fb"
    }
}
