/*
 * Stand-in for the channel framework's IAP side (the framework and its order server are not rebuilt
 * here): it hands an IAP plug-in's results to the game's listener, builds the order info and answers
 * order requests in process, as the order server would.
 */
package com.elravik.framework;

import android.content.Context;

import com.elravik.Util.SdkHttpListener;
import com.elravik.framework.java.AnySDKIAP;
import com.elravik.framework.java.ElraVikListener;

import java.math.BigDecimal;
import java.util.Hashtable;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class IAPWrapper {

    private static final String[] ORDER_KEYS = { "Product_Id", "Product_Name", "Product_Price", "Product_Count",
            "Server_Id", "Role_Id", "Role_Name", "Order_Id" };

    public static void onPayResult(InterfaceIAP adapter, final int code, final String msg) {
        PluginWrapper.post(new Runnable() {
            @Override
            public void run() {
                ElraVikListener listener = AnySDKIAP.getInstance().getListener();
                if (listener != null) {
                    listener.onCallBack(code, msg);
                }
            }
        });
    }

    /** The order info of a product for a user, or null when a part of it is missing. */
    public static Hashtable<String, String> getOrderInfo(Hashtable<String, String> productInfo, String userId) {
        if (userId == null || userId.length() == 0) {
            return null;
        }
        Hashtable<String, String> orderInfo = new Hashtable<String, String>();
        orderInfo.put("uid", userId);
        for (String key : ORDER_KEYS) {
            String value = productInfo.get(key);
            if (value == null || value.length() == 0) {
                return null;
            }
            orderInfo.put(key.toLowerCase(), value);
        }
        return orderInfo;
    }

    /** An order with a positive price gets a new order id; any other is refused. */
    public static void getPayOrderId(Context context, Hashtable<String, String> orderInfo, SdkHttpListener listener) {
        try {
            JSONObject response = new JSONObject();
            if (isPositive(orderInfo.get("product_price"))) {
                response.put("status", "ok");
                response.put("data", new JSONObject().put("order_id", UUID.randomUUID().toString().replace("-", "")));
            } else {
                response.put("status", "fail");
                response.put("data", new JSONObject().put("error_no", "2001").put("error", "bad price"));
            }
            listener.onResponse(response.toString());
        } catch (JSONException e) {
            listener.onError();
        }
    }

    private static boolean isPositive(String number) {
        try {
            return new BigDecimal(number).signum() > 0;
        } catch (RuntimeException e) {
            return false;
        }
    }
}
