// Stand-in for the xappad ad SDK, which no registry serves: it shows no ads and loads nothing.
package com.pad.android.xappad;

import android.content.Context;

public class AdController {

	public AdController(Context context, String sectionId) {
	}

	public void loadNotification() {
	}

	public void loadIcon() {
	}
}
