/*
 * Stand-in for the channel's sign-in and billing SDK (not rebuilt here): its float view over an
 * activity, which only keeps whether it shows.
 */
package com.taldedor.sdk.utils;

import android.app.Activity;

public class FloatViewTool {

    private static FloatViewTool sInstance = null;

    private final Activity mActivity;
    private boolean mShowing = false;

    private FloatViewTool(Activity activity) {
        mActivity = activity;
    }

    public static FloatViewTool instance(Activity activity) {
        if (sInstance == null || sInstance.mActivity != activity) {
            sInstance = new FloatViewTool(activity);
        }
        return sInstance;
    }

    public void showFloatView() {
        mShowing = true;
    }

    public void hideFloatView() {
        mShowing = false;
    }

    public boolean isShowing() {
        return mShowing;
    }
}
