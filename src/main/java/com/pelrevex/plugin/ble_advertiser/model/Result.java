package com.pelrevex.plugin.ble_advertiser.model;

/**
 * What a JS callback receives: whether the call worked, the event name (e.g. "onStartSuccess")
 * and its data. Getters only, so the host serialises it to JSON.
 */
public class Result<T> {
    private final boolean success;
    private final String msg;
    private final T data;

    public Result(boolean success, String msg, T data) {
        this.success = success;
        this.msg = msg;
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
