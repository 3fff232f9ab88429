/*
 * Scans for Bluetooth LE devices whose name starts with "STEP" and connects to the one tapped.
 * startScanBtDevice checks GPS, then Bluetooth, then runtime permissions, and only when all pass
 * does scanBtDevice start. Scan callbacks toggle the loading indicator and refresh button and feed
 * the adapter. Tapping a row stops the scan, picks a classic or BLE service by device type, stores
 * it in CommonUtil, starts the connection and closes the screen.
 */
package com.elrivel.baselib.view;

import android.Manifest;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.elrivel.baselib.R;
import com.elrivel.baselib.bluetooth.BaseBtService;
import com.elrivel.baselib.bluetooth.BleService;
import com.elrivel.baselib.bluetooth.BlueConnectInfo;
import com.elrivel.baselib.bluetooth.BtClassicService;
import com.elrivel.baselib.bluetooth.ConnectStatue;
import com.elrivel.baselib.databinding.StepScanBtViewBinding;
import com.elrivel.baselib.tools.BtStatue;
import com.elrivel.baselib.tools.CommonUtil;
import com.elrivel.baselib.tools.SPTool;
import com.elrivel.baselib.tools.ShowPermissionToast;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 蓝牙搜索界面
 **/
public class ScanDeviceActivity extends BaseActivity<StepScanBtViewBinding> {


    private final ScanBtAdapter adapter = new ScanBtAdapter();
    /**
     * Bound to the layout in initView through setBean.
     */
    private final BlueConnectInfo info = new BlueConnectInfo();

    /**
     * 判断GPS是否开启
     */
    private boolean checkGPSIsOpen() {
        LocationManager locationManager
                = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider is checked, so network-only location counts as off.
        return locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
    }

    private void scanBtDevice() {
        Log.e("TAGGG", "开始扫描设备");
        // The timeout is 10000 ms, which limits each scan to ten seconds.
        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
                .setAutoConnect(true)
                //    扫描超时时间
                .setScanTimeOut(10000)
                .build();
        //初始化扫描方案
        BleManager.getInstance().initScanRule(scanRuleConfig);

        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {
                // The list is cleared at every scan start, so each refresh shows only new results.
                binding.loading.setVisibility(View.VISIBLE);
                binding.btnFresh.setVisibility(View.GONE);
                adapter.clear();
            }

            @Override
            public void onScanning(BleDevice bleDevice) {
                String name =  bleDevice.getName();
                // A null name becomes empty, so unnamed devices fail the prefix test instead of
                // throwing.
                if (name == null) {
                    name = "";
                }
                if (name.startsWith("STEP")) {
                    adapter.addItem(bleDevice.getDevice());
                }
            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                binding.loading.setVisibility(View.GONE);
                binding.btnFresh.setVisibility(View.VISIBLE);
            }
        });


    }

    /**
     * 判断权限等操作之后，开始扫描  <p>
     * 检查GPS、蓝牙和权限之后，开始扫描设备
     */
    private void startScanBtDevice() {
        // Each failed check shows a dialog and returns. Nothing here reruns the checks after the
        // user comes back from settings; the refresh button does.
        if (!checkGPSIsOpen()) {
            new QMUIDialog.MessageDialogBuilder(this)
                    .setMessage(R.string.bt_open_location)
                    .addAction(R.string.user_permission_exit, (dialog, which) -> {
                        dialog.dismiss();
                    })
                    .addAction(R.string.user_permission_set, (dialog, which) -> {
                        //跳转到GPS设置界面
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(intent);
                        dialog.dismiss();
                    })
                    .create().show();
            return;
        }
        if (!BleManager.getInstance().isBlueEnable()) {

            new QMUIDialog.MessageDialogBuilder(this)
                    .setMessage(getString(R.string.notAvailable))
                    .addAction(getString(R.string.base_sure), (dialog, index) -> {
                        // Posts STATE_NONE on EventBus and disconnects every device before opening
                        // Bluetooth settings.
                        EventBus.getDefault().post(new ConnectStatue(BtStatue.STATE_NONE));
                        BleManager.getInstance().disconnectAllDevice();
                        startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
                        dialog.dismiss();
                    })
                    .create().show();


            return;
        }
        List<String> permissions = new ArrayList<>();
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        // Above R means API 31 or later, where the scan, advertise and connect permissions must be
        // granted at runtime; older versions only ask for fine location.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN) !=
                    PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.BLUETOOTH_SCAN);
            }
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_ADVERTISE) !=
                    PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.BLUETOOTH_ADVERTISE);
            }
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) !=
                    PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.BLUETOOTH_CONNECT);
            }
        }
        if (!permissions.isEmpty()) {
            // This explanation popup is anchored to topBar and stays up until
            // onRequestPermissionsResult dismisses it.
            ShowPermissionToast.getInstance().showWindPop(getString(R.string.user_permission_bt), getString(R.string.user_permission_bt_msg), binding.topBar);
            // Request code 10 differs from BaseActivity's REQUEST_PERMISSION, so the base handler
            // returns early and onGranted and onDenied are not called; the override below handles
            // the result.
            ActivityCompat.requestPermissions(this, permissions.toArray(new String[permissions.size()]), 10);
        } else {
            scanBtDevice();
        }
    }


    private void stopScanBtDevice() {
        // A failure here is only logged; this runs on row tap and in onDestroy.
        try {
            BleManager.getInstance().cancelScan();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public int resId() {
        return R.layout.step_scan_bt_view;
    }

    @Override
    public void initView() {
        binding.setBean(info);

        binding.topBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressed());
        binding.topBar.setTitle(R.string.base_blue_search_bt);
        binding.recyclerView.setAdapter(adapter);
        adapter.setPresenter(index -> {
            //清除缓存的登录标记
            SPTool spTool = new SPTool();
            // Removes the stored "loginFlag" entry before a new connection.
            spTool.remove(this,"loginFlag");


            // The scan stops before connecting, and before getItem, so scan callbacks cannot
            // change the list meanwhile.
            stopScanBtDevice();
            BluetoothDevice device = adapter.getItem(index);
            final BaseBtService service;
            // Only DEVICE_TYPE_CLASSIC uses the classic service; LE, dual and unknown types use
            // BleService.
            if (device.getType() == BluetoothDevice.DEVICE_TYPE_CLASSIC) {
                service = BtClassicService.getInstance();
            } else {
                service = BleService.getInstance();
            }
            CommonUtil.getInstance().setBtService(service);
            service.connect(device);
            // The screen closes right after connect is called; the connection result is not
            // awaited here.
            finish();
        });
        binding.btnFresh.setOnClickListener(v -> {
            startScanBtDevice();
        });
        startScanBtDevice();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the scan so its callbacks stop touching binding after destruction.
        stopScanBtDevice();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The popup is dismissed for any request code.
        ShowPermissionToast.getInstance().dismiss();
        if (requestCode == 10) {
            boolean hasFailed = false;
            // One denial is enough: {GRANTED, DENIED} opens the dialog. With an empty result
            // array, hasFailed stays false and the check chain runs again.
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    hasFailed = true;
                }
            }
            if (hasFailed) {
                //重新授权
                QMUIDialog dialog = new QMUIDialog.MessageDialogBuilder(this)
                        .setMessage(getString(R.string.user_denied_permission))
                        .addAction(R.string.user_permission_set, (idialog, which) -> {
                            systemSetting();
                            idialog.dismiss();
                        })
                        .addAction(R.string.user_permission_exit, (idialog, which) -> {
                            this.finish();
                            idialog.dismiss();
                        })
                        .create();
                dialog.show();
            } else {
                // All granted reruns the whole chain, which checks GPS and Bluetooth again before
                // scanning.
                startScanBtDevice();
            }
        }
    }
}
