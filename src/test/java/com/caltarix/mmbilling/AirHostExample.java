package com.caltarix.mmbilling;

import android.app.Activity;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREObject;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

/**
 * Plays the AIR runtime's part, which can't be had here: loads the extension as extension.xml
 * names it and makes the calls in -Dcalls, as ActionScript would. Run it with -Dtest=AirHostExample.
 */
@RunWith(RobolectricTestRunner.class)
public class AirHostExample {

	@Test
	public void run() throws Exception {
		String descriptor = new String(Files.readAllBytes(Paths.get("extension.xml")), "UTF-8");
		// Only the first initializer tag is read, with the whitespace around the class name
		// trimmed.
		Matcher initializer = Pattern.compile("<initializer>\\s*(\\S+?)\\s*</initializer>").matcher(descriptor);
		// If extension.xml names no initializer, group(1) below throws IllegalStateException.
		initializer.find();
		FREExtension extension = (FREExtension) Class.forName(initializer.group(1))
				.getDeclaredConstructor().newInstance();
		extension.initialize();
		FREContext context = extension.createContext("");
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		context.setActivity(activity);

		// Calls are separated by ';', each a function name then space-separated arguments, e.g.
		// -Dcalls="init 300008888888 KEY;exit".
		for (String call : System.getProperty("calls", "").split(";")) {
			String[] words = call.trim().split("\\s+");
			// A blank segment, from a trailing ';' or from no -Dcalls at all, splits to one empty
			// word and is skipped.
			if (words[0].isEmpty()) {
				continue;
			}
			FREObject[] args = new FREObject[words.length - 1];
			for (int i = 1; i < words.length; i++) {
				args[i - 1] = argument(words[i]);
			}
			context.getFunctions().get(words[0]).call(context, args);
			// Runs what the call posted to the main looper, so its effects land before the next
			// call.
			idleMainLooper();
		}

		for (String[] event : context.getStatusEvents()) {
			System.out.println("StatusEvent " + event[0] + " " + event[1]);
		}
		System.out.println("activity finishing: " + activity.isFinishing());
		System.out.println("task moved to back: " + shadowOf(activity).isTaskMovedToBack());
	}

	/** An argument that parses as an int is passed as an int, any other as a String. */
	private static FREObject argument(String word) {
		try {
			// "007" becomes the int 7; a number beyond int range falls back to a String.
			return FREObject.newObject(Integer.parseInt(word));
		} catch (NumberFormatException e) {
			return FREObject.newObject(word);
		}
	}
}
