/*
 * Android Handler that processes billing status messages on the looper of the thread that created
 * it. Messages carry one of four integer codes in what. Only INIT_FINISH is acted on: its String
 * payload goes to initShow. Any other code, including BILL_FINISH, reaches the default case and
 * does nothing beyond logging.
 */
package com.caltarix.mmbilling;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

public class IAPHandler extends Handler {
	public static final int INIT_FINISH = 10000;
	public static final int BILL_FINISH = 10001;
	public static final int QUERY_FINISH = 10002;
	public static final int UNSUB_FINISH = 10003;
	private Activity context;

	public IAPHandler(Activity context) {
		System.out.println("mmbilling call IAPHandler 1");
		this.context = context;
	}

	private void initShow(String res) {
		System.out.println("mmbilling call IAPHandler 4");
	}

	@Override
	public void handleMessage(Message msg) {
		System.out.println("mmbilling call IAPHandler 2");
		super.handleMessage(msg);

		// msg.obj is cast to String only for INIT_FINISH, where IAPListener.onInitFinish stores
		// its text.
		switch (msg.what) {
		case INIT_FINISH:
			initShow((String) msg.obj);
			break;
		default:
			break;
		}
		System.out.println("mmbilling call IAPHandler 3");
	}

	public void showDialog(String title, String message) {
		System.out.println("mmbilling call IAPHandler 5");
	}
}
