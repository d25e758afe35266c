/*
 * Holds the shared state for the platform SDK: initialization and login status, the server user
 * id, the pay type, and the flags that track an open payment. On its first call, initSDK
 * configures the SDK on the main thread and installs sdkEventListener. Every call records the user
 * or IAP adapter passed in. The listener turns SDK events into login callbacks, switch-account
 * results on the user adapter, and pay results on the IAP adapter. Login and account switches both
 * go through getAccessToken, which checks the SDK token with the server and stores the uid that
 * later order requests use.
 */
package com.elravik.framework;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.elravik.Util.SdkHttpListener;
import com.taldedor.sdk.api.OnSDKEventListener;
import com.taldedor.sdk.api.PYWPlatform;
import com.taldedor.sdk.api.SDKConfig;
import com.taldedor.sdk.api.User;
import com.taldedor.sdk.utils.FloatViewTool;

import java.util.Hashtable;

import org.json.JSONObject;

public class TaldedorWrapper {
	// ---------------------------------------------------------------------------------------------
	// Plugin params of the current instance.
	// ---------------------------------------------------------------------------------------------
	// 平台识别ID
	private static final String PLUGIN_ID = "269";
	private static final String SDK_VERSION = "1.0.6";
	// 插件版本号，渠道版本号_插件版本号
	private static final String PLUGIN_VERSION = "2.0.1_1.0.6";
	// 渠道识别名称
	private static final String CHANNEL = "taldedor";

	private static final String LOG_TAG = "TaldedorWrapper";

	// ---------------------------------------------------------------------------------------------
	// Wrapper for getting current Instance.
	// ---------------------------------------------------------------------------------------------

	private static TaldedorWrapper mInstance = null;

	/**
	 * Creates the instance lazily. The IAP and user adapters share this one object, so flags set
	 * through one are seen when SDK events are handled for the other.
	 */
	public static TaldedorWrapper getInstance() {
		if (mInstance == null) {
			mInstance = new TaldedorWrapper();
		}
		return mInstance;
	}

	// ---------------------------------------------------------------------------------------------
	// Objects and params in this wrapper.数据成员
	// ---------------------------------------------------------------------------------------------
	private UserTaldedor mUserAdapter = null;
	/**
	 * Set by initSDK when the IAP adapter registers. Pay events 3 and 6, and the cancel path of
	 * event 2, report through it.
	 */
	private IAPOnlineTaldedor mIAPAdapter = null;

	private boolean mDebug = false;
	private Context mContext = null;

	private boolean isLogined = false;
	private boolean isInited = false;
	/**
	 * callPay is set when a payment opens, and payFinish when the SDK reports pay success (3) or
	 * failure (6); setting callPay for a new payment clears payFinish. Together they decide whether
	 * closing the SDK screen (event 2) reports a cancel.
	 */
	private boolean callPay = false;
	private boolean callLogin = false;
	private boolean payFinish = false;
	/**
	 * Server user id from the token check. It stays empty until the first successful check and is
	 * passed into each order request.
	 */
	private String sUid = "";
	private String payType = "";
	/**
	 * Replaced on each userLogin call. Login success, failure and cancel events report to
	 * whichever listener was set last.
	 */
	private ILoginCallback loginListener;

	// 登录前是否允许切换用户
	private boolean ifSwitchAccount = false;
	// sdkEventListener 回调事件接口
	OnSDKEventListener sdkEventListener = new OnSDKEventListener() {

		// Event codes handled here: 1 login success, 5 login failure, 4 account switch, 3 pay
		// success, 6 pay failure, 2 return from the SDK screen. Any other code is ignored.
		public void onEvent(int eventcode, Bundle bundle) {
			switch (eventcode) {
			case 1: {
				// 登录成功
				if (bundle != null) {
					User user = (User) bundle
							.getSerializable("sdk_extra_user");
					if (user != null) {
						// 记录当前游戏用户,
						String userName = user.getUserName();
						String userId = user.getUserId();
						String token = user.getToken();
						// Login completes only after the server accepts the token; getAccessToken
						// sets isLogined and calls the listener.
						getAccessToken(userName, userId, token, loginListener);
					} else {
						isLogined = false;
						loginListener.onFailed(5,
								"user data is null");
					}
				} else {
					isLogined = false;
					loginListener.onFailed(5,
							"bundle data is null");
				}
				break;
			}
			case 5: {
				// 登录失败
				String errorMsg = bundle
						.getString("sdk_extra_erro");
				LogD("\u767b\u9646\u5931\u8d25:" + errorMsg);
				isLogined = false;
				loginListener
						.onFailed(5, errorMsg);
				break;
			}
			case 4:
				// 切换账号成功
				if (bundle != null) {
					User user = (User) bundle
							.getSerializable("sdk_extra_user");
					if (user != null) {
						// 记录当前游戏用户,
						String userName = user.getUserName();
						String userId = user.getUserId();
						String token = user.getToken();
						// A switch reuses the token check but reports to the user adapter instead
						// of loginListener: 15 on success, 16 on failure.
						getAccessToken(userName, userId, token,
								new ILoginCallback() {
									@Override
									public void onSuccessed(int code, String msg) {
										mUserAdapter
												.actionResult(
														15,
														msg);
									}

									@Override
									public void onFailed(int code, String msg) {
										isLogined = false;
										mUserAdapter
												.actionResult(
														16,
														msg);
									}
								});
					} else {
						// user不能为空
						isLogined = false;
						mUserAdapter
								.actionResult(
										16,
										"switch user data is null");
					}
				} else {
					// 切换账号失败
					isLogined = false;
					mUserAdapter.actionResult(
							16,
							"switch user data is null");
				}
				break;
			case 3: {
				// 充值成功
				payFinish = true;
				String payMsg = bundle
						.getString("sdk_extra_orderid");
				LogD("\u5145\u503c\u6210\u529f\uff1a" + payMsg);
				mIAPAdapter.payResult(0,
						"pay success");
				break;
			}
			case 6: { // 支付失败
				payFinish = true;
				String payMsg = bundle.getString("sdk_extra_orderid");
				LogD("\u5145\u503c\u5931\u8d25\uff1a" + payMsg);
				mIAPAdapter.payResult(1,"pay fail");
				break;
			}
			case 2: { // 登录取消
				// If a user is current, the player left the SDK screen while logged in. That
				// counts as a pay cancel only when a payment was opened and no success or failure
				// arrived. Without a user, it is treated as a cancelled login.
				User userinfo = PYWPlatform.getCurrentUser();
				if (userinfo != null) {
					LogD("\u7528\u6237:" + userinfo.getUserName() + "\u4ecesdk\u754c\u9762\u8fd4\u56de\u81f3\u6e38\u620f");
					if (callPay && !payFinish) {
						// Clearing callPay makes any further close event report nothing until the
						// next payment starts.
						callPay = false;
						payFinish = false;
						mIAPAdapter.payResult(
								2,
								"pay cancel");
					}
				} else {
					LogD("\u4ecesdk\u754c\u9762\u8fd4\u56de\u81f3\u6e38\u620f(\u672a\u767b\u9646)");
					isLogined = false;
					loginListener.onFailed(6,
							"login cancel");
				}
				break;
			}
			default:
				break;
			}
		}
	};

	public TaldedorWrapper() {
		super();
	}

	// ---------------------------------------------------------------------------------------------
	// Wrappers functions for ChannelAdapter.
	// ---------------------------------------------------------------------------------------------
	public boolean initSDK(final Context context,final Hashtable<String, String> cpInfo,
			Object adapter, final ILoginCallback listener) {
		// Each adapter registers before the early return. So the second adapter to call is still
		// recorded, even though the SDK starts only once.
		if (adapter instanceof UserTaldedor) {
			mUserAdapter = (UserTaldedor) adapter;
		} else if(adapter instanceof InterfaceIAP){
			mIAPAdapter = (IAPOnlineTaldedor) adapter;
		}

		if (this.isInited) {
			return this.isInited;
		}

		// isInited becomes true before the SDK actually starts, because the start is posted to the
		// main thread.
		this.isInited = true;
		mContext = context;
		mDebug = PluginHelper.getDebugModeStatus();
		final String gameKey = cpInfo.get("PYWGameKey");
		// payInSDK compares this value to choose between its two charge-screen calls.
		setPayType(cpInfo.get("PYWPayType"));
		setActivityCallback();
		PluginWrapper.runOnMainThread(new Runnable() {
			@Override
			public void run() {
				SDKConfig sdkConfig = new SDKConfig();
				sdkConfig.setGameKey(gameKey); // 设置游戏key
				// 横竖屏设置，SDK需要与游戏屏幕方向一致
				String orientation = PluginHelper.getApplicationOrientation();
				// Any value other than landscape, including null, selects orientation 1.
				if ("landscape".equals(orientation)) {
					sdkConfig.setActivityOrientation(0);
				} else {
					sdkConfig.setActivityOrientation(1);
				}
				//登录前是否允许切换账号
				if ("true".equals(cpInfo.get("IfSwitchAccount"))) {
					ifSwitchAccount = true;
				} else if ("false".equals(cpInfo.get("IfSwitchAccount"))) {
					ifSwitchAccount = false;
				}
				sdkConfig.allowChangeAccount(ifSwitchAccount);
				// 用户切换账号后是否重启游戏
				sdkConfig.setRebootOnChangeAccount(false);
				// 初始化 SDK
				PYWPlatform.initSDK(mContext, sdkConfig, sdkEventListener);
				// 设置是否输出调试信息
				PYWPlatform.setDebug(mDebug);
				// Success is reported right after the SDK init call, without waiting for any SDK
				// event.
				listener.onSuccessed(0,"init success");
			}
		});
		return this.isInited;
	}


	public void userLogin(final ILoginCallback listener) {
		PluginWrapper.runOnMainThread(new Runnable() {
			@Override
			public void run() {
				callLogin = true;
				// The listener is stored before the login screen opens, so events 1, 5 and 2 find
				// it.
				loginListener = listener;
				PYWPlatform.openLogin((Activity) mContext);
			}
		});
	}


	public void getAccessToken(String userName,String userId,String token,final ILoginCallback listener) {
		Hashtable<String, String> codeInfo = new Hashtable<String, String>();
		codeInfo.put("plugin_id", getPluginId());
		codeInfo.put("channel",CHANNEL);
		codeInfo.put("username",userName);
		codeInfo.put("userid",userId);
		codeInfo.put("token",token);
		codeInfo.put("debug", String.valueOf(mDebug));

		// 日志中不输出token
		Hashtable<String, String> logInfo = new Hashtable<String, String>(codeInfo);
		logInfo.remove("token");
		LogD("getAccessTokenParams:" + logInfo.toString());

		UserWrapper.getAccessToken(mContext, codeInfo,
				new SdkHttpListener() {
					@Override
					public void onResponse(String response) {
						LogD("getAccessToken response:" + response);
						try {
							JSONObject jsonObj = new JSONObject(response);
							// optString gives an empty string, not null, for a missing status, so
							// that case falls to the failure branch.
							String status = jsonObj.optString("status");
							if (status != null && status.equals("ok")) {
								isLogined = true;
								// A missing common object throws, and the catch resets isLogined
								// and reports code 5.
								JSONObject dataJsonObj = jsonObj.getJSONObject("common");
								sUid = dataJsonObj.optString("uid");
								String ext = jsonObj.optString("ext");
								if (ext == null) {
									ext = "";
								}
								// The caller receives code 2 with the server's ext string, which
								// is empty when absent.
								listener.onSuccessed(2,ext);
							} else {
								isLogined = false;
								JSONObject dataJsonObj = jsonObj.getJSONObject("data");
								String errorNo = dataJsonObj.optString("error_no");
								String error = dataJsonObj.optString("error");
								listener.onFailed(5,"error_no="+errorNo+"error="+error);
							}
						} catch (Exception e) {
							LogE("getAccessToken response error", e);
							isLogined = false;
							listener.onFailed(5,
									"getAccessToken error");
						}
					}
					@Override
					public void onError() {
						isLogined = false;
						listener.onFailed(5,
								"getAccessToken onError");
					}
				});
	}

	public void showFloatView(){
		// The float view is shown only when the SDK has a current user; hiding has no such check.
		if (PYWPlatform.getCurrentUser() != null) {
			FloatViewTool.instance((Activity)mContext).showFloatView();
		}
	}

	public void hideFloatView(){
		FloatViewTool.instance((Activity)mContext).hideFloatView();
	}

	// ---------------------------------------------------------------------------------------------
	// Getter and Setter of the instance.
	// ---------------------------------------------------------------------------------------------

	public String getPluginVersion() {
		return PLUGIN_VERSION;
	}

	public String getSDKVersion() {
		return SDK_VERSION;
	}

	public String getPluginId() {
		return PLUGIN_ID;
	}

	public String getUserID() {
		return sUid;
	}

	public boolean isLogined() {
		return this.isLogined;
	}

	public boolean isInited() {
		return this.isInited;
	}

	// ---------------------------------------------------------------------------------------------
	// Helper functions.
	// ---------------------------------------------------------------------------------------------

	/**
	 * 设置生命周期
	 */
	protected void setActivityCallback() {
		// Ties the float view to activity visibility, and releases the SDK when the activity is
		// destroyed.
		PluginWrapper.setActivityCallback(new IActivityCallback() {
			@Override
			public void onStop() {
				hideFloatView();
			}

			@Override
			public void onResume() {
				showFloatView();
			}

			@Override
			public void onRestart() {

			}

			@Override
			public void onPause() {
			}

			@Override
			public void onNewIntent(Intent intent) {
			}

			@Override
			public void onDestroy() {
				PYWPlatform.release(true);
			}

			@Override
			public void onActivityResult(int requestCode, int resultCode,
										 Intent data) {
			}
		});
	}

	// ---------------------------------------------------------------------------------------------
	// DEBUG Functions.
	// ---------------------------------------------------------------------------------------------

	protected void LogE(String msg, Exception e) {
		if (e == null) {
			PluginHelper.LogE(LOG_TAG, msg);
		} else {
			PluginHelper.LogE(LOG_TAG, msg, e);
		}
	}

	protected void LogD(String msg) {
		try {
			PluginHelper.LogD(LOG_TAG, msg);
		} catch (Exception e) {
			LogE("LogD error", e);
		}
	}



	public String getPayType() {
		return payType;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public boolean isCallPay() {
		return callPay;
	}

	/**
	 * Starting a payment clears payFinish, so the previous payment's result cannot suppress the
	 * cancel report for this one.
	 */
	public void setCallPay(boolean callPay) {
		this.callPay = callPay;
		this.payFinish = false;
	}
}
