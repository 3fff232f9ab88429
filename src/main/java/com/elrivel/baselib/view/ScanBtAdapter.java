/*
 * Lists Bluetooth devices, binding each one to its row layout. A row click reports the row's
 * position to the Presenter, if one is set.
 */
package com.elrivel.baselib.view;

import android.bluetooth.BluetoothDevice;

import com.elrivel.baselib.R;
import com.elrivel.baselib.databinding.StepScanBtItemBinding;

public class ScanBtAdapter extends BaseQuickAdapter<StepScanBtItemBinding, BluetoothDevice> {

    /**
     * Item点击事件
     */
    private Presenter<Integer> presenter;

    public void setPresenter(Presenter<Integer> presenter) {
        this.presenter = presenter;
    }

    public ScanBtAdapter() {
        super(R.layout.step_scan_bt_item);
    }

    @Override
    public void convert(BaseHolder<StepScanBtItemBinding> helper, BluetoothDevice item, int position) {
        helper.getBinding().setBtBean(item);
        helper.getBinding().executePendingBindings();
        // The position is captured at bind time; the listener turns it back into a device with
        // getItem.
        helper.getBinding().itemView.setOnClickListener(v -> {
            if (presenter != null) {
                presenter.onItemClick(position);
            }
        });
    }
}
