/*
 * Stand-in for the sign-in SDK's forgot-password steps (the SDK is not rebuilt here): a step is one
 * button that says what it does.
 */
package com.taldedor.sdk.ui.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.taldedor.sdk.activity.ForgetPasswordActivity;

abstract class StepFragment extends Fragment {

    protected ForgetPasswordActivity.OnFragmentSwitchListener switchListener;

    public void setOnFragmentSwitchListener(ForgetPasswordActivity.OnFragmentSwitchListener listener) {
        switchListener = listener;
    }

    protected abstract String getButtonText();

    protected abstract void onButtonClick();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Button button = new Button(getActivity());
        button.setText(getButtonText());
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onButtonClick();
            }
        });
        return button;
    }
}
