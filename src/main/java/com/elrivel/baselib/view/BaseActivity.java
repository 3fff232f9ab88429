/*
 * Base for data-bound activities. onCreate makes the status bar translucent with dark icons,
 * inflates the layout from resId() into binding, then calls initView, so subclasses can use
 * binding there. A loading tip dialog is shown and dismissed through the UI thread, and only one
 * is held at a time. requestPermission either calls onGranted at once or asks the system with
 * REQUEST_PERMISSION, and onRequestPermissionsResult routes that answer to onGranted or onDenied.
 * systemSetting opens this app's system details page.
 */
package com.elrivel.baselib.view;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseActivity<T extends ViewDataBinding> extends AppCompatActivity {
    /**
     * Null until onCreate assigns it, which happens before initView runs.
     */
    public T binding;

    /**
     * The loading dialog currently on screen, or null; it is only read and written inside
     * runOnUiThread blocks.
     */
    QMUITipDialog tipDialog;

    /**
     * 开启权限的请求码
     */
    private final int REQUEST_PERMISSION = 0XFF;

    //子类提供的布局资源id
    public abstract int resId();

    //初始化控件的一系列方式
    public abstract void initView();

    //内涵授权成功之后的操作
    public void onGranted() {
    }

    //内涵授权被拒绝时的回调
    public void onDenied(List<String> deniedPermissions) {

    }

    /**
     * Copies the field to a local, dismisses it and clears the field; with no dialog showing this
     * does nothing.
     */
    public void dismissTipDialog() {
        runOnUiThread(() -> {
            Dialog dialog = tipDialog;
            if (dialog != null) {
                dialog.dismiss();
                tipDialog = null;
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // Must come before initView, since subclasses read binding there.
        binding = DataBindingUtil.setContentView(this, resId());
        initView();
    }

    /**
     * 请求所需权限。
     *
     * @param permission 所需权限。
     */
    public void requestPermission(String... permission) {
        // An empty argument list counts as all granted, and no system prompt appears.
        if (permission.length == 0) {
            onGranted();
            return;
        }
        List<String> notAllowedPermissions = new ArrayList<>();

        // Only permissions not yet granted are requested; with two passed and one already granted,
        // the system is asked for one.
        for (String p : permission) {
            if (ActivityCompat.checkSelfPermission(this, p) != PackageManager.PERMISSION_GRANTED) {
                notAllowedPermissions.add(p);
            }
        }
        //已经拿了全部的权限
        if (notAllowedPermissions.isEmpty()) {
            //先回调onGranted
            onGranted();
        } else {
            //请求尚未授予的权限
            ActivityCompat.requestPermissions(this, notAllowedPermissions.toArray(new String[notAllowedPermissions.size()]), REQUEST_PERMISSION);
        }
    }

    /**
     * Dismisses any earlier dialog first, so repeated calls leave a single loading dialog instead
     * of stacking them.
     */
    public void showTipDialog(String msg) {
        runOnUiThread(() -> {
            if (tipDialog != null) {
                tipDialog.dismiss();
            }
            tipDialog = new QMUITipDialog.Builder(this).setTipWord(msg)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).create();
            tipDialog.show();
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        List<String> deniedPermissions = new ArrayList<>();
        // Other request codes, mismatched array lengths and empty arrays (which the system sends
        // when the prompt is interrupted) return here without calling either callback.
        if (requestCode == REQUEST_PERMISSION && permissions.length == grantResults.length && permissions.length != 0) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    //还是要检查一下被拒绝的权限，确保权限检测的结果是正确性
                    deniedPermissions.add(permissions[i]);
                }
            }
        } else {
            return;
        }
        // For example, results {GRANTED, DENIED} give onDenied a one-element list; all granted
        // gives onGranted.
        if (deniedPermissions.isEmpty()) {
            onGranted();
        } else {
            onDenied(deniedPermissions);
        }
    }
    /**
     * Opens the system app-details page for this package, where the user can grant permissions
     * that were denied.
     */
    public void systemSetting() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

}
