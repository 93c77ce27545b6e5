/*
 * Answers the Lua side's device questions and runs its device actions. The questions cover storage
 * state, a per-install code, system name, network kind and app version; the actions are a progress
 * indicator, a toast, opening a URL, installing an APK and restarting. The getters answer at once
 * on the calling thread. The indicator and toast post their work to the given activity's UI
 * thread. Show and hide share one indicator dialog kept in a static field. The remaining actions
 * start activities directly from the caller.
 */
package org.cocos2dx.lua;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.util.UUID;

/**
 * Device calls behind LuaJavaBridge. Lua calls from the GL thread, so UI work goes onto the UI
 * thread.
 */
public class MyUtil {

	/**
	 * The one indicator dialog: show reuses it and only changes its message. Hide dismisses it and
	 * clears the field, so the next show builds a new dialog on the activity given then.
	 */
	private static ProgressDialog sIndicator;

	public static boolean existSDCard() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	public static String getSDCardPath() {
		return Environment.getExternalStorageDirectory().getAbsolutePath();
	}

	/**
	 * A code made on the first call and kept in the app's preferences, so it stays the same for
	 * the install.
	 */
	public static String getUUID(Context context) {
		// The code lives in the private "device" preferences under "uuid". Clearing app data or
		// reinstalling removes it, and the next call makes a new one.
		SharedPreferences prefs = context.getSharedPreferences("device", Context.MODE_PRIVATE);
		String uuid = prefs.getString("uuid", null);
		if (uuid == null) {
			uuid = UUID.randomUUID().toString();
			// apply updates the in-memory preferences at once and writes to disk later, so a
			// second call in the same run already reads this value.
			prefs.edit().putString("uuid", uuid).apply();
		}
		return uuid;
	}

	public static String getSystemName() {
		return "Android " + Build.VERSION.RELEASE;
	}

	/**
	 * 0: no network, 1: Wi-Fi, 2: any other network (mobile data and the rest).
	 */
	public static int getNetState(Context context) {
		NetworkInfo info = ((ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		// Having no active network and having one that is not connected both give 0.
		if (info == null || !info.isConnected())
			return 0;
		// Any connected type other than TYPE_WIFI gives 2; for example, TYPE_MOBILE gives 2.
		return info.getType() == ConnectivityManager.TYPE_WIFI ? 1 : 2;
	}

	public static String getVersion(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			// If the package cannot be looked up, the answer is empty text; the version code
			// getter gives 0 in the same case.
			return "";
		}
	}

	public static int getVersionCode(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			return 0;
		}
	}

	public static void showActivityIndicator(final Activity activity, final String text) {
		activity.runOnUiThread(new Runnable() {
			public void run() {
				// Built once per show/hide cycle and not cancelable, so back presses leave it up
				// until hideActivityIndicator runs.
				if (sIndicator == null) {
					sIndicator = new ProgressDialog(activity);
					sIndicator.setCancelable(false);
				}
				sIndicator.setMessage(text);
				sIndicator.show();
			}
		});
	}

	public static void hideActivityIndicator(Activity activity) {
		activity.runOnUiThread(new Runnable() {
			public void run() {
				// A hide with no indicator showing does nothing, so repeated hides are harmless.
				if (sIndicator != null) {
					sIndicator.dismiss();
					sIndicator = null;
				}
			}
		});
	}

	public static void showToast(final Activity activity, final String text, final int duration) {
		activity.runOnUiThread(new Runnable() {
			public void run() {
				Toast.makeText(activity, text, duration).show();
			}
		});
	}

	public static void openURL(Context context, String url) {
		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}

	public static void installApk(Context context, String path) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive");
		// NEW_TASK lets a plain Context, not only an activity, start the installer.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	/**
	 * Starts the launcher activity afresh and finishes this one; the process stays.
	 */
	public static void restartApp(Activity activity) {
		Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
		// CLEAR_TOP removes activities above the launcher activity in its task, so it comes back
		// as the top screen.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
		activity.startActivity(intent);
		activity.finish();
	}
}
