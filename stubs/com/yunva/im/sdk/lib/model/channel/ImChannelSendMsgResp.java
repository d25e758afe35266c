/*
 * Stand-in for the voice SDK (the SDK, its voice server and the microphone are not rebuilt here): the answer to a sent channel message.
 */
package com.yunva.im.sdk.lib.model.channel;

public class ImChannelSendMsgResp {

	private final String wildCard;
	private final long voiceDurationTime;
	private final String url;
	private final String expand;
	private final String textMsg;
	private final String msg;
	private final int shield;
	private final int type;

	public ImChannelSendMsgResp(String wildCard, long voiceDurationTime, String url, String expand, String textMsg,
			String msg, int shield, int type) {
		this.wildCard = wildCard;
		this.voiceDurationTime = voiceDurationTime;
		this.url = url;
		this.expand = expand;
		this.textMsg = textMsg;
		this.msg = msg;
		this.shield = shield;
		this.type = type;
	}

	public String getWildCard() {
		return wildCard;
	}

	public long getVoiceDurationTime() {
		return voiceDurationTime;
	}

	public String getUrl() {
		return url;
	}

	public String getExpand() {
		return expand;
	}

	public String getTextMsg() {
		return textMsg;
	}

	public String getMsg() {
		return msg;
	}

	public int getShield() {
		return shield;
	}

	public int getType() {
		return type;
	}
}
