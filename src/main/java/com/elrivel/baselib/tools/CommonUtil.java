/*
 * A process-wide singleton that holds the Application, a lazily chosen Bluetooth service, a socket
 * link, a thread pool and a log listener, and routes device commands. init(app) must run before
 * anything that reads app, including get, put, the not-connected message in the callback writes,
 * and toasts. Each write first checks isConnect, frames text commands with ProtocolUtil.getProto,
 * and then sends through writeMQ when the MqttServerManager client type is 2, or through
 * writeRetry or writeSync otherwise. The send blocks the calling thread, while the callback
 * variants post onStart, onSuccess and onError to the main looper.
 */
package com.elrivel.baselib.tools;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.clj.fastble.BleManager;
import com.elrivel.baselib.R;
import com.elrivel.baselib.bluetooth.BaseBtService;
import com.elrivel.baselib.bluetooth.BleService;
import com.elrivel.baselib.bluetooth.BtUtil;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import stepLib.LogListener;
import stepLib.SocketLink;

public class CommonUtil {
    @SuppressLint("StaticFieldLeak")
    public static CommonUtil instance;
    public Application app;
    private BaseBtService btService;
    private SocketLink socketService;
    public String userName = "userName";
    private ThreadPoolExecutor executor;
    private LogListener listener;

    /**
     * Lazy creation without locking, so two threads calling this together for the first time can
     * each build an instance.
     */
    public static CommonUtil getInstance() {
        if (instance == null) {
            instance = new CommonUtil();
        }
        return instance;
    }

    /**
     * Left-pads with "0" to two characters: 7 gives "07", and 123 stays "123".
     */
    public String addSymbol(int decimalism) {
        return addSymbol(String.valueOf(decimalism), "0", 2);
    }

    public String byteToHexString(byte[] bytes) {
        return new ProtocolUtil().bytesToHexString(bytes);
    }

    /**
     * Drops the first 3 and the last 3 bytes and decodes the rest with the platform charset; a
     * 10-byte frame yields bytes 3 to 6. A frame shorter than 6 bytes makes the array size
     * negative, and that exception is caught, so the method returns null.
     */
    public String convertHexString(byte[] frame) {
        try {
            byte[] temp = new byte[frame.length - 6];
            System.arraycopy(frame, 3, temp, 0, temp.length);
            return new String(temp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public String decimalToHex(int decimalism, int digit) {
        return new ProtocolUtil().decimalToHex(decimalism, digit);
    }

    public void disconnect() {
        if (btService.isConnected()) {
            btService.disconnect();
        }


    }

    /**
     * The runtime type of the default picks the preference getter. For any other type, including
     * null, the default comes back unchanged and storage is not read.
     */
    public Object get(String key, Object o) {
        SPTool sp = new SPTool();
        Context context = app.getApplicationContext();
        if (o instanceof String) {
            return sp.get(context, key, (String) o);
        } else if (o instanceof Integer) {
            return sp.get(context, key, (Integer) o);
        } else if (o instanceof Boolean) {
            return sp.get(context, key, (Boolean) o);
        } else if (o instanceof Float) {
            return sp.get(context, key, (Float) o);
        } else if (o instanceof Long) {
            return sp.get(context, key, (Long) o);
        }
        return o;
    }

    public Application getApp() {
        return app;
    }

    /**
     * Falls back to the BleService singleton unless setBtService has already supplied another
     * service.
     */
    public BaseBtService getBtService() {
        if (btService == null) {
            btService = BleService.getInstance();
        }
        return btService;
    }


    /**
     * Bluetooth is checked first, so 1 wins even when the client type is also 2. The method
     * returns 0 when neither applies.
     */
    public int getBtState() {
        if (getBtService().isConnected()) {
            return 1;
        }


        if (MqttServerManager.Companion.getInstance().getClientType() == 2) {
            return 2;
        }

        return 0;

    }

    /**
     * Unlike isConnect, this checks the socket link rather than the MQTT client type, and a
     * Bluetooth link takes priority over both.
     */
    public String getConnectInfo(Context context) {
        if (getBtService().isConnected()) {
            return context.getString(R.string.device_connect_bt) + getBtService().getBtName();
        }

        if (getSocketService().isConnected()) {
            return context.getString(R.string.device_connect_eocd);
        }

        return context.getString(R.string.device_connect_not);

    }


    /**
     * Keeps 5 core threads, lets extra threads idle for up to 5 minutes, and queues 30 tasks.
     * Under ThreadPoolExecutor rules, threads beyond 5 start only once the queue is full, and a
     * task that arrives when 30 threads are busy and 30 tasks are queued is rejected.
     */
    public ThreadPoolExecutor getExecutor() {
        if (executor == null) {
            executor = new ThreadPoolExecutor(5, 30, 5, TimeUnit.MINUTES, new ArrayBlockingQueue<>(30));
        }
        return executor;
    }

    /**
     * Setting null through setListener only causes a fresh no-op listener here, so this getter
     * never returns null.
     */
    public LogListener getListener() {
        if (listener == null) {
            listener = data -> {

            };
        }
        return listener;

    }

    /**
     * Divides by 10 to the power of scale and prints scale decimals, so 1234 with scale 2 gives
     * "12.34". Zero gives "0" with no decimals, and a scale of 0 or less returns the plain
     * integer.
     */
    public String getRealValue(int value, int scale) {
        if (scale <= 0) {
            return String.valueOf(value);
        }
        if (value == 0) {
            return "0";
        }
        //10的scale次方
        double weight = value / Math.pow(10, scale);
        return String.format("%." + scale + "f", weight);
    }

    public SocketLink getSocketService() {
        if (socketService == null) {
            socketService = new SocketLink();
        }
        return socketService;
    }

    /**
     * Converts hex to bytes, decodes them with the platform charset, and then reverses the order
     * through swapStr.
     */
    public String hexAsciiConvert(String hex) {
        byte[] bytes = hexStringToBytes(hex);
        String str = new String(bytes);
        return swapHex(str);
    }

    public byte[] hexStringToBytes(String hex) {
        return new ProtocolUtil().hexStringToByte(hex);

    }

    /**
     * A null argument keeps any Application stored earlier and skips BleManager setup.
     */
    public void init(Application app) {
        if (app == null) {
            return;
        }
        this.app = app;
        BleManager.getInstance().init(app);
    }

    /**
     * The link counts as connected if Bluetooth is up or the MQTT client type is 2.
     */
    public boolean isConnect() {
        return getBtService().isConnected() || MqttServerManager.Companion.getInstance().getClientType() == 2;
    }

    public void put(String key, Object o) {
        new SPTool().put(app, key, o);
    }


    /**
     * Sets the chunk size that BleManager uses to split long BLE writes.
     */
    public void setBleSplit(int splitWrite) {
        BleManager.getInstance().setSplitWriteNum(splitWrite);
    }

    public void setBtService(BaseBtService btService) {
        this.btService = btService;
    }

    public void setListener(LogListener listener) {
        this.listener = listener;
    }

    public void showToast(String msg) {
        ToastUtil.showToast(msg);
    }

    public String swapHex(String str) {
       return new ProtocolUtil().swapStr(str);
    }

    /**
     * Sends a framed command with writeRetry and a 500 argument, or with writeMQ in MQTT mode. A
     * null response reaches onError with an empty message.
     */
    public void write(String cmd, BtUtil callback) {

        if (!isConnect()) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onError(app.getString(R.string.step_connect_not)));
            return;
        }
        new Handler(Looper.getMainLooper()).post(callback::onStart);

        byte[] msg = new ProtocolUtil().getProto(cmd);
        byte[] result;
        if (MqttServerManager.Companion.getInstance().getClientType() == 2) {
            result = getBtService().writeMQ(msg, 2);
        } else {
            result = getBtService().writeRetry(msg,500);
        }
        if (result != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(result));
        } else {
            new Handler(Looper.getMainLooper()).post(() -> callback.onError(""));
        }

    }

    public boolean writeConfig(byte[] data) {
        if (!isConnect()) {
            return false;
        }

        return getBtService().writeConfig(data);

    }


    /**
     * Works the same way as the callback write, but uses writeSync instead of writeRetry, so no
     * retry path is taken.
     */
    public void writeSingle(String cmd, BtUtil callback) {
        if (!isConnect()) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onError(app.getString(R.string.step_connect_not)));
            return;
        }
        new Handler(Looper.getMainLooper()).post(callback::onStart);

        byte[] msg = new ProtocolUtil().getProto(cmd);
        byte[] result;
        if (MqttServerManager.Companion.getInstance().getClientType() == 2) {
            result = getBtService().writeMQ(msg, 2);
        } else {
            result = getBtService().writeSync(msg,500);
        }
        if (result != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(result));
        } else {
            new Handler(Looper.getMainLooper()).post(() -> callback.onError(""));
        }
    }

    /**
     * Sends the raw hex bytes without getProto framing and discards any response; MQTT mode passes
     * 1 and the Bluetooth path passes 5.
     */
    public void writeTT(String hex) {
        if (!isConnect()) {
            return;
        }
        byte[] msg = hexStringToBytes(hex);

        if (MqttServerManager.Companion.getInstance().getClientType() == 2) {
            getBtService().writeMQ(msg,1);
        }else {
            getBtService().writeSync(msg,5);
        }


    }

    /**
     * Prepends the whole symbol until the length reaches the target, so a longer symbol can
     * overshoot: "7", "ab", 4 gives "abab7". Strings already at the target length come back
     * unchanged.
     */
    public String addSymbol(String str, String symbol, int targetLength) {
        StringBuilder string = new StringBuilder(str);
        while (string.length() < targetLength){
            string.insert(0, symbol);
        }
        return string.toString();
    }


    /**
     * Sends msg unframed. With client type 2 it goes through writeMQ, otherwise through writeSync
     * with 2000.
     */
    public byte[] write( byte[] msg) {
        // Returns null without sending when neither link is up.
        if (!isConnect()) {
            return null;
        }

        if (MqttServerManager.Companion.getInstance().getClientType() == 2) {
            return getBtService().writeMQ(msg, 2);
        }
        return getBtService().writeSync( msg, 2000);
    }


    /**
     * The synchronized modifier makes this and write(String) wait for each other on the shared
     * instance, so only one blocking exchange runs at a time. The method returns the raw response,
     * or null.
     */
    public synchronized byte[] writeSingle(String cmd) {
        if (!isConnect()) {
            return null;
        }
        byte[] msg = new ProtocolUtil().getProto(cmd);
        byte[] result;
        if (MqttServerManager.Companion.getInstance().getClientType() == 2) {
            Log.e("TAGGG", "开始发送");
            result = getBtService().writeMQ(msg, 2);
            Log.e("TAGGG", "收到消息");
            return result;
        } else {
            return getBtService().writeSync(msg,500);
        }

    }

    /**
     * Matches writeSingle(String), except that the Bluetooth path uses writeRetry.
     */
    public synchronized byte[] write(String cmd) {
        if (!isConnect()) {
            return null;
        }
        byte[] msg = new ProtocolUtil().getProto(cmd);
        byte[] result;
        if (MqttServerManager.Companion.getInstance().getClientType() == 2) {
            Log.e("TAGGG", "开始发送");
            result = getBtService().writeMQ(msg, 2);
            Log.e("TAGGG", "收到消息");
            return result;
        } else {
            return getBtService().writeRetry(msg,500);
        }

    }


}
