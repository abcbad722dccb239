package com.caltarix.mmbilling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ApplicationMMTest {

	@Test
	public void androidStartsApplicationMMWhichInstallsTheLoader() {
		// Passes only when the manifest under test names ApplicationMM as the application class.
		assertTrue(RuntimeEnvironment.getApplication() instanceof ApplicationMM);
		// Robolectric names the package only from a resource APK, which no job needs; reading the
		// name at all needs the base context.
		assertEquals("installed for " + RuntimeEnvironment.getApplication().getPackageName(),
				ShadowLog.getLogsForTag("Helper").get(0).msg);
	}
}
