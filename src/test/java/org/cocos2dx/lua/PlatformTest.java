/*
 * Sends platform commands through LuaJavaBridge.callPlatformFunc with Lua listener 1 registered.
 * Each test then checks either the messages that reached Lua or the dialog or log line the command
 * produced.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

public class PlatformTest extends LuaTestBase {

	@Before
	public void listen() {
		LuaJavaBridge.setPlatfromListener(1);
		// The log is cleared after registering, so assertLua sees only the messages this test
		// causes.
		ShadowLog.clear();
	}

	@Test
	public void initToLuaByCallAndCommand() {
		LuaJavaBridge.initToLua();
		LuaJavaBridge.callPlatformFunc("{\"func\":\"initToLua\"}");
		// A direct initToLua call and the initToLua command must each send the same init message.
		assertLua("1 {\"func\":\"init\"}", "1 {\"func\":\"init\"}");
	}

	@Test
	public void testloginLogsInGivenAccount() {
		LuaJavaBridge.callPlatformFunc("{\"func\":\"testlogin\",\"account\":\"bob\"}");
		// With only an account given, testlogin uses the account as the token too.
		assertLua("1 {\"func\":\"login\",\"accountid\":\"bob\",\"token\":\"bob\"}");
	}

	@Test
	public void showExitFinishesOnConfirm() {
		LuaJavaBridge.callPlatformFunc("{\"func\":\"showExit\"}");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertFalse(activity.isFinishing());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The button click is delivered through the main looper's queue, so the looper is idled
		// before finishing is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void alertClosesAfterItsTime() {
		LuaJavaBridge.callPlatformFunc("{\"func\":\"alert\",\"msg\":\"hi\",\"time\":2}");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("hi", shadowOf(dialog).getMessage().toString());
		// A time of 2 means 2000 ms: at 1900 ms the alert is still open, and 100 ms later it has
		// closed.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
		assertTrue(dialog.isShowing());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertFalse(dialog.isShowing());
	}

	@Test
	public void toolBarShownAndHidden() {
		LuaJavaBridge.callPlatformFunc("{\"func\":\"showToolBar\"}");
		assertEquals("toolbar shown", lastLog("AimiSdkAccount"));
		LuaJavaBridge.callPlatformFunc("{\"func\":\"hideToolBar\"}");
		assertEquals("toolbar hidden", lastLog("AimiSdkAccount"));
	}
}
