/*
 * Stateless facade over frame and hex helpers; each method creates a new FrameBuilder or calls
 * HexCodec and returns its result.
 */
package com.elrivel.baselib.tools;

import stepLib.HexCodec;

public class ProtocolUtil {





    public String addSymbol(String str, String symbol, int targetLength){
        return new FrameBuilder().padStart(str,symbol,targetLength);
    }

    public String bytesToHexString(byte[] bytes) {
       return HexCodec.toHex(bytes);
    }

    public String decimalToHex(int decimalism, int digit) {
        return new FrameBuilder().toLittleEndianHex(decimalism,digit);
    }

    /**
     * Skips head plus 3 leading bytes and 3 trailing bytes. With 12 bytes and head 2, len is 4,
     * copied from index 5. Too short input returns an empty array.
     */
    public byte[] getBody(byte[] data, int head) {
        byte[] retValue;
        int len = data.length - 6 - head;
        if (len < 0) {
            return new byte[0];
        }
        retValue = new byte[len];
        System.arraycopy(data, head + 3, retValue, 0, len);
        return retValue;
    }

    public byte[] getProto(String cmd){
        return new FrameBuilder().commandFrame(cmd);
    }

    public byte[] hexStringToByte(String hex) {
        return HexCodec.fromHex(hex);
    }

    public boolean isOrbis(){
        return new FrameBuilder().isBatchProtocol();
    }


    public String swapStr(String str){
        return new FrameBuilder().reverseByteOrder(str);
    }


    /**
     * Parsing throws NumberFormatException for non-hex text or values beyond the int range.
     */
    public int swapStrToInt(String str) {
        return Integer.parseInt(swapStr(str), 16);
    }


}
