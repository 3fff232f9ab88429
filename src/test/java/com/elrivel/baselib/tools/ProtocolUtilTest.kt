package com.elrivel.baselib.tools

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The frame and number rules every controller command rests on. */
@RunWith(RobolectricTestRunner::class)
class ProtocolUtilTest {
    private val protocol = ProtocolUtil()
    private val commonUtil = CommonUtil.getInstance()

    private fun bytes(vararg b: Int) = ByteArray(b.size) { b[it].toByte() }

    @Test
    fun framesCommandsWithLengthEscapesAndChecksum() {
        // STX, length "02", "A0", sum of bytes 1..4 = 0xD3, ETX
        assertArrayEquals(bytes(2, 0x30, 0x32, 0x41, 0x30, 0x44, 0x33, 3), protocol.getProto("A0"))
        // 02/03/04 in a command go as 04 06 / 04 07 / 04 04; the length counts them once, the sum
        // is taken over the bytes as sent (0x30+0x32+0x41+0x04+0x07 = 0xAE)
        assertArrayEquals(bytes(2, 0x30, 0x32, 0x41, 4, 7, 0x41, 0x45, 3), protocol.getProto("A\u0003"))
        assertArrayEquals(bytes(2, 0x30, 0x33, 0x41, 4, 6, 4, 4, 0x42, 0x36, 3), protocol.getProto("A\u0002\u0004"))
        // the length field keeps the low byte: 300 chars -> "2C"
        val long = protocol.getProto("A".repeat(300))
        assertEquals("2C", String(long, 1, 2))
        // a reply's body is the frame less 3 bytes at each end, ProtocolUtil.getBody cuts head more
        val reply = protocol.getProto("A50B0C00")
        assertEquals("A50B0C00", commonUtil.convertHexString(reply))
        assertEquals("0B0C00", String(protocol.getBody(reply, 2)))
        assertEquals(0, protocol.getBody(bytes(2, 3), 0).size)
        assertNull(commonUtil.convertHexString(bytes(2, 0x30, 3)))
        assertNull(commonUtil.convertHexString(null))
    }

    @Test
    fun convertsNumbersLowByteFirst() {
        assertEquals("3412", commonUtil.decimalToHex(0x1234, 4))
        assertEquals("0A", commonUtil.decimalToHex(10, 2))
        assertEquals("FF00", commonUtil.decimalToHex(255, 4))
        assertEquals("FFFF", commonUtil.decimalToHex(-1, 4))
        assertEquals("4523", commonUtil.decimalToHex(0x12345, 4))
        assertEquals("1234", commonUtil.swapHex("3412"))
        assertEquals("2301", commonUtil.swapHex("123"))
        assertEquals(300, protocol.swapStrToInt("2C01"))
        // floor display words: hex of 4 chars, the char pairs swapped
        assertEquals("1   ", commonUtil.hexAsciiConvert("20203120"))
        assertEquals("007", commonUtil.addSymbol("7", "0", 3))
        assertEquals("123", commonUtil.addSymbol(123))
        assertEquals("0A1B", protocol.bytesToHexString(protocol.hexStringToByte("0A1B")).uppercase())
    }
}
