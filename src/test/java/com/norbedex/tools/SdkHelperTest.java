/*
 * Checks that Lua's entry into Java reports a failing call inside its JSON reply: the `error` text
 * names the exception for an unknown method, for an unknown class, and for a known method given
 * empty parameters.
 */
package com.norbedex.tools;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SdkHelperTest {

	@Test
	public void luaEntryReportsUnknownFunctionsAndThrownErrors() throws Exception {
		Lua.start();
		assertTrue(Lua.call("com.norbedex.common.CommonExport", "noSuchFunction", "{}").getString("error")
				.contains("NoSuchMethodException"));
		assertTrue(Lua.call("com.norbedex.no.Such", "echo", "{}").getString("error").contains("ClassNotFoundException"));
		assertTrue(Lua.call("com.norbedex.common.CommonExport", "openURL", "{}").getString("error").contains("JSONException"));
	}
}
