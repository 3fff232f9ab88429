package com.iot.debugutil.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.elrivel.baselib.tools.LcdParser
import com.elrivel.baselib.tools.SPTool
import com.elrivel.baselib.view.MsgActivity
import com.iot.debugutil.R
import com.iot.debugutil.testsupport.TestSupport
import com.iot.debugutil.testsupport.TestSupport.app
import com.iot.debugutil.testsupport.TestSupport.idleUntil
import obvoNex.DebugFileHelper
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer
import stubs.controller.ElevatorController

/** The operator panel against the controller stand-in's panel screens. */
@RunWith(RobolectricTestRunner::class)
class TTModeActivityTest {
    @get:Rule val tmp = TemporaryFolder()
    private lateinit var c: ElevatorController
    private lateinit var server: BackendServer
    private var sc: ActivityController<TTModeActivity>? = null
    private var main: ActivityController<MainMenuActivity>? = null
    private val b get() = sc!!.get().binding

    @Before fun setUp() {
        LcdParser.instance = null
        c = TestSupport.controller()
        TestSupport.connect(c)
        server = TestSupport.backend(tmp.newFolder())
    }

    @After fun tearDown() {
        sc?.pause()?.stop()?.destroy()
        main?.destroy()
        server.stop()
        TestSupport.tearDown()
    }

    private fun open(intent: Intent = Intent(app, TTModeActivity::class.java)) {
        sc = Robolectric.buildActivity(TTModeActivity::class.java, intent).setup()
        idleUntil { lcd().contains("主菜单") }
        shadowOf(sc!!.get()).clearNextStartedActivities()
    }

    private fun lcd() = b.tvLcd.screenContent

    private fun press(key: View, shows: String) {
        key.performClick()
        idleUntil { lcd().contains(shows) }
    }

    /** Down to menu item n (1-based) and Enter. */
    private fun menu(n: Int, shows: String) {
        while (!lcd().contains(">$n.")) {
            val sel = lcd().lines().first { it.startsWith(">") }.substring(1).substringBefore('.').toInt()
            press(b.btnDown, ">${sel + 1}.")
        }
        press(b.btnEnter, shows)
    }

    private fun keys() = c.tt.received.filter { it.startsWith("K") && it != "K0" }

    @Test fun panelDrawsTheBoardsScreensSendsKeysSavesTheVersionAndShowsTheCurve() {
        // from the start screen's "手持操作器" item
        val start = Robolectric.buildActivity(MainMenuActivity::class.java).setup()
        main = start
        RenovSteps.clickable(start.get().window.decorView, app.getString(R.string.tt_operate_main)).performClick()
        val started = shadowOf(start.get()).nextStartedActivity
        assertEquals(TTModeActivity::class.java.name, started.component!!.className)
        start.pause().stop()
        open(started)
        assertEquals("I", c.tt.received.first())
        idleUntil { "J" in c.tt.received }
        assertTrue(lcd().lines()[1].startsWith(">1.版本"))

        // the cursor keys move the board's selection; Esc/Up/Enter... go out as their key codes
        press(b.btnDown, ">2.参数设置")
        press(b.btnUp, ">1.版本")
        press(b.btnEnter, "V2.15.0731")
        assertEquals("V2.15.0731", SPTool().getBordVersionName())
        press(b.btnEsc, "主菜单")
        idleUntil { keys().size == 4 }
        assertEquals(listOf("K2", "K8", "K1", "K3"), keys())
        // every key frame is followed by the release K0
        val r = c.tt.received.toList()
        assertEquals("K0", r[r.indexOf("K2") + 1])

        // the curve: points from the board drawn in WaveformGraph in place of the LCD, until Esc
        menu(6, "")
        idleUntil { b.waveform.visibility == View.VISIBLE && b.tvSpeed.text.startsWith("SPEED") }
        assertEquals(View.GONE, b.tvLcd.visibility)
        idleUntil { b.tvSpeed.text.toString() != "SPEED 0.000 m/s" }
        press(b.btnEsc, "主菜单")
        idleUntil { b.tvLcd.visibility == View.VISIBLE }
        assertEquals(View.GONE, b.waveform.visibility)
    }

    @Test fun parametersDownloadedFromTheBoardAreSavedAndTheFileUploadedBack() {
        for (i in 0 until 12) c.table.f[i] = 100 + i * 37
        open()
        menu(3, "按确认键开始")
        press(b.btnEnter, "成功")
        // V blocks acked in order, then the save dialog with the file name
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(listOf("V000008", "V040008", "V080008"), c.tt.received.filter { it.startsWith("V") })
        val name = "tt-saved"
        FloorsKit.typeInDialog(name)
        TestSupport.clickInDialog(app.getString(R.string.debug_sure))
        idleUntil { DebugFileHelper().listOperateJsonFiles().contains("$name.json") }
        val saved = JSONObject(DebugFileHelper().readOperateFile("$name.json")!!)
        assertEquals(12, saved.length())
        assertEquals(100 + 11 * 37, saved.getInt("F11"))
        ShadowDialog.getLatestDialog().dismiss()

        // the board forgets them; the saved file goes back through the upload screen
        for (i in 0 until 12) c.table.f[i] = 0
        press(b.btnEsc, "主菜单")
        menu(4, "输入校验码")
        idleUntil { TestSupport.dialogTexts().contains("$name.json") }
        TestSupport.clickInDialog(app.getString(R.string.debug_sure))
        press(b.btnEnter, "成功")
        assertEquals((0 until 12).map { 100 + it * 37 }, c.table.f.take(12))
        assertTrue(c.tt.received.any { it.startsWith("Y1") })
    }

    @Test fun activationCodeOnThePanelIsAskedOfTheBackendAndItsRefusalShown() {
        TestSupport.signIn(server)
        open()
        // The main menu lists "功能" too: wait for the function screen itself, or the next key (each
        // is sent on its own thread) may overtake this Enter.
        menu(5, ">1.时间设置")
        press(b.btnDown, ">2.系统激活")
        press(b.btnEnter, "输入密码")
        // the board's random code goes to the backend, which refuses: its message, no typing
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(TestSupport.dialogTexts().any { it.contains("激活") })
        Thread.sleep(300)
        idleUntil { true }
        assertEquals(listOf("K2", "K2", "K2", "K2", "K1", "K2", "K1"), keys())
        assertEquals(View.GONE, b.actionBtn.visibility)
    }

    @Test fun enterIsBlockedInReadOnlyModeOnlyWhileEditingWithACompanyCode() {
        for ((k, v) in listOf("writeable" to false, "CompanyCode" to 0)) SPTool().put(app, k, v)
        c.table.f[0] = 1750
        open()
        // the menu has no cursor (type 0): Enter reaches the board
        menu(2, "01750")
        press(b.btnUp, "01751")
        // editing (cursor type 1): Enter opens the notice instead
        b.btnEnter.performClick()
        val notice = shadowOf(sc!!.get()).nextStartedActivity
        assertEquals(MsgActivity::class.java.name, notice.component!!.className)
        Thread.sleep(500)
        idleUntil { true }
        assertEquals(listOf("K2", "K1", "K8"), keys())
        assertEquals(1750, c.table.f[0])

        // no company code stored: Enter goes through and the board saves the value
        SPTool().remove(app, "CompanyCode")
        press(b.btnEnter, "已保存")
        assertNull(shadowOf(sc!!.get()).nextStartedActivity)
        assertEquals(1751, c.table.f[0])
        // writeable again (company code set): Enter goes through as well
        SPTool().put(app, "CompanyCode", 3)
        SPTool().put(app, "writeable", true)
        press(b.btnUp, "01752")
        press(b.btnEnter, "已保存")
        idleUntil { c.table.f[0] == 1752 }

        // the notice: its text, and its button closes it
        val msg = Robolectric.buildActivity(MsgActivity::class.java, notice).setup()
        assertTrue(TestSupport.views(msg.get().window.decorView).any {
            it is TextView && it.text.toString() == app.getString(R.string.tt_readonly_notice)
        })
        msg.get().binding.tvSure.performClick()
        assertTrue(msg.get().isFinishing)
        assertFalse(sc!!.get().isFinishing)
        msg.pause().stop().destroy()
    }
}
