// Stand-in for the start-up SDK, which can't be had here: it starts nothing and only logs the call.
package lib.sdk.core.startup;

import android.content.Context;
import android.util.Log;

import com.lib.sdk.StartupKit;

public class SdkStarter {

	public static void start(Context context, StartupKit kit) {
		Log.i("SdkStarter", "start");
	}
}
