package com.iot.debugutil.activity

import android.content.Intent
import com.elrivel.baselib.tools.MainStatueFlag
import com.elrivel.baselib.tools.SPTool
import com.iot.debugutil.R
import com.iot.debugutil.testsupport.TestSupport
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
import stubs.backend.BackendServer

/** Logging in to the controller with the board password (C1) when a debug screen comes up. */
@RunWith(RobolectricTestRunner::class)
class BoardLoginTest {
    @get:Rule
    val tmp = TemporaryFolder()
    private lateinit var server: BackendServer

    @After
    fun tearDown() {
        server.stop()
        TestSupport.tearDown()
    }

    @Test
    fun logsInWithTheBoardPasswordAndAsksAgainWhenItIsWrong() {
        server = TestSupport.backend(tmp.newFolder())
        TestSupport.signIn(server)
        val c = TestSupport.controller()
        c.table.f[37] = 4321
        TestSupport.connect(c)
        val app = TestSupport.app
        val menu = Robolectric.buildActivity(DebugMenuActivity::class.java, Intent(app, DebugMenuActivity::class.java)).setup()
        TestSupport.dismissActivationPrompt()

        // nothing stored yet: 1234 is tried, refused, and the password is asked for
        TestSupport.idleUntil { HubKit.passwordDialog() != null }
        assertEquals("C1" + "D204", c.table.last("C1"))
        assertFalse(MainStatueFlag.isLogin)
        assertEquals(app.getString(R.string.debug_common_failure), TestSupport.toastText())

        HubKit.enterPassword("4321")
        TestSupport.idleUntil { MainStatueFlag.isLogin }
        assertEquals("C1" + "E110", c.table.last("C1"))
        assertEquals("4321", SPTool().get(app, "pwd", ""))
        // the protocol version read that goes with the login found a batch board
        assertTrue(MainStatueFlag.protoSoftware)
        menu.pause().stop().destroy()
    }
}
