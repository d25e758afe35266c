/*
 * Stand-in for the channel framework's IAP side (the framework is not rebuilt here): it hands the
 * game's pay calls on to the IAP plug-in of the given id.
 */
package com.elravik.framework.java;

import com.elravik.framework.InterfaceIAP;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class AnySDKIAP {

    private static AnySDKIAP sInstance = null;

    private List<InterfaceIAP> mPlugins = new ArrayList<InterfaceIAP>();
    private ElraVikListener mListener = null;

    public static AnySDKIAP getInstance() {
        if (sInstance == null) {
            sInstance = new AnySDKIAP();
        }
        return sInstance;
    }

    void setPlugins(List<InterfaceIAP> plugins) {
        mPlugins = plugins;
    }

    public void setListener(ElraVikListener listener) {
        mListener = listener;
    }

    public ElraVikListener getListener() {
        return mListener;
    }

    public ArrayList<String> getPluginId() {
        ArrayList<String> ids = new ArrayList<String>();
        for (InterfaceIAP plugin : mPlugins) {
            ids.add(plugin.getPluginId());
        }
        return ids;
    }

    public void payForProduct(String pluginId, Map<String, String> productInfo) {
        for (InterfaceIAP plugin : mPlugins) {
            if (plugin.getPluginId().equals(pluginId)) {
                plugin.payForProduct(new Hashtable<String, String>(productInfo));
            }
        }
    }
}
