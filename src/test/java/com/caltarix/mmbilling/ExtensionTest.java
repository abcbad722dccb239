/*
 * Drives the extension's functions as the AIR host would. Each test builds a fresh context through
 * Extension, gives it a Robolectric Activity and calls functions by name. It then compares the
 * recorded status events, as "code level" strings in dispatch order, or checks the Activity and
 * the printed output.
 */
package com.caltarix.mmbilling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The functions that ActionScript calls, through the context that Extension creates. */
@RunWith(RobolectricTestRunner.class)
public class ExtensionTest {

	private FREContext context;
	private Activity activity;

	@Before
	public void loadExtension() {
		// A new Extension per test replaces the static Extension.context and starts an empty event
		// list, so no test sees another test's events.
		Extension extension = new Extension();
		extension.initialize();
		context = extension.createContext("");
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		context.setActivity(activity);
	}

	private void call(String function, FREObject... args) {
		context.getFunctions().get(function).call(context, args);
		// Runs whatever is queued on the main looper, so work a function posted there has happened
		// before the events are read.
		idleMainLooper();
	}

	private List<String> events() {
		List<String> events = new ArrayList<String>();
		for (String[] event : context.getStatusEvents()) {
			events.add(event[0] + " " + event[1]);
		}
		return events;
	}

	@Test
	public void initKeepsTheListenerAndHandlesTheInitAnswer() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Output is captured so the handler's trace line can be found; the finally block restores
		// System.out even if the call throws.
		System.setOut(new PrintStream(printed, true));
		try {
			call("init", FREObject.newObject("300008888888"), FREObject.newObject("0123456789ABCDEF"));
		} finally {
			System.setOut(out);
		}
		assertNotNull(Extension.context.iapListener);
		// IAPHandler.initShow, reached only through INIT_FINISH.
		assertTrue(printed.toString().contains("mmbilling call IAPHandler 4"));
		assertEquals(List.of(), events());
	}

	@Test
	public void initWithAnEmptyIdReportsRefusedAppInfoThenFailedInit() {
		call("init", FREObject.newObject(""), FREObject.newObject("0123456789ABCDEF"));
		assertEquals(List.of("TypeAppInitEvent -1", "TypeAppInitEvent 0"), events());
	}

	@Test
	public void doBillingAfterInitReportsNotPaid() {
		call("init", FREObject.newObject("300008888888"), FREObject.newObject("0123456789ABCDEF"));
		call("doBilling", FREObject.newObject("30000888888801"), FREObject.newObject(2));
		assertEquals(List.of("TypeBillingEvent 0"), events());
	}

	@Test
	public void doBillingWithACountThatIsNoIntPlacesNoOrder() {
		call("init", FREObject.newObject("300008888888"), FREObject.newObject("0123456789ABCDEF"));
		call("doBilling", FREObject.newObject("30000888888801"), FREObject.newObject("two"));
		assertEquals(List.of(), events());
	}

	@Test
	public void paidAnswersReportPaidExceptFor1020000() {
		call("init", FREObject.newObject("300008888888"), FREObject.newObject("0123456789ABCDEF"));
		HashMap<String, String> details = new HashMap<String, String>();
		details.put("OrderId", "A1");
		details.put("Paycode", "30000888888801");
		Extension.context.iapListener.onBillingFinish("1030000", details);
		Extension.context.iapListener.onBillingFinish("1020000", details);
		assertEquals(List.of("TypeBillingEvent 1"), events());
	}

	@Test
	public void exitFinishesTheActivityAndMoveToBackMovesItsTask() {
		call("moveToBack");
		assertTrue(shadowOf(activity).isTaskMovedToBack());
		call("exit");
		assertTrue(activity.isFinishing());
	}
}
