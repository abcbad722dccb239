/*
 * Starts a purchase from ActionScript. It reads a pay code and a count from the first two
 * arguments and passes them to the purchase SDK singleton, together with the listener that the
 * init function stored on the extension context.
 */
package com.caltarix.mmbilling.functions;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.caltarix.mmbilling.Extension;

import mm.purchasesdk.Purchase;

@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class MMBillingDoBilling implements FREFunction {

	public static Activity activity;
	public static FREContext sContext;

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		System.out.println("mmbilling call DoBilling");
		Purchase purchase = Purchase.getInstance();
		try {
			String payCode = args[0].getAsString();
			int count = args[1].getAsInt();
			System.out.println("mmbilling call DoBilling orderID:"+payCode+" cnt:"+count);
			purchase.order(context.getActivity(), payCode, count, "test", false, Extension.context.iapListener);
		} catch(Exception e) {
			System.out.println("mmbilling call DoBilling error");
			e.printStackTrace();
		}

		return null;
	}
}
