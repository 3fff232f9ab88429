/*
 * Checks the password screen against the controller stub that setUp connects. The screen shows the
 * level the controller reports and writes the second password to F38. Non-numeric input is refused
 * with a dialog, and nothing is sent.
 */
package com.iot.debugutil.activity

import com.iot.debugutil.R
import com.iot.debugutil.testsupport.TestSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.controller.ElevatorController

/** The three controller passwords are parameters F37..F39. */
@RunWith(RobolectricTestRunner::class)
class ModifyPwdActivityTest {
    private lateinit var c: ElevatorController

    @Before fun setUp() {
        c = TestSupport.controller()
        TestSupport.connect(c)
    }

    @After fun tearDown() = TestSupport.tearDown()

    @Test fun showsTheLevelAndWritesTheSecondPassword() {
        c.table.pwdLevel = 2
        val sc = Robolectric.buildActivity(ModifyPwdActivity::class.java).setup()
        val b = sc.get().binding
        // The level is read asynchronously into the binding's bean, so the test waits for it
        // before typing.
        TestSupport.idleUntil { b.bean!!.level == 2 }
        b.editLevelSecond.setText("4321")
        b.imgSecond.performClick()
        TestSupport.idleUntil { c.table.f[38] == 4321 }
        // 0x26 is 38, and E110 holds 4321 (0x10E1) with its two bytes in the order the frame uses.
        assertEquals("F526E11000", c.table.last("F5"))
        TestSupport.idleUntil { TestSupport.toastText() == sc.get().getString(R.string.debug_common_success) }
        // A successful write also clears the input field.
        assertEquals("", b.editLevelSecond.text.toString())
        sc.pause().stop().destroy()
    }

    @Test fun onlyAnIntegerIsSent() {
        val sc = Robolectric.buildActivity(ModifyPwdActivity::class.java).setup()
        val b = sc.get().binding
        b.editLevelFirst.setText("12a")
        b.imgFirst.performClick()
        TestSupport.idleUntil { sc.get().supportFragmentManager.fragments.isNotEmpty() }
        assertTrue(TestSupport.dialogTexts().contains(sc.get().getString(R.string.debug_re_enter)))
        // There is no F5 frame at all, and F37 keeps 1234, so the rejected text never reached the
        // controller.
        assertNull(c.table.last("F5"))
        assertEquals(1234, c.table.f[37])
        sc.pause().stop().destroy()
    }
}
