/*
 * Writes client log lines at info level under the tag "client".
 */
package com.norbedex.tools;

import android.util.Log;

/**
 * 客户端日志
 */
public final class LogTools {

	public static final String LOG_TAG = "client";

	public static void logClient(String msg) {
		Log.i(LOG_TAG, msg);
	}
}
