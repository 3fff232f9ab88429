/*
 * Carries either a hex payload with its protocol type or a bare status code, chosen by the
 * constructor called. clientName, serverName and splitLen have no setters here, so they stay null
 * or 0. ttCode stays -1, and statue stays null for payload events.
 */
package com.elrivel.baselib.tools;

public class MqttMsgEvent {
    private String hexStr, clientName, serverName;
    private int protoType, splitLen, ttCode = -1;
    private Integer statue;

    public MqttMsgEvent(String str, int protoType) {
        this.hexStr = str;
        this.protoType = protoType;
    }




    public String getClientName() {
        return clientName;
    }

    public String getHexStr() {
        return hexStr;
    }

    public int getProtoType() {
        return protoType;
    }

    public String getServerName() {
        return serverName;
    }

    public int getSplitLen() {
        return splitLen;
    }

    public Integer getStatue() {
        return statue;
    }

    public int getTtCode() {
        return ttCode;
    }

    public void setHexStr(String hexStr) {
        this.hexStr = hexStr;
    }

    public void setStatue(Integer statue) {
        this.statue = statue;
    }

    public MqttMsgEvent(int statue) {
        this.statue = statue;
    }


}
