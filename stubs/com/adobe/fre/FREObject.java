// Stand-in for Adobe AIR's Java API for native extensions: the AIR runtime is the host and can't
// be had here. A value passed from ActionScript, a String or an int.
package com.adobe.fre;

public final class FREObject {
	private final Object value;

	private FREObject(Object value) {
		this.value = value;
	}

	public static FREObject newObject(String value) {
		return new FREObject(value);
	}

	public static FREObject newObject(int value) {
		return new FREObject(value);
	}

	public String getAsString() {
		if (!(value instanceof String)) {
			throw new IllegalStateException("not a String: " + value);
		}
		return (String) value;
	}

	public int getAsInt() {
		// AIR throws FRETypeMismatchException here; this stub, IllegalStateException.
		if (!(value instanceof Integer)) {
			throw new IllegalStateException("not an int: " + value);
		}
		return (Integer) value;
	}
}
