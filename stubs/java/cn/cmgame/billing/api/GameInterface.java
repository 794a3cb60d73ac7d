/*
 * Stand-in for the China Mobile billing SDK (cn.cmgame.billing.api.GameInterface), which can't be
 * had here. Only the members that the game calls. Billing answers unpaid: nothing here sets paid,
 * and only the tests' own code can change that.
 */
package cn.cmgame.billing.api;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

public class GameInterface {

	public interface IPayCallback {
		void onResult(int resultCode, String billingIndex, Object obj);
	}

	public interface GameExitCallback {
		void onConfirmExit();

		void onCancelExit();
	}

	private static boolean paid;

	public static void initializeApp(Context context) {
		Log.i("GameInterface", "initializeApp " + context);
	}

	public static void doBilling(Context context, boolean showUi, boolean repeated, String billingIndex,
			String cpParam, IPayCallback callback) {
		callback.onResult(paid ? 1 : 2, billingIndex, null);
	}

	public static void exit(Context context, final GameExitCallback callback) {
		new AlertDialog.Builder(context).setMessage("Exit?")
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						callback.onConfirmExit();
					}
				}).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						callback.onCancelExit();
					}
				}).show();
	}

	/** The operator's page can't be opened here: the request is only logged. */
	public static void viewMoreGames(Context context) {
		Log.i("GameInterface", "viewMoreGames " + context);
	}

	public static boolean isMusicEnabled() {
		return true;
	}
}
