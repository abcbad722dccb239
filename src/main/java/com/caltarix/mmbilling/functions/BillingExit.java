/*
 * Finishes the host activity when ActionScript calls this native extension function, and returns
 * null to the caller.
 */
package com.caltarix.mmbilling.functions;

import android.annotation.TargetApi;
import android.os.Build;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class BillingExit implements FREFunction {
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		context.getActivity().finish();
		return null;
	}
}
