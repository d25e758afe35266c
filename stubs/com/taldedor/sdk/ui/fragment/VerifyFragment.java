/*
 * Stand-in for the sign-in SDK's forgot-password verify step (the SDK is not rebuilt here).
 */
package com.taldedor.sdk.ui.fragment;

import android.os.Bundle;

public class VerifyFragment extends StepFragment {

    public static VerifyFragment newInstance(Bundle args) {
        VerifyFragment fragment = new VerifyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getButtonText() {
        return "Reset password";
    }

    @Override
    protected void onButtonClick() {
        switchListener.switchFragment(40962);
    }
}
