/*
 * Stand-in for the Cocos2d-x engine's activity (the game engine is not rebuilt here): it keeps the
 * running activity as the engine's context and runs GL-thread work at once, as there is no GL thread.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public abstract class Cocos2dxActivity extends Activity {

	private static Context sContext = null;

	public static Context getContext() {
		return sContext;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sContext = this;
	}

	public void runOnGLThread(Runnable runnable) {
		runnable.run();
	}
}
