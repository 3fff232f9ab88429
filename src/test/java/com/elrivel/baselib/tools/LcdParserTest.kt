package com.elrivel.baselib.tools

import android.graphics.Point
import android.graphics.PointF
import com.elrivel.baselib.R
import com.iot.debugutil.testsupport.TestSupport
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.controller.TtPanel
import java.nio.charset.Charset

/** How the panel frames from the controller become the events the TT screen shows. */
@RunWith(RobolectricTestRunner::class)
class LcdParserTest {
    class Sink {
        val events = mutableListOf<Any>()
        @Subscribe fun lcd(e: Event.OnLcdDisplayEvent) { events += e }
        @Subscribe fun visible(e: Event.OnVisibleChangeEvent) { events += e }
        @Subscribe fun point(e: Event.OnAddPointEvent) { events += e }
        @Subscribe fun activation(e: Event.OnActivation) { events += e }
    }

    private val sink = Sink()
    private val parser get() = LcdParser.getInstance()

    @Before fun setUp() {
        TestSupport.resetLink()
        LcdParser.instance = null
        EventBus.getDefault().register(sink)
    }

    @After fun tearDown() = EventBus.getDefault().unregister(sink)

    private fun gbk(vararg rows: String) = rows.joinToString("") {
        String(it.toByteArray(Charset.forName("GBK")).copyOf(16).map { b -> if (b == 0.toByte()) 32 else b.toInt() }
            .map(Int::toByte).toByteArray(), Charsets.ISO_8859_1)
    }

    private fun s(vararg rows: String, cursor: String = "0000") = TtPanel.tt("S" + cursor + gbk(*rows))

    /** Frames as the transport hands them over (FrameDispatcher, one char a byte); the events. */
    private fun feed(vararg frames: String): List<Any> {
        sink.events.clear()
        frames.forEach { FrameDispatcher.getInstance().dispatch(it) }
        return sink.events.toList()
    }

    private fun lcd(events: List<Any>) = events.filterIsInstance<Event.OnLcdDisplayEvent>()

    @Test fun framesPassOnTheirCrcOrAtTheFixedLengthAndRepeatsAreDropped() {
        val menu = s("主菜单", ">1.版本", " 2.参数设置", " 3.功能")
        assertEquals(1, lcd(feed(menu)).size)
        // the CRC is compared ignoring case; a wrong one drops the frame, as does a missing ESC
        val body = menu.substring(2, menu.length - 5)
        val crc = TtPanel.crc(body)
        val other = s("主菜单", " 1.版本", ">2.参数设置", " 3.功能")
        assertEquals(1, lcd(feed(other.substring(0, other.length - 5) + TtPanel.crc(other.substring(2, other.length - 5)).lowercase() + "\u0003")).size)
        assertEquals(0, feed("\u0002\u001b" + body + (if (crc == "0000") "0001" else "0000") + "\u0003").size)
        assertEquals(0, feed("\u0002\u0000" + body + crc + "\u0003").size)
        // a 172-char frame (an 's' page of 8 rows of 20) passes even with a wrong CRC
        val page = "\u0002\u001bs0000" + (1..8).joinToString("") { "ROW $it".padEnd(20) } + "XXXX\u0003"
        assertEquals(172, page.length)
        val p = lcd(feed(page)).single()
        assertEquals('s', p.cmd)
        assertEquals("ROW 8", p.lcdString.lines()[7].trim())
        // the same frame is handled six times running, then dropped until another comes
        assertEquals(6, lcd(feed(*Array(9) { menu })).size)
        assertEquals(2, lcd(feed(other, menu)).size)
    }

    @Test fun textScreensDecodeGbkArrowsAndCursorAndLineUpdatesKeepTheOtherRows() {
        // an 'H' row update before any 'S' screen (rows start blank)
        val h = lcd(feed(TtPanel.tt("H20005" + "1" + "03" + "F0=12"))).single()
        assertEquals(listOf("", "F0=12", "", ""), h.lcdString.lines().map { it.trim() })
        assertEquals(1, h.cursorType)
        assertEquals(Point(3, 1), h.cursorPos)

        val screen = lcd(feed(s("版本[", "主板程序版本]", "", "V2.15.0731", cursor = "140A"))).single()
        assertEquals(listOf("版本↑", "主板程序版本↓", "", "V2.15.0731"), screen.lcdString.lines().map { it.trim() })
        assertEquals(1, screen.cursorType)
        assertEquals(Point(10, 2), screen.cursorPos)
        // a row updated from column 4 keeps the rest of the screen (arrows are turned only in 'S')
        val upd = lcd(feed(TtPanel.tt("H60404" + "0" + "04" + "0731"))).single()
        assertEquals(listOf("版本[", "主板程序版本]", "", "V2.10731"), upd.lcdString.lines().map { it.trim() })
        // a column past the row's end draws nothing; a screen of 15 chars or fewer is not posted
        assertEquals(0, feed(TtPanel.tt("H01104" + "0" + "00" + "ABCD")).size)
        assertEquals(0, feed(s("短", "", "", "")).size)
    }

    @Test fun aTextScreenOfTwoRowsLeavesTheLastTwoEmpty() {
        // 40 bytes: two whole rows of 16, the rest too short for a third
        val two = lcd(feed(TtPanel.tt("S0000" + gbk("主菜单", ">1.版本") + "12345678"))).single()
        assertEquals(listOf("主菜单", ">1.版本", "", ""), two.lcdString.lines().map { it.trim() })
    }

    @Test fun transferFramesShowTheAddressRangeAndCarryTheirAck() {
        feed(s("主板到操作器", "", "按确认键开始", ""))
        val prepare = TestSupport.app.getString(R.string.base_down_prepare)
        val y0 = lcd(feed(TtPanel.tt("Y05031"))).single()
        assertEquals("Y0", y0.ackData)
        assertTrue(y0.lcdString.startsWith("主板到操作器") && y0.lcdString.endsWith(prepare))
        assertEquals("Y15031", lcd(feed(TtPanel.tt("Y15031"))).single().ackData)

        // the first F number is low byte first; the byte count is halved
        val v = TtPanel.tt("V3412" + "04" + "0100" + "0200")
        val down = lcd(feed(v)).single()
        assertEquals(v, down.ackData)
        assertEquals("  F4660~F4661  ", down.lcdString.lines()[3])
        assertEquals("F5~F5", lcd(feed(TtPanel.tt("V0500020100"))).single().lcdString.lines()[3].trim())
        val up = lcd(feed(TtPanel.tt("G050002"))).single()
        assertEquals("F5", up.lcdString.lines()[3].trim())
        assertEquals('G', up.cmd)
    }

    @Test fun curvePointsToggleTheCurveAndTheActivationMenuYieldsTheCode() {
        feed(s("主菜单", "", "", ">6.曲线"))
        val first = feed(TtPanel.tt("h0000F03FF" + "SPEED 1.250 m/s"))
        assertEquals(true, (first[0] as Event.OnVisibleChangeEvent).visible)
        val point = first[1] as Event.OnAddPointEvent
        assertEquals(PointF(3f, 1250f), point.point)
        assertEquals("SPEED 1.250 m/s", point.lcdStr)
        assertEquals('h', lcd(first).single().cmd)
        val next = feed(TtPanel.tt("h0000F04FF" + "SPEED 1.400 m/s"))
        assertEquals(listOf(Event.OnAddPointEvent::class.java, Event.OnLcdDisplayEvent::class.java), next.map { it.javaClass })
        assertEquals(false, (feed(s("主菜单", ">1.版本", "", ""))[0] as Event.OnVisibleChangeEvent).visible)

        // the password screen alone asks for nothing; after the activation menu its fourth row is the code
        val login = s("输入密码", "", "    00000000", "3141592653589793")
        assertTrue(feed(login).none { it is Event.OnActivation })
        feed(s("功能", " 1.时间设置", ">2.系统激活", " 3.恢复出厂"))
        val codes = feed(s("输入密码", "", "    00000001", "3141592653589793")).filterIsInstance<Event.OnActivation>()
        assertEquals(listOf("3141592653589793"), codes.map { it.random })
    }
}
