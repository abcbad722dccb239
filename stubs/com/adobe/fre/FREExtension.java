// Stand-in for Adobe AIR's Java API for native extensions: the AIR runtime is the host and can't
// be had here. The extension's initializer, which the runtime creates from extension.xml.
package com.adobe.fre;

public interface FREExtension {
	void initialize();

	FREContext createContext(String contextType);

	void dispose();
}
