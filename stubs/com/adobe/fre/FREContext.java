// Stand-in for Adobe AIR's Java API for native extensions: the AIR runtime is the host and can't
// be had here. The host hands the context its Activity and reads the status events it dispatched.
package com.adobe.fre;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class FREContext {
	private Activity activity;
	private final List<String[]> statusEvents = new ArrayList<String[]>();

	public abstract Map<String, FREFunction> getFunctions();

	public abstract void dispose();

	public Activity getActivity() {
		return activity;
	}

	/** The host's part: the Activity the AIR app runs in. */
	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	public void dispatchStatusEventAsync(String code, String level) {
		// Recorded synchronously here; AIR delivers events to ActionScript asynchronously.
		statusEvents.add(new String[] {code, level});
	}

	/** The host's part: each dispatched event as {code, level}, in order. */
	public List<String[]> getStatusEvents() {
		return statusEvents;
	}
}
