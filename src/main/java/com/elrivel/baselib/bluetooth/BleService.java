/*
 * Drives one BLE link through the FastBle BleManager and turns its asynchronous callbacks into
 * blocking request/reply calls. Connecting posts ConnectStatue events on EventBus, stores the
 * device, asks for a 256-byte MTU and, whatever the MTU result, subscribes to the notify
 * characteristic. Only when that subscription succeeds is CONNECTED posted and setBaud started. A
 * request clears readData, arms a one-count latch in countDownLatch, writes or publishes, then
 * waits; in MCU mode the notify callback fills readData and releases the latch. writeSync, writeMQ
 * and writeRetry all lock this object's monitor, so only one of them waits at a time.
 */
package com.elrivel.baselib.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleMtuChangedCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.elrivel.baselib.R;
import com.elrivel.baselib.tools.BtStatue;
import com.elrivel.baselib.tools.CommonUtil;
import com.elrivel.baselib.tools.Logger;
import com.elrivel.baselib.tools.MainStatueFlag;
import com.elrivel.baselib.tools.MqttServerManager;
import com.elrivel.baselib.tools.ProtocolUtil;
import com.elrivel.baselib.tools.SPTool;
import com.elrivel.baselib.tools.ToastUtil;
import com.elrivel.baselib.view.MsgActivity;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import stepLib.LogRecorder;
import stepLib.ByteFormatter;

public class BleService extends BaseBtService {
    private static BleService bleService;
    /**
     * Set in onConnectSuccess before MTU negotiation and nulled only by disconnect(). After that,
     * getBtName returns an empty string and isConnected passes null to BleManager.
     */
    private BleDevice bleDevice;
    /**
     * Set only after notification setup succeeds; nothing here clears it when the link drops.
     */
    public String deviceName;

    /**
     * Lazily creates one shared instance on the first call and returns that same instance
     * afterwards.
     */
    public static BleService getInstance() {
        if (bleService == null) {
            bleService = new BleService();
        }
        return bleService;
    }


    /**
     * GATT service that holds the write, notify and config characteristics declared below; every
     * read and write in this class goes through it.
     */
    private final String uuid_service = "f033fff0-0111-0808-0427-00001016ffff";

    private final String uuid_characteristic_write = "f033fff1-0111-0808-0427-00001016ffff";
    private final String uuid_characteristic_notify = "f033fff2-0111-0808-0427-00001016ffff";
    private final String uuid_characteristic_config = "F033FFF3-0111-0808-0427-00001016FFFF";

    /**
     * Last step of both connect paths, so CONNECTED is announced only once replies can reach
     * readData or decode.
     */
    private void initNotify(BleDevice bleDevice) {
        BleManager.getInstance().notify(
                bleDevice,
                uuid_service,
                uuid_characteristic_notify,
                new BleNotifyCallback() {
                    @Override
                    public void onNotifySuccess() {
                        Logger.e("打开通知操作成功");
                        deviceName = bleDevice.getName();
                        EventBus.getDefault().post(new ConnectStatue(BtStatue.STATE_CONNECTED));
                        // setBaud hands its sleeps and blocking config writes to the executor, so
                        // this callback returns at once.
                        setBaud();
                    }

                    @Override
                    public void onNotifyFailure(final BleException exception) {
                        Logger.e("打开通知操作失败:" + exception.getCode());
                        Logger.e("打开通知操作失败:" + exception.getDescription());
                        // Without notifications no reply can reach readData, so the link is torn
                        // down instead of being reported as connected.
                        disconnect();
                    }

                    @Override
                    public void onCharacteristicChanged(byte[] data) {


                        Logger.e("接收原始数据 === " + new ProtocolUtil().bytesToHexString(data));
                        // In MCU mode a frame is taken as the reply to the waiting request;
                        // otherwise it goes to decode and no waiting call is released.
                        if (isMcuMode()) {
                            readData = data;
                            // Clearing the latch means later frames only overwrite readData
                            // and release nothing until the next write creates a new latch.
                            releaseLatch();
                        } else {
                            decode(data);
                        }
                    }
                });

    }

    /**
     * Standalone entry point that prints ByteFormatter's text for the bytes of a fixed string;
     * nothing in this class calls it.
     */
    public static void main(String[] args) {
        byte[] temp = "STEPOP3_D66551A9B5E5".getBytes();

        System.out.println(ByteFormatter.toText(temp));


    }

    /**
     * Sends two config frames in order: first the ASCII bytes of "000000", then {1, 0}. Each frame
     * is tried up to three times until writeConfig reports success, and the second is sent even if
     * the first never succeeded. Each writeConfig blocks about 500 ms, so the worst case is 100 +
     * 3×500 + 100 + 3×500 = 3200 ms.
     */
    private void setBaud() {
        CommonUtil.getInstance().getExecutor().execute(() -> {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }



            for (int index = 0; index < 3; index++) {
                boolean writeConfig = writeConfig("000000".getBytes());
                if (writeConfig) {
                    break;
                }


            }

            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }


            for (int index = 0; index < 3; index++) {
                boolean writeConfig = writeConfig(new byte[]{1, 0});
                if (writeConfig) {
                    break;
                }

            }






        });

    }




    /**
     * Connects by address string. Unlike the BluetoothDevice overload, it stores the negotiated
     * MTU in the inherited mtu field and does not reset MainStatueFlag on disconnect.
     */
    public void connect(String address) {
        BleManager.getInstance().connect(address, new BleGattCallback() {
            @Override
            public void onStartConnect() {
                EventBus.getDefault().post(new ConnectStatue(BtStatue.STATE_CONNECTING));


            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException error) {

                EventBus.getDefault().post(new ConnectStatue(BtStatue.STATE_CONNECT_FAILED));
                Logger.e("error===" + error.getDescription());
                Logger.e("error===" + error.getCode());
            }

            @Override
            public void onConnectSuccess(BleDevice newBleDevice, BluetoothGatt gatt, int status) {
                bleDevice = newBleDevice;
                // Both MTU outcomes continue to initNotify, so a peripheral that refuses 256 still
                // connects with whatever MTU it keeps.
                BleManager.getInstance().setMtu(newBleDevice, 256, new BleMtuChangedCallback() {
                    @Override
                    public void onSetMTUFailure(BleException e) {
                        initNotify(newBleDevice);
                    }

                    @Override
                    public void onMtuChanged(int mtu) {
                        BleService.this.mtu = mtu;
                        initNotify(newBleDevice);
                    }
                });
            }


            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {

                // Posted for both active and remote disconnects; bleDevice still holds the old
                // device until disconnect() is called.
                EventBus.getDefault().post(new ConnectStatue(BtStatue.STATE_NONE));


            }
        });
    }

    @Override
    public void disconnect() {
        // Removes this device's characteristic callbacks from BleManager before dropping the link,
        // then forgets the device.
        BleManager.getInstance().clearCharacterCallback(bleDevice);
        BleManager.getInstance().disconnect(bleDevice);

        bleDevice = null;
    }

    @Override
    public String getBtName() {
        return bleDevice == null ? "" : bleDevice.getName();
    }

    @Override
    public boolean isConnected() {

        return BleManager.getInstance().isConnected(bleDevice);


    }

    @Override
    public void stop() {


    }

    public void setSplit() {
        // Sets the packet size BleManager uses when a long write is split into several writes.
        BleManager.getInstance().setSplitWriteNum(128);
    }

    /**
     * Time of the last MsgActivity launch; used by showMsg for its 100 ms throttle.
     */
    private long lastMsgShownAt = 0;

    /**
     * Skips the call if a launch happened within the last 100 ms. Otherwise it starts MsgActivity
     * on the main thread with FLAG_ACTIVITY_NEW_TASK, which Android requires when starting an
     * Activity from the application context.
     */
    private void showMsg() {
        if (System.currentTimeMillis() - lastMsgShownAt < 100) {
            return;
        }
        lastMsgShownAt = System.currentTimeMillis();
        Handler handler = new Handler(Looper.getMainLooper());

        handler.post(() -> {
            Context app = CommonUtil.getInstance().getApp();

            Intent intent = new Intent(app,
                    MsgActivity.class);
            // 设置Flag
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // 启动该Activity
            app.startActivity(intent);
        });


    }

    /**
     * 以同步的方式将指定的字节数组写到远程设备中。
     *
     * @param data 要发送的字节数据
     * @return 远程设备写入的字节数组
     */
    @Override
    public synchronized byte[] writeSync(byte[] data) {
        // Uses a default reply timeout of 400 ms.
        return writeSync(data, 400);
    }


    @Override
    public void connect(BluetoothDevice device) {

        // Wraps the platform device in a BleDevice and follows the same MTU-then-notify sequence
        // as the address overload.
        BleManager.getInstance().connect(new BleDevice(device), new BleGattCallback() {
            @Override
            public void onStartConnect() {

                EventBus.getDefault().post(new ConnectStatue(BtStatue.STATE_CONNECTING));


            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException error) {

                EventBus.getDefault().post(new ConnectStatue(BtStatue.STATE_CONNECT_FAILED));

                Logger.e("error===" + error.getDescription());
                Logger.e("error===" + error.getCode());
            }

            @Override
            public void onConnectSuccess(BleDevice newBleDevice, BluetoothGatt gatt, int status) {
                bleDevice = newBleDevice;
                BleManager.getInstance().setMtu(newBleDevice, 256, new BleMtuChangedCallback() {
                    @Override
                    public void onSetMTUFailure(BleException e) {
                        initNotify(newBleDevice);
                    }

                    @Override
                    public void onMtuChanged(int mtu) {
                        Logger.e("mtu === " + mtu);
                        initNotify(newBleDevice);
                    }
                });


            }


            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
                // Resets MainStatueFlag on every disconnect of a link opened through this
                // overload.
                MainStatueFlag.INSTANCE.resetState();
                EventBus.getDefault().post(new ConnectStatue(BtStatue.STATE_NONE));


            }
        });
    }

    /**
     * 以同步的方式将指定的字节数组写到远程设备中。
     *
     * @param data 要发送的字节数据
     * @return 远程设备写入的字节数组
     */
    @Override
    public synchronized byte[] writeSync(byte[] data, long timeOut) {


        if (!isConnected()) {
            return null;
        }
        // Cleared before writing, so a null result means no frame was stored while this call ran.
        readData = null;

        Logger.e("写入数据== " + ByteFormatter.toText(data));
        CommonUtil.getInstance().getListener().onLog("写入数据== " + ByteFormatter.toText(data));
        try {
            // Frames of four bytes or fewer skip this check. A frame is checked when byte 3 is 70,
            // or when byte 3 is 67 and byte 4 is not 0x31. Example: {…, 67, 0x32} with CompanyCode
            // 5 and writeable false launches MsgActivity and returns null without writing. The
            // same frame is sent if byte 4 is 0x31, or if CompanyCode is ≤ 0 (default -1).
            if (data.length > 4) {


                if (data[3] == 70) {
                    Logger.e("写参数指令");
                    int anInt = (int) new SPTool().get(CommonUtil.getInstance().getApp(), "CompanyCode", -1);
                    if (anInt > 0) {
                        boolean writeable = (boolean) new SPTool().get(CommonUtil.getInstance().getApp(), "writeable", true);
                        Logger.e("writeable ==== " + writeable);
                        if (!writeable) {
                            showMsg();
                            return null;
                        }
                    }
                }
                if (data[3] == 67 && data[4] != 0x31) {
                    Logger.e("写参数指令");
                    int anInt = (int) new SPTool().get(CommonUtil.getInstance().getApp(), "CompanyCode", -1);
                    if (anInt > 0) {
                        boolean writeable = (boolean) new SPTool().get(CommonUtil.getInstance().getApp(), "writeable", true);
                        Logger.e("writeable ==== " + writeable);
                        if (!writeable) {
                            showMsg();
                            return null;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception in the check, such as a ClassCastException from a stored value of
            // another type, is only printed, and the frame is still written.
            e.printStackTrace();
        }

        // The local copy keeps this call awaiting its own latch even after the notify callback
        // nulls the field. It exists before the write, so a reply that comes at once releases it.
        CountDownLatch latch = countDownLatch = new CountDownLatch(1);
        // The write callbacks only log; whether the call succeeded is judged solely by whether a
        // notify frame arrives before the timeout.
        BleManager.getInstance().write(
                bleDevice,
                uuid_service,
                uuid_characteristic_write,
                data,
                new BleWriteCallback() {

                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {


                        Logger.e("数据发生成功 === " + ByteFormatter.toText(justWrite));
                    }

                    @Override
                    public void onWriteFailure(final BleException exception) {

                        Logger.e("数据发生失败 === " + exception.getDescription());

                    }
                });

        try {
            // The boolean from await is ignored; the result is whatever readData holds when the
            // latch opens or timeOut runs out.
            latch.await(timeOut, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return readData;
    }

    @Override
    public byte[] writeMQ(byte[] data, int flag) {

        // Locks the same monitor as the synchronized write methods, so an MQTT request and a
        // writeSync or writeRetry call never wait at the same time.
        synchronized (this) {


            // Returns null without publishing unless the MQTT client type is 2.
            if (MqttServerManager.Companion.getInstance().getClientType() != 2) {
                return null;
            }


            readData = null;

            // The latch exists before publishing, so a reply that comes at once releases it.
            CountDownLatch latch = countDownLatch = new CountDownLatch(1);
            MqttServerManager.Companion.getInstance().getMqListener().publish(ByteFormatter.toText(data), flag);



            // Waits 10 000 ms by default but only 5 ms when flag is 1. In that case the call
            // returns readData almost right after publishing.
            long timeOut = 10 * 1000;


            if (flag == 1)
                timeOut = 5;

            try {
                latch.await(timeOut, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                // Unlike writeSync, an interrupt here is rethrown as a RuntimeException instead of
                // returning readData.
                throw new RuntimeException(e);
            }
            return readData;
        }
    }

    @Override
    public byte[] writePackage(byte[] data, long timeOut) {
        // Identical to writeSync with the caller's timeout, including the parameter check.
        return writeSync(data, timeOut);

    }

    @Override
    public boolean writeConfig(byte[] data) {
        // The one-element array lets the write callback change a value this method reads
        // afterwards. It starts at 1, so if no callback arrives the method returns false.
        final int[] flag = {1};

        LogRecorder.record(0, CommonUtil.getInstance().getApp().getApplicationContext().getString(R.string.baudRates)
                + ByteFormatter.toText(data));

        BleManager.getInstance().write(
                bleDevice,
                uuid_service,
                uuid_characteristic_config,
                data,
                new BleWriteCallback() {

                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {




                        flag[0] = 0;
                        LogRecorder.record(1, CommonUtil.getInstance().getApp().getApplicationContext().getString(R.string.baudRate) + current
                                + ", total == " + total + ", justWrite" + new ProtocolUtil().bytesToHexString(data));
                        Logger.e("配置波特率 == " + current + ", total == " + total + ", justWrite" + new ProtocolUtil().bytesToHexString(data));


                    }

                    @Override
                    public void onWriteFailure(final BleException exception) {

                        flag[0] = 1;
                        Logger.e("配置波特率 == " + exception.getDescription() + ", code == " + exception.getCode());


                    }
                });


        try {
            // A fixed 500 ms wait stands in for a latch. A success callback that arrives later
            // than this still makes the method return false, even though the write went through.
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return flag[0] == 0;
    }

    @Override
    public synchronized byte[] writeRetry(byte[] data, long timeOut) {
        if (!isConnected()) {
            // Shows the not-connected toast on the main thread so the caller learns why null is
            // returned.
            Handler mHandler = new Handler(Looper.getMainLooper());
            mHandler.post(() -> ToastUtil.showToast(CommonUtil.getInstance().getApp().getApplicationContext().getString(R.string.unConnect)));
            return null;
        }

        // Up to three writeSync attempts, stopping at the first non-null reply. The monitor is
        // reentrant, so the nested synchronized call does not block. With timeOut 400, a silent
        // device costs about 1200 ms and returns null. A blocked frame returns null at once each
        // time, and showMsg's throttle keeps the three tries to one MsgActivity launch.
        for (int i = 0; i < 3 * 1; i++) {
            readData = writeSync(data, timeOut);
            if (readData != null) {
                break;
            }
        }

        return readData;
    }
}
