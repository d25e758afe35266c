/*
 * Stand-in for the voice SDK (the SDK, its voice server and the microphone are not rebuilt here): a listener of the SDK's events.
 */
package com.yunva.im.sdk.lib.event;

public interface MessageEventListener {

	public void handleMessageEvent(MessageEvent event);
}
