/*
 * Holds a connection panel's data-binding state: the displayed device name, the connected flag and
 * the button label. The constructor seeds all three from the current Bluetooth service without
 * firing change notifications. setConnect switches the button label between the disconnect and
 * search strings. It also notifies both connect and btName, because getBtName's result depends on
 * the flag.
 */
package com.elrivel.baselib.bluetooth;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.elrivel.baselib.BR;
import com.elrivel.baselib.R;
import com.elrivel.baselib.tools.CommonUtil;

public class BlueConnectInfo extends BaseObservable {
    @Bindable()
    public String getBtName() {
        // While disconnected this returns the 'not connected' label, whatever name is stored.
        if (!connect) {
            return CommonUtil.getInstance().getApp().getApplicationContext().getString(R.string.step_connect_not);
        }
        return btName;
    }

    /**
     * Notifies only btName; while disconnected, the bound view keeps showing the not-connected
     * label.
     */
    public void setBtName(String btName) {
        this.btName = btName;
        notifyPropertyChanged(BR.btName);
    }

    private String btName;

    @Bindable()
    public boolean isConnect() {
        return connect;
    }

    /**
     * Also called with the current value, because it always re-notifies connect and btName and
     * resets the button label.
     */
    public void setConnect(boolean connect) {
        this.connect = connect;
        Context applicationContext = CommonUtil.getInstance().getApp().getApplicationContext();
        if (connect) {
            setBtnMessage(applicationContext.getString(R.string.step_blue_disconnect));

        } else {
            setBtnMessage(applicationContext.getString(R.string.step_blue_search));

        }
        notifyPropertyChanged(BR.connect);
        notifyPropertyChanged(BR.btName);
    }

    private boolean connect;

    @Bindable()
    public String getBtnMessage() {
        return btnMessage;
    }

    public void setBtnMessage(String btnMessage) {
        this.btnMessage = btnMessage;
        notifyPropertyChanged(BR.btnMessage);
    }

    private String btnMessage;

    public BlueConnectInfo() {
        BaseBtService btService = CommonUtil.getInstance().getBtService();
        this.connect = btService.isConnected();
        Context applicationContext = CommonUtil.getInstance().getApp();
        if (this.connect) {


            btName = btService.getBtName();
            btnMessage = applicationContext.getString(R.string.step_blue_disconnect);
        } else {
            // When starting disconnected, btName holds the not-connected label itself, so
            // setConnect(true) without a later setBtName shows that label as the name.
            btName = applicationContext.getString(R.string.step_connect_not);
            btnMessage = applicationContext.getString(R.string.step_blue_search);
        }
    }
}
