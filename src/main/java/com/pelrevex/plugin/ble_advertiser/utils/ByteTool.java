/*
 * Converts between hex text and bytes: Hex2Bytes reads two characters per byte, the Bytes2Hex
 * overloads write two upper-case digits per byte, and Byte2Hex writes two lower-case digits.
 */
package com.pelrevex.plugin.ble_advertiser.utils;

import android.text.TextUtils;

public class ByteTool {
    public static byte Hex2Byte(String strHex) {
        // Parsing "FF" gives 255 and the cast keeps the low eight bits, giving -1; a non-hex
        // character throws NumberFormatException.
        return (byte) Integer.parseInt(strHex, 16);
    }

    public static byte[] Hex2Bytes(String strHex) {
        // Odd lengths return null rather than dropping a character; "0A1B" becomes {0x0A, 0x1B}.
        if (TextUtils.isEmpty(strHex) || (strHex.length() % 2 == 1)) {
            return null;
        }
        byte[] bytes = new byte[strHex.length() / 2];
        for (int i = 0, j = 0; i < strHex.length(); i = i + 2, j++) {
            bytes[j] = Hex2Byte(strHex.substring(i, i + 2));
        }
        return bytes;
    }

    public static String Byte2Hex(byte byteHex) {
        int intHex = byteHex & 0xFF;
        String strHex = Integer.toHexString(intHex);
        strHex = strHex.length() < 2 ? "0" + strHex : strHex;
        return strHex;
    }

    public static String Bytes2Hex(byte[] bytesHex, int begin, int end) {
        StringBuilder stringBuilder = new StringBuilder();
        // end is clamped to the array length, so a larger end converts up to the last byte.
        end = end > bytesHex.length ? bytesHex.length : end;
        for (int i = begin; i < end; i++) {
            int intHex = bytesHex[i] & 0xFF;
            String strHex = Integer.toHexString(intHex);
            if (strHex.length() < 2) {
                strHex = "0" + strHex;
            }
            stringBuilder.append(strHex.toUpperCase());
        }
        return stringBuilder.toString();
    }

    public static String Bytes2Hex(byte[] bytesHex) {
        return Bytes2Hex(bytesHex, 0, bytesHex.length);
    }
}
