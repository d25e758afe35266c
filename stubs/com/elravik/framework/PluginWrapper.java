/*
 * Stand-in for the channel framework's plug-in host (the framework is not rebuilt here): it keeps the
 * game activity, runs plug-in work on the main thread, posts results to it, and hands the activity's
 * lifecycle on to the callback that a plug-in set.
 */
package com.elravik.framework;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class PluginWrapper {

    private static Activity sActivity = null;
    private static IActivityCallback sActivityCallback = null;

    public static void init(Activity activity) {
        sActivity = activity;
    }

    static Activity getActivity() {
        return sActivity;
    }

    /** At once on the main thread, else posted to it. */
    public static void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            post(runnable);
        }
    }

    /** Results reach the game's listeners through the main thread's queue, after the call that made them. */
    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static void setActivityCallback(IActivityCallback callback) {
        sActivityCallback = callback;
    }

    public static void onResume() {
        if (sActivityCallback != null) {
            sActivityCallback.onResume();
        }
    }

    public static void onStop() {
        if (sActivityCallback != null) {
            sActivityCallback.onStop();
        }
    }

    public static void onDestroy() {
        if (sActivityCallback != null) {
            sActivityCallback.onDestroy();
        }
    }
}
