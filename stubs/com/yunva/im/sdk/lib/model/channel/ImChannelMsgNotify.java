/*
 * Stand-in for the voice SDK (the SDK, its voice server and the microphone are not rebuilt here): a channel message passed on to a member.
 */
package com.yunva.im.sdk.lib.model.channel;

public class ImChannelMsgNotify {

	private final String user_id;
	private final String nickname;
	private final String channel;
	private final String wildcard;
	private final int message_type;
	private final String message_body;
	private final long voiceDuration;
	private final String attach;
	private final String ext1;

	public ImChannelMsgNotify(String user_id, String nickname, String channel, String wildcard, int message_type,
			String message_body, long voiceDuration, String attach, String ext1) {
		this.user_id = user_id;
		this.nickname = nickname;
		this.channel = channel;
		this.wildcard = wildcard;
		this.message_type = message_type;
		this.message_body = message_body;
		this.voiceDuration = voiceDuration;
		this.attach = attach;
		this.ext1 = ext1;
	}

	public String getUser_id() {
		return user_id;
	}

	public String getNickname() {
		return nickname;
	}

	public String getChannel() {
		return channel;
	}

	public String getWildcard() {
		return wildcard;
	}

	public int getMessage_type() {
		return message_type;
	}

	public String getMessage_body() {
		return message_body;
	}

	public long getVoiceDuration() {
		return voiceDuration;
	}

	public String getAttach() {
		return attach;
	}

	public String getExt1() {
		return ext1;
	}

	@Override
	public String toString() {
		return "ImChannelMsgNotify{user_id=" + user_id + ", wildcard=" + wildcard + ", message_body=" + message_body + "}";
	}
}
