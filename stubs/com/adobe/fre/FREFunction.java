// Stand-in for Adobe AIR's Java API for native extensions: the AIR runtime is the host and can't
// be had here. A function that ActionScript calls through the extension's context.
package com.adobe.fre;

public interface FREFunction {
	FREObject call(FREContext context, FREObject[] args);
}
