/*
 * Drives YvImVoice the way Lua does, through CommonExport.staticCall with the arguments as a JSON
 * array, and checks the callbacks Lua receives. Listener events are condensed into one
 * "type:resultCode" string, so a single assert covers their order. In these tests init adds types
 * 1 and 2, each stopRecord adds 3, a sent recording adds 5 and 6, and each play adds 4.
 */
package com.norbedex.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import com.norbedex.tools.Lua;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class YvImVoiceTest {

	/**
	 * uid and nickname identify the sender on sent and received messages. channel mixes a number
	 * and a string, and both are expected back as the strings "1" and "2".
	 */
	private static final String INIT = "{\"appId\":\"100\",\"isTest\":true,\"uid\":\"u7\",\"nickname\":\"hero\",\"serviceId\":\"s1\",\"channel\":[1,\"2\"]}";

	@Before
	public void setUp() throws Exception {
		Lua.start();
	}

	/** Calls YvImVoice as Lua does, through CommonExport.staticCall. */
	private static JSONObject voice(String fn, String args) throws Exception {
		return Lua.call("com.norbedex.common.CommonExport", "staticCall",
				"{\"className\":\"com.norbedex.custom.YvImVoice\",\"fnName\":\"" + fn + "\",\"params\":[" + args + "]}");
	}

	/** The OnYvImVoiceListen callbacks so far, as "type:resultCode". */
	private static String listened() throws Exception {
		StringBuilder calls = new StringBuilder();
		for (JSONObject code : Lua.callbacks("OnYvImVoiceListen")) {
			calls.append(code.getInt("type")).append(':').append(code.getInt("resultCode")).append(' ');
		}
		// Trimmed so the whole string can be compared, for example "1:0 2:0" after init.
		return calls.toString().trim();
	}

	private static void record(String wildcard, long millis, boolean send) throws Exception {
		assertTrue(voice("startRecord", "{\"wildcard\":\"" + wildcard + "\",\"ext\":\"e1\"}").getBoolean("result"));
		// The sleep sets the recording length, which reaches voiceTime as the same number of
		// milliseconds. In these tests 999 ms is too short to send, while 1200 ms and longer are
		// sent.
		SystemClock.sleep(millis);
		// sendFlag decides whether this stop sends the recording.
		voice("stopRecord", "{\"sendFlag\":" + send + "}");
	}

	@Test
	public void initLogsInAndJoinsTheChannels() throws Exception {
		voice("initImSdk", INIT);
		assertEquals("1:0 2:0", listened());
		assertEquals(Arrays.asList("1", "2"), YvImVoice.channelList);
	}

	@Test
	public void aSecondInitKeepsOneChannelListAndOneListener() throws Exception {
		voice("initImSdk", INIT);
		voice("initImSdk", INIT);
		assertEquals(Arrays.asList("1", "2"), YvImVoice.channelList);
		// A second init must not double the channel list, and each init adds its 1:0 2:0 once, so
		// no extra listener reports twice.
		assertEquals("1:0 2:0 1:0 2:0", listened());
	}

	@Test
	public void failedLoginReleasesTheSdkAndStillReportsType1() throws Exception {
		// An empty uid makes login fail: type 1 reports 1 and a toast shows. A later loginChannel
		// also fails, with 2:1.
		voice("initImSdk", INIT.replace("\"u7\"", "\"\""));
		assertEquals("1:1", listened());
		assertEquals("binding has no user", ShadowToast.getTextOfLatestToast());
		voice("loginChannel", "{\"serverId\":\"s1\",\"channel\":[\"3\"]}");
		assertEquals("1:1 2:1", listened());
	}

	@Test
	public void recordAndSendReachesTheChannel() throws Exception {
		voice("initImSdk", INIT);
		record("2", 1500, true);
		JSONObject sent = Lua.callbacks("OnYvImVoiceSendMsg").get(0);
		assertEquals("2", sent.getString("channelId"));
		assertEquals(1500, sent.getLong("voiceTime"));
		assertEquals("u7", sent.getString("uid"));
		assertEquals("e1", sent.getString("ext"));
		assertTrue(sent.getString("time").matches("([01]\\d|2[0-3]):[0-5]\\d"));
		assertTrue(new File(sent.getString("url").substring("file://".length())).isFile());

		JSONObject received = Lua.callbacks("OnYvImVoiceNotifyMsg").get(0);
		// The sender also receives its own message in channel 2, with the same url and its
		// nickname.
		assertEquals(sent.getString("url"), received.getString("url"));
		assertEquals("hero", received.getString("nickname"));
		assertEquals("1:0 2:0 3:0 5:0 6:0", listened());
	}

	@Test
	public void aSendGoesToTheWildcardOfTheLastStartRecord() throws Exception {
		voice("initImSdk", INIT);
		record("1", 1200, true);
		record("2", 1200, true);
		List<JSONObject> sent = Lua.callbacks("OnYvImVoiceSendMsg");
		assertEquals("1", sent.get(0).getString("channelId"));
		assertEquals("2", sent.get(1).getString("channelId"));
	}

	@Test
	public void shortRecordingIsReportedNotSentAndUsesUpItsSend() throws Exception {
		voice("initImSdk", INIT);
		// At 999 ms only 3:0 is added. The following stop without sendFlag sends nothing either,
		// so the short take's send does not carry over.
		record("1", 999, true);
		assertEquals("1:0 2:0 3:0", listened());
		record("1", 1500, false);
		assertEquals(0, Lua.callbacks("OnYvImVoiceSendMsg").size());
	}

	@Test
	public void stopWithoutSendFlagQueuesNoSend() throws Exception {
		voice("initImSdk", INIT);
		record("1", 1500, false);
		assertEquals(0, Lua.callbacks("OnYvImVoiceSendMsg").size());
		assertEquals("1:0 2:0 3:0", listened());
	}

	@Test
	public void playReportsWhetherTheVoiceIsThere() throws Exception {
		voice("initImSdk", INIT);
		File file = File.createTempFile("voice", ".amr");
		voice("playAudio", "{\"url\":\"\",\"filePath\":\"" + file.getAbsolutePath() + "\",\"ext\":\"e1\"}");
		voice("playAudio", "{\"url\":\"" + file.toURI() + "\",\"filePath\":\"\",\"ext\":\"e1\"}");
		voice("playAudio", "{\"url\":\"file:///no/such.amr\",\"filePath\":\"/no/such.amr\",\"ext\":\"e1\"}");
		// A local path, a file URL and a missing file give 4:0, 4:0 and 4:1 in that order.
		assertEquals("1:0 2:0 4:0 4:0 4:1", listened());
		assertTrue(!voice("listenStopAudio", "{}").has("error"));
	}

	@Test
	public void channelLoginAndLogout() throws Exception {
		voice("initImSdk", INIT);
		voice("loginChannel", "{\"serverId\":\"s2\",\"channel\":[\"3\"]}");
		// loginChannel replaces the channel list. After logoutChannelYvImVoice a sent message is
		// not received, and after logoutYvImVoice a loginChannel reports type 2 with a non-zero
		// code.
		assertEquals(Arrays.asList("3"), YvImVoice.channelList);
		voice("logoutChannelYvImVoice", "{}");
		record("3", 1500, true);
		assertEquals(0, Lua.callbacks("OnYvImVoiceNotifyMsg").size());

		voice("logoutYvImVoice", "{}");
		voice("loginChannel", "{\"serverId\":\"s2\",\"channel\":[\"3\"]}");
		List<JSONObject> codes = Lua.callbacks("OnYvImVoiceListen");
		assertEquals(2, codes.get(codes.size() - 1).getInt("type"));
		assertNotEquals(0, codes.get(codes.size() - 1).getInt("resultCode"));
	}
}
