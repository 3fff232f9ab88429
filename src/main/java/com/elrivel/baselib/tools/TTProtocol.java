/*
 * Builds text commands, wraps each one with FrameBuilder.ttFrame, encodes the result as ISO-8859-1
 * bytes and then hex, and sends it through CommonUtil.writeTT without waiting for a response. It
 * reads CommonUtil.instance directly, so getInstance must have created the instance before any
 * send.
 */
package com.elrivel.baselib.tools;

import java.nio.charset.StandardCharsets;

public class TTProtocol {




    public void sendInitial(){
        write("I");
    }

    public void sendHeartbeat(){
        write("J");
    }

    public void sendParamPrepare(String s){
        write(s);
    }

    public void writeParameter(String content){
        write(content);
    }

    /**
     * Key code 1 is followed by a 300 ms sleep on the calling thread and then key 0; an interrupt
     * during the sleep is rethrown unchecked.
     */
    public void sendKey(int keyCode){
        write(new FrameBuilder().keyCommand(keyCode));
        if(keyCode ==1){
            try {
                Thread.sleep(300);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            write(new FrameBuilder().keyCommand(0));
        }
    }

    public void write(String str) {
        CommonUtil commonUtil = CommonUtil.instance;
        if(!commonUtil.isConnect()){
            return;
        }
        String toWrite = new FrameBuilder().ttFrame(str);
        // Commands that start with "K" get a key-0 frame appended and go out in the same write.
        if (str.startsWith("K")) {
            toWrite += new FrameBuilder().ttFrame(new FrameBuilder().keyCommand(0));
        }
        // ISO-8859-1 maps each char from 0 to 255 to one byte, so the framed text reaches the
        // device byte for byte.
        byte[] out = toWrite.getBytes(StandardCharsets.ISO_8859_1);
        commonUtil.writeTT(new ProtocolUtil().bytesToHexString(out));
    }
}
