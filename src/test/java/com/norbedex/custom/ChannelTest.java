/*
 * Runs the channel plug-in through Lua calls to com.norbedex.custom.Channel and checks what
 * reaches Lua. Init and login results go to OnInitSdkResult, and pay results go to onPayResult,
 * each with a code and a msg. Platform events are fed in with PYWPlatform.sendEvent, and the
 * charge request the platform keeps is read back to check the order amounts. Every test starts
 * from a cleared wrapper, a released platform and a new app that has already run initSdk.
 */
package com.norbedex.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;

import com.elravik.framework.TaldedorWrapper;
import com.norbedex.tools.Lua;
import com.norbedex.yxqy2.yq.AppActivity;
import com.taldedor.sdk.api.PYWPlatform;
import com.taldedor.sdk.api.User;
import com.taldedor.sdk.utils.FloatViewTool;

import java.lang.reflect.Field;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ChannelTest {

	private static final String CHANNEL = "com.norbedex.custom.Channel";

	private ActivityController<AppActivity> controller;

	@Before
	public void setUp() throws Exception {
		// The plug-ins share one wrapper for the whole process; each test starts the app anew.
		Field instance = TaldedorWrapper.class.getDeclaredField("mInstance");
		instance.setAccessible(true);
		instance.set(null, null);
		PYWPlatform.release(true);
		controller = Lua.start();
		// Init runs in setup, so each test starts with exactly one OnInitSdkResult, with code 0.
		Lua.call(CHANNEL, "initSdk", "{\"appKey\":\"k\",\"appSecret\":\"s\",\"privateKey\":\"p\",\"oauthLoginServer\":\"http://localhost/\"}");
	}

	@After
	public void tearDown() {
		// setChargePaid is a static platform setting, so it is reset after each test to keep a
		// paid charge from carrying into the next one.
		PYWPlatform.setChargePaid(false);
	}

	/**
	 * Returns the latest callback sent to the Lua function fn, or null when none was sent.
	 */
	private static JSONObject last(String fn) throws Exception {
		List<JSONObject> calls = Lua.callbacks(fn);
		return calls.isEmpty() ? null : calls.get(calls.size() - 1);
	}

	/**
	 * Both fields are read from the latest callback only, so earlier results do not count.
	 */
	private static void assertResult(String fn, int code, String msg) throws Exception {
		assertEquals(code, last(fn).getInt("code"));
		assertEquals(msg, last(fn).getString("msg"));
	}

	/**
	 * Every paySdk call uses the same user, app, server and role. Only the goods id, the unit
	 * price and the count vary.
	 */
	private static void pay(String goodsId, String price, String count) throws Exception {
		Lua.call(CHANNEL, "paySdk", "{\"uid\":\"u1\",\"app_id\":\"a1\",\"server_id\":\"s1\",\"role_id\":\"r1\","
				+ "\"role_name\":\"hero\",\"goods_id\":\"" + goodsId + "\",\"goods_price\":\"" + price
				+ "\",\"goods_count\":\"" + count + "\",\"goods_name\":\"gems\",\"order_no\":\"g1\"}");
	}

	private static Bundle charge() {
		return PYWPlatform.getChargeRequest();
	}

	@Test
	public void initReportsToLua() throws Exception {
		assertResult("OnInitSdkResult", 0, "init success");
	}

	@Test
	public void loginVerifiesTheUserAndReports2() throws Exception {
		Lua.call(CHANNEL, "loginSdk", "{}");
		assertEquals(2, last("OnInitSdkResult").getInt("code"));
		assertTrue(TaldedorWrapper.getInstance().isLogined());
		assertEquals(PYWPlatform.getCurrentUser().getUserId(), TaldedorWrapper.getInstance().getUserID());
	}

	@Test
	public void payOpensTheChargeCenterWithTheOrder() throws Exception {
		Lua.call(CHANNEL, "loginSdk", "{}");
		pay("p1", "6.00", "2");
		// money is unit price times count, so 6.00 × 2 = 12.0, and game_currency stays 0 while no
		// pay type is set.
		assertEquals(12.0f, charge().getFloat("money"), 0f);
		assertEquals(0L, charge().getLong("game_currency"));
		assertTrue(new JSONObject(charge().getString("payload")).getString("order_id").length() > 0);
		// ext is built from the pay params as uid=<uid>&appId=<app_id>.
		assertEquals("uid=u1&appId=a1", new JSONObject(charge().getString("payload")).getString("ext"));
		// The charge is unpaid until setChargePaid(true), so the first pay reports 1 "pay fail"
		// and the second reports 0.
		assertResult("onPayResult", 1, "pay fail");

		PYWPlatform.setChargePaid(true);
		pay("p1", "6.00", "1");
		assertResult("onPayResult", 0, "pay success");
	}

	@Test
	public void payBeforeLoginLogsInThenOrders() throws Exception {
		// With no prior login, the pay is expected to log in and still open the charge for 6.00.
		// The latest OnInitSdkResult keeps the init code 0, not 2.
		pay("p1", "6.00", "1");
		assertTrue(TaldedorWrapper.getInstance().isLogined());
		assertEquals(6.0f, charge().getFloat("money"), 0f);
		assertEquals(0, last("OnInitSdkResult").getInt("code"));
	}

	@Test
	public void payChecksNetworkOrderInfoAndOrderReply() throws Exception {
		Lua.call(CHANNEL, "loginSdk", "{}");
		pay("", "6.00", "1");
		// An empty goods id reports 4, a negative price reports 1 "status error", and a valid
		// order with no active network reports 3.
		assertResult("onPayResult", 4, "something is null");
		pay("p1", "-1", "1");
		assertResult("onPayResult", 1, "status error");

		ConnectivityManager manager = (ConnectivityManager) controller.get().getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(manager).setActiveNetworkInfo(null);
		pay("p1", "6.00", "1");
		assertResult("onPayResult", 3, "Network not available!");
	}

	@Test
	public void fixedAmountPayTypeGivesGameCurrency() throws Exception {
		Lua.call(CHANNEL, "loginSdk", "{}");
		// With this pay type set, 0.99 for one item is expected to give 9 game currency and
		// custom_money false.
		TaldedorWrapper.getInstance().setPayType("\u5b9a\u989d\u5145\u503c");
		pay("p1", "0.99", "1");
		assertEquals(9L, charge().getLong("game_currency"));
		assertFalse(charge().getBoolean("custom_money"));
	}

	@Test
	public void moneyHasAFloorOfOneCountAndOneCent() throws Exception {
		Lua.call(CHANNEL, "loginSdk", "{}");
		// Lower limits: count 0 counts as 1, so 3.00 × 1 = 3.0, and a price of 0.001 is raised to
		// 0.01.
		pay("p1", "3.00", "0");
		assertEquals(3.0f, charge().getFloat("money"), 0f);
		pay("p1", "0.001", "1");
		assertEquals(0.01f, charge().getFloat("money"), 0f);
	}

	@Test
	public void loginFailureAndCancelReport5And6() throws Exception {
		Lua.call(CHANNEL, "loginSdk", "{}");
		Bundle failed = new Bundle();
		failed.putString("sdk_extra_erro", "wrong password");
		// Event 5 carries the failure text under sdk_extra_erro, and that text becomes the msg of
		// code 5.
		PYWPlatform.sendEvent(5, failed);
		assertResult("OnInitSdkResult", 5, "wrong password");

		// After the platform is released, event 2 is expected to report 6 "login cancel" and to
		// leave the wrapper logged out.
		PYWPlatform.release(true);
		PYWPlatform.sendEvent(2, new Bundle());
		assertResult("OnInitSdkResult", 6, "login cancel");
		assertFalse(TaldedorWrapper.getInstance().isLogined());
	}

	@Test
	public void payCancelOnlyForAStartedUnfinishedPay() throws Exception {
		Lua.call(CHANNEL, "loginSdk", "{}");
		pay("p1", "6.00", "1");
		// The pay call itself reported "pay fail". This event 2 adds nothing while setCallPay is
		// unset. After setCallPay(true), two events give one "pay cancel", so onPayResult ends
		// with two entries.
		PYWPlatform.sendEvent(2, new Bundle());
		assertResult("onPayResult", 1, "pay fail");

		TaldedorWrapper.getInstance().setCallPay(true);
		PYWPlatform.sendEvent(2, new Bundle());
		PYWPlatform.sendEvent(2, new Bundle());
		assertResult("onPayResult", 2, "pay cancel");
		assertEquals(2, Lua.callbacks("onPayResult").size());
	}

	@Test
	public void accountSwitchReports15Or16() throws Exception {
		Bundle switched = new Bundle();
		// Event 4 carries the new user under sdk_extra_user. A user whose third field is set
		// reports 15 and becomes the wrapper's user id. An empty third field, or no bundle at all,
		// reports 16.
		switched.putSerializable("sdk_extra_user", new User("other", "20001", "token2"));
		PYWPlatform.sendEvent(4, switched);
		assertEquals(15, last("OnInitSdkResult").getInt("code"));
		assertEquals("20001", TaldedorWrapper.getInstance().getUserID());

		switched.putSerializable("sdk_extra_user", new User("other", "20002", ""));
		PYWPlatform.sendEvent(4, switched);
		assertEquals(16, last("OnInitSdkResult").getInt("code"));
		PYWPlatform.sendEvent(4, null);
		assertResult("OnInitSdkResult", 16, "switch user data is null");
	}

	@Test
	public void toolBarShowsOnlyWithAUserAndHides() throws Exception {
		// The float view exists before login, but showToolBar is expected to show it only once a
		// user is logged in.
		FloatViewTool floatView = FloatViewTool.instance(controller.get());
		Lua.call(CHANNEL, "showToolBar", "{}");
		assertFalse(floatView.isShowing());
		Lua.call(CHANNEL, "loginSdk", "{}");
		Lua.call(CHANNEL, "showToolBar", "{}");
		assertTrue(floatView.isShowing());
		Lua.call(CHANNEL, "hideToolBar", "{}");
		assertFalse(floatView.isShowing());
	}

	@Test
	public void lifecycleHidesOnStopShowsOnResumeReleasesOnDestroy() throws Exception {
		FloatViewTool floatView = FloatViewTool.instance(controller.get());
		Lua.call(CHANNEL, "loginSdk", "{}");
		Lua.call(CHANNEL, "showToolBar", "{}");
		// Stop hides the float view, restart and resume show it again, and destroy clears the
		// current user and hides the view.
		controller.pause().stop();
		assertFalse(floatView.isShowing());
		controller.restart().resume();
		assertTrue(floatView.isShowing());
		controller.pause().destroy();
		assertNull(PYWPlatform.getCurrentUser());
		assertFalse(floatView.isShowing());
	}

	@Test
	public void channelIdComesFromTheSettings() throws Exception {
		assertEquals("taldedor", Lua.call(CHANNEL, "getChannelId", "{}").getString("channelId"));
	}

	@Test
	public void functionsThatThePluginLacksAreNotCalled() throws Exception {
		// None of these calls may return an error or add to OnInitSdkResult beyond the init report
		// from setup.
		for (String fn : new String[] { "accountSwitch", "logoutSdk", "exitSdk", "submitLoginGameRole" }) {
			assertFalse(Lua.call(CHANNEL, fn, "{}").has("error"));
		}
		assertEquals(1, Lua.callbacks("OnInitSdkResult").size());
	}
}
