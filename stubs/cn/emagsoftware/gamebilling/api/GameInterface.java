package cn.emagsoftware.gamebilling.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Stand-in for the operator's billing SDK, which cannot be had here. It keeps the calls the game
 * makes and answers as an SDK without a paid activation would: music on, no activation, every
 * billing fails. The exit question is a plain AlertDialog. Only code in the tests (this package
 * under src/test) may set {@link #paid}.
 */
public class GameInterface {

	public interface GameExitCallback {
		void onConfirmExit();

		void onCancelExit();
	}

	public interface BillingCallback {
		void onBillingSuccess();

		void onBillingFail();

		void onUserOperCancel();
	}

	private static Activity activity;

	// what a billing answers; set to true by tests only
	static boolean paid;

	public static void initializeApp(Activity app_activity) {
		activity = app_activity;
	}

	public static boolean isMusicEnabled() {
		return true;
	}

	/**
	 * There is no games portal to open here.
	 */
	public static void viewMoreGames(Context context) {
	}

	/**
	 * Asks on the UI thread; the answer comes back through the callback there.
	 */
	public static void exit(final GameExitCallback callback) {
		activity.runOnUiThread(new Runnable() {
			public void run() {
				new AlertDialog.Builder(activity).setMessage("Exit?").setCancelable(false)
						.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								callback.onConfirmExit();
							}
						}).setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								callback.onCancelExit();
							}
						}).show();
			}
		});
	}

	public static boolean getActivateFlag(String billing_index) {
		return false;
	}

	public static void doBilling(boolean use_sms, boolean repeat, String billing_index, BillingCallback callback) {
		if (paid) {
			callback.onBillingSuccess();
		} else {
			callback.onBillingFail();
		}
	}
}
