/*
 * Connects Lua script calls to the YunvaImSdk voice chat library and sends the library's events
 * back to Lua. Static entry points take a JSONObject of arguments and call the SDK. initImSdk must
 * run first: it initialises the SDK, creates the single listener instance `self`, subscribes it to
 * six event codes and binds the channel list. handleMessageEvent turns each subscribed event into
 * JSON and passes it to SdkHelper.callbackLua. State shared across calls sits in static fields:
 * user id, nickname, channel list, the current wildcard, and `self.sendNum`, which links each
 * stopRecord call to the recording result that follows it.
 */
package com.norbedex.custom;

import android.os.Environment;
import android.widget.Toast;

import com.norbedex.tools.LogTools;
import com.norbedex.tools.SdkHelper;
import com.yunva.im.sdk.lib.core.YunvaImSdk;
import com.yunva.im.sdk.lib.event.MessageEvent;
import com.yunva.im.sdk.lib.event.MessageEventListener;
import com.yunva.im.sdk.lib.event.MessageEventSource;
import com.yunva.im.sdk.lib.event.RespInfo;
import com.yunva.im.sdk.lib.model.channel.ImChannelMsgNotify;
import com.yunva.im.sdk.lib.model.channel.ImChannelSendMsgResp;
import com.yunva.im.sdk.lib.model.login.ImLoginChannelResp;
import com.yunva.im.sdk.lib.model.login.ImThirdLoginResp;
import com.yunva.im.sdk.lib.model.tool.ImAudioPlayResp;
import com.yunva.im.sdk.lib.model.tool.ImAudioRecordResp;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class YvImVoice implements MessageEventListener{

	/**
	 * Root folder on external storage; createFolder makes this folder after a successful login.
	 */
	public static final String path = Environment.getExternalStorageDirectory().toString() + "/im_voice";
	/**
	 * startRecord builds every recording file name on this folder directly, whichever folder
	 * getVoiceFolder chose for the SDK.
	 */
	public static final String voice_path = path + "/voice" + File.separator;

	/**
	 * Returns true when the folder already exists or mkdirs succeeds. Only `path` is created here,
	 * not its `voice` subfolder.
	 */
	public static boolean createFolder() {
		File folder = new File(path);
		if (folder.exists()) {
			return true;
		} else {
			return folder.mkdirs();
		}
	}

	public static int maxRecordDuration = 60;

	/**
	 * Set by initImSdk. stopRecord and the record-result handler reach `sendNum` through it, so
	 * they depend on initImSdk having run first.
	 */
	public static YvImVoice self = null;
	
	public static String appVersion;
	static String  uId = "";
	static String nickname = "";
	
	// 添加排队 信号
	public int sendNum = 0;
	/**
	 * Written by each startRecord and read when a finished recording is sent. A newer startRecord
	 * overwrites it before an older result arrives.
	 */
	private static String currentWildCard = "";

	/**
	 * Uses the external `voice_path` when external storage reports MEDIA_MOUNTED; otherwise uses
	 * `<app files dir>/voice/`.
	 */
	public static String getVoiceFolder() {
		return hasSdcard() ? voice_path
				: SdkHelper.getContext().getFilesDir().getAbsolutePath()
						+ File.separator + "voice" + File.separator;
	}

	public static boolean hasSdcard() {
		String state = Environment.getExternalStorageState();
		if (state.equals(Environment.MEDIA_MOUNTED)) {
			return true;
		}
		return false;
	}

	/**
	 * Rebuilt from the "channel" array by both initImSdk and loginChannel.
	 */
	public static List<String> channelList = new ArrayList<String>();

	/**
	 * 初始化
	 * 
	 * @param args
	 * @throws Exception
	 */
	public static void initImSdk(JSONObject args) throws Exception {
		LogTools.logClient("YvImVoice initImSdk");
		
		// Each getString or getBoolean throws JSONException when its key is missing, which aborts
		// initialisation before the SDK is touched.
		String appId = args.getString("appId");
		LogTools.logClient("YvImVoice initImSdk == appId = " + appId);
		
		boolean isTest = args.getBoolean("isTest");
		LogTools.logClient("YvImVoice initImSdk == isTest = " + isTest);
		
		String path = getVoiceFolder();
		LogTools.logClient("YvImVoice initImSdk == path = " + path);
		
		uId = args.getString("uid");
		nickname = args.getString("nickname");
		LogTools.logClient("YvImVoice initImSdk == uId = " + uId + ", nickname = " + nickname);
		
		appVersion = SdkHelper.getActivity().getPackageManager()
				.getPackageInfo(SdkHelper.getContext().getPackageName(), 0).versionName;
		LogTools.logClient("appVersion == " + appVersion);

		// The SDK is initialised before the app version is set, the listener is registered and
		// Binding is called.
		YunvaImSdk.getInstance().init(SdkHelper.getContext(), appId, path, isTest);
		YunvaImSdk.getInstance().setAppVesion(appVersion); // app version
		
		// Removing the previous instance before making a new one keeps a repeated initImSdk from
		// delivering each event to two listeners.
		if (self != null) {
			MessageEventSource.getSingleton().removeLinstener(self);
		}
		self = new YvImVoice();
		
		// Only these six codes are subscribed; events with any other code never reach
		// handleMessageEvent.
		MessageEventSource.getSingleton().addLinstener(69635, self);
		MessageEventSource.getSingleton().addLinstener(90120, self);
		MessageEventSource.getSingleton().addLinstener(102402, self);
		MessageEventSource.getSingleton().addLinstener(90128, self);
		MessageEventSource.getSingleton().addLinstener(102404, self);
		MessageEventSource.getSingleton().addLinstener(90116, self);
		
		channelList = new ArrayList<String>();
		
		JSONArray channelIdArray = args.getJSONArray("channel");
		LogTools.logClient("添加语音频道 channelId = " + channelIdArray.toString());
		for (int i = 0; i < channelIdArray.length(); i++) {
			// toString turns numeric entries into strings, so a JSON value 1001 becomes "1001".
			String channelId = channelIdArray.get(i).toString();
			LogTools.logClient("添加语音频道 channelId = " + channelId);
			channelList.add(channelId);
		}

		LogTools.logClient("channelList = " + channelList.toString());
		
		String serviceId = args.getString("serviceId");
		
		// The whole argument object is passed as a JSON string, along with serviceId and the
		// freshly built channel list.
		YunvaImSdk.getInstance().Binding(args.toString(), serviceId, channelList);
	}
	
	/**
	 * One object is reused by every event. Each case overwrites "resultCode" and "type" (1 to 6 by
	 * event) before handing it to OnYvImVoiceListen.
	 */
	JSONObject code = new JSONObject();
	
	@Override
	public void handleMessageEvent(MessageEvent event) {
		switch (event.getbCode()) {
			case 69635:
				RespInfo message = event.getMessage();
				ImThirdLoginResp imThirdLoginResp = (ImThirdLoginResp) message.getResultBody();
				// On success the storage folder is created. On failure the SDK's description is
				// shown as a toast and the SDK is released, and Lua still receives the result
				// code.
				if (message.getResultCode() == 0) {
					createFolder();
					LogTools.logClient("登录成功：=== id: " + imThirdLoginResp.getOpenId() + ", nickname: " + imThirdLoginResp.getThirdUserName());
					LogTools.logClient("nickname " + imThirdLoginResp.getNickName() + " + id " + imThirdLoginResp.getThirdUserId());
				} else {
					Toast.makeText(SdkHelper.getActivity().getApplicationContext(), imThirdLoginResp.getDescribe(), Toast.LENGTH_SHORT).show();
					YunvaImSdk.getInstance().release();
				}
				try {
					code.put("resultCode", message.getResultCode());
					code.put("type", 1);
					SdkHelper.callbackLua("OnYvImVoiceListen", code);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				break;
			case 90120:
				RespInfo channelInfo = event.getMessage();
				ImLoginChannelResp messageInfoBodyChannel = (ImLoginChannelResp) channelInfo.getResultBody();

				if (channelInfo.getResultCode() == 0) {

					LogTools.logClient("channel login success");
					LogTools.logClient(messageInfoBodyChannel.getMsg());

				} else {
					LogTools.logClient("channel login failed");
				}
				try {
					code.put("resultCode", channelInfo.getResultCode());
					code.put("type", 2);
					SdkHelper.callbackLua("OnYvImVoiceListen", code);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				break;
			case 102402:

				RespInfo messageInfo = event.getMessage();
				ImAudioRecordResp messageInfoBody = (ImAudioRecordResp) messageInfo.getResultBody();

				// A failed recording and a short recording also use up one queued send. This keeps
				// a leftover count from sending a later recording that was stopped without
				// sendFlag.
				if (messageInfo.getResultCode() == 0) {

					LogTools.logClient("record success! time is " + messageInfoBody.getTime() + ", filePath is "
							+ messageInfoBody.getStrfilepath() + ",channel is " + messageInfoBody.getExt());
					
					try {
						code.put("resultCode", messageInfo.getResultCode());
						code.put("type", 3);
					} catch (JSONException e) {
						e.printStackTrace();
					}
					
					// Lua is told about a successful recording before the length check, so short
					// recordings are reported too.
					SdkHelper.callbackLua("OnYvImVoiceListen", code);
					
					// Recordings shorter than 1000 (in the SDK's time unit) are only reported to
					// Lua and never sent. The send that their stop queued is used up all the same.
					if (messageInfoBody.getTime() < 1000) {
						if (self.sendNum > 0) {
							self.sendNum--;
						}
						return;
					}

					// With no queued send the recording stays local. The send uses the most recent
					// wildcard and the ext the SDK returned with the recording.
					if (self.sendNum > 0) {
						LogTools.logClient("self.sendNum is " + self.sendNum);
						self.sendNum--;
						LogTools.logClient("self.sendNum-- is " + self.sendNum);
						YunvaImSdk.getInstance().sendChannelVoiceMessage(messageInfoBody.getStrfilepath(), messageInfoBody.getTime(), currentWildCard, "", messageInfoBody.getExt());
					}

				} else {
					LogTools.logClient("record failed");
					if (self.sendNum > 0) {
						self.sendNum--;
					}
					try {
						code.put("resultCode", messageInfo.getResultCode());
						code.put("type", 3);
						SdkHelper.callbackLua("OnYvImVoiceListen", code);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				break;

			case 102404:
				RespInfo playInfo = event.getMessage();
				ImAudioPlayResp playInfoBody = (ImAudioPlayResp) playInfo.getResultBody();
				if (playInfo.getResultCode() == 0) {
					LogTools.logClient("play voice success!");
				} else {
					LogTools.logClient("play voice failed: describe:" + playInfoBody.getDescribe());
				}
				try {
					code.put("resultCode", playInfo.getResultCode());
					code.put("type", 4);
					SdkHelper.callbackLua("OnYvImVoiceListen", code);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				break;
			case 90128:
				RespInfo sendMsgInfo = event.getMessage();
				ImChannelSendMsgResp sendMsgInfoBody = (ImChannelSendMsgResp) sendMsgInfo.getResultBody();
				if (sendMsgInfo.getResultCode() == 0) {
					// Unlike `code`, this is built anew for each event. A failed put is only
					// logged, so Lua still receives whatever fields were filled in.
					JSONObject result = new JSONObject();// 返回结果对象
					Date date = new Date();
					try {
						result.put("uid", uId);
						result.put("nickname", nickname);
						result.put("channelId", sendMsgInfoBody.getWildCard());

						LogTools.logClient("channelId ==== " + sendMsgInfoBody.getWildCard());

						result.put("voiceTime", sendMsgInfoBody.getVoiceDurationTime());
						result.put("url", sendMsgInfoBody.getUrl());
						// Local device clock at callback time in hours and minutes, for example
						// 9:05 becomes "09:05".
						result.put("time", translateNum(date.getHours()) + ":" + translateNum(date.getMinutes()));
						// Both "ext" and "expand" carry the same getExpand value.
						result.put("ext", sendMsgInfoBody.getExpand());
						result.put("shield", sendMsgInfoBody.getShield());
						result.put("type", sendMsgInfoBody.getType());
						result.put("expand", sendMsgInfoBody.getExpand());
						result.put("textMsg", sendMsgInfoBody.getTextMsg());
						result.put("msg", sendMsgInfoBody.getMsg());
					} catch (Exception e) {
						LogTools.logClient("发送语音回应处理 exception ：" + e.toString());
					}
					LogTools.logClient("发送语音回应处理：result == " + result);
					SdkHelper.callbackLua("OnYvImVoiceSendMsg", result);

					LogTools.logClient("send voice success!");
				} else {
					LogTools.logClient("发送语音回应处理：  send voice failed");
				}
				try {
					code.put("resultCode", sendMsgInfo.getResultCode());
					code.put("type", 5);
					SdkHelper.callbackLua("OnYvImVoiceListen", code);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				break;

			case 90116:
				RespInfo notifyInfo = event.getMessage();
				ImChannelMsgNotify userMsg = (ImChannelMsgNotify) notifyInfo.getResultBody();
				// Only a successful notification is sent to OnYvImVoiceNotifyMsg. A failed one
				// produces just the type 6 result below.
				if (notifyInfo.getResultCode() == 0) {
					LogTools.logClient("receive voice success!");

					Date date = new Date();
					JSONObject notifyData = new JSONObject();

					try {
						notifyData.put("uid", userMsg.getUser_id());
						notifyData.put("url", userMsg.getMessage_body());
						notifyData.put("voiceTime", userMsg.getVoiceDuration());
						notifyData.put("nickname", userMsg.getNickname());
						notifyData.put("type", userMsg.getMessage_type());
						notifyData.put("attach", userMsg.getAttach());
						notifyData.put("ext", userMsg.getExt1());

						LogTools.logClient("ext ==========" + userMsg.getExt1());
						LogTools.logClient("userMsg.getWildCard" + userMsg.getWildcard());
						LogTools.logClient(userMsg.toString());

						notifyData.put("channelId", userMsg.getWildcard());
						notifyData.put("time", translateNum(date.getHours()) + ":" + translateNum(date.getMinutes()));
					} catch (Exception e) {
						LogTools.logClient("receive voice success! exception == " + e.toString());
					}

					SdkHelper.callbackLua("OnYvImVoiceNotifyMsg", notifyData);

					LogTools.logClient("use_id:" + userMsg.getUser_id() + "message_body:" + userMsg.getMessage_body()
							+ "nickname:" + userMsg.getNickname() + "channel:" + userMsg.getChannel() + "wildcard:"
							+ userMsg.getWildcard() + "message_type:" + userMsg.getMessage_type() + "voiceDuration:"
							+ userMsg.getVoiceDuration() + "attach:" + userMsg.getAttach());
				}
				try {
					code.put("resultCode", notifyInfo.getResultCode());
					code.put("type", 6);
					SdkHelper.callbackLua("OnYvImVoiceListen", code);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				break;
		}
	}

	/**
	 * Left-pads single-digit values with a zero: 7 gives "07", while 12 gives "12".
	 */
	public String translateNum(int num) {
		if (num < 10) {
			return "0" + num;
		} else {
			return String.valueOf(num);
		}
	}

	/**
	 * 悠悠登出
	 * 
	 * @param args
	 */
	public static void logoutYvImVoice(JSONObject args) {
		LogTools.logClient("=======================logoutYvImVoice");
		
		YunvaImSdk.getInstance().logout();
	}

	/**
	 * 登录频道
	 * @param args
	 * @throws Exception
	 */
	public static void loginChannel(JSONObject args) throws Exception {
		
		// Leaves the current channels before the list is replaced. Without this step the old
		// channels would stay joined alongside the new ones.
		YunvaImSdk.getInstance().ImLogoutChannel();
		
		channelList.clear();
		
		// This method reads the key "serverId", while initImSdk reads "serviceId"; callers must
		// supply the key each method expects.
		String serverId = args.getString("serverId");
		
		JSONArray channelIdArray = args.getJSONArray("channel");
		
		LogTools.logClient("添加语音频道 channelId = " + channelIdArray.toString());
		
		for (int i = 0; i < channelIdArray.length(); i++) {
			String channelId = channelIdArray.get(i).toString();
			LogTools.logClient("添加语音频道 channelId = " + channelId);
			channelList.add(channelId);
		}
		
		YunvaImSdk.getInstance().ImLoginChannel(serverId, channelList);
	}
	

	/**
	 * 停止播放语音
	 * 
	 * @param args
	 * @throws Exception
	 */
	public static void listenStopAudio(JSONObject args) throws Exception {
		YunvaImSdk.getInstance().stopPlayAudio();
	}

	public static void logoutChannelYvImVoice(JSONObject args) {
		LogTools.logClient("++++++++++++++++++++++++logoutChannelYvImVoice");
		
		YunvaImSdk.getInstance().ImLogoutChannel();
	}

	/**
	 * 播放语音
	 * 
	 * @param args
	 * @throws Exception
	 */
	public static void playAudio(JSONObject args) throws Exception {
		
		LogTools.logClient("播放语音 playAudio 1111111");

		// Any recording in progress is stopped before playback starts, so the two never run
		// together.
		YunvaImSdk.getInstance().stopAudioRecord();  // 停止录音
		
		LogTools.logClient("播放语音 playAudio 222222");
		
		String url = args.getString("url");
		
		LogTools.logClient("播放语音 playAudio url = " + url);
		
		String filePath = args.getString("filePath");
		
		LogTools.logClient("播放语音 playAudio filePath = " + filePath);
		
		String ext = args.getString("ext");
		
		LogTools.logClient("播放语音 playAudio ext = " + ext);

		YunvaImSdk.getInstance().playAudio(url, filePath, ext);
	}

	/**
	 * 录音
	 * 
	 * @param args
	 * @return true false
	 * @throws Exception
	 */
	public static boolean startRecord(JSONObject args) throws Exception {

		// Playback and any earlier recording are stopped first, so only one recording is active at
		// a time.
		YunvaImSdk.getInstance().stopPlayAudio();  // 停止播放音频
		
		YunvaImSdk.getInstance().stopAudioRecord(); // 停止录音
		
		// The file name is 32 uppercase hex characters from a random UUID with dashes removed,
		// plus ".amr", so names do not repeat in practice.
		String randomName = UUID.randomUUID().toString().toUpperCase().replaceAll("-", "").trim() + ".amr";

		String randomVoicePath = voice_path + randomName;

		LogTools.logClient("voice_path = '" + voice_path + "'");

		currentWildCard = args.getString("wildcard");
		
		// Returns the SDK's start result unchanged. The ext value travels with the recording and
		// comes back in its result event.
		boolean started = YunvaImSdk.getInstance().startAudioRecord(randomVoicePath, args.getString("ext"));
		
		LogTools.logClient("开始录音 startRecord  --- startAudioRecord --- ext = '" + args.getString("ext") + "'" + "  start = '" + started + "'");
		
		return started;
	}

	/**
	 * 结束录音
	 * 
	 * @param args
	 * @throws Exception
	 */
	public static void stopRecord(JSONObject args) throws Exception {

		// The queued-send count is raised before stopAudioRecord, so it is already in place when
		// the resulting record event arrives.
		boolean sendFlag = args.getBoolean("sendFlag");
		if (sendFlag) {
			self.sendNum++;
		}
		LogTools.logClient("sendFlag = " + sendFlag + " and sendFlag.sendNum is " + self.sendNum);
		
		YunvaImSdk.getInstance().stopAudioRecord();
	}
	
	
}
