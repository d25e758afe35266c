/*
 * Stand-in for the channel framework's entry (the framework is not rebuilt here): init creates the
 * plug-ins that the app's settings name (manifest meta-data ElraVikUserPlugin, ElraVikIAPPlugins),
 * the user plug-in first, each given the activity.
 */
package com.elravik.framework.java;

import android.app.Activity;

import com.elravik.framework.InterfaceIAP;
import com.elravik.framework.InterfaceUser;
import com.elravik.framework.PluginHelper;
import com.elravik.framework.PluginWrapper;

import java.util.ArrayList;
import java.util.List;

public class ElraVik {

    private static final String LOG_TAG = "ElraVik";

    private static ElraVik sInstance = null;

    public static ElraVik getInstance() {
        if (sInstance == null) {
            sInstance = new ElraVik();
        }
        return sInstance;
    }

    public void init(Activity activity, String appKey, String appSecret, String privateKey, String oauthLoginServer) {
        PluginWrapper.init(activity);
        ElraVikUser.getInstance().setPlugin((InterfaceUser) loadPlugin(activity, PluginHelper.getSetting("ElraVikUserPlugin")));
        List<InterfaceIAP> iapPlugins = new ArrayList<InterfaceIAP>();
        for (String className : PluginHelper.getSetting("ElraVikIAPPlugins").split(",")) {
            iapPlugins.add((InterfaceIAP) loadPlugin(activity, className.trim()));
        }
        AnySDKIAP.getInstance().setPlugins(iapPlugins);
    }

    public String getChannelId() {
        return PluginHelper.getSetting("ElraVikChannelId");
    }

    private Object loadPlugin(Activity activity, String className) {
        try {
            Object plugin = Class.forName(className).getConstructor(android.content.Context.class).newInstance(activity);
            PluginHelper.LogD(LOG_TAG, "plugin loaded: " + className);
            return plugin;
        } catch (Exception e) {
            throw new IllegalStateException("plugin " + className + " can't be loaded", e);
        }
    }
}
