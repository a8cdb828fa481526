// Stand-in for the Airpush ad SDK, which no registry serves: it shows no ads and starts nothing.
package com.airpush.android;

import android.content.Context;

public class Airpush {

	public Airpush(Context context) {
	}

	public void startSmartWallAd() {
	}

	public void startPushNotification(boolean test) {
	}

	public void startIconAd() {
	}
}
