/*
 * Stand-in for the cocos2d-x engine's Lua bridge: there is no Lua VM to call, so it logs which Lua
 * function got which string, and a run shows what reached Lua.
 */
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxLuaJavaBridge {

	public static void callLuaFunctionWithString(int luaFunctionId, String value) {
		Log.i("Cocos2dxLuaJavaBridge", "Lua function " + luaFunctionId + " got " + value);
	}
}
