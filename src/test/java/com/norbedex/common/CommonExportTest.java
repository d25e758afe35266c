/*
 * Drives CommonExport through Lua.call, the way Lua reaches Java, against an AppActivity started
 * by Lua.start. Each exported function is judged by its JSON response or by what Robolectric
 * records: started intents, a finishing activity or a killed process. The telephony and
 * connectivity shadows are set before a call, so the export reads the faked device id and network.
 * The staticCall tests cover lookup by name, the special string parameters and the error text for
 * missing or throwing methods.
 */
package com.norbedex.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.norbedex.tools.Lua;
import com.norbedex.yxqy2.yq.AppActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class CommonExportTest {

	/**
	 * Class name handed to Lua.call as the target of each call.
	 */
	private static final String COMMON = "com.norbedex.common.CommonExport";

	private AppActivity activity;

	@Before
	public void setUp() throws Exception {
		// Each test gets a freshly started activity, kept so its started intents and finishing
		// state can be checked.
		activity = Lua.start().get();
	}

	@Test
	public void echoReturnsTheParams() throws Exception {
		assertEquals("lua", Lua.call(COMMON, "echo", "{\"hello\":\"lua\"}").getJSONObject("result").getString("hello"));
	}

	@Test
	public void exitFinishesAndKillsTheProcess() throws Exception {
		Lua.call(COMMON, "exit", "{}");
		assertTrue(activity.isFinishing());
		// Both effects are expected from one exit call: the activity finishes and this process is
		// killed.
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	@Test
	public void androidIdHoldsTheDeviceId() throws Exception {
		shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("86001");
		// Only the prefix is checked, and it must hold the faked id 86001, so whatever follows the
		// prefix may vary.
		assertTrue(Lua.call(COMMON, "getAndroidID", "{}").getString("android_id").startsWith("aDEVICE_ID86001ANDROID_ID"));
	}

	@Test
	public void packageInfoComesFromTheManifest() throws Exception {
		JSONObject response = Lua.call(COMMON, "getPackageInfo", "{}");
		// These values come from the test manifest: this package name, version name 1.0.0 and
		// version code 1.
		assertEquals("com.norbedex.yxqy2.yq", response.getString("packageName"));
		assertEquals("1.0.0", response.getString("versionName"));
		assertEquals(1, response.getInt("versionCode"));
	}

	@Test
	public void networkStateFollowsTheActiveNetwork() throws Exception {
		ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Three cases in turn: connected wifi makes both calls true, connected mobile makes only
		// isNetworkAvailable true, and no active network makes both false.
		shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		assertTrue(Lua.call(COMMON, "isNetworkAvailable", "{}").getBoolean("result"));
		assertTrue(Lua.call(COMMON, "isWifi", "{}").getBoolean("result"));

		shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
		assertTrue(Lua.call(COMMON, "isNetworkAvailable", "{}").getBoolean("result"));
		assertFalse(Lua.call(COMMON, "isWifi", "{}").getBoolean("result"));

		shadowOf(manager).setActiveNetworkInfo(null);
		assertFalse(Lua.call(COMMON, "isNetworkAvailable", "{}").getBoolean("result"));
		assertFalse(Lua.call(COMMON, "isWifi", "{}").getBoolean("result"));
	}

	@Test
	public void openUrlStartsTheBrowser() throws Exception {
		Lua.call(COMMON, "openURL", "{\"url\":\"https://example.com/news\"}");
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("https://example.com/news", intent.getDataString());
	}

	@Test
	public void restartStartsTheLaunchActivity() throws Exception {
		Lua.call(COMMON, "restartApplication", "{}");
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(AppActivity.class.getName(), intent.getComponent().getClassName());
		// CLEAR_TOP is expected, so the restart returns to an existing AppActivity instead of
		// stacking a new one.
		assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
	}

	@Test
	public void staticCallInvokesAStaticMethodByName() throws Exception {
		// params is a JSON array of arguments, and parseInt("42") is expected back under result as
		// the number 42.
		JSONObject response = Lua.call(COMMON, "staticCall",
				"{\"className\":\"java.lang.Integer\",\"fnName\":\"parseInt\",\"params\":[\"42\"]}");
		assertEquals(42, response.getInt("result"));
	}

	@Test
	public void staticCallResolvesActivityAndEnumParams() throws Exception {
		// Two string forms are special: "getActivity()" stands for the running activity, and "enum
		// <class>.<NAME>" for that enum constant. Objects.toString shows which object arrived.
		assertEquals(activity.toString(), Lua.call(COMMON, "staticCall",
				"{\"className\":\"java.util.Objects\",\"fnName\":\"toString\",\"params\":[\"getActivity()\"]}").getString("result"));
		assertEquals("SECONDS", Lua.call(COMMON, "staticCall",
				"{\"className\":\"java.util.Objects\",\"fnName\":\"toString\",\"params\":[\"enum java.util.concurrent.TimeUnit.SECONDS\"]}").getString("result"));
	}

	@Test
	public void staticCallReportsMissingAndThrowingMethods() throws Exception {
		// A missing method gives an error that starts with "not find method". An exception inside
		// the call shows up by its type, here NumberFormatException for "x".
		assertTrue(Lua.call(COMMON, "staticCall",
				"{\"className\":\"java.lang.Integer\",\"fnName\":\"noSuchMethod\",\"params\":[]}").getString("error").startsWith("not find method"));
		assertTrue(Lua.call(COMMON, "staticCall",
				"{\"className\":\"java.lang.Integer\",\"fnName\":\"parseInt\",\"params\":[\"x\"]}").getString("error").contains("NumberFormatException"));
	}

	@Test
	public void exportTestEchoesAndSetsTheChannelState() throws Exception {
		// Besides echoing its params, Export.test is expected to write the Channel entry of the
		// activity's mGameState.
		JSONObject response = Lua.call("com.norbedex.custom.Export", "test", "{\"state\":\"ready\"}");
		assertEquals("ready", response.getJSONObject("result").getString("state"));
		assertEquals("UC_Channel", activity.mGameState.get("Channel"));
	}
}
