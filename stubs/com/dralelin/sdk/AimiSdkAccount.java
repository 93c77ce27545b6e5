/*
 * Stand-in for the Aimi SDK's sign-in service: no server and no UI. Init always succeeds; login
 * makes up an account id and a token; init, login and logout answer through the listener handed to
 * init, on the caller's thread. Role data and the floating toolbar are only logged.
 */
package com.dralelin.sdk;

import android.app.Activity;
import android.util.Log;

import com.dralelin.sdk.base.AimiRoleData;

import java.util.UUID;

public class AimiSdkAccount {

	private static final String TAG = "AimiSdkAccount";
	private static AimiSdkAccount instance;
	private Listener listener;

	public interface Listener {
		void onInit(boolean success);

		void onLogin(String accountId, String token);

		void onLogout();
	}

	public static AimiSdkAccount getInstance() {
		if (instance == null) {
			instance = new AimiSdkAccount();
		}
		return instance;
	}

	public void init(Activity activity, Listener listener) {
		this.listener = listener;
		listener.onInit(true);
	}

	public void login(Activity activity) {
		listener.onLogin(UUID.randomUUID().toString().substring(0, 8), UUID.randomUUID().toString());
	}

	public void logout(Activity activity) {
		listener.onLogout();
	}

	public void showToolBar(Activity activity) {
		Log.i(TAG, "toolbar shown");
	}

	public void hideToolBar(Activity activity) {
		Log.i(TAG, "toolbar hidden");
	}

	public void submitData(AimiRoleData data, Activity activity) {
		Log.i(TAG, "role data " + data.getDataMap());
	}
}
