// Stand-in for the MobileCore ad SDK's listener, which can't be had here: MobileCore calls it when
// a loaded ad unit is ready.
package com.ironsource.mobilcore;

public interface AdUnitEventListener {

	enum EVENT_TYPE {
		AD_UNIT_READY
	}

	void onAdUnitEvent(MobileCore.AD_UNITS adUnitType, EVENT_TYPE eventType,
			MobileCore.AD_UNIT_TRIGGER... adUnitTrigger);
}
