/*
 * Stand-in for the voice SDK (the SDK, its voice server and the microphone are not rebuilt here).
 * The server's part runs in process: a login binds the user of the JSON, a channel message goes to
 * this user when it is in that channel. A recording makes its file and lasts from start to stop by
 * android.os.SystemClock; no sound is taken or played.
 */
package com.yunva.im.sdk.lib.core;

import android.content.Context;
import android.net.Uri;
import android.os.SystemClock;

import com.yunva.im.sdk.lib.event.MessageEventSource;
import com.yunva.im.sdk.lib.model.channel.ImChannelMsgNotify;
import com.yunva.im.sdk.lib.model.channel.ImChannelSendMsgResp;
import com.yunva.im.sdk.lib.model.login.ImLoginChannelResp;
import com.yunva.im.sdk.lib.model.login.ImThirdLoginResp;
import com.yunva.im.sdk.lib.model.tool.ImAudioPlayResp;
import com.yunva.im.sdk.lib.model.tool.ImAudioRecordResp;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class YunvaImSdk {

	public static final int VOICE_MESSAGE = 2;

	private static final YunvaImSdk instance = new YunvaImSdk();

	private String uid = null;
	private String nickname;
	private String serviceId;
	private List<String> channels = new ArrayList<String>();
	private String recordPath = null;
	private String recordExt;
	private long recordStart;
	private int userCount = 0;

	public static YunvaImSdk getInstance() {
		return instance;
	}

	private MessageEventSource events() {
		return MessageEventSource.getSingleton();
	}

	/** Starts the SDK anew, with its voice folder. */
	public void init(Context context, String appId, String path, boolean isTest) {
		release();
		new File(path).mkdirs();
	}

	public void setAppVesion(String appVersion) {
		// the stand-in has no server to tell the version to
	}

	public void Binding(String json, String serviceId, List<String> channels) {
		String userId;
		try {
			JSONObject user = new JSONObject(json);
			userId = user.optString("uid");
			nickname = user.optString("nickname");
		} catch (JSONException e) {
			userId = "";
		}
		if (userId.length() == 0) {
			events().sendMessage(69635, 1, new ImThirdLoginResp("", "", "", "binding has no user"));
			return;
		}
		uid = userId;
		userCount++;
		events().sendMessage(69635, 0, new ImThirdLoginResp(String.valueOf(100000 + userCount), uid, nickname, ""));
		ImLoginChannel(serviceId, channels);
	}

	public void ImLoginChannel(String serviceId, List<String> channels) {
		if (uid == null) {
			events().sendMessage(90120, 1, new ImLoginChannelResp("not logged in"));
			return;
		}
		this.serviceId = serviceId;
		this.channels = new ArrayList<String>(channels);
		events().sendMessage(90120, 0, new ImLoginChannelResp("logged into " + this.channels));
	}

	public void ImLogoutChannel() {
		channels = new ArrayList<String>();
	}

	public void logout() {
		ImLogoutChannel();
		uid = null;
	}

	public void release() {
		recordPath = null;
		logout();
	}

	/** Starts a recording into the file at path; false where the file can't be made. */
	public boolean startAudioRecord(String path, String ext) {
		File file = new File(path);
		try {
			file.getParentFile().mkdirs();
			if (!file.exists() && !file.createNewFile()) {
				return false;
			}
		} catch (IOException e) {
			return false;
		}
		recordPath = path;
		recordExt = ext;
		recordStart = SystemClock.elapsedRealtime();
		return true;
	}

	public void stopAudioRecord() {
		if (recordPath != null) {
			String path = recordPath;
			recordPath = null;
			events().sendMessage(102402, 0, new ImAudioRecordResp(SystemClock.elapsedRealtime() - recordStart, path, recordExt));
		}
	}

	public void sendChannelVoiceMessage(String path, long time, String wildcard, String text, String ext) {
		if (uid == null || !new File(path).exists()) {
			events().sendMessage(90128, 1, new ImChannelSendMsgResp(wildcard, time, "", ext, text, "send failed", 0, VOICE_MESSAGE));
			return;
		}
		String url = Uri.fromFile(new File(path)).toString();
		events().sendMessage(90128, 0, new ImChannelSendMsgResp(wildcard, time, url, ext, text, "sent", 0, VOICE_MESSAGE));
		if (channels.contains(wildcard)) {
			events().sendMessage(90116, 0, new ImChannelMsgNotify(uid, nickname, serviceId, wildcard, VOICE_MESSAGE, url, time, text, ext));
		}
	}

	/** Plays the file at filePath, or the file that the url names. */
	public void playAudio(String url, String filePath, String ext) {
		String urlPath = url == null ? null : Uri.parse(url).getPath();
		if ((filePath != null && new File(filePath).isFile()) || (urlPath != null && new File(urlPath).isFile())) {
			events().sendMessage(102404, 0, new ImAudioPlayResp(""));
		} else {
			events().sendMessage(102404, 1, new ImAudioPlayResp("no voice file: " + url + " " + filePath));
		}
	}

	public void stopPlayAudio() {
		// nothing plays: no sound is played by the stand-in
	}
}
