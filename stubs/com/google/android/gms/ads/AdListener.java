/* Stand-in for Google's ads service: no ads are fetched. */
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdClosed() {
	}
}
