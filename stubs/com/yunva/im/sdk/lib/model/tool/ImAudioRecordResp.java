/*
 * Stand-in for the voice SDK (the SDK, its voice server and the microphone are not rebuilt here): a finished recording.
 */
package com.yunva.im.sdk.lib.model.tool;

public class ImAudioRecordResp {

	private final long time;
	private final String strfilepath;
	private final String ext;

	public ImAudioRecordResp(long time, String strfilepath, String ext) {
		this.time = time;
		this.strfilepath = strfilepath;
		this.ext = ext;
	}

	public long getTime() {
		return time;
	}

	public String getStrfilepath() {
		return strfilepath;
	}

	public String getExt() {
		return ext;
	}
}
