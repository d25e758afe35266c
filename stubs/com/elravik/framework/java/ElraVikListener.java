/*
 * Stand-in for the channel framework's result listener (the framework is not rebuilt here).
 */
package com.elravik.framework.java;

public interface ElraVikListener {

    public void onCallBack(int code, String msg);
}
