package org.cocos2dx.lua;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import com.dralelin.sdk.AimiSdkAccount;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Platform calls for LuaJavaBridge and AppActivity; messages to Lua are JSON with a "func" key.
 */
public class PlatformSDK {

	public static void onLogin(String accountId, String token) {
		try {
			LuaJavaBridge.pushPlatformFunc(new JSONObject().put("func", "login")
					.put("accountid", accountId).put("token", token).toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Logs in the given account without the SDK: Lua gets the same message as after an SDK login.
	 */
	public static void testLogin(Context context, String account, String token) {
		onLogin(account, token);
	}

	public static void initToLua(Context context) {
		LuaJavaBridge.pushPlatformFunc("{\"func\":\"init\"}");
	}

	/**
	 * Asks whether to leave the game; confirming finishes the activity.
	 */
	public static void showExit(final Activity activity, boolean cancelable) {
		new AlertDialog.Builder(activity).setMessage("确定退出游戏？").setCancelable(cancelable)
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						activity.finish();
					}
				}).setNegativeButton(android.R.string.cancel, null).show();
	}

	/**
	 * Shows msg in an alert that closes itself after time seconds.
	 */
	public static void showAlert(Activity activity, String msg, int time) {
		final AlertDialog dialog = new AlertDialog.Builder(activity).setMessage(msg).show();
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			public void run() {
				dialog.dismiss();
			}
		}, time * 1000L);
	}

	public static void switchToolBar(Activity activity, boolean show) {
		if (show)
			AimiSdkAccount.getInstance().showToolBar(activity);
		else
			AimiSdkAccount.getInstance().hideToolBar(activity);
	}
}
