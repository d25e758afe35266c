package com.elravik.framework;

import android.content.Context;

import java.util.Hashtable;

/*User sdk wrapper for Taldedor.*/
public class UserTaldedor implements InterfaceUser {

    private static final String LOG_TAG = "UserTaldedor";

    private Context mContext = null;
    private InterfaceUser mAdapter = null;

    // ---------------------------------------------------------------------------------------------
    // Functions for InterfaceUser.
    // ---------------------------------------------------------------------------------------------

    public UserTaldedor(Context context) {
        // mAdapter must be set before configDeveloperInfo. initSDK receives it to register this
        // object as the user adapter, and every actionResult reports through it.
        mContext = context;
        mAdapter = this;
        configDeveloperInfo(PluginHelper.getParamsInfo());
    }

    @Override
    public String getPluginId() {
        LogD("getPluginId() invoked!");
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

    /**
     * Login success reports code 2 with the wrapper's message; a failure reports the wrapper's code,
     * 5 for a failed and 6 for a cancelled login.
     */
    @Override
    public void login() {
        LogD("login() invoked!");
        TaldedorWrapper.getInstance().userLogin(new ILoginCallback() {
            @Override
            public void onSuccessed(int code, String msg) {
                actionResult(2, msg);
            }

            @Override
            public void onFailed(int code, String msg) {
                actionResult(code, msg);
            }
        });
    }

    /**
     * 显示悬浮框
     * @param place
     */
    public void showToolBar(int place) {
        LogD("showToolBar(" + place + ") invoked!");
        TaldedorWrapper.getInstance().showFloatView();
    }

    /**
     * 隐藏悬浮框
     */
    public void hideToolBar() {
        LogD("hideToolBar() invoked!");
        TaldedorWrapper.getInstance().hideFloatView();
    }

    // ---------------------------------------------------------------------------------------------
    // Helper functions
    // ---------------------------------------------------------------------------------------------

    /**
     * 初始化sdk
     * @param cpInfo
     */
    private void configDeveloperInfo(Hashtable<String, String> cpInfo) {
        LogD("configDeveloperInfo(" + cpInfo.toString() + ")invoked!");
        PluginWrapper.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // The init outcome is reported through actionResult, with code 0 on success and 1
                // on failure.
                ILoginCallback listener = new ILoginCallback() {
                    @Override
                    public void onSuccessed(int code, String msg) {
                        actionResult(0, msg);
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        actionResult(1, msg);
                    }
                };

                if (!TaldedorWrapper.getInstance().initSDK(mContext, cpInfo, mAdapter, listener)) {
                    actionResult(1, "initSDK false");
                }
            }
        });
    }

    // ---------------------------------------------------------------------------------------------
    // Debug info functions
    // ---------------------------------------------------------------------------------------------

    protected void LogD(String msg) {
        PluginHelper.LogD(LOG_TAG, msg);
    }

    // ---------------------------------------------------------------------------------------------
    // Inner functions
    // ---------------------------------------------------------------------------------------------

    public void actionResult(int code, String msg) {
        LogD("actionResult( " + code + ", " + msg + ") invoked!");
        UserWrapper.onActionResult(mAdapter, code, msg);
    }
}
