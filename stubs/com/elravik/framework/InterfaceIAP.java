/*
 * Stand-in for the channel framework's IAP plug-in type (the framework is not rebuilt here).
 */
package com.elravik.framework;

import java.util.Hashtable;

public interface InterfaceIAP {

    public String getOrderId();

    public String getPluginId();

    public String getPluginVersion();

    public String getSDKVersion();

    public void payForProduct(Hashtable<String, String> productInfo);

    public void setDebugMode(boolean debug);
}
