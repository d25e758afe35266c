/*
 * Stand-in for the sign-in SDK's repackaged support library (not rebuilt here): it hands on to the
 * platform's android.app fragments; b() commits.
 */
package com.taldedor.framework.v4;

import android.app.Fragment;

public class FragmentTransaction {

    private final android.app.FragmentTransaction mTransaction;

    FragmentTransaction(android.app.FragmentTransaction transaction) {
        mTransaction = transaction;
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment) {
        mTransaction.add(containerViewId, fragment);
        return this;
    }

    public FragmentTransaction hide(Fragment fragment) {
        mTransaction.hide(fragment);
        return this;
    }

    public FragmentTransaction show(Fragment fragment) {
        mTransaction.show(fragment);
        return this;
    }

    public int b() {
        return mTransaction.commit();
    }
}
