/*
 * Reads the manager's interstitialAd field when loading ends, so that field must be set before the
 * ad can load.
 */
package unnamed;

import com.google.android.gms.ads.AdListener;

/**
 * Shows the AdManager's interstitial once it has loaded.
 */
public final class AdManagerListener extends AdListener {

	final AdManager adManager;

	public AdManagerListener(AdManager manager) {
		adManager = manager;
	}

	@Override
	public void onAdLoaded() {
		adManager.interstitialAd.show();
	}
}
