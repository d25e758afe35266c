/*
 * Stand-in for the voice SDK (the SDK, its voice server and the microphone are not rebuilt here): the answer to a play.
 */
package com.yunva.im.sdk.lib.model.tool;

public class ImAudioPlayResp {

	private final String describe;

	public ImAudioPlayResp(String describe) {
		this.describe = describe;
	}

	public String getDescribe() {
		return describe;
	}
}
