/*
 * Checks the device calls Lua makes through LuaJavaBridge: config strings, storage state, version,
 * network kind, the indicator, the toast and the intents started. Each case first sets
 * Robolectric's shadow state, then compares the bridge's answer or the dialog, toast or intent it
 * produced.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

public class MyUtilTest extends LuaTestBase {

	@Test
	public void configStrings() {
		// The system code must be non-empty and must be the same on a second call, as a
		// per-install code is.
		String code = LuaJavaBridge.getConfigString("system_code");
		assertFalse(code.isEmpty());
		assertEquals(code, LuaJavaBridge.getConfigString("system_code"));
		assertTrue(LuaJavaBridge.getConfigString("system_name").startsWith("Android "));
		// The platform names, platform id, sku, version and version code are fixed values this
		// build is expected to report.
		assertEquals("aimi", LuaJavaBridge.getConfigString("platform_name"));
		assertEquals("aimi", LuaJavaBridge.getConfigString("platform_tag"));
		assertEquals("1", LuaJavaBridge.getConfigString("platform_id"));
		assertEquals("com.legend.fuwenzz", LuaJavaBridge.getConfigString("app_sku"));
		assertEquals("1.0.0", LuaJavaBridge.getConfigString("version"));
		assertEquals("1", LuaJavaBridge.getConfigString("version_code"));
		// Only the start of the pay-token URL is checked; whatever follows the colon may vary.
		assertTrue(LuaJavaBridge.getConfigString("getpaytoken_url").startsWith("http://127.0.0.1:"));
		// The device size is two whole numbers joined by "|", for example "1080|1920".
		assertTrue(LuaJavaBridge.getConfigString("device_size").matches("\\d+\\|\\d+"));
		// Both assets_code and an unknown key give empty text, not null.
		assertEquals("", LuaJavaBridge.getConfigString("assets_code"));
		assertEquals("", LuaJavaBridge.getConfigString("nothing"));
	}

	@Test
	public void sdCardAndVersion() {
		// existSDCard reads the storage state on every call, so switching to MEDIA_REMOVED flips
		// its answer.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		assertTrue(LuaJavaBridge.existSDCard());
		assertEquals(Environment.getExternalStorageDirectory().getPath(), LuaJavaBridge.getSDCardPath());
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		assertFalse(LuaJavaBridge.existSDCard());
		assertEquals("1.0.0", LuaJavaBridge.getVersion());
		assertEquals(1, LuaJavaBridge.getVersionCode());
	}

	@Test
	public void netState() {
		ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network is the no-network case and must give 0.
		shadowOf(manager).setActiveNetworkInfo(null);
		assertEquals(0, LuaJavaBridge.getNetState());
		shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		assertEquals(1, LuaJavaBridge.getNetState());
		shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
		assertEquals(2, LuaJavaBridge.getNetState());
	}

	@Test
	public void indicatorAndToast() {
		LuaJavaBridge.showActivityIndicator("Loading");
		// The test runs on the UI thread, so runOnUiThread runs the dialog work at once and the
		// next line already sees the indicator.
		Dialog indicator = ShadowDialog.getLatestDialog();
		assertTrue(indicator.isShowing());
		LuaJavaBridge.hideActivityIndicator();
		assertFalse(indicator.isShowing());

		LuaJavaBridge.showToast("saved", 1);
		assertEquals("saved", ShadowToast.getTextOfLatestToast());
		// Duration 1 is Toast.LENGTH_LONG and must reach the toast unchanged.
		assertEquals(1, ShadowToast.getLatestToast().getDuration());
	}

	@Test
	public void openUrlInstallApkAndRestart() {
		LuaJavaBridge.openURL("https://example.org/news");
		// getNextStartedActivity hands back intents in start order, so each check reads the intent
		// the line above just started.
		Intent browse = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browse.getAction());
		assertEquals("https://example.org/news", browse.getDataString());

		LuaJavaBridge.installApk("/sdcard/game.apk");
		Intent install = shadowOf(activity).getNextStartedActivity();
		assertEquals("file:///sdcard/game.apk", install.getDataString());
		assertEquals("application/vnd.android.package-archive", install.getType());

		LuaJavaBridge.restartApp();
		Intent restart = shadowOf(activity).getNextStartedActivity();
		// Restart must target the launcher activity, AppActivity, and leave the current activity
		// finishing.
		assertEquals(AppActivity.class.getName(), restart.getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}
}
