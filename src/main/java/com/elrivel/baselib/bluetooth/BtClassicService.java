package com.elrivel.baselib.bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.elrivel.baselib.R;
import com.elrivel.baselib.tools.BtStatue;
import com.elrivel.baselib.tools.CommonUtil;
import com.elrivel.baselib.tools.Logger;
import com.elrivel.baselib.tools.MainStatueFlag;
import com.elrivel.baselib.tools.MqttServerManager;
import com.elrivel.baselib.tools.SPTool;
import com.elrivel.baselib.tools.ToastUtil;
import com.elrivel.baselib.view.MsgActivity;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import stepLib.ByteFormatter;

/**
 * Connection over classic Bluetooth (serial port profile, RFCOMM), for controllers that are not
 * BLE devices. Same frames and reply handling as BleService: received bytes go to decode, which
 * fills readData and releases countDownLatch.
 */
@SuppressLint("MissingPermission")
public class BtClassicService extends BaseBtService {
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    private static BtClassicService instance;
    private volatile BluetoothSocket socket;
    private OutputStream outputStream;
    private String btName = "";

    public static BtClassicService getInstance() {
        if (instance == null) {
            instance = new BtClassicService();
        }
        return instance;
    }

    @Override
    public boolean isConnected() {
        BluetoothSocket s = socket;
        return s != null && s.isConnected();
    }

    /**
     * The serial port profile has no configuration channel, so there is nothing to write.
     */
    @Override
    public boolean writeConfig(byte[] datas) {
        return false;
    }

    @Override
    public byte[] writeSync(byte[] datas) {
        return writeSync(datas, 400);
    }

    /**
     * Same rules as BleService.writeSync, parameter-write permission included; returns null when
     * disconnected, refused, or when no reply came within time.
     */
    @Override
    public synchronized byte[] writeSync(byte[] datas, long time) {
        if (!isConnected()) {
            return null;
        }
        readData = null;
        Logger.e("写入数据== " + ByteFormatter.toText(datas));
        CommonUtil.getInstance().getListener().onLog("写入数据== " + ByteFormatter.toText(datas));
        if (datas.length > 4 && (datas[3] == 70 || (datas[3] == 67 && datas[4] != 0x31)) && !writeAllowed()) {
            showMsg();
            return null;
        }
        CountDownLatch latch = countDownLatch = new CountDownLatch(1);
        try {
            outputStream.write(datas);
            outputStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
            countDownLatch = null;
            return null;
        }
        try {
            latch.await(time, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return readData;
    }

    /**
     * Connects on the worker pool: 2 is posted at once, then 3 when the socket is open or 4 when it
     * fails; 0 when the link later drops.
     */
    @Override
    public void connect(BluetoothDevice btBean) {
        EventBus.getDefault().post(new ConnectStatue(BtStatue.STATE_CONNECTING));
        CommonUtil.getInstance().getExecutor().execute(() -> {
            BluetoothSocket s = null;
            try {
                s = btBean.createRfcommSocketToServiceRecord(SPP_UUID);
                s.connect();
                outputStream = s.getOutputStream();
                btName = btBean.getName() == null ? "" : btBean.getName();
                socket = s;
            } catch (IOException e) {
                Logger.e("error===" + e.getMessage());
                close(s);
                EventBus.getDefault().post(new ConnectStatue(BtStatue.STATE_CONNECT_FAILED));
                return;
            }
            EventBus.getDefault().post(new ConnectStatue(BtStatue.STATE_CONNECTED));
            read(s);
        });
    }

    /**
     * Feeds every chunk to decode until the socket closes, then clears the session and posts 0.
     */
    private void read(BluetoothSocket s) {
        byte[] buffer = new byte[1024];
        try {
            InputStream in = s.getInputStream();
            int n;
            while ((n = in.read(buffer)) > 0) {
                decode(Arrays.copyOf(buffer, n));
            }
        } catch (IOException e) {
            Logger.e("error===" + e.getMessage());
        }
        close(s);
        if (socket == s) {
            socket = null;
        }
        MainStatueFlag.INSTANCE.resetState();
        EventBus.getDefault().post(new ConnectStatue(BtStatue.STATE_NONE));
    }

    private void close(BluetoothSocket s) {
        if (s == null) {
            return;
        }
        try {
            s.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Closing the socket ends the read loop, which posts 0.
     */
    @Override
    public void disconnect() {
        close(socket);
    }

    @Override
    public void stop() {
        disconnect();
    }

    @Override
    public String getBtName() {
        return isConnected() ? btName : "";
    }

    /**
     * As BleService.writeMQ: only for client type 2, published to the peer and answered through
     * readData.
     */
    @Override
    public byte[] writeMQ(byte[] data, int protoType) {
        synchronized (this) {
            if (MqttServerManager.Companion.getInstance().getClientType() != 2) {
                return null;
            }
            readData = null;
            CountDownLatch latch = countDownLatch = new CountDownLatch(1);
            MqttServerManager.Companion.getInstance().getMqListener().publish(ByteFormatter.toText(data), protoType);
            try {
                latch.await(protoType == 1 ? 5 : 10 * 1000, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            return readData;
        }
    }

    /**
     * Up to 3 attempts of timeOut each.
     */
    @Override
    public synchronized byte[] writeRetry(byte[] data, long timeOut) {
        if (!isConnected()) {
            new Handler(Looper.getMainLooper()).post(() -> ToastUtil.showToast(CommonUtil.getInstance().getApp().getString(R.string.unConnect)));
            return null;
        }
        for (int i = 0; i < 3; i++) {
            readData = writeSync(data, timeOut);
            if (readData != null) {
                break;
            }
        }
        return readData;
    }

    @Override
    public byte[] writePackage(byte[] data, long timeOut) {
        return writeSync(data, timeOut);
    }

    /**
     * Parameter writes are refused when a CompanyCode above 0 is stored with writeable false.
     */
    private boolean writeAllowed() {
        try {
            int code = (int) new SPTool().get(CommonUtil.getInstance().getApp(), "CompanyCode", -1);
            return code <= 0 || (boolean) new SPTool().get(CommonUtil.getInstance().getApp(), "writeable", true);
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }

    private void showMsg() {
        new Handler(Looper.getMainLooper()).post(() -> {
            Intent intent = new Intent(CommonUtil.getInstance().getApp(), MsgActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            CommonUtil.getInstance().getApp().startActivity(intent);
        });
    }
}
