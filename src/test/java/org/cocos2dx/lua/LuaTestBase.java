package org.cocos2dx.lua;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts AppActivity for each test, as the program starts. Robolectric keeps static fields from
 * test to test, so the bridge is handed this test's activity and no Lua listener, as in a new
 * process.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class LuaTestBase {

	protected AppActivity activity;

	@Before
	public void startApp() throws Exception {
		activity = Robolectric.buildActivity(AppActivity.class).setup().get();
		setBridgeField("mContext", activity);
		setBridgeField("platformListener", 0);
		setBridgeField("platformListener_cache", 0);
	}

	private static void setBridgeField(String name, Object value) throws Exception {
		Field field = LuaJavaBridge.class.getDeclaredField(name);
		field.setAccessible(true);
		field.set(null, value);
	}

	/** Every message that reached Lua, as "listener message". */
	protected static List<String> lua() {
		return logs("Cocos2dxLuaJavaBridge");
	}

	protected static List<String> logs(String tag) {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
			messages.add(item.msg.replace("Lua function ", "").replace(" got ", " "));
		return messages;
	}

	protected static String lastLog(String tag) {
		List<String> messages = logs(tag);
		return messages.isEmpty() ? "" : messages.get(messages.size() - 1);
	}

	protected static void assertLua(String... expected) {
		assertEquals(List.of(expected), lua());
	}
}
