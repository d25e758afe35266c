/*
 * Stand-in for the channel framework's activity lifecycle callback (the framework is not rebuilt
 * here): PluginWrapper hands the game activity's lifecycle on to it.
 */
package com.elravik.framework;

import android.content.Intent;

public interface IActivityCallback {

    public void onStop();

    public void onResume();

    public void onRestart();

    public void onPause();

    public void onNewIntent(Intent intent);

    public void onDestroy();

    public void onActivityResult(int requestCode, int resultCode, Intent data);
}
