/*
 * Builds a full-width horizontal LinearLayout and fills it with a smart-size banner AdView that
 * requests an ad. It also offers static helpers that store an int flag in private preferences and
 * open this app's Play Store page. createLayout must run before loadBannerAd, because the banner
 * is added to the adLayout field that createLayout assigns.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public final class AdManager {
	
	Context context;
	AdView bannerAd;
	public InterstitialAd interstitialAd;
	public AdView adView;
	public LinearLayout adLayout;
	String bannerAdUnitId = "YOUR_BANNER_AD_UNIT_ID";
	public String interstitialAdUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
	public String altAdUnitId = "YOUR_ALT_AD_UNIT_ID";
	String backupAdUnitId = "YOUR_BACKUP_AD_UNIT_ID";
	
	
	/**
	 * Each call replaces both the stored context and adLayout, so banners added earlier stay in
	 * the previous layout.
	 */
	public final LinearLayout createLayout(Context con){
		context = con;
		Log.d("TASG","entered layout code");
		adLayout = new LinearLayout(context);
		LinearLayout.LayoutParams layParams = new LinearLayout.LayoutParams
				(LinearLayout.LayoutParams.MATCH_PARENT, 
						LinearLayout.LayoutParams.WRAP_CONTENT);
		adLayout.setLayoutParams(layParams);
        adLayout.setOrientation(LinearLayout.HORIZONTAL);
        return adLayout;
	}
	
	/**
	 * Uses the context parameter rather than the stored field to build the AdView, and each call
	 * creates a new AdView that replaces bannerAd.
	 */
	public final void loadBannerAd(Context context){

		bannerAd = new AdView(context);
		bannerAd.setAdSize(AdSize.SMART_BANNER);
		bannerAd.setAdUnitId(bannerAdUnitId);
		adLayout.addView(bannerAd);
		AdRequest adRequest = new AdRequest.Builder().build();

		//launch an ad request 
		bannerAd.loadAd(adRequest);
	}
	
	/******************************* HELPER FUNCTIONS ******************************/
	/**
	 *	Saves an integer flag under "onetime" in SharedPreferences.
	 *
	 * @param	context		the context which is needed for SharedPreference access
	 * @param	flag		the value to store
	 */
	public static void saveOneTimeFlag (Activity context, int flag) {        
		SharedPreferences settings = context.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
	    SharedPreferences.Editor editor = settings.edit();
	    editor.putInt("onetime", flag);
	   	// commit writes to storage synchronously on the calling thread.
	   	editor.commit();
	}
		
	public static void openStoreListing(Activity context) {
		// Builds a Play Store web link from the application's package name, and ACTION_VIEW lets
		// the system pick a handler such as the store app or a browser.
		Intent gotoStore =  new Intent(Intent.ACTION_VIEW, 
				Uri.parse("https://play.google.com/store/apps/details?id="+ 
					context.getApplicationContext().getPackageName()));
		context.startActivity(gotoStore);
	}
}
