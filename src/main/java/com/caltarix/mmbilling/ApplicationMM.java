/*
 * Application subclass that passes itself to Helper.install as soon as its base context is
 * attached, before onCreate runs.
 */
package com.caltarix.mmbilling;

import android.app.Application;
import android.content.Context;

import com.secneo.mmb.Helper;

public class ApplicationMM extends Application {
	public ApplicationMM(){}
	@Override
	protected void attachBaseContext(Context base) {
	    // The base context is attached first so that Helper.install receives an application that
	    // already has a usable context.
	    super.attachBaseContext(base); 
	    Helper.install(this);
	}
}
