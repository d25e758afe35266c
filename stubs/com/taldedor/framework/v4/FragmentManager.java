/*
 * Stand-in for the sign-in SDK's repackaged support library (not rebuilt here): it hands on to the
 * platform's android.app fragments.
 */
package com.taldedor.framework.v4;

public class FragmentManager {

    private final android.app.FragmentManager mManager;

    public FragmentManager(android.app.FragmentManager manager) {
        mManager = manager;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(mManager.beginTransaction());
    }
}
