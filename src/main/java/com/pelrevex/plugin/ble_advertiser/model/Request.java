/*
 * Holds the advertising parameters a page passes to BleBlueModule.startAdvertising; the getters
 * and setters do no checking, so unset fields keep the Java defaults of 0, false and null. The
 * numeric settings mode, txPowerLevel and timeoutMillis go unchanged into
 * AdvertiseSettings.Builder, which throws IllegalArgumentException for values it does not accept.
 * manufacturerSpecificData and serviceData are hex strings decoded two characters per byte, and
 * serviceUuid and serviceDataUuid are UUID strings; a null or empty string makes the module skip
 * the matching advertising entry.
 */
package com.pelrevex.plugin.ble_advertiser.model;

public class Request {
    protected boolean connectable;
    /**
     * Passed to AdvertiseSettings.Builder.setTimeout, where 0 means advertising has no time limit
     * and runs until stopAdvertising.
     */
    protected int timeoutMillis;
    protected int txPowerLevel;
    protected boolean includeDeviceName;
    protected boolean includeTxPowerLevel;
    /**
     * Used only when manufacturerSpecificData decodes to at least one byte; otherwise this id is
     * not sent.
     */
    protected int manufacturerId;
    protected int mode;
    protected String manufacturerSpecificData;
    protected String serviceUuid;
    protected String serviceDataUuid;
    protected String serviceData;

    public boolean isConnectable() {
        return connectable;
    }

    public void setConnectable(boolean connectable) {
        this.connectable = connectable;
    }

    public int getTimeoutMillis() {
        return timeoutMillis;
    }

    public void setTimeoutMillis(int timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    public int getTxPowerLevel() {
        return txPowerLevel;
    }

    public void setTxPowerLevel(int txPowerLevel) {
        this.txPowerLevel = txPowerLevel;
    }

    public boolean isIncludeDeviceName() {
        return includeDeviceName;
    }

    public void setIncludeDeviceName(boolean includeDeviceName) {
        this.includeDeviceName = includeDeviceName;
    }

    public boolean isIncludeTxPowerLevel() {
        return includeTxPowerLevel;
    }

    public void setIncludeTxPowerLevel(boolean includeTxPowerLevel) {
        this.includeTxPowerLevel = includeTxPowerLevel;
    }

    public int getManufacturerId() {
        return manufacturerId;
    }

    public void setManufacturerId(int manufacturerId) {
        this.manufacturerId = manufacturerId;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public String getManufacturerSpecificData() {
        return manufacturerSpecificData;
    }

    public void setManufacturerSpecificData(String manufacturerSpecificData) {
        this.manufacturerSpecificData = manufacturerSpecificData;
    }

    public String getServiceUuid() {
        return serviceUuid;
    }

    public void setServiceUuid(String serviceUuid) {
        this.serviceUuid = serviceUuid;
    }

    public String getServiceDataUuid() {
        return serviceDataUuid;
    }

    public void setServiceDataUuid(String serviceDataUuid) {
        this.serviceDataUuid = serviceDataUuid;
    }

    public String getServiceData() {
        return serviceData;
    }

    public void setServiceData(String serviceData) {
        this.serviceData = serviceData;
    }
}
