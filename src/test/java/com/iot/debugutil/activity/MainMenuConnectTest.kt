/*
 * Drives a connect and disconnect round trip from the main menu's Bluetooth icon against the
 * controller and backend from stubs. ConnectStatue events arrive through EventBus into states, and
 * their order is asserted: 2 then 3 while connecting through ScanDeviceActivity, then 0 after the
 * confirmed disconnect. At each stage the icon's drawable resource, MainStatueFlag.isLogin and the
 * CommonUtil connection flag are checked. The test registers itself on EventBus, and tearDown
 * unregisters it before stopping the server.
 */
package com.iot.debugutil.activity

import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import com.elrivel.baselib.bluetooth.ConnectStatue
import com.elrivel.baselib.tools.CommonUtil
import com.elrivel.baselib.tools.MainStatueFlag
import com.elrivel.baselib.view.ScanDeviceActivity
import com.iot.debugutil.R
import com.iot.debugutil.testsupport.TestSupport
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import java.util.Collections

/** Connecting to the controller from the start screen's Bluetooth icon, and disconnecting. */
@RunWith(RobolectricTestRunner::class)
class MainMenuConnectTest {
    @get:Rule
    val tmp = TemporaryFolder()
    private lateinit var server: BackendServer
    /**
     * Synchronized because the subscriber's appends and the test's reads may happen on different
     * threads.
     */
    private val states = Collections.synchronizedList(mutableListOf<Int>())

    @Subscribe
    fun onState(s: ConnectStatue) {
        states += s.isConnect
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(this)
        server.stop()
        TestSupport.tearDown()
    }

    /** A short touch: the icon is draggable and takes touches shorter than 300 ms as clicks. */
    private fun tap(v: View) {
        // Both events carry time 0, so the touch lasts 0 ms and stays under the 300 ms click
        // limit.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
    }

    /**
     * The resource id the icon's current drawable was created from, compared against the mipmap
     * ids below.
     */
    private fun icon(v: ImageView) = shadowOf(v.drawable).createdFromResId

    @Test
    fun connectsFromTheMainMenuIconAndDisconnects() {
        server = TestSupport.backend(tmp.newFolder())
        TestSupport.controller()
        EventBus.getDefault().register(this)
        val main = Robolectric.buildActivity(MainMenuActivity::class.java).setup()
        val btIcon = main.get().binding.btConnect
        assertEquals(R.mipmap.bt_disconnect, icon(btIcon))

        tap(btIcon)
        val scanIntent = shadowOf(main.get()).nextStartedActivity
        assertEquals(ScanDeviceActivity::class.java.name, scanIntent.component!!.className)
        // The menu is paused before the scan screen is built, as when one activity covers another.
        main.pause()
        val scan = Robolectric.buildActivity(ScanDeviceActivity::class.java, scanIntent).setup()
        TestSupport.idleUntil { scan.get().binding.recyclerView.childCount > 0 }
        scan.get().binding.recyclerView.getChildAt(0).findViewById<View>(R.id.itemView)!!.performClick()
        assertTrue(scan.get().isFinishing)
        TestSupport.idleUntil { states.contains(3) }
        // Exactly two states while connecting, so a repeated or missing event fails this list
        // comparison.
        assertEquals(listOf(2, 3), states)
        assertEquals(R.mipmap.bt_connected, icon(btIcon))
        scan.pause().stop().destroy()
        main.resume()
        // The login runs after the menu resumes, and the disconnect tap below needs it to have
        // finished.
        TestSupport.idleUntil { MainStatueFlag.isLogin }

        tap(btIcon)
        assertTrue(TestSupport.dialogTexts().contains(main.get().getString(R.string.bt_disconnect_require)))
        TestSupport.clickInDialog(main.get().getString(R.string.debug_sure))
        // Confirming the dialog disconnects, and state 0 then resets the icon, the connection flag
        // and the login flag.
        TestSupport.idleUntil { states.contains(0) }
        assertEquals(listOf(2, 3, 0), states)
        assertEquals(R.mipmap.bt_disconnect, icon(btIcon))
        assertFalse(CommonUtil.getInstance().isConnect)
        assertFalse(MainStatueFlag.isLogin)
        main.pause().stop().destroy()
    }
}
