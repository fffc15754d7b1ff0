// Appnext SDK stand-in: no ads.
package com.appnext.ads.interstitial;

public class Interstitial {
	public Interstitial(android.content.Context c, String id) {}
	public void loadAd() {}
	/**
	 * Always false here, while Appnext reports true once an ad has loaded.
	 */
	public boolean isAdLoaded() { return false; }
	public void showAd() {}
}
