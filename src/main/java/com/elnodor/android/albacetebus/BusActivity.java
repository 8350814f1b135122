/*
 * Main screen of the bus app, with one click handler per bus line that opens DisplayOption and
 * passes the line's key string under EXTRA_MESSAGE. onCreate must run first: it sets up a shared
 * analytics tracker, an interstitial ad that reloads itself after each close, and a banner ad in
 * the layout. Each line handler shows the interstitial on its first click once the ad has loaded,
 * and navigates on later clicks. The lifecycle overrides forward pause, resume and destroy to the
 * banner.
 */
package com.elnodor.android.albacetebus;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

public class BusActivity extends Activity {
	public final static String EXTRA_MESSAGE = "com.elnodor.android.albacetebus.MESSAGE";
	private AdView adView;
	private static GoogleAnalytics analytics;
	private static Tracker tracker;
	/**
	 * Counts interstitials shown by this instance; it is reset to 0 in onCreate, so the ad can
	 * appear at most once per created activity.
	 */
	int intersticials;
	  private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	  InterstitialAd mInterstitialAd;
	  
	  /**
	   * Loads a fresh ad into mInterstitialAd, so that field must already be assigned; onCreate
	   * calls this at startup and the close listener calls it again.
	   */
	  private void requestNewInterstitial() {
		    AdRequest adRequest = new AdRequest.Builder()
		        .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
		        .build();

		    mInterstitialAd.loadAd(adRequest);
	  }
	
	/**
	 * Example: on the first click with an ad loaded, the ad is shown and the counter becomes 1,
	 * but nothing opens; the next click sends "lineaA" to DisplayOption. If the ad is not loaded
	 * yet, the first click navigates at once and the counter stays 0.
	 */
	public void clickLineaA(View v) {
		if (intersticials==0 & mInterstitialAd.isLoaded()){
			
			mInterstitialAd.show();
			intersticials = intersticials + 1;
		} else {
			Intent intent = new Intent(this, DisplayOption.class);
			String message = "lineaA";
			intent.putExtra(EXTRA_MESSAGE, message);
			startActivity(intent);
		}
	}
		
	public void clickLineaB(View v) {
		if (intersticials==0 & mInterstitialAd.isLoaded()){
			
			mInterstitialAd.show();
			intersticials = intersticials + 1;
		} else {
			Intent intent = new Intent(this, DisplayOption.class);
			String message = "lineaB";
			intent.putExtra(EXTRA_MESSAGE, message);
			startActivity(intent);
		}
	}
	
	public void clickLineaC(View v) {
		if (intersticials==0 & mInterstitialAd.isLoaded()){
			
			mInterstitialAd.show();
			intersticials = intersticials + 1;
		} else {
			Intent intent = new Intent(this, DisplayOption.class);
			String message = "lineaC";
			intent.putExtra(EXTRA_MESSAGE, message);
			startActivity(intent);
		}
	}
	
	public void clickLineaD(View v) {
		if (intersticials==0 & mInterstitialAd.isLoaded()){
			
			mInterstitialAd.show();
			intersticials = intersticials + 1;
		} else {
			Intent intent = new Intent(this, DisplayOption.class);
			String message = "lineaD";
			intent.putExtra(EXTRA_MESSAGE, message);
			startActivity(intent);
		}
	}

	public void clickLineaE(View v) {
		if (intersticials==0 & mInterstitialAd.isLoaded()){
			
			mInterstitialAd.show();
			intersticials = intersticials + 1;
		} else {
			Intent intent = new Intent(this, DisplayOption.class);
			String message = "lineaE";
			intent.putExtra(EXTRA_MESSAGE, message);
			startActivity(intent);
		}
	}
	
	public void clickLineaF(View v) {
		if (intersticials==0 & mInterstitialAd.isLoaded()){
			
			mInterstitialAd.show();
			intersticials = intersticials + 1;
		} else {
			Intent intent = new Intent(this, DisplayOption.class);
			String message = "lineaF";
			intent.putExtra(EXTRA_MESSAGE, message);
			startActivity(intent);
		}
	}
	
	public void clickLineaG(View v) {
		if (intersticials==0 & mInterstitialAd.isLoaded()){
			
			mInterstitialAd.show();
			intersticials = intersticials + 1;
		} else {
			Intent intent = new Intent(this, DisplayOption.class);
			String message = "lineaG";
			intent.putExtra(EXTRA_MESSAGE, message);
			startActivity(intent);
		}
	}
	
	/**
	 * Unlike the single-line handlers, this one never checks the counter or shows the
	 * interstitial; it always opens DisplayOption with "todasLineas".
	 */
	public void clickTodasLineas(View v) {
		Intent intent = new Intent(this, DisplayOption.class);
		String message = "todasLineas";
		intent.putExtra(EXTRA_MESSAGE, message);
		startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Reset before anything else, so a newly created activity may show the interstitial once
		// again.
		intersticials = 0;
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bus);
		
		analytics = GoogleAnalytics.getInstance(this);
		// The tracker is stored in a static field, so each onCreate replaces the one that other
		// classes reach through tracker().
		tracker = analytics.newTracker("UA-XXXXXXXX-X");
		tracker.enableExceptionReporting(true);
	    tracker.enableAdvertisingIdCollection(true);
	    tracker.enableAutoActivityTracking(true);
	    
	    // Create the interstitial.
	    mInterstitialAd = new InterstitialAd(this);
	    mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY");
	    // Reloading on close keeps an ad ready, but because the counter is already 1, this
	    // instance does not show it again.
	    mInterstitialAd.setAdListener(new AdListener() {
	        @Override
	        public void onAdClosed() {
	        	requestNewInterstitial();
	        }
	    });
	    
	    
	    requestNewInterstitial();
	    // Create an ad.
	    adView = new AdView(this);
	    adView.setAdSize(AdSize.SMART_BANNER);
	    adView.setAdUnitId(AD_UNIT_ID);

	    // Add the AdView to the view hierarchy. The view will have no size
	    // until the ad is loaded.
	    LinearLayout layout = findViewById(R.id.add);
	    // The banner is placed inside the container with id add; the layout must contain it, or
	    // findViewById returns null and addView throws.
	    layout.addView(adView);

	    // Create an ad request.
	    AdRequest adRequest = new AdRequest.Builder()
	        .build();

	    // Start loading the ad in the background.
	    adView.loadAd(adRequest);
	}
	
	
	
	/**
	 * Both static accessors return null until some BusActivity has run onCreate.
	 */
	public static GoogleAnalytics analytics() {
		return analytics;
	}
	
	public static Tracker tracker() {
		return tracker;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.bus, menu);
		return true;
	}
	@Override
	public void onStart() {
		super.onStart();
		
	}

	@Override
	public void onStop() {
		super.onStop();
	}
	
	  @Override
	  public void onPause() {
	    // The null check covers a pause that arrives before onCreate has created the banner.
	    if (adView != null) {
	      adView.pause();
	    }
	    super.onPause();
	  }
	  
	  /** Called when returning to the activity */
	  @Override
	  public void onResume() {
	    super.onResume();
	    if (adView != null) {
	      adView.resume();
	    }
	  }
	  
	  /** Called before the activity is destroyed */
	  @Override
	  public void onDestroy() {
	    if (adView != null) {
	      adView.destroy();
	    }
	    super.onDestroy();
	  }

}
