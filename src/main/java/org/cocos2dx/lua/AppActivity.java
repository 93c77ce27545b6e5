package org.cocos2dx.lua;

import android.os.Bundle;

import com.dralelin.sdk.AimiSdkAccount;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The launcher activity: starts the Aimi SDK and keeps the account of the last SDK login.
 */
public class AppActivity extends Cocos2dxActivity {

	public static AppActivity instance;
	/**
	 * Set by the SDK's init answer; until it is set, LuaJavaBridge holds back login init and
	 * caches Lua's listener.
	 */
	public boolean mSdkInitSuccess = false;
	/** Set when Lua asks for login init before init succeeds; the init answer then starts it. */
	public boolean mSdkLoginWaiting = false;
	private String mAccountId = "";
	private String mTokenId = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
		AimiSdkAccount.getInstance().init(this, new AimiSdkAccount.Listener() {
			public void onInit(boolean success) {
				mSdkInitSuccess = success;
				if (success) {
					LuaJavaBridge.setPlatfromListener2();
					if (mSdkLoginWaiting)
						doSdkLoginInit();
				}
			}

			public void onLogin(String accountId, String token) {
				mAccountId = accountId;
				mTokenId = token;
				PlatformSDK.onLogin(accountId, token);
			}

			public void onLogout() {
				mAccountId = "";
				mTokenId = "";
				LuaJavaBridge.pushPlatformFunc("{\"func\":\"logout\"}");
			}
		});
	}

	public void doSdkLoginInit() {
		AimiSdkAccount.getInstance().login(this);
	}

	public void doSdkLogout() {
		AimiSdkAccount.getInstance().logout(this);
	}

	public String getAccountid() {
		return mAccountId;
	}

	public String getTokenid() {
		return mTokenId;
	}
}
