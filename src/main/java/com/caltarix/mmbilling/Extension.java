package com.caltarix.mmbilling;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

/**
 * The extension's initializer, named in extension.xml: AIR creates it when an app loads the
 * extension, and the functions reach the context through the static field.
 */
public class Extension implements FREExtension {

	public static ExtensionContext context;

	@Override
	public FREContext createContext(String contextType) {
		// Each createContext replaces this static field, so functions always reach the most
		// recently created context.
		context = new ExtensionContext();
		return context;
	}

	@Override
	public void dispose() {
	}

	@Override
	public void initialize() {
	}
}
