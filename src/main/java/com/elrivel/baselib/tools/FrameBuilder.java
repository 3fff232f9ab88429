package com.elrivel.baselib.tools;

import java.nio.charset.StandardCharsets;

/**
 * Frame building and text helpers for the controller protocol.
 * <p>
 * Command frame (commandFrame), the same layout the replies use (see BaseBtService.decode):
 * STX 0x02, two ASCII hex digits with the command length in bytes (low byte), the command ASCII
 * from index 3, two ASCII hex digits with the low byte of the sum of bytes 1 up to the last body
 * byte, ETX 0x03. Body bytes 02/03/04 are sent as 04 06 / 04 07 / 04 04, and the sum is taken
 * over the bytes as sent. "A0" gives 02 '0' '2' 'A' '0' 'D' '3' 03.
 * <p>
 * TT frame (ttFrame), the layout LcdParser reads: STX, ESC 0x1B, body from the mode char, four
 * hex digits of the body's CRC (crc16Modbus), ETX; one char per byte, body escaped as above.
 */
public class FrameBuilder {

    private static final char STX = 0x02;
    private static final char ETX = 0x03;
    private static final char ESC = 0x1B;

    /**
     * CRC-16/MODBUS (poly 0xA001 reflected, start 0xFFFF) of the chars as ISO-8859-1 bytes, as
     * four uppercase hex digits: "123456789" gives "4B37".
     */
    public String crc16Modbus(String data) {
        int crc = 0xFFFF;
        for (byte b : data.getBytes(StandardCharsets.ISO_8859_1)) {
            crc ^= b & 0xFF;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xA001 : crc >>> 1;
            }
        }
        return String.format("%04X", crc & 0xFFFF);
    }

    /**
     * Left-pads str with symbol up to targetLength, like CommonUtil.addSymbol: "5", "0", 3 gives
     * "005". Longer input is returned unchanged.
     */
    public String padStart(String str, String symbol, int targetLength) {
        StringBuilder sb = new StringBuilder(str);
        while (sb.length() < targetLength && !symbol.isEmpty()) {
            sb.insert(0, symbol);
        }
        return sb.toString();
    }

    /**
     * Uppercase hex of digit chars, low byte first: (10, 2) gives "0A", (4660, 4) gives "3412".
     * Bits beyond the width are dropped, so negatives come out in two's complement: (-1, 4) gives
     * "FFFF".
     */
    public String toLittleEndianHex(int decimalism, int digit) {
        long mask = digit >= 16 ? -1L : (1L << (digit * 4)) - 1;
        String hex = Long.toHexString(decimalism & mask).toUpperCase();
        return reverseByteOrder(padStart(hex, "0", digit));
    }

    /**
     * TT key command: "K" and the key digit, 0 (release) to 9: 1 gives "K1".
     */
    public String keyCommand(int keyCode) {
        return "K" + Integer.toHexString(keyCode & 0x0F).toUpperCase();
    }

    /**
     * True when the board speaks the batch (Ah) protocol, as read at login into
     * MainStatueFlag.protoSoftware.
     */
    public boolean isBatchProtocol() {
        return MainStatueFlag.INSTANCE.getProtoSoftware();
    }

    /**
     * Command frame for the ASCII command cmd (layout in the class comment).
     */
    public byte[] commandFrame(String cmd) {
        byte[] body = escape(cmd.getBytes(StandardCharsets.ISO_8859_1));
        String len = toLittleEndianHex(cmd.length() & 0xFF, 2);
        byte[] frame = new byte[body.length + 6];
        frame[0] = STX;
        frame[1] = (byte) len.charAt(0);
        frame[2] = (byte) len.charAt(1);
        System.arraycopy(body, 0, frame, 3, body.length);
        int sum = 0;
        for (int i = 1; i < frame.length - 3; i++) {
            sum += frame[i] & 0xFF;
        }
        String check = toLittleEndianHex(sum & 0xFF, 2);
        frame[frame.length - 3] = (byte) check.charAt(0);
        frame[frame.length - 2] = (byte) check.charAt(1);
        frame[frame.length - 1] = ETX;
        return frame;
    }

    /**
     * TT frame for the body str (layout in the class comment), one char per byte.
     */
    public String ttFrame(String str) {
        String body = new String(escape(str.getBytes(StandardCharsets.ISO_8859_1)), StandardCharsets.ISO_8859_1);
        return "" + STX + ESC + body + crc16Modbus(str) + ETX;
    }

    /**
     * Reverses the order of the two-char groups: "3412" gives "1234", "78563412" gives
     * "12345678". An odd length gets a leading "0" first.
     */
    public String reverseByteOrder(String str) {
        String s = str.length() % 2 == 0 ? str : "0" + str;
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = s.length() - 2; i >= 0; i -= 2) {
            sb.append(s, i, i + 2);
        }
        return sb.toString();
    }

    /**
     * 02, 03 and 04 become 04 06, 04 07 and 04 04, the inverse of BaseBtService.decode234.
     */
    private byte[] escape(byte[] data) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream(data.length + 8);
        for (byte b : data) {
            if (b == 0x02) {
                out.write(0x04);
                out.write(0x06);
            } else if (b == 0x03) {
                out.write(0x04);
                out.write(0x07);
            } else if (b == 0x04) {
                out.write(0x04);
                out.write(0x04);
            } else {
                out.write(b);
            }
        }
        return out.toByteArray();
    }
}
