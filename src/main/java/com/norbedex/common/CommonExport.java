/*
 * Static bridge methods that expose device, network and app-lifecycle facilities to the script
 * layer. Each one reads a params JSON object and writes its answer into a response JSON object.
 * Activity and context access goes through SdkHelper. staticCall finds a class and method by name
 * at runtime, builds its arguments from a JSON array, and reports either "result" or "error".
 */
package com.norbedex.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.norbedex.tools.LogTools;
import com.norbedex.tools.NETUtil;
import com.norbedex.tools.SdkHelper;

import java.lang.reflect.Method;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 所有的方法只能是静态方法
 * @Description 接口类
 *
 */
@SuppressLint("NewApi")
public final class CommonExport {

	/**
	 * 回传参数
	 * @param params
	 * @param response
	 * @throws Exception
	 */
	public static void echo(JSONObject params, JSONObject response) throws Exception {
		// The whole params object is sent back unchanged under "result".
		response.put("result", params);
	}

	/**
	 * 关闭应用
	 * @param params
	 * @param response
	 * @throws Exception
	 */
	public static void exit(JSONObject params, JSONObject response) throws Exception {
		SdkHelper.getActivity().finish();
		// The process is killed right after finish(), so the app ends outright instead of only
		// closing the activity; no response is written.
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	/**
	 * android 设备唯一码
	 * @param params
	 * @param response
	 * @throws Exception
	 */
	public static void getAndroidID(JSONObject params, JSONObject response) throws Exception {
		// The id joins labelled parts in a fixed order: "a", then DEVICE_ID, ANDROID_ID, serial,
		// fingerprint and Wi-Fi MAC. Any null part appears as the text "null".
		StringBuilder idbuilder = new StringBuilder();
		idbuilder.append("a");
		/*DEVICE_ID*/
		TelephonyManager tm =  (TelephonyManager)SdkHelper.getActivity().getSystemService(Context.TELEPHONY_SERVICE);
		idbuilder.append("DEVICE_ID").append(tm.getDeviceId());

		/*ANDROID_ID*/
		idbuilder.append("ANDROID_ID").append(Settings.Secure.getString(SdkHelper.getActivity().getContentResolver(), Settings.Secure.ANDROID_ID));

		/*Serial Number*/
		idbuilder.append("SerialNumber").append(Build.SERIAL);

		/*Fingerprint*/
		idbuilder.append("Fingerprint").append(Build.FINGERPRINT);

		WifiManager wifiManager = (WifiManager)SdkHelper.getActivity().getSystemService(Context.WIFI_SERVICE);  
		idbuilder.append("m_szWLANMAC").append(wifiManager.getConnectionInfo().getMacAddress());

		response.put("android_id", idbuilder.toString());
	}

	/**
	 * 获取包信息
	 * @param params
	 * @param response
	 * @throws Exception
	 */
	public static void getPackageInfo(JSONObject params, JSONObject response) throws Exception {
		String packageName = SdkHelper.getActivity().getPackageName();

		// Reads the version of the context's own package; versionCode is stored as an int.
		PackageInfo packageInfo = SdkHelper.getContext().getPackageManager().getPackageInfo(
				SdkHelper.getContext().getPackageName(), PackageManager.GET_CONFIGURATIONS);
		String versionName = packageInfo.versionName;
		int verCode = packageInfo.versionCode;

		response.put("packageName", packageName);
		response.put("versionName", versionName);
		response.put("versionCode", verCode);
	}

	/**
	 * 判断是否有网络
	 * @param params
	 * @param response
	 * @throws Exception
	 */
	public static void isNetworkAvailable(JSONObject params, JSONObject response) throws Exception {
		response.put("result", NETUtil.isNetworkAvailable(Cocos2dxActivity.getContext()));
	}

	/**
	 * 当前网络是否wifi
	 * @param params
	 * @param response
	 * @throws Exception
	 */
	public static void isWifi(JSONObject params, JSONObject response) throws Exception {
		response.put("result", NETUtil.isWifi(Cocos2dxActivity.getContext()));
	}

	/**
	 * 打开浏览器访问一个页面
	 * @param params
	 * @param response
	 * @throws Exception
	 */
	public static void openURL(JSONObject params, JSONObject response) throws Exception {
		// "url" is required, because getString throws when it is absent. startActivity throws if
		// no installed app can handle the URI.
		String url = params.getString("url");
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		SdkHelper.getActivity().startActivity(intent);
	}

	/**
	 * 重启应用
	 * @param params
	 * @param response
	 * @throws Exception
	 */
	public static void restartApplication(JSONObject params, JSONObject response) throws Exception {
		// Relaunches the package's launch activity with CLEAR_TOP, so activities above it in the
		// task are finished. If the package has no launch intent, getLaunchIntentForPackage
		// returns null and addFlags throws.
		Cocos2dxActivity activity = SdkHelper.getActivity();
		// 获取当前包的主Activity启动Intent
		Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
		// 将Intent设置为重启Activity
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// 启动目标Activity
		activity.startActivity(intent);
	}

	/**
	 * 静态反射调用
	 * @param params
	 * @param response
	 * @throws Exception
	 */

	@SuppressWarnings("rawtypes")
	public static void staticCall(JSONObject params, JSONObject response) throws Exception {
		// params needs "className", "fnName" and a "params" array; any missing key throws before
		// anything is invoked.
		String ClassName = params.getString("className");
		String fnName = params.getString("fnName");
		JSONArray fnParams = params.getJSONArray("params");
		boolean bInvoked = false;
		Object[] tempParams = new Object[fnParams.length()];
		for (int i = 0; i < fnParams.length(); i++) {
			Object tempParam = fnParams.get(i);
			// The string "getActivity()" becomes the current activity, and strings starting with
			// "enum " become enum constants. Every other JSON value is passed through as-is.
			if(tempParam instanceof String && ((String) tempParam).equals("getActivity()")){
				tempParams[i] = SdkHelper.getActivity();
			} else if (tempParam instanceof String && ((String) tempParam).startsWith("enum ")) {
				// 形如 "enum 包名.类名.常量名" 的枚举参数
				String classAndName = ((String) tempParam).substring("enum ".length());
				// The class name is every dot-separated part but the last, and the constant is the
				// last part. For example, "enum a.b.Kind.RED" gives class "a.b.Kind" and constant
				// "RED".
				String className = "";
				String fieldName = "";
				String[] classList = classAndName.split("\\.");
				for (int j = 0; j < classList.length - 1; j++) {
					className +=  classList[j] + ".";
				}
				// With no dot in the text, className stays empty and substring(0, -1) throws.
				className = className.substring(0, className.length() - 1);
				fieldName = classAndName.substring(className.length() + 1);
				@SuppressWarnings("unchecked")
				Class<Enum> tempClass = (Class<Enum>)Class.forName(className);
				Object[] enums = tempClass.getEnumConstants();
				// Constants are matched by toString(); if none matches, the argument slot stays
				// null.
				for (int j = 0; j < enums.length; j++) {
					if (enums[j].toString().equals(fieldName)) {
						tempParams[i] = enums[j];
					}
				}
			} else {
				tempParams[i] = tempParam;
			}
		}

		String err = "";
		// getMethods lists public methods only, inherited ones included.
		Method[] methods = Class.forName(ClassName).getMethods();
		for (int i=0;i<methods.length;i++) {
			Method method = methods[i];
			if(method.getName().equals(fnName)){
				// Methods are matched by name and parameter count alone, and no argument types are
				// converted. The first overload that invokes without an exception wins. A type
				// mismatch, or a non-static method called with a null receiver, throws; that
				// failure goes into err and the loop tries the next overload.
				if(method.getParameterTypes().length == fnParams.length()){
					if(bInvoked == false){
						try {
							LogTools.logClient("调用静态方法 staticCall");
							Object methodReturn = method.invoke(null, tempParams);
							bInvoked = true;
							response.put("result", methodReturn);
						} catch (Exception e) {
							err = SdkHelper.getErrorMsg(e);
						}
					}
				}
			}
		}
		// err holds only the message from the last failed invoke, or stays empty when no method
		// matched.
		if(bInvoked == false){
			response.put("error", "not find method or invoke error: " + ClassName + "." + fnName + ", " + err);
		}
	}

}
