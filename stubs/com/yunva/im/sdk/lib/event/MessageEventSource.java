/*
 * Stand-in for the voice SDK (the SDK, its voice server and the microphone are not rebuilt here): it sends each event to the listeners of its code.
 */
package com.yunva.im.sdk.lib.event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageEventSource {

	private static final MessageEventSource singleton = new MessageEventSource();

	private final Map<Integer, List<MessageEventListener>> listeners = new HashMap<Integer, List<MessageEventListener>>();

	public static MessageEventSource getSingleton() {
		return singleton;
	}

	public void addLinstener(int code, MessageEventListener listener) {
		if (!listeners.containsKey(code)) {
			listeners.put(code, new ArrayList<MessageEventListener>());
		}
		listeners.get(code).add(listener);
	}

	/** Drops the listener from every code. */
	public void removeLinstener(MessageEventListener listener) {
		for (List<MessageEventListener> codeListeners : listeners.values()) {
			codeListeners.remove(listener);
		}
	}

	public void sendMessage(int code, int resultCode, Object resultBody) {
		if (listeners.containsKey(code)) {
			MessageEvent event = new MessageEvent(code, new RespInfo(resultCode, resultBody));
			for (MessageEventListener listener : new ArrayList<MessageEventListener>(listeners.get(code))) {
				listener.handleMessageEvent(event);
			}
		}
	}
}
