package com.pelrevex.plugin.ble_advertiser;

public final class R {

    private R() {
    }
}
