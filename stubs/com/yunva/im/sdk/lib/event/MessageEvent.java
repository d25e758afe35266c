/*
 * Stand-in for the voice SDK (the SDK, its voice server and the microphone are not rebuilt here): an event, by its code.
 */
package com.yunva.im.sdk.lib.event;

public class MessageEvent {

	private final int bCode;
	private final RespInfo message;

	public MessageEvent(int bCode, RespInfo message) {
		this.bCode = bCode;
		this.message = message;
	}

	public int getbCode() {
		return bCode;
	}

	public RespInfo getMessage() {
		return message;
	}
}
