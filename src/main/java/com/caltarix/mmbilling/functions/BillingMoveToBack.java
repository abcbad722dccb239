/*
 * Sends the host activity's task to the background, even if the activity is not the task root, and
 * returns null.
 */
package com.caltarix.mmbilling.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class BillingMoveToBack implements FREFunction {
	@Override 
	public FREObject call(FREContext context, FREObject[] args) {
		context.getActivity().moveTaskToBack(true);
		return null;
	}
}
