/*
 * Stand-in for the voice SDK (the SDK, its voice server and the microphone are not rebuilt here): the answer to a login.
 */
package com.yunva.im.sdk.lib.model.login;

public class ImThirdLoginResp {

	private final String openId;
	private final String thirdUserId;
	private final String thirdUserName;
	private final String describe;

	public ImThirdLoginResp(String openId, String thirdUserId, String thirdUserName, String describe) {
		this.openId = openId;
		this.thirdUserId = thirdUserId;
		this.thirdUserName = thirdUserName;
		this.describe = describe;
	}

	public String getOpenId() {
		return openId;
	}

	public String getThirdUserId() {
		return thirdUserId;
	}

	public String getThirdUserName() {
		return thirdUserName;
	}

	public String getNickName() {
		return thirdUserName;
	}

	public String getDescribe() {
		return describe;
	}
}
