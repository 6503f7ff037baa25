// Stand-in for the MobileCore ad SDK, which can't be had here: no ad is fetched or shown. A loaded
// unit is reported ready to the listener at once, and each call is logged.
package com.ironsource.mobilcore;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class MobileCore {

	private static final String TAG = "MobileCore";
	private static final Map<AD_UNITS, AD_UNIT_TRIGGER[]> loadedUnits = new LinkedHashMap<>();

	public enum LOG_TYPE {
		DEBUG
	}

	public enum AD_UNITS {
		INTERSTITIAL
	}

	public enum AD_UNIT_TRIGGER {
		APP_START, APP_EXIT
	}

	public static void init(Context context, String devHash, LOG_TYPE logType, AD_UNITS... adUnits) {
		Log.i(TAG, "init " + Arrays.toString(adUnits));
	}

	public static void loadAdUnit(AD_UNITS adUnit, AD_UNIT_TRIGGER... triggers) {
		Log.i(TAG, "loadAdUnit " + adUnit + " " + Arrays.toString(triggers));
		loadedUnits.put(adUnit, triggers);
	}

	/**
	 * Only units loaded before this call are reported, synchronously and inside it; a unit loaded
	 * afterwards never reaches the listener here, whereas the real SDK reports readiness when the
	 * ad arrives.
	 */
	public static void setAdUnitEventListener(AdUnitEventListener listener) {
		Log.i(TAG, "setAdUnitEventListener");
		for (Map.Entry<AD_UNITS, AD_UNIT_TRIGGER[]> unit : loadedUnits.entrySet()) {
			listener.onAdUnitEvent(unit.getKey(), AdUnitEventListener.EVENT_TYPE.AD_UNIT_READY,
					unit.getValue());
		}
	}

	public static void showInterstitial(Activity activity, AD_UNIT_TRIGGER trigger, Object callback) {
		Log.i(TAG, "showInterstitial " + trigger);
	}
}
