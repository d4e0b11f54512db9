/*
 * Stand-in for the billing service's SDK (not the real one, which can't be had here). No order is
 * ever paid: each one is answered as not paid, after order() has returned, on the main thread.
 * Only a test's own call to answerWith can make it give another answer.
 */
package mm.purchasesdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class Purchase {
	public static final String NOT_PAID = "not paid";
	private static final Purchase instance = new Purchase();
	private final Handler main = new Handler(Looper.getMainLooper());
	private String answer = NOT_PAID;

	public static Purchase getInstance() {
		return instance;
	}

	public void setAppInfo(String appId, String appKey) {
	}

	public void init(Context context, final OnPurchaseListener listener) {
		main.post(new Runnable() {
			public void run() {
				listener.onInitFinish("initialized");
			}
		});
	}

	public void order(Context context, String paycode, final OnPurchaseListener listener) {
		final String code = answer;
		main.post(new Runnable() {
			public void run() {
				listener.onBillingFinish(code, new HashMap<String, Object>());
			}
		});
	}

	/** For tests only: the code that the next orders are answered with (null: not paid). */
	public void answerWith(String code) {
		answer = code == null ? NOT_PAID : code;
	}
}
