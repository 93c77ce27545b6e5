package org.cocos2dx.lua;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The README's start: AppActivity under Robolectric, with this class playing the Lua side. It
 * registers a Lua listener and hands each line of the file named by -Dcommands (one JSON command a
 * line) to LuaJavaBridge.callPlatformFunc; the log, on the output, shows what reached Lua.
 * Not a test: Surefire runs it only when named with -Dtest=LuaExample.
 */
@RunWith(RobolectricTestRunner.class)
public class LuaExample {

	@Test
	public void play() throws Exception {
		ShadowLog.stream = System.out;
		Robolectric.buildActivity(AppActivity.class).setup();
		LuaJavaBridge.setPlatfromListener(1);
		for (String line : Files.readAllLines(Paths.get(System.getProperty("commands"))))
			if (!line.isBlank())
				LuaJavaBridge.callPlatformFunc(line);
	}
}
