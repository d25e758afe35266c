/*
 * Stand-in for the channel framework's user side (the framework and its login-verify server are not
 * rebuilt here): it hands a user plug-in's results to the game's listener, and answers the login
 * check in process, as the verify server would.
 */
package com.elravik.framework;

import android.content.Context;

import com.elravik.Util.SdkHttpListener;
import com.elravik.framework.java.ElraVikListener;
import com.elravik.framework.java.ElraVikUser;

import java.util.Hashtable;

import org.json.JSONException;
import org.json.JSONObject;

public class UserWrapper {

    public static void onActionResult(InterfaceUser adapter, final int code, final String msg) {
        PluginWrapper.post(new Runnable() {
            @Override
            public void run() {
                ElraVikListener listener = ElraVikUser.getInstance().getListener();
                if (listener != null) {
                    listener.onCallBack(code, msg);
                }
            }
        });
    }

    /** A user with a token is verified and gets the uid of its user id; one without is refused. */
    public static void getAccessToken(Context context, Hashtable<String, String> info, SdkHttpListener listener) {
        try {
            JSONObject response = new JSONObject();
            String token = info.get("token");
            if (token != null && token.length() > 0) {
                response.put("status", "ok");
                response.put("common", new JSONObject().put("uid", info.get("userid")).put("channel", info.get("channel")));
            } else {
                response.put("status", "fail");
                response.put("data", new JSONObject().put("error_no", "1001").put("error", "token missing"));
            }
            listener.onResponse(response.toString());
        } catch (JSONException e) {
            listener.onError();
        }
    }
}
