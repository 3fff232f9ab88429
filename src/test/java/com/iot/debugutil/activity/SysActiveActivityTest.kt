/*
 * Tests SysActiveActivity in activation mode (no "mode" extra) and dynamic-code login mode (mode
 * 1). Both modes read a random code from area 0x10 and send it to the backend's elevators/vc
 * request, which returns no code. A typed eight-digit code goes out as F806 in activation mode and
 * as C1 in login mode. Neither is accepted, so each ends with the failure toast and the activity
 * stays open. Codes shorter than eight digits send nothing.
 */
package com.iot.debugutil.activity

import android.content.Intent
import com.iot.debugutil.R
import com.iot.debugutil.testsupport.TestSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import stubs.backend.BackendServer
import stubs.controller.ElevatorController

/** System activation (mode 0) and dynamic-code login (mode 1): both end in a refusal. */
@RunWith(RobolectricTestRunner::class)
class SysActiveActivityTest {
    /**
     * A fresh folder per test keeps backend requests separate.
     */
    @get:Rule val tmp = TemporaryFolder()
    private lateinit var c: ElevatorController
    private lateinit var server: BackendServer
    private fun s(id: Int) = TestSupport.app.getString(id)

    @Before fun setUp() {
        c = TestSupport.controller()
        TestSupport.connect(c)
        // The backend is signed in before any activity opens, so the vc request goes to it.
        server = TestSupport.backend(tmp.newFolder())
        TestSupport.signIn(server)
    }

    @After fun tearDown() {
        server.stop()
        TestSupport.tearDown()
    }

    /** Started as DebugMenu / ObvoNexOperate start it ("mode" absent), or as the enable-date
     * screen does ("mode" = 1). */
    private fun open(mode: Int? = null): ActivityController<SysActiveActivity> {
        val intent = Intent(TestSupport.app, SysActiveActivity::class.java)
        // The extra is added only for a non-null mode, matching callers that start the screen
        // without it.
        mode?.let { intent.putExtra("mode", it) }
        return Robolectric.buildActivity(SysActiveActivity::class.java, intent).setup()
    }

    @Test fun activationShowsTheRandomCodeAndTheControllerRefusesTheCode() {
        val sc = open()
        val b = sc.get().binding
        assertEquals(s(R.string.debug_sys_active), b.btnActive.text.toString())
        TestSupport.idleUntil { b.randomCode.text.toString() == "3141592653589793" }
        // Activation reads 8 words from offset 00 of area 0x10; login mode reads from offset 08.
        assertEquals("Ah10000008", c.table.last("Ah10"))
        // The backend has no unlock code to give: its refusal is shown, the input stays empty.
        TestSupport.idleUntil { b.actMsg.text.toString() == s(R.string.debug_sys_code_get) }
        assertEquals("", b.activeCode.text.toString())
        // Exactly one vc request is made, and it carries the random code.
        assertEquals(listOf("GET elevators/vc?code=3141592653589793"), server.requests().filter { "vc" in it })

        // Eight digits is the shortest code the screen sends.
        b.activeCode.setText("12345678")
        b.btnActive.performClick()
        // No reply to F806 is the only refusal the screen knows: failure toast, screen stays.
        TestSupport.idleUntil(6000) { TestSupport.toastText() == s(R.string.debug_common_failure) }
        // 12345678 is 0xBC614E, sent low byte first as 4E 61 BC 00.
        assertEquals("F8060000024E61BC00", c.table.last("F806"))
        assertFalse(sc.get().isFinishing)
        sc.pause().stop().destroy()
    }

    @Test fun dynamicCodeLoginSendsDigitsFourToSevenAndIsRefused() {
        val sc = open(1)
        val b = sc.get().binding
        assertEquals(s(R.string.debug_main_login), b.btnActive.text.toString())
        TestSupport.idleUntil { b.randomCode.text.toString() == "2718281828459045" }
        assertEquals("Ah10080008", c.table.last("Ah10"))
        TestSupport.idleUntil { server.requests().contains("GET elevators/vc?code=2718281828459045") }

        b.activeCode.setText("12345678")
        b.btnActive.performClick()
        TestSupport.idleUntil { TestSupport.toastText() == s(R.string.debug_common_failure) }
        // 5678 = 0x162E, low byte first.
        assertEquals("C12E16", c.table.last("C1"))
        assertFalse(sc.get().isFinishing)
        sc.pause().stop().destroy()
    }

    @Test fun codesShorterThanEightAreIgnoredAndALostRandomCodeIsReported() {
        // An unanswered random-code read gives the code-failure message and an empty random code.
        c.table.answer("Ah10", null)
        val sc = open()
        val b = sc.get().binding
        TestSupport.idleUntil { b.actMsg.text.toString() == s(R.string.debug_sys_code_failure) }
        assertEquals("", b.randomCode.text.toString())
        // Seven digits: after a 300 ms settle, no F806 frame was sent.
        b.activeCode.setText("1234567")
        b.btnActive.performClick()
        TestSupport.settle(300)
        assertNull(c.table.last("F806"))
        sc.pause().stop().destroy()

        // The same length check holds in login mode, where no C1 frame is sent.
        val login = open(1)
        login.get().binding.activeCode.setText("1234567")
        login.get().binding.btnActive.performClick()
        TestSupport.settle(300)
        assertNull(c.table.last("C1"))
        login.pause().stop().destroy()
    }
}
