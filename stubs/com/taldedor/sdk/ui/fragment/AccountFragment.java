/*
 * Stand-in for the sign-in SDK's forgot-password account step (the SDK is not rebuilt here).
 */
package com.taldedor.sdk.ui.fragment;

import android.os.Bundle;

public class AccountFragment extends StepFragment {

    public static AccountFragment newInstance(Bundle args) {
        AccountFragment fragment = new AccountFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getButtonText() {
        return "Verify account";
    }

    @Override
    protected void onButtonClick() {
        switchListener.switchFragment(40961);
    }
}
