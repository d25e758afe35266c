/*
 * The Lua side of the game for a run without the engine: it starts AppActivity under Robolectric with
 * the manifest's permissions granted, reads Lua calls from the file that -Dcalls names, one a line
 * ("className fnName {params}", or "wait millis" while the player holds a button), passes each
 * through SdkHelper's Lua entry and prints each response and each Lua callback.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;

import com.norbedex.tools.SdkHelper;
import com.norbedex.yxqy2.yq.AppActivity;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LuaExample {

	@Test
	public void run() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(),
				PackageManager.GET_PERMISSIONS).requestedPermissions);
		Robolectric.buildActivity(AppActivity.class).setup();
		for (String line : Files.readAllLines(Paths.get(System.getProperty("calls", "example/calls.txt")))) {
			String[] call = line.trim().split("\\s+", 3);
			if (call.length < 2 || call[0].startsWith("#")) {
				continue;
			}
			if (call[0].equals("wait")) {
				SystemClock.sleep(Long.parseLong(call[1]));
				continue;
			}
			ShadowLog.clear();
			System.out.println("lua> " + call[0] + "." + call[1] + " " + (call.length > 2 ? call[2] : ""));
			System.out.println("  response: " + SdkHelper.callJava(call[0], call[1], call.length > 2 ? call[2] : ""));
			shadowOf(Looper.getMainLooper()).idle();
			for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("lua")) {
				System.out.println("  callback: " + item.msg);
			}
		}
	}
}
