package com.norbedex.tools;

import android.content.Context;

import com.norbedex.yxqy2.yq.AppActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.json.JSONObject;

/**
 * Lua 与 Java 之间的桥
 * @Description Lua 调用 Java 的静态方法，Java 回调 Lua 的全局函数
 *
 */
public final class SdkHelper {

	private static AppActivity sActivity = null;

	/**
	 * 记录当前运行的 Activity
	 * @param activity
	 */
	public static void init(AppActivity activity) {
		sActivity = activity;
	}

	public static AppActivity getActivity() {
		return sActivity;
	}

	public static Context getContext() {
		return sActivity;
	}

	/**
	 * Lua 调用入口：调用 className 的静态方法 fnName(JSONObject params, JSONObject response)
	 * @param className 完整类名
	 * @param fnName 方法名
	 * @param params JSON 字符串
	 * @return response 的 JSON 字符串，出错时含 error
	 */
	public static String callJava(String className, String fnName, String params) {
		JSONObject response = new JSONObject();
		try {
			JSONObject jsonParams = (params == null || params.length() == 0) ? new JSONObject() : new JSONObject(params);
			Method method = Class.forName(className).getMethod(fnName, JSONObject.class, JSONObject.class);
			method.invoke(null, jsonParams, response);
		} catch (Exception e) {
			String error = getErrorMsg(e);
			LogTools.logClient("callJava " + className + "." + fnName + " error: " + error);
			try {
				response.put("error", error);
			} catch (Exception ignored) {
			}
		}
		return response.toString();
	}

	/**
	 * 回调 Lua 的全局函数
	 * @param fn Lua 函数名
	 * @param data 参数
	 */
	public static void callbackLua(final String fn, JSONObject data) {
		// The text is taken now: callers reuse one JSONObject for later callbacks.
		final String json = data.toString();
		sActivity.runOnGLThread(new Runnable() {
			@Override
			public void run() {
				Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString(fn, json);
			}
		});
	}

	/**
	 * 异常信息，反射调用时取其原因
	 * @param e
	 * @return
	 */
	public static String getErrorMsg(Exception e) {
		Throwable cause = e;
		if (e instanceof InvocationTargetException && e.getCause() != null) {
			cause = e.getCause();
		}
		return cause.toString();
	}
}
