/*
 * Prepares the purchase SDK. It relaxes the thread policy, then builds the handler and listener
 * that the billing function later reads from the extension context. After that it registers the
 * app ID and key and initializes the SDK, reporting a failure in either step to ActionScript as a
 * status event instead of throwing.
 */
package com.caltarix.mmbilling.functions;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.StrictMode;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.caltarix.mmbilling.Extension;
import com.caltarix.mmbilling.IAPHandler;
import com.caltarix.mmbilling.IAPListener;

import mm.purchasesdk.Purchase;

@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class MMBillingInit implements FREFunction {

	private final String TAG = "mmbilling";
	
	private FREContext selfContext;

	private String appID;
	private String appKey;
	
	private Purchase purchase;

	@Override
	public FREObject call(FREContext context, FREObject[] args) {

		// Lets disk and network work run on the calling thread without StrictMode flagging it.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
			StrictMode.ThreadPolicy policy = new
					StrictMode.ThreadPolicy.Builder().permitAll().build();
			StrictMode.setThreadPolicy(policy);
		}

		selfContext = context;
		purchase = Purchase.getInstance();

		try {
			appID = args[0].getAsString();
			appKey = args[1].getAsString();
		} catch(Exception e) {
			e.printStackTrace();
		}

		System.out.println("mmbilling MMBillingInit 3");
		
		IAPHandler iapHandler = new IAPHandler(context.getActivity());
		// The listener must be stored before the SDK calls below and before any billing call,
		// since both read it from here.
		Extension.context.iapListener = new IAPListener(context.getActivity(), iapHandler);

		try {
			System.out.println("mmbilling call setAppInfo appID:"+args[0].getAsString());
			purchase.setAppInfo(args[0].getAsString(),args[1].getAsString());
		} catch(Exception e) {
			System.out.println("mmbilling call setAppInfo error");
			e.printStackTrace();
			// A status of -1 marks a failed setAppInfo, and init is still attempted afterwards.
			context.dispatchStatusEventAsync("TypeAppInitEvent", "-1");
		}

		try {
			System.out.println("mmbilling call init");
			purchase.init(context.getActivity(), Extension.context.iapListener);
		} catch (Exception e) {
			System.out.println("mmbilling call init error");
			e.printStackTrace();
			// A status of 0 marks a failed init, so ActionScript can tell this from the setAppInfo
			// failure.
			context.dispatchStatusEventAsync("TypeAppInitEvent", "0");
		}

		return null;
	}
}
