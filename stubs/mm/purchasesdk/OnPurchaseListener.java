// Stand-in for the China Mobile MM purchase SDK, a billing service that can't be had here: the
// callbacks through which the SDK answers.
package mm.purchasesdk;

import java.util.HashMap;

public interface OnPurchaseListener {
	void onAfterApply();

	void onAfterDownload();

	void onBeforeApply();

	void onBeforeDownload();

	void onBillingFinish(String code, HashMap details);

	void onInitFinish(String code);

	void onQueryFinish(String code, HashMap details);

	void onUnsubscribeFinish(String code);
}
