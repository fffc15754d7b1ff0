// StartApp SDK stand-in: no ads.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppAd {
	public StartAppAd(Context c) {}
	public static void init(Context c, String devId, String appId) {}
	public static void showSplash(android.app.Activity a, android.os.Bundle b) {}
	public boolean isReady() { return false; }
	public void showAd() {}
	public void loadAd() {}
	/**
	 * Never calls the listener, unlike StartApp, which reports whether the ad loaded or failed.
	 */
	public void loadAd(AdEventListener l) {}
}
