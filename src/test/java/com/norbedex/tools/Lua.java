package com.norbedex.tools;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.norbedex.yxqy2.yq.AppActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** The Lua side in tests: starts the app as installed and calls Java as Lua's scripts do. */
public final class Lua {

	public static ActivityController<AppActivity> start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(),
				PackageManager.GET_PERMISSIONS).requestedPermissions);
		return Robolectric.buildActivity(AppActivity.class).setup();
	}

	public static JSONObject call(String className, String fnName, String params) throws Exception {
		JSONObject response = new JSONObject(SdkHelper.callJava(className, fnName, params));
		shadowOf(Looper.getMainLooper()).idle();
		return response;
	}

	/** The data of each call of the Lua global function fn so far, oldest first. */
	public static List<JSONObject> callbacks(String fn) throws Exception {
		shadowOf(Looper.getMainLooper()).idle();
		List<JSONObject> data = new ArrayList<JSONObject>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("lua")) {
			if (item.msg.startsWith(fn + " ")) {
				data.add(new JSONObject(item.msg.substring(fn.length() + 1)));
			}
		}
		return data;
	}
}
