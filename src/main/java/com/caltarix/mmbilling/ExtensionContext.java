/*
 * Native extension context that lets the ActionScript side call billing operations by name.
 * getFunctions maps the four names init, doBilling, exit and moveToBack to function objects, and
 * the runtime calls them through this map. The public iapListener field is left for other code to
 * hold a listener, and dispose releases nothing.
 */
package com.caltarix.mmbilling;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.caltarix.mmbilling.functions.BillingExit;
import com.caltarix.mmbilling.functions.BillingMoveToBack;
import com.caltarix.mmbilling.functions.MMBillingDoBilling;
import com.caltarix.mmbilling.functions.MMBillingInit;

import java.util.HashMap;
import java.util.Map;

public class ExtensionContext extends FREContext {

	public IAPListener iapListener;
	
	public ExtensionContext(){
	}
	
	@Override
	public void dispose() {
	}

	@Override
	public Map<String, FREFunction> getFunctions() {
		System.out.println("mmbilling call init ExtensionContext");
		// A new map and new function objects are built on every call, so no function instance is
		// shared between two calls.
		Map<String,FREFunction>map=new HashMap<String, FREFunction>();
		map.put("init", new MMBillingInit());
		map.put("doBilling",new MMBillingDoBilling());
		map.put("exit",new BillingExit());
		map.put("moveToBack", new BillingMoveToBack());
		return map;
	}

}
