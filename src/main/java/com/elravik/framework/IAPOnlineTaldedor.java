/*
 * Turns a product purchase request into a charge through the platform SDK, using the shared
 * TaldedorWrapper singleton for SDK state. The constructor registers this adapter with the wrapper
 * and starts SDK setup. payForProduct checks initialization, network and login, and logs in first
 * when needed. getPayOrderId then asks the server for an order id, and payInSDK opens the SDK
 * charge screen. Every outcome goes through payResult to IAPWrapper.onPayResult as a numeric code;
 * this includes the later success, failure and cancel events that the wrapper receives from the
 * SDK.
 */
package com.elravik.framework;

import android.app.Activity;
import android.content.Context;

import com.elravik.Util.SdkHttpListener;
import com.taldedor.sdk.api.PYWPlatform;

import java.math.BigDecimal;
import java.util.Hashtable;

import org.json.JSONException;
import org.json.JSONObject;

/*IAP Online sdk wrapper for Taldedor.*/
public class IAPOnlineTaldedor implements InterfaceIAP {

    private static final String LOG_TAG = "IAPOnlineTaldedor";

    private Context mContext = null;
    /**
     * Always this instance. It is passed to initSDK so the wrapper records it as the IAP adapter,
     * and to IAPWrapper.onPayResult as the reporting source.
     */
    private InterfaceIAP mAdapter = null;
    /**
     * Empty until an order response succeeds. Each success overwrites it, so getOrderId and the
     * charge request only ever see the latest order.
     */
    private String mOrderId = "";

    // ---------------------------------------------------------------------------------------------
    // Functions for InterfaceIAP.
    // ---------------------------------------------------------------------------------------------

    public IAPOnlineTaldedor(Context context) {
        mContext = context;
        mAdapter = this;
        // SDK setup runs in a task posted to the main thread. Its outcome arrives through
        // payResult as code 5 on success or 6 on failure, never as a return value.
        configDeveloperInfo(PluginHelper.getParamsInfo());
    }

    @Override
    public String getOrderId() {
        return mOrderId;
    }

    @Override
    public String getPluginId() {
        LogD("getPluginId() invoked!");
        // Taken from the wrapper so the IAP and user sides report the same id; it is also added to
        // every order request.
        return TaldedorWrapper.getInstance().getPluginId();
    }

    @Override
    public String getPluginVersion() {
        LogD("getPluginVersion() invoked!");
        return TaldedorWrapper.getInstance().getPluginVersion();
    }

    @Override
    public String getSDKVersion() {
        LogD("getSDKVersion() invoked!");
        return TaldedorWrapper.getInstance().getSDKVersion();
    }

    @Override
    public void payForProduct(Hashtable<String, String> curCPInfo) {
        LogD("payForProduct(" + curCPInfo.toString() + ")invoked!");
        // The checks run in order on the main thread. Not initialized gives code 1, and no network
        // gives code 3. With an existing login the flow goes straight to the order request;
        // otherwise SDK login opens first and the flow continues only on its success.
        PluginWrapper.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (!TaldedorWrapper.getInstance().isInited()) {
                    payResult(
                            1,
                            "init fail");
                    return;
                }

                if (!PluginHelper.networkReachable(mContext)) {
                    payResult(
                            3,
                            "Network not available!");
                    return;
                }
                if (TaldedorWrapper.getInstance().isLogined()) {
                    getPayOrderId(curCPInfo);
                } else {
                    // The wrapper stores this callback as its login listener, so a login failure
                    // or cancel event from the SDK ends this payment with code 1, whatever code
                    // the wrapper passes.
                    TaldedorWrapper.getInstance().userLogin(
                            new ILoginCallback() {
                                @Override
                                public void onFailed(int code, String msg) {
                                    payResult(1,
                                            "login fail,msg:" + msg);
                                }

                                @Override
                                public void onSuccessed(int code, String msg) {
                                    getPayOrderId(curCPInfo);
                                }
                            });
                }
            }
        });
    }

    @Override
    public void setDebugMode(boolean debug) {
    	LogD("setDebugMode(" + debug + ") invoked! it is not used.");
    }

    // ---------------------------------------------------------------------------------------------
    // Helper functions
    // ---------------------------------------------------------------------------------------------

    /**
     * 初始化sdk
     * @param cpInfo
     */
    private void configDeveloperInfo(Hashtable<String, String> cpInfo) {
        LogD("configDeveloperInfo("+cpInfo.toString()+")invoked!");
        PluginWrapper.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // Init success is reported as code 5 and init failure as code 6.
                ILoginCallback listener = new ILoginCallback() {
                    @Override
                    public void onSuccessed(int code, String msg) {
                        payResult(5, msg);
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        payResult(6, msg);
                    }
                };

                // On a repeat call initSDK returns early and never invokes the listener, so a
                // second instance gets no code 5.
                boolean ret = TaldedorWrapper.getInstance().initSDK(
                        mContext, cpInfo, mAdapter, listener);
                if (!ret) {
                    payResult(6, "initSDK false");
                }
            }
        });

    }
    
    /**
     * 获取订单号
     */
    private void getPayOrderId(final Hashtable<String, String> productInfo) {

        // Combines the product fields with the server user id saved at login. A null result ends
        // the payment with code 4.
        Hashtable<String, String> orderInfo = IAPWrapper.getOrderInfo(
                productInfo, TaldedorWrapper.getInstance().getUserID());
        if (orderInfo == null) {
            payResult(4, "something is null");

        } else {
            orderInfo.put("plugin_id", getPluginId());
            LogD("orderInfo:" + orderInfo.toString());
            IAPWrapper.getPayOrderId(mContext, orderInfo, new SdkHttpListener() {
                        @Override
                        public void onResponse(String response) {
                            LogD("getPayOrderId onResponse:" + response);
                            try {
                                JSONObject jsonObject = new JSONObject(response);

                                // getString throws when status is missing, and the catch reports
                                // that as code 1. Any status other than ok also gives code 1.
                                String status = jsonObject.getString("status");
                                if (status != null && status.equals("ok")) {
                                    JSONObject arrayJsonObj = jsonObject.getJSONObject("data");
                                    // The id must be stored before payInSDK, because the charge
                                    // request built later on the main thread reads mOrderId rather
                                    // than a parameter.
                                    mOrderId = arrayJsonObj.getString("order_id");
                                    payInSDK(productInfo);
                                } else {
                                    payResult(1, "status error");
                                }
                            } catch (JSONException e) {
                                LogE("getPayOrderId response error", e);
                                payResult(1, "getPayOrderId onResponse error");
                            }
                        }

                        @Override
                        public void onError() {
                            payResult(1,
                                    "getPayOrderId onError");
                        }
                    });
        }
    }

    /**
     * 充点支付
     * @param productInfo
     */
    private void payInSDK(final Hashtable<String, String> productInfo) {
        try {
            // Marks a payment as open, so the wrapper reports code 2 if the SDK screen closes
            // before a success or failure event.
            TaldedorWrapper.getInstance().setCallPay(true);
            final String productId = productInfo.get("Product_Id");
            final String productName = productInfo.get("Product_Name");
            final String roleName = productInfo.get("Role_Name");
            final String serverId = productInfo.get("Server_Id");
            final String productPrice = productInfo.get("Product_Price");
            final String productCount = productInfo.get("Product_Count");
            final String coinRate = productInfo.get("Coin_Rate") == null?"10":productInfo.get("Coin_Rate");
            final String ext = productInfo.get("EXT");
            // A count below 1 is treated as 1. A missing or non-numeric count, or a missing or
            // malformed price, throws and is reported as code 1 by the outer catch.
            int count = 1;
            if(Integer.parseInt(productCount)<1){
                count = 1;
            }else{
                count = Integer.parseInt(productCount);
            }
            BigDecimal priceValue = new BigDecimal(productPrice);
            BigDecimal countValue = new BigDecimal(count);
            // The total is multiplied in BigDecimal and only then narrowed to float. For example,
            // price 0.33 and count 3 gives 0.99. Any total below 0.01, including zero or a
            // negative price, is raised to 0.01.
            float price = priceValue.multiply(countValue).floatValue();
            // 最低支付金额为0.01
            final float money = price < 0.01F ? 0.01F : price;


            LogD("pay params:");
            PluginWrapper.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    // The JSON carries the order id and game fields through the SDK as extra data.
                    // If a put fails, only the trace is printed, and the charge still opens with
                    // the fields added so far.
                    JSONObject jobj = new JSONObject();
                    try {
                        jobj.put("order_id", mOrderId);
                        jobj.put("product_id", productId);
                        jobj.put("roles_nick", roleName);
                        jobj.put("area_num", serverId);
                        jobj.put("ext", ext);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                    //自定义充值金额是否启用
                    if("\u5b9a\u989d\u5145\u503c".equals(TaldedorWrapper.getInstance().getPayType())){
                        // The int cast truncates. Money 6.0 with the default rate 10 gives 60, and
                        // money 0.99 with rate 10 gives 9. A rate that is not an integer fails the
                        // payment with code 1, as the outer catch does.
                        int gameCurrency;
                        try {
                            gameCurrency = (int)(money * Integer.valueOf(coinRate));
                        } catch (NumberFormatException e) {
                            LogE("payInSDK error", e);
                            payResult(1, "payInSDK error");
                            return;
                        }
                        // Here the SDK receives both the amount and the computed in-game currency.
                        // The else branch passes 0 currency plus a trailing true flag.
                        PYWPlatform.openChargeCenter((Activity) mContext, money, gameCurrency, jobj.toString());
                    }else{
                        PYWPlatform.openChargeCenter((Activity) mContext, money, 0L, jobj.toString(), true);
                    }
                }
            });


        } catch (Exception e) {
            // Only exceptions thrown before the main-thread task is posted land here; failures
            // inside the task are outside this try.
            LogE("payInSDK error", e);
            payResult(1, "payInSDK error");
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Debug info functions
    // ---------------------------------------------------------------------------------------------

    protected void LogE(String msg, Exception e) {
        if (e == null) {
            PluginHelper.LogE(LOG_TAG, msg);
        } else {
            PluginHelper.LogE(LOG_TAG, msg, e);
        }
    }

    protected void LogD(String msg) {
        // A logging failure goes to LogE instead of escaping, so it never interrupts a payment
        // callback.
        try {
        	PluginHelper.LogD(LOG_TAG, msg);
        } catch (Exception e) {
            LogE("LogD error", e);
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Inner functions
    // ---------------------------------------------------------------------------------------------
    
    public void payResult(int ret, String msg) {
        LogD("payResult( " + ret + ", "+msg+") invoked!");
    	// Codes used across both files: 0 pay success, 1 failure, 2 cancel, 3 no network, 4
    	// missing order info, 5 init success, 6 init failure.
    	IAPWrapper.onPayResult(mAdapter, ret, msg);
    }
}
