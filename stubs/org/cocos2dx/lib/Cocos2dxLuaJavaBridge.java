/*
 * Stand-in for the Cocos2d-x Lua VM's bridge (the engine and its Lua scripts are not rebuilt here):
 * each call of a Lua global function is written to the log under the tag "lua", as "function value".
 */
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxLuaJavaBridge {

	public static final String LOG_TAG = "lua";

	public static int callLuaGlobalFunctionWithString(String luaFunctionName, String value) {
		Log.i(LOG_TAG, luaFunctionName + " " + value);
		return 0;
	}
}
