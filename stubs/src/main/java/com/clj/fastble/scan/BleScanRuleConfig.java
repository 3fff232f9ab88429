/*
 * Stand-in for FastBle (com.clj.fastble), which no registry serves: only the members the app
 * calls, built on android.bluetooth.
 */
package com.clj.fastble.scan;

/** Scan settings for BleManager.initScanRule. */
public class BleScanRuleConfig {
    private long scanTimeOut;

    /** Scan length in ms; 0 or less scans until cancelScan. */
    public long getScanTimeOut() {
        return scanTimeOut;
    }

    public static class Builder {
        private long timeOut = 10000;

        /** Accepted and ignored: this stand-in connects only on request. */
        public Builder setAutoConnect(boolean autoConnect) {
            return this;
        }

        public Builder setScanTimeOut(long timeOut) {
            this.timeOut = timeOut;
            return this;
        }

        public BleScanRuleConfig build() {
            BleScanRuleConfig config = new BleScanRuleConfig();
            config.scanTimeOut = timeOut;
            return config;
        }
    }
}
