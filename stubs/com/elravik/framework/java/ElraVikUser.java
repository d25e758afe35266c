/*
 * Stand-in for the channel framework's user side (the framework is not rebuilt here): it hands the
 * game's calls on to the user plug-in, by name for the plug-in's own functions.
 */
package com.elravik.framework.java;

import com.elravik.framework.InterfaceUser;
import com.elravik.framework.PluginHelper;

import java.lang.reflect.Method;

public class ElraVikUser {

    private static final String LOG_TAG = "ElraVikUser";

    private static ElraVikUser sInstance = null;

    private InterfaceUser mPlugin = null;
    private ElraVikListener mListener = null;

    public static ElraVikUser getInstance() {
        if (sInstance == null) {
            sInstance = new ElraVikUser();
        }
        return sInstance;
    }

    void setPlugin(InterfaceUser plugin) {
        mPlugin = plugin;
    }

    public void setListener(ElraVikListener listener) {
        mListener = listener;
    }

    public ElraVikListener getListener() {
        return mListener;
    }

    public void login() {
        mPlugin.login();
    }

    /** The plug-in supports a function that it has as a public method. */
    public boolean isFunctionSupported(String functionName) {
        for (Method method : mPlugin.getClass().getMethods()) {
            if (method.getName().equals(functionName)) {
                return true;
            }
        }
        return false;
    }

    public void callFunction(String functionName) {
        invoke(functionName, new Class<?>[0]);
    }

    public void callFunction(String functionName, ElraVikParam param) {
        invoke(functionName, new Class<?>[] { param.getType() }, param.getValue());
    }

    private void invoke(String functionName, Class<?>[] types, Object... args) {
        try {
            mPlugin.getClass().getMethod(functionName, types).invoke(mPlugin, args);
        } catch (Exception e) {
            PluginHelper.LogE(LOG_TAG, "callFunction " + functionName + " failed", e);
        }
    }
}
