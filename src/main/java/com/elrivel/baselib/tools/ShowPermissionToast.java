/*
 * A lazy singleton that shows one reusable full-width PopupWindow, with a title and content,
 * pinned to the top of the anchor's window. Showing and dismissing are both posted to the main
 * looper with a 500 ms delay. A dismiss called just after a show is therefore queued later and
 * runs after it, and the anchor must still be attached when the delayed show runs.
 */
package com.elrivel.baselib.tools;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.elrivel.baselib.R;

public class ShowPermissionToast {

    public static ShowPermissionToast instance;

    public static ShowPermissionToast getInstance() {
        if (instance == null) {
            instance = new ShowPermissionToast();
        }
        return instance;
    }

    private PopupWindow popupWindow;

    /**
     * Does nothing if the window was never created or is already hidden.
     */
    public void dismiss() {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }, 500);
    }

    /**
     * Any popup already showing is closed first, so repeated calls replace the text rather than
     * stacking windows.
     */
    public void showWindPop(String title, String content, View anchor) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
            Application ap = CommonUtil.getInstance().getApp();
            View vContent;
            // The first call builds the window with the Application context and inflates the
            // layout. Later calls reuse the same content view, so the text views are only
            // rewritten.
            if (popupWindow == null) {
                popupWindow = new PopupWindow(ap);
                vContent = LayoutInflater.from(ap).inflate(R.layout.step_toast_permission, null);
            } else {
                vContent = popupWindow.getContentView();
            }
            popupWindow.setContentView(vContent);
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            TextView tvTitle = vContent.findViewById(R.id.permission_title);
            TextView tvContent = vContent.findViewById(R.id.permission_content);
            tvTitle.setText(title);
            tvContent.setText(content);
            popupWindow.showAtLocation(anchor, Gravity.TOP, 0, 0);
        }, 500);
    }


}
