// Stand-in for the StartApp ad SDK, which no registry here serves: only the members this app calls; it serves no ad.
package com.startapp.android.publish;

import android.content.Context;

public final class StartAppSDK {
	/**
	 * Ignores its arguments, while the StartApp SDK's init sets the SDK up.
	 */
	public static void init(Context context, String developerId, String appId, boolean returnAds) {
	}
}
