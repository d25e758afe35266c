/*
 * Stand-in for the channel framework's helper (the framework is not rebuilt here): the app's channel
 * settings (manifest meta-data), the network state, the activity's orientation and the plug-ins' log.
 */
package com.elravik.framework;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;

import java.util.Hashtable;

public class PluginHelper {

    private static final String[] PARAMS = { "PYWGameKey", "PYWPayType", "IfSwitchAccount" };

    /** A setting of the app's manifest meta-data, or null. */
    public static String getSetting(String name) {
        Context context = PluginWrapper.getActivity();
        try {
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData;
            Object value = metaData == null ? null : metaData.get(name);
            return value == null ? null : value.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static Hashtable<String, String> getParamsInfo() {
        Hashtable<String, String> params = new Hashtable<String, String>();
        for (String name : PARAMS) {
            String value = getSetting(name);
            if (value != null) {
                params.put(name, value);
            }
        }
        return params;
    }

    public static boolean networkReachable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean getDebugModeStatus() {
        return (PluginWrapper.getActivity().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static String getApplicationOrientation() {
        return PluginWrapper.getActivity().getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE ? "landscape" : "portrait";
    }

    public static void LogD(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void LogE(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void LogE(String tag, String msg, Exception e) {
        Log.e(tag, msg, e);
    }
}
