/*
 * Checks launch: the new activity is both AppActivity.instance and the engine context, and SDK
 * init has succeeded. A listener set while init is unfinished is held back until the next init
 * answer sends it init.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.junit.Test;
import org.robolectric.Robolectric;

public class StartTest extends LuaTestBase {

	@Test
	public void launchStartsSdkAndPromotesListenerCachedBeforeInit() {
		assertSame(activity, AppActivity.instance);
		assertSame(activity, Cocos2dxActivity.getContext());
		assertTrue(activity.mSdkInitSuccess);

		activity.mSdkInitSuccess = false; // as while the SDK's init is under way
		LuaJavaBridge.setPlatfromListener(7);
		LuaJavaBridge.pushPlatformFunc("{\"func\":\"early\"}");
		assertLua();

		// A second launch's init answer sends init to the held listener, 7.
		Robolectric.buildActivity(AppActivity.class).setup(); // its SDK init answer promotes the cache
		assertLua("7 {\"func\":\"init\"}");
	}

	@Test
	public void firstListenerWinsAfterInit() {
		LuaJavaBridge.setPlatfromListener(3);
		LuaJavaBridge.setPlatfromListener(4);
		LuaJavaBridge.setPlatfromListener2();
		LuaJavaBridge.pushPlatformFunc("{\"func\":\"x\"}");
		// Of listeners 3 and 4, the first one set is kept, so both init and the later message go
		// to 3.
		assertLua("3 {\"func\":\"init\"}", "3 {\"func\":\"x\"}");
	}
}
