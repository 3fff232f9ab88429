/*
 * Tests which items DebugMenuActivity lists and which screen each one starts. The calculator items
 * depend on the stored "userType" and "CompanyCode". A fresh backend and sign-in come before each
 * test, and resetLink runs then too, so no controller link is set up.
 */
package com.iot.debugutil.activity

import android.content.Intent
import com.elrivel.baselib.tools.SPTool
import com.iot.debugutil.activity.HubKit.tap
import com.iot.debugutil.testsupport.TestSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer

/** The phone-debugging menu (main menu "can_debug"): its items and the screens they open. */
@RunWith(RobolectricTestRunner::class)
class DebugMenuActivityTest {
    @get:Rule
    val tmp = TemporaryFolder()
    private lateinit var server: BackendServer
    private val app get() = TestSupport.app

    @Before fun setUp() {
        server = TestSupport.backend(tmp.newFolder())
        TestSupport.signIn(server)
        TestSupport.resetLink()
    }

    @After fun tearDown() {
        server.stop()
        TestSupport.tearDown()
    }

    /** The item tags shown for a stored userType / CompanyCode (null = not stored). */
    private fun itemsFor(userType: Int?, company: Int?): List<String> {
        val sp = SPTool()
        if (userType == null) sp.remove(app, "userType") else sp.put(app, "userType", userType)
        if (company == null) sp.remove(app, "CompanyCode") else sp.put(app, "CompanyCode", company)
        val sc = Robolectric.buildActivity(DebugMenuActivity::class.java,
            Intent(app, DebugMenuActivity::class.java)).setup()
        val tags = HubKit.tags(sc.get().binding.recyclerMenu)
        sc.pause().stop().destroy()
        return tags
    }

    @Test fun itemsOpenTheirScreens() {
        val sc = Robolectric.buildActivity(DebugMenuActivity::class.java,
            Intent(app, DebugMenuActivity::class.java)).setup()
        // userType is stored after the first screen is built, so that screen lacks the calculator
        // items; the second screen, built afterwards, has them.
        SPTool().put(app, "userType", 0)
        val a = sc.get()
        val rv = a.binding.recyclerMenu
        assertEquals(ObvoNexActivity::class.java.name, tap(a, rv, "debug_menu"))
        assertEquals(StepGuideActivity::class.java.name, tap(a, rv, "debug_guide"))
        sc.pause().stop().destroy()

        val staff = Robolectric.buildActivity(DebugMenuActivity::class.java,
            Intent(app, DebugMenuActivity::class.java)).setup()
        val srv = staff.get().binding.recyclerMenu
        assertEquals(DynamicPwdActivity::class.java.name, tap(staff.get(), srv, "dynamic_pwd_calculate"))
        assertEquals(KMCodeActivity::class.java.name, tap(staff.get(), srv, "km_operate_times"))
        staff.pause().stop().destroy()
    }

    /**
     * Calculators show for userType 0 whatever the company, and for userType 1 only with company
     * 221; userType 2 with 221, or no stored values, gives the two basic items.
     */
    @Test fun calculatorsAreShownOnlyToStaffOrCompany221Users() {
        val basic = listOf("debug_menu", "debug_guide")
        val all = basic + listOf("dynamic_pwd_calculate", "km_operate_times")
        assertEquals(basic, itemsFor(null, null))
        assertEquals(all, itemsFor(0, null))
        assertEquals(all, itemsFor(1, 221))
        assertEquals(basic, itemsFor(1, 220))
        assertEquals(basic, itemsFor(2, 221))
    }
}
