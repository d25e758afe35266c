/*
 * Stand-in for the channel's sign-in and billing SDK (a sign-in and billing service, not rebuilt
 * here). openLogin signs a stand-in user in; the charge center keeps the request and answers unpaid,
 * unless a test has called setChargePaid(true). Tests send the SDK's other events with sendEvent.
 */
package com.taldedor.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.taldedor.sdk.utils.FloatViewTool;

import java.util.UUID;

public class PYWPlatform {

    private static Context sContext = null;
    private static OnSDKEventListener sListener = null;
    private static User sCurrentUser = null;
    private static boolean sChargePaid = false;
    private static Bundle sChargeRequest = null;
    private static int sUserCount = 0;

    public static void initSDK(Context context, SDKConfig config, OnSDKEventListener listener) {
        sContext = context;
        sListener = listener;
    }

    public static void setDebug(boolean debug) {
    }

    public static void openLogin(Activity activity) {
        sUserCount++;
        sCurrentUser = new User("player" + sUserCount, String.valueOf(10000 + sUserCount), UUID.randomUUID().toString());
        Bundle bundle = new Bundle();
        bundle.putSerializable("sdk_extra_user", sCurrentUser);
        sendEvent(1, bundle);
    }

    public static User getCurrentUser() {
        return sCurrentUser;
    }

    /** Ends the SDK's session: no current user, no float view. */
    public static void release(boolean exit) {
        if (sContext instanceof Activity) {
            FloatViewTool.instance((Activity) sContext).hideFloatView();
        }
        sCurrentUser = null;
    }

    public static void openChargeCenter(Activity activity, float money, long gameCurrency, String payload) {
        openChargeCenter(activity, money, gameCurrency, payload, false);
    }

    public static void openChargeCenter(Activity activity, float money, long gameCurrency, String payload,
            boolean customMoney) {
        sChargeRequest = new Bundle();
        sChargeRequest.putFloat("money", money);
        sChargeRequest.putLong("game_currency", gameCurrency);
        sChargeRequest.putString("payload", payload);
        sChargeRequest.putBoolean("custom_money", customMoney);
        Bundle bundle = new Bundle();
        bundle.putString("sdk_extra_orderid", UUID.randomUUID().toString());
        sendEvent(sChargePaid ? 3 : 6, bundle);
    }

    /** The last charge center request (money, game_currency, payload, custom_money), for tests. */
    public static Bundle getChargeRequest() {
        return sChargeRequest;
    }

    /** For tests only: whether the charge center answers paid. */
    public static void setChargePaid(boolean paid) {
        sChargePaid = paid;
    }

    /** Sends an SDK event to the listener that initSDK kept; tests send the SDK's other events. */
    public static void sendEvent(int eventCode, Bundle bundle) {
        if (sListener != null) {
            sListener.onEvent(eventCode, bundle);
        }
    }
}
