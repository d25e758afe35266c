/*
 * Answers network questions from the ConnectivityManager's active network: whether one is
 * connected, and whether that connection is wifi. Both return false when there is no manager or no
 * active network.
 */
package com.norbedex.tools;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态
 */
public final class NETUtil {

	/**
	 * 是否有可用网络
	 * @param context
	 * @return
	 */
	public static boolean isNetworkAvailable(Context context) {
		NetworkInfo info = getActiveNetworkInfo(context);
		return info != null && info.isConnected();
	}

	/**
	 * 当前网络是否wifi
	 * @param context
	 * @return
	 */
	public static boolean isWifi(Context context) {
		NetworkInfo info = getActiveNetworkInfo(context);
		return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
	}

	/**
	 * Returns null when the context has no connectivity service, so both callers need only one
	 * null check.
	 */
	private static NetworkInfo getActiveNetworkInfo(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		return manager == null ? null : manager.getActiveNetworkInfo();
	}
}
