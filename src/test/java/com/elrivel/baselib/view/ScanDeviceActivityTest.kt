/*
 * Robolectric tests of ScanDeviceActivity, the screen that scans for controllers. The first test
 * adds results to the shadow Bluetooth LE scanner, then checks which rows are listed, that the
 * scan stops after 10 s and that a rescan inserts rows one at a time. The second test goes through
 * the location check, then the Bluetooth check, then the runtime permission check. It turns each
 * setting back on before opening the next screen. Only that test registers this object on
 * EventBus, so `states` records connection events for it alone.
 */
package com.elrivel.baselib.view

import android.Manifest
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanResult
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elrivel.baselib.R
import com.elrivel.baselib.bluetooth.ConnectStatue
import com.iot.debugutil.testsupport.TestSupport
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBluetoothLeScanner
import stubs.controller.ElevatorController
import java.time.Duration
import java.util.Collections

/** Scanning for controllers (the screen MainMenu's Bluetooth icon opens). */
@RunWith(RobolectricTestRunner::class)
class ScanDeviceActivityTest {
    /**
     * These are getters, so each use reads TestSupport.app and the current Bluetooth adapter, not
     * a value captured when the test instance was built.
     */
    private val app get() = TestSupport.app
    private val adapter get() = app.getSystemService(BluetoothManager::class.java)!!.adapter
    /**
     * Synchronized because EventBus's default posting mode calls onState on whatever thread posts
     * the event, which need not be the test thread.
     */
    private val states = Collections.synchronizedList(mutableListOf<Int>())

    @Subscribe
    fun onState(s: ConnectStatue) {
        states += s.isConnect
    }

    @After
    fun tearDown() {
        // The first test never registers, and EventBus logs a warning rather than throwing when an
        // unregistered subscriber is removed.
        EventBus.getDefault().unregister(this)
        TestSupport.tearDown()
    }

    /**
     * setup() drives the activity through create, start and resume, so the scan or the pre-scan
     * checks begin before this returns.
     */
    private fun open() = Robolectric.buildActivity(ScanDeviceActivity::class.java, Intent(app, ScanDeviceActivity::class.java)).setup()

    @Test
    fun listsOnlyTheStepDevicesInRange() {
        TestSupport.controller()
        // The headset's signal (-60) is stronger than the second controller's (-70), yet only two
        // rows are expected, so the headset is excluded by its name, not by signal strength.
        val headset = adapter.getRemoteDevice("00:11:22:AA:BB:02").also { shadowOf(it).setName("Headset 5") }
        val second = adapter.getRemoteDevice("00:11:22:AA:BB:03").also { shadowOf(it).setName("STEPOP3_SECOND") }
        Shadow.extract<ShadowBluetoothLeScanner>(adapter.bluetoothLeScanner).addScanResult(ScanResult(headset, null, -60, 0))
        Shadow.extract<ShadowBluetoothLeScanner>(adapter.bluetoothLeScanner).addScanResult(ScanResult(second, null, -70, 0))
        val scan = open()
        val binding = scan.get().binding
        // Rows arrive asynchronously, so poll until both are there; the loading view is still
        // visible because the scan is still running.
        TestSupport.idleUntil { binding.recyclerView.adapter!!.itemCount == 2 }
        assertEquals(View.VISIBLE, binding.loading.visibility)
        // both controllers show as rows, each with its own name and address
        val rows = (0 until binding.recyclerView.childCount).map { binding.recyclerView.getChildAt(it) }
        assertEquals(listOf(ElevatorController.NAME, "STEPOP3_SECOND"), rows.map { it.findViewById<TextView>(R.id.tv_name)!!.text.toString() })
        assertEquals(listOf(ElevatorController.ADDRESS, "00:11:22:AA:BB:03"), rows.map { it.findViewById<TextView>(R.id.tv_mac)!!.text.toString() })
        // the scan ends after 10 s and the refresh button comes back
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertEquals(View.VISIBLE, binding.btnFresh.visibility)
        assertEquals(View.GONE, binding.loading.visibility)
        // a new scan clears the list and announces each controller found as an inserted row
        val inserted = mutableListOf<Pair<Int, Int>>()
        // The observer is registered before the refresh click so that insertions from the new scan
        // are captured.
        binding.recyclerView.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(start: Int, count: Int) { inserted += start to count }
        })
        binding.btnFresh.performClick()
        TestSupport.idleUntil { inserted.size == 2 }
        // Expecting (0,1) then (1,1) means the list was emptied first and each device was reported
        // with its own single-item insert, not as one range.
        assertEquals(listOf(0 to 1, 1 to 1), inserted)
        scan.pause().stop().destroy()
    }

    @Test
    fun asksForLocationBluetoothAndPermissionsBeforeScanning() {
        TestSupport.controller()
        // Registered only here, so `states` counts events from this test alone.
        EventBus.getDefault().register(this)
        // location off
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        var scan = open()
        assertTrue(TestSupport.dialogTexts().contains(app.getString(R.string.bt_open_location)))
        TestSupport.clickInDialog(app.getString(R.string.user_permission_set))
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(scan.get()).nextStartedActivity.action)
        scan.pause().stop().destroy()
        // Location is turned back on so the next screens pass this check and reach the Bluetooth
        // and permission checks.
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)

        // Bluetooth off: the link is reported down and Bluetooth settings open
        shadowOf(adapter).setEnabled(false)
        scan = open()
        assertTrue(TestSupport.dialogTexts().contains(app.getString(R.string.notAvailable)))
        TestSupport.clickInDialog(app.getString(R.string.base_sure))
        // A single 0 shows that the location section posted no connection event and the Bluetooth
        // dialog posted exactly one.
        assertEquals(listOf(0), states)
        assertEquals(Settings.ACTION_BLUETOOTH_SETTINGS, shadowOf(scan.get()).nextStartedActivity.action)
        scan.pause().stop().destroy()
        shadowOf(adapter).setEnabled(true)

        // a permission refused: asked for, then the refusal dialog; "exit" leaves the screen
        shadowOf(app).denyPermissions(Manifest.permission.BLUETOOTH_SCAN)
        scan = open()
        val request = shadowOf(scan.get()).lastRequestedPermission
        assertEquals(10, request.requestCode)
        assertEquals(listOf(Manifest.permission.BLUETOOTH_SCAN), request.requestedPermissions.toList())
        // Robolectric does not answer permission requests, so the refusal is delivered by calling
        // the callback directly with request code 10.
        scan.get().onRequestPermissionsResult(10, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertTrue(TestSupport.dialogTexts().contains(app.getString(R.string.user_denied_permission)))
        TestSupport.clickInDialog(app.getString(R.string.user_permission_exit))
        assertTrue(scan.get().isFinishing)
        // No rows, because scanning never started once the permission was refused.
        assertEquals(0, scan.get().binding.recyclerView.adapter!!.itemCount)
        scan.pause().stop().destroy()
    }
}
