/* Stand-in for Google's ads service: no ads are fetched. */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdView extends View {
	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize size) {
	}

	public void setAdUnitId(String id) {
	}

	/**
	 * Only paints the view here; the real one requests an ad.
	 */
	public void loadAd(AdRequest request) {
		setBackgroundColor(Color.rgb(255, 193, 7));
		setMinimumHeight((int) (50 * getResources().getDisplayMetrics().density));
	}

	public void pause() {
	}

	public void resume() {
	}

	public void destroy() {
	}
}
