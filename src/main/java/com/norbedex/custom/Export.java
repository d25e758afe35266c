/*
 * Test bridge method: it echoes params under "result" and records a fixed channel name in the
 * activity's game state.
 */
package com.norbedex.custom;

import com.norbedex.tools.SdkHelper;

import org.json.JSONObject;

/**
 * 所有的方法只能是静态方法
 * @Description 回调函数类
 *
 */

public final class Export {
	
	public static void test(JSONObject params, JSONObject response) throws Exception {
		response.put("result", params);
		SdkHelper.getActivity().mGameState.put("Channel", "UC_Channel");
	}

}
