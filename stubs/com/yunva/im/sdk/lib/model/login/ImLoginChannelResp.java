/*
 * Stand-in for the voice SDK (the SDK, its voice server and the microphone are not rebuilt here): the answer to a channel login.
 */
package com.yunva.im.sdk.lib.model.login;

public class ImLoginChannelResp {

	private final String msg;

	public ImLoginChannelResp(String msg) {
		this.msg = msg;
	}

	public String getMsg() {
		return msg;
	}
}
