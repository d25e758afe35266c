/*
 * Stand-in for the channel framework's HTTP callback (the framework that loads the plug-ins is not
 * rebuilt here): the answer of its login-verify or order server.
 */
package com.elravik.Util;

public interface SdkHttpListener {

    public void onResponse(String response);

    public void onError();
}
