// Stand-in for the China Mobile MM purchase SDK, a billing service that can't be had here. It keeps
// the app info and initialises, but sells nothing: every order is answered as not paid.
package mm.purchasesdk;

import android.content.Context;

public class Purchase {
	/** This stand-in's own answer codes. */
	public static final String INIT_OK = "100";
	public static final String NOT_PAID = "401";

	private static final Purchase instance = new Purchase();
	/** The kept app id: set only when an id and a key were both given. */
	private String appId;

	public static Purchase getInstance() {
		return instance;
	}

	public void setAppInfo(String appId, String appKey) {
		this.appId = null;
		if (appId == null || appId.isEmpty() || appKey == null || appKey.isEmpty()) {
			throw new IllegalArgumentException("app id and app key are needed");
		}
		this.appId = appId;
	}

	public void init(Context context, OnPurchaseListener listener) {
		if (appId == null) {
			throw new IllegalStateException("no app info set");
		}
		listener.onInitFinish(INIT_OK);
	}

	public void order(Context context, String payCode, int count, String userData,
			boolean needInput, OnPurchaseListener listener) {
		listener.onBillingFinish(NOT_PAID, null);
	}

	public static String getReason(String code) {
		if (INIT_OK.equals(code)) {
			return "initialised (stand-in)";
		}
		if (NOT_PAID.equals(code)) {
			return "not paid: the stand-in sells nothing";
		}
		return "unknown code " + code;
	}
}
