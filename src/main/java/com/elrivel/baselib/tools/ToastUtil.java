/*
 * Shows a short toast built on a red TextView with white 16dp text. Each call cancels the current
 * toast first and then creates a new one from the Application context, so CommonUtil.init must
 * have run before the first message.
 */
package com.elrivel.baselib.tools;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.widget.TextView;
import android.widget.Toast;

public class ToastUtil {

	private static Toast sToast;

	/**
	 * Clearing the reference after cancelling makes the next showToast build a fresh Toast.
	 */
	public static void cancel(){
		if(sToast != null){
			sToast.cancel();
			sToast = null;
		}
	}

	private static TextView getTextView(Context context) {
		TextView textView = new TextView(context);
		textView.setBackgroundColor(Color.RED);
		textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
		textView.setPadding(20, 15, 20, 15);
		textView.setTextColor(Color.WHITE);
		return textView;
	}

	public static void showToast(String msg) {
		// Cancelling first makes each message replace the one on screen instead of queueing behind
		// it.
		cancel();
		if (sToast == null){
			Context context = CommonUtil.getInstance().getApp().getApplicationContext();
			sToast = new Toast(context);
			TextView textView = getTextView(context);
			sToast.setView(textView);
			textView.setText(msg);
		} else {
			TextView textView = (TextView) sToast.getView();
			textView.setText(msg);
		}
		// Exceptions from show are printed and not passed to the caller.
		try {
			sToast.setDuration(Toast.LENGTH_SHORT);
			sToast.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
