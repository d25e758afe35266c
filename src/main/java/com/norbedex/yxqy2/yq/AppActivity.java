/*
 * Main game activity. On create it registers itself with SdkHelper, so Lua calls and callbacks can
 * find it, and it forwards resume, stop and destroy to PluginWrapper.
 */
package com.norbedex.yxqy2.yq;

import android.os.Bundle;

import com.elravik.framework.PluginWrapper;
import com.norbedex.tools.SdkHelper;

import java.util.HashMap;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * 游戏主界面
 */
public class AppActivity extends Cocos2dxActivity {

	/** 游戏状态，由 Lua 调用写入 */
	public HashMap<String, String> mGameState = new HashMap<String, String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SdkHelper.init(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		PluginWrapper.onResume();
	}

	@Override
	protected void onStop() {
		super.onStop();
		PluginWrapper.onStop();
	}

	@Override
	protected void onDestroy() {
		// PluginWrapper is told before the base class tears the activity down.
		PluginWrapper.onDestroy();
		super.onDestroy();
	}
}
