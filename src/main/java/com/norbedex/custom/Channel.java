/*
 * Static bridge methods to the ElraVik channel SDK, each reading params JSON and writing response
 * JSON. initSdk must run first. It initialises ElraVik with keys from params and registers the
 * user and payment listeners. Those listeners forward each (code, msg) callback to Lua as
 * "OnInitSdkResult" or "onPayResult". Only getChannelId writes to response, so other outcomes
 * reach the game only through those listeners. Most calls check isFunctionSupported before
 * callFunction; loginSdk, showToolBar and paySdk call the SDK directly.
 */
package com.norbedex.custom;

import com.elravik.framework.java.ElraVik;
import com.elravik.framework.java.AnySDKIAP;
import com.elravik.framework.java.ElraVikListener;
import com.elravik.framework.java.ElraVikParam;
import com.elravik.framework.java.ElraVikUser;
import com.elravik.framework.java.ToolBarPlaceEnum;
import com.norbedex.tools.LogTools;
import com.norbedex.tools.SdkHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class Channel {

	/**
	 * elravik 切换账号
	 * @param params
	 * @param response
	 * @throws Exception
	 */
	public static void accountSwitch(JSONObject params, JSONObject response) throws Exception {
		
		// When the channel lacks the feature nothing happens and no callback is sent.
		if (ElraVikUser.getInstance().isFunctionSupported("accountSwitch")) {
			ElraVikUser.getInstance().callFunction("accountSwitch");
		}
	}

	/**
	 * elravik 退出
	 * @param params
	 * @param response
	 * @throws Exception
	 */
	public static void exitSdk(JSONObject params, JSONObject response) throws Exception {
		
		if (ElraVikUser.getInstance().isFunctionSupported("exit")) {
			ElraVikUser.getInstance().callFunction("exit");
 		}
	}

	/**
	 * elravik 获取渠道号
	 * @param params
	 * @param response
	 * @throws Exception
	 */
	public static void getChannelId(JSONObject params, JSONObject response) throws Exception {
		
		// The channel id is read twice, once for the response and once for the log.
		response.put("channelId", ElraVik.getInstance().getChannelId());
		LogTools.logClient("elravik_channelId = "+ElraVik.getInstance().getChannelId());
	}

	/**
	 * elravik 隐藏悬浮框
	 * @param params
	 * @param response
	 * @throws Exception 
	 */
	public static void hideToolBar(JSONObject params, JSONObject response) throws Exception {
		
		if(ElraVikUser.getInstance().isFunctionSupported("hideToolBar")){
			ElraVikUser.getInstance().callFunction("hideToolBar");
        }
	}

	/**
	 * elravik 加入到初始化
	 * @param params
	 * @param response
	 */
	public static void initSdk(JSONObject params, JSONObject response) throws Exception {
		
    	// All four keys are required; a missing one throws before init runs, so no listeners get
    	// registered.
    	String appKey = params.getString("appKey");
    	String appSecret = params.getString("appSecret");
    	String privateKey = params.getString("privateKey");
    	String oauthLoginServer = params.getString("oauthLoginServer");
    	// 初始化 ElraVik 提供的appKey ，appSecret ，privateKey
        ElraVik.getInstance().init(SdkHelper.getActivity(), appKey, appSecret, privateKey, oauthLoginServer);
        
        // 初始化用户model 接口回调
        ElraVikUser.getInstance().setListener(new ElraVikListener() {
			
			@Override
			public void onCallBack(int code, String msg) {
				  // Every user-model event, not only init, reaches Lua under the name
				  // "OnInitSdkResult" with a payload of {code, msg}. A JSON error is printed and
				  // that callback is dropped.
				  try {
					  JSONObject callbackData = new JSONObject();
					  callbackData.put("code", code);
					  callbackData.put("msg", msg);
					  LogTools.logClient("elravik_masg = "+msg);
					  SdkHelper.callbackLua("OnInitSdkResult", callbackData);
				   	} catch (Exception e) {
				   		e.printStackTrace();
				   	}
			}
		});
        // 初始化充值model 接口回调
        AnySDKIAP.getInstance().setListener(new ElraVikListener() {
			
			@Override
			public void onCallBack(int code, String msg) {
				// Payment events reach Lua as "onPayResult" with the same {code, msg} payload.
				try {
					  JSONObject callbackData = new JSONObject();
					  callbackData.put("code", code);
					  callbackData.put("msg", msg);
					  LogTools.logClient("elravik_masg = "+msg);
					  SdkHelper.callbackLua("onPayResult", callbackData);
				   	} catch (Exception e) {
				   		e.printStackTrace();
				   	}
			}
		});

	}

	/**
	 * elravik 登陆
	 * @param params
	 * @param response
	 * @throws Exception
	 */
	public static void loginSdk(JSONObject params, JSONObject response) throws Exception {
		
		ElraVikUser.getInstance().login();
	}

	/**
	 * elravik 注销登录
	 * @param params
	 * @param response
	 * @throws Exception
	 */
	public static void logoutSdk(JSONObject params, JSONObject response) throws Exception {
		
		if (ElraVikUser.getInstance().isFunctionSupported("logout")) {
		    	ElraVikUser.getInstance().callFunction("logout");
		} 
		
	}

	/**
	 * elravik 支付接口
	 * @param params
	 * @param response
	 * @throws Exception
	 */
	public static void paySdk(JSONObject params, JSONObject response) throws Exception {
		
		LogTools.logClient("elravik 调用支付paySdk");
		HashMap<String, String> customParam = new HashMap<String, String>();
        // EXT packs two ids into one string, for example uid 7 and app_id 3 give "uid=7&appId=3".
        String extraParams = "uid=" +params.getString("uid")+"&appId="+params.getString("app_id");
        customParam.put("EXT", extraParams);
        // The keys server_id, role_id, role_name, goods_id, goods_price, goods_count, goods_name
        // and order_no are all required. A missing one throws before any payment starts.
        customParam.put("Server_Id",params.getString("server_id"));
        customParam.put("Role_Id",params.getString("role_id"));
        customParam.put("Role_Name",params.getString("role_name"));
        customParam.put("Product_Id", params.getString("goods_id"));
        customParam.put("Product_Price", params.getString("goods_price"));
        customParam.put("Product_Count", params.getString("goods_count"));
        customParam.put("Product_Name", params.getString("goods_name"));
        // Role grade and balance are sent as fixed values, "1" and "0".
        customParam.put("Role_Grade","1");
        customParam.put("Order_Id",params.getString("order_no"));
        customParam.put("Role_Balance", "0");

        ArrayList<String> pluginIds = AnySDKIAP.getInstance().getPluginId();

        // Payment starts only when exactly one payment plugin id is available. With zero or
        // several it is only logged, and no payment callback is sent.
        if (pluginIds.size() == 1) {
            AnySDKIAP.getInstance().payForProduct(pluginIds.get(0), customParam); 
        } else {
            LogTools.logClient("anysdk利用其它支付方式充值");
        }
	}

	/**
	 * elravik 显示悬浮框
	 * @param params
	 * @param response
	 * @throws Exception
	 */
	public static void showToolBar(JSONObject params, JSONObject response) throws Exception {
		
		// The toolbar is placed at the bottom right, with no support check first.
		ElraVikParam elraVikParam = new ElraVikParam(ToolBarPlaceEnum.kToolBarBottomRight.getPlace());
		ElraVikUser.getInstance().callFunction("showToolBar", elraVikParam);
	}

	/**
	 * elravik 上报游戏登陆信息
	 * @param params
	 * @param response
	 * @throws Exception
	 */
	public static void submitLoginGameRole(JSONObject params, JSONObject response) throws Exception {
		
		// When the feature is unsupported, params are never read, so missing keys do not throw
		// here.
		if (ElraVikUser.getInstance().isFunctionSupported("submitLoginGameRole")) {
            Map<String, String> roleParams = new HashMap<String, String>();
            roleParams.put("roleId", params.getString("role_id"));
            roleParams.put("roleName", params.getString("role_name"));
            roleParams.put("roleLevel", params.getString("role_level"));
            roleParams.put("zoneId", params.getString("zone_id"));
            roleParams.put("zoneName", params.getString("zone_name"));
            // The "ext" value "login" marks this report as a login event.
            roleParams.put("ext", "login");
            ElraVikParam elraVikParam = new ElraVikParam(roleParams);
            ElraVikUser.getInstance().callFunction("submitLoginGameRole",
                    elraVikParam);
        }
	}
}
