/*
 * Attaches a bass boost effect to the global output mix and drives its strength from a circular
 * seek bar, with share and store links and ads alongside. Each progress change goes through
 * setBass, which sets the strength and then calls showAd. onResume swaps in a fresh effect and
 * re-syncs the bar. showAd keeps a timestamp in private preferences so that it shows at most one
 * ad per minute.
 */
package com.ralnovio.bassboosterpro;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.audiofx.BassBoost;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.appnext.ads.interstitial.Interstitial;
import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdEventListener;
import com.startapp.android.publish.StartAppAd;

/**
 * 
 * An activity to demonstrate different operations with {@linkplain BassBoost}
 * 
 * @see BassBoost
 * 
 */
public class MainActivity extends Activity {

	private BassBoost			mBassBoost;
	private CircularSeekBar		seek;
	private StartAppAd			startAppAd	= new StartAppAd(this);
	Interstitial                interstitial_Ad;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StartAppAd.init(this, "YOUR_STARTAPP_DEV_ID", "YOUR_STARTAPP_APP_ID");
		StartAppAd.showSplash(this, savedInstanceState);
		setContentView(R.layout.activity_main);
		interstitial_Ad = new Interstitial(this, "YOUR_APPNEXT_PLACEMENT_ID");
		interstitial_Ad.loadAd();
		seek = findViewById(R.id.circularSeekBar1);

		// Priority 10 on audio session 0, the output mix, so the boost applies to all playback.
		mBassBoost = new BassBoost(10, 0);
		mBassBoost.setEnabled(true);
		// The bar shows strength divided by ten, so a strength of 500 appears as progress 50.
		if (seek != null)
			seek.setProgress(mBassBoost.getRoundedStrength() / 10);
		seek.setOnSeekBarChangeListener(new CircularSeekBar.OnCircularSeekBarChangeListener() {
		
			@Override
			public void onProgressChanged(CircularSeekBar circularSeekBar,
					int progress, boolean fromUser) {
			    setBass(progress);
				
			}
		});

	}
	  public void handleShare(View view) {
		    Intent intent = new Intent(Intent.ACTION_SEND);        
		    intent.setType("text/plain");
		    intent.putExtra(Intent.EXTRA_TEXT,
		            "https://play.google.com/store/apps/details?id=" + getPackageName());
		    startActivity(Intent.createChooser(intent, "share via"));


	  }
	  /** Called when the user clicks the more button */
	  public void handleMore(View view) {
		   

		    try {
		        startActivity(new Intent(Intent.ACTION_VIEW, 
		                Uri.parse("market://details?id=" + getPackageName())));
		    } catch (ActivityNotFoundException anfe) {
		        startActivity(new Intent(Intent.ACTION_VIEW, 
		                Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
		    }
	  }
	/**
	 * Progress 37 becomes strength 370; any exception from the effect or the ad code is only
	 * printed.
	 */
	private synchronized void setBass(int pr) { try{ mBassBoost.setStrength((short) (pr * 10)); showAd();}catch(Exception e){e.printStackTrace();} }


	
	@Override
	protected void onResume() {
				// The new effect is built before the old one is released.
				BassBoost old = mBassBoost;
				mBassBoost = new BassBoost(10, 0);
				old.release();
				mBassBoost.setEnabled(true);
				if (seek != null)
					seek.setProgress(mBassBoost.getRoundedStrength() / 10);
				
		super.onResume();
	}
	private synchronized void showAd() {
		// A missing timestamp defaults to 80000 ms, so the first call always passes the 60000 ms
		// gate; later calls within a minute return early.
		SharedPreferences prefs = getPreferences(MODE_PRIVATE);
		// use commit to write the value
		if((System.currentTimeMillis()-prefs.getLong("lastcall", 80000l))>=60000l)
			prefs.edit().putLong("lastcall", System.currentTimeMillis()).commit();
		else
			return;

		// Rounding a random value in [0,1) gives 1 about half the time.
		if(Math.round(Math.random())==1L)
		{
			if(startAppAd!=null)
				if (startAppAd.isReady()) {
					startAppAd.showAd();
				} else {
					startAppAd.loadAd(new AdEventListener() {
						@Override
						public void onReceiveAd(Ad ad) {
							startAppAd.showAd();
						}
						
						@Override
						public void onFailedToReceiveAd(Ad ad) {
							startAppAd.loadAd();
						}
					});
				}
		}else if (interstitial_Ad.isAdLoaded()) {
		    // show interstitial ad
			interstitial_Ad.showAd();
		}
		else if(startAppAd!=null){
			startAppAd.showAd();
			// Loads again right after showing, so a later call can find an ad ready.
			startAppAd.loadAd();
		}
	}
}
