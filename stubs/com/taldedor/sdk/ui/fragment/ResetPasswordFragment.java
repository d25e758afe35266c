/*
 * Stand-in for the sign-in SDK's forgot-password reset step (the SDK is not rebuilt here).
 */
package com.taldedor.sdk.ui.fragment;

import android.os.Bundle;

public class ResetPasswordFragment extends StepFragment {

    public static ResetPasswordFragment newInstance(Bundle args) {
        ResetPasswordFragment fragment = new ResetPasswordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getButtonText() {
        return "Finish";
    }

    @Override
    protected void onButtonClick() {
        getActivity().finish();
    }
}
