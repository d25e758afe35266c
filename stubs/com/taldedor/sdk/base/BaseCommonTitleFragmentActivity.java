/*
 * Stand-in for the sign-in SDK's screen base class (the SDK is not rebuilt here): the title bar of the
 * content view, found by name, and the support fragment manager.
 */
package com.taldedor.sdk.base;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.taldedor.framework.v4.FragmentManager;
import com.taldedor.sdk.utils.ResourceUtils;

public abstract class BaseCommonTitleFragmentActivity extends Activity {

    private TextView mTitleView;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        mTitleView = (TextView) findViewById(ResourceUtils.getId(this, "pyw_tv_common_title_bar_title"));
        findViewById(ResourceUtils.getId(this, "pyw_layout_common_title_bar_back")).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onTitleBackClick();
                    }
                });
    }

    public FragmentManager getSupportFragmentManager() {
        return new FragmentManager(getFragmentManager());
    }

    protected void setTitleText(String title) {
        mTitleView.setText(title);
    }

    /** A click on the title bar's back view. */
    protected abstract void onTitleBackClick();
}
