/*
 * Receives purchase SDK callbacks and turns them into log text. Billing results also become a
 * status event for the ActionScript side. onBillingFinish treats 1030000, 1020000 and 1090003 as
 * success and builds a message from the non-blank detail fields. It dispatches TypeBillingEvent
 * with 1, except for 1020000, and any other code dispatches 0. onInitFinish forwards its text to
 * IAPHandler as an INIT_FINISH message, while query and unsubscribe results are only printed. The
 * dispatches read the context stored in Extension, so that context must be set before a billing
 * result arrives.
 */
package com.caltarix.mmbilling;

import android.app.Activity;
import android.os.Message;
import android.util.Log;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class IAPListener implements OnPurchaseListener {
	// 上下文
	private Activity context;
	// 消息
	private IAPHandler iapHandler;
	private final String TAG = "IAPListener";

	public IAPListener(Activity context, IAPHandler iapHandler) {
		System.out.println("mmbilling call IAPListener 1");
		this.context = context;
		this.iapHandler = iapHandler;
	}

	@Override
	public void onAfterApply() {
		System.out.println("mmbilling call IAPListener 2");
	}

	@Override
	public void onAfterDownload() {
		System.out.println("mmbilling call IAPListener 3");
	}

	@Override
	public void onBeforeApply() {
		System.out.println("mmbilling call IAPListener 4");
	}

	@Override
	public void onBeforeDownload() {
		System.out.println("mmbilling call IAPListener 5");
	}

	@Override
	public void onBillingFinish(String code, HashMap details) {
		System.out.println("mmbilling call IAPListener 6");
		Log.d(TAG, "billing finish, status code = " + code);
		String result = "订购结果：订购成功";
		Message msg = iapHandler.obtainMessage(IAPHandler.BILL_FINISH);

		// 判断返回码
		if ("1030000".equalsIgnoreCase(code)
				|| "1020000".equalsIgnoreCase(code)
				|| "1090003".equalsIgnoreCase(code)) {

			if (details != null) {
				// 获取订单剩余时间
				String LeftDay = (String) details.get("LeftDay");
				// Null and whitespace-only values are skipped. LeftDay replaces the base text
				// while later fields are appended, so LeftDay 30 with OrderId A1 prints the
				// success text, then ,剩余时间 ： 30,OrderID ： A1.
				if (LeftDay != null && LeftDay.trim().length() != 0) {
					result = "订购结果：订购成功,剩余时间 ： " + LeftDay;
				}

				// 获取OrderID
				String OrderId = (String) details.get("OrderId");
				if (OrderId != null && OrderId.trim().length() != 0) {
					result += ",OrderID ： " + OrderId;
				}

				// 获取Paycode
				String PayCode = (String) details.get("Paycode");
				if (PayCode != null && PayCode.trim().length() != 0) {
					result += ",Paycode:" + PayCode;
				}

				// 获取tradeID
				String TradeId = (String) details.get("TradeID");
				if (TradeId != null && TradeId.trim().length() != 0) {
					result += ",tradeID:" + TradeId;
				}

				// 获取下单类型
				String OrderType = (String) details
						.get("OrderType");
				if (OrderType != null && OrderType.trim().length() != 0) {
					result += ",ORDERTYPE:" + OrderType;
				}
			} else {
				result = "订购结果：订购成功";
			}

			// 返回码为1020000时不派发成功事件
			if (!"1020000".equalsIgnoreCase(code)) {
				Extension.context.dispatchStatusEventAsync("TypeBillingEvent",
						"1");
			}
		} else {
			// getReason turns the code into readable text for the log only; the event carries just
			// 0.
			String reason = Purchase.getReason(code);
			result = "订购结果：" + reason;
			Extension.context.dispatchStatusEventAsync("TypeBillingEvent", "0");
		}
		System.out.println(result);
	}

	@Override
	public void onInitFinish(String code) {
		System.out.println("mmbilling call IAPListener onInitFinish 1");
		Log.d(TAG, "Init finish, status code = " + code);
		String initResult = "初始化结果：" + Purchase.getReason(code);

		Message msg = iapHandler.obtainMessage(IAPHandler.INIT_FINISH);
		// 通过Message对象，将String对象传给Handler
		msg.obj = initResult;
		// sendToTarget queues the message on the handler, so initShow runs on the handler's looper
		// thread rather than inside this callback.
		msg.sendToTarget();
		System.out.println("mmbilling call IAPListener onInitFinish 2");
	}

	@Override
	public void onQueryFinish(String code, HashMap details) {
		System.out.println("mmbilling call IAPListener 7");
		Log.d(TAG, "license finish, status code = " + code);
		Message msg = iapHandler.obtainMessage(IAPHandler.QUERY_FINISH);
		// 商品查询结果
		String result = "查询成功,该商品已购买";
		// 判断返回码
		if (code.compareTo("1050000") != 0) {
			String reason = Purchase.getReason(code);
			result = "查询结果：" + reason;
		} else {
			// 获取订单剩余时间
			String LeftDay = (String) details.get("LeftDay");
			if (LeftDay != null && LeftDay.trim().length() != 0) {
				result = "查询成功,该商品已购买,剩余时间 ： " + LeftDay;
			}

			// 获取OrderID
			String OrderId = (String) details.get("OrderId");
			if (OrderId != null && OrderId.trim().length() != 0) {
				result += ",OrderID ： " + OrderId;
			}

			// 获取Paycode
			String PayCode = (String) details.get("Paycode");
			if (PayCode != null && PayCode.trim().length() != 0) {
				result += ",Paycode:" + PayCode;
			}

		}
		System.out.println(result);
	}

	@Override
	public void onUnsubscribeFinish(String code) {
		System.out.println("mmbilling call IAPListener 8");
		String result = "退订结果：" + Purchase.getReason(code);
		System.out.println(result);
	}

}
