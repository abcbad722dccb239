// Stand-in for the MM purchase SDK's protection loader, which can't be had here: it only logs that
// it was installed for the application's package.
package com.secneo.mmb;

import android.app.Application;
import android.util.Log;

public class Helper {
	public static void install(Application application) {
		Log.i("Helper", "installed for " + application.getPackageName());
	}
}
