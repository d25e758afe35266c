/*
 * Stand-in for the channel's sign-in and billing SDK (not rebuilt here): its start settings.
 */
package com.taldedor.sdk.api;

public class SDKConfig {

    private String mGameKey;
    private int mActivityOrientation;
    private boolean mAllowChangeAccount;
    private boolean mRebootOnChangeAccount;

    public void setGameKey(String gameKey) {
        mGameKey = gameKey;
    }

    public void setActivityOrientation(int orientation) {
        mActivityOrientation = orientation;
    }

    public void allowChangeAccount(boolean allow) {
        mAllowChangeAccount = allow;
    }

    public void setRebootOnChangeAccount(boolean reboot) {
        mRebootOnChangeAccount = reboot;
    }
}
