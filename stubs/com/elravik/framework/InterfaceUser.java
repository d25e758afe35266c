/*
 * Stand-in for the channel framework's user plug-in type (the framework is not rebuilt here). The
 * framework calls its other functions by name (ElraVikUser.callFunction).
 */
package com.elravik.framework;

public interface InterfaceUser {

    public String getPluginId();

    public String getPluginVersion();

    public String getSDKVersion();

    public void login();
}
