/*
 * Stand-in for the channel's sign-in and billing SDK (not rebuilt here): its event callback.
 */
package com.taldedor.sdk.api;

import android.os.Bundle;

public interface OnSDKEventListener {

    public void onEvent(int eventCode, Bundle bundle);
}
