/*
 * Stand-in for the voice SDK (the SDK, its voice server and the microphone are not rebuilt here): an event's result code and body.
 */
package com.yunva.im.sdk.lib.event;

public class RespInfo {

	private final int resultCode;
	private final Object resultBody;

	public RespInfo(int resultCode, Object resultBody) {
		this.resultCode = resultCode;
		this.resultBody = resultBody;
	}

	public int getResultCode() {
		return resultCode;
	}

	public Object getResultBody() {
		return resultBody;
	}
}
