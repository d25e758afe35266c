/*
 * Runs a three-step forgotten-password flow in one activity: three fragments are added once to one
 * container, then only hidden or shown. The account and verify fragments request step changes
 * through the switch listener. currentFragmentCode records the visible step, and both back paths
 * step it down until the first step, which finishes the activity.
 */
package com.taldedor.sdk.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.taldedor.framework.v4.FragmentTransaction;
import com.taldedor.sdk.base.BaseCommonTitleFragmentActivity;
import com.taldedor.sdk.ui.fragment.AccountFragment;
import com.taldedor.sdk.ui.fragment.ResetPasswordFragment;
import com.taldedor.sdk.ui.fragment.VerifyFragment;
import com.taldedor.sdk.utils.ResourceUtils;

/**
 * 忘记密码界面
 */
public class ForgetPasswordActivity extends BaseCommonTitleFragmentActivity {
    /** 当前Fragment分类标识 */
    public int currentFragmentCode = 40960;

    /**
     * Resolved by resource name in initFragments; every transaction here targets this view.
     */
    private int containerId;
    private AccountFragment accountFragment;
    private VerifyFragment verifyFragment;
    private ResetPasswordFragment resetPasswordFragment;
    private Bundle fragmentArgs;

    /**
     * 与Fragment交互
     */
    public interface OnFragmentSwitchListener {
        void switchFragment(int fragmentCode);
    }

    /** Fragment界面切换页面回调接口 */
    private OnFragmentSwitchListener fragmentSwitchListener = new OnFragmentSwitchListener() {

        @Override
        public void switchFragment(int fragmentCode) {
            // Fragments switch steps through this callback instead of their own transactions, so
            // currentFragmentCode stays in step with what is shown.
            showFragment(fragmentCode);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The steps are made anew below, so the platform restores none of the earlier ones.
        super.onCreate(null);
        setContentView(ResourceUtils.getLayoutId(this, "pyw_activity_forgetpassword"));
        initTitleBar();
        initFragments();
    }

    /** 初始化标题栏 */
    private void initTitleBar() {
        setTitleText("");
        ImageView logoView = findViewById(ResourceUtils.getId(this, "pyw_title_logo"));
        logoView.setVisibility(View.VISIBLE);

    }

    /** 初始化fragments */
    private void initFragments() {
        fragmentArgs = new Bundle();

        containerId = ResourceUtils.getId(this, "pyw_layout_fragments");
        accountFragment = AccountFragment.newInstance(fragmentArgs);
        resetPasswordFragment = ResetPasswordFragment.newInstance(fragmentArgs);
        verifyFragment = VerifyFragment.newInstance(fragmentArgs);

        verifyFragment.setOnFragmentSwitchListener(fragmentSwitchListener);
        accountFragment.setOnFragmentSwitchListener(fragmentSwitchListener);

        // All three are added up front, so later switches are hide/show rather than replace;
        // showFragment needs every field non-null.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(containerId, accountFragment);
        transaction.add(containerId, verifyFragment);
        transaction.add(containerId, resetPasswordFragment);
        transaction.b();

        showFragment(40960);
    }

    /** 隐藏所有Fragment后显示标识对应的Fragment */
    private void showFragment(int fragmentCode) {
        currentFragmentCode = fragmentCode;

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Hiding all first leaves exactly one visible; a code outside the three cases leaves none
        // shown.
        transaction.hide(accountFragment).hide(verifyFragment).hide(resetPasswordFragment);

        switch (fragmentCode) {
        case 40960:
            transaction.show(accountFragment);
            break;
        case 40961:
            transaction.show(verifyFragment);
            break;
        case 40962:
            transaction.show(resetPasswordFragment);
            break;
        }

        transaction.b();
    }

    @Override
    public void onBackPressed() {
        if (currentFragmentCode == 40960) {
            finish();
        } else {
            // The step codes are consecutive, so decrementing goes back one step: 40962 becomes
            // 40961 and shows the verify fragment, then 40960 shows the account fragment, and the
            // next back finishes.
            currentFragmentCode--;
            showFragment(currentFragmentCode);
        }
    }

    @Override
    protected void onTitleBackClick() {
        // Sends the title-bar back button through the same step-by-step back logic.
        onBackPressed();
    }

}
