// Stand-in for the AdMob SDK's banner.
package com.google.ads;

import android.app.Activity;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout {
	public AdRequest lastRequest;

	public AdView(Activity activity, AdSize size, String adUnitId) {
		super(activity);
	}

	/**
	 * Only stores the request, whereas the real AdView fetches an ad.
	 */
	public void loadAd(AdRequest request) {
		lastRequest = request;
	}

	public void stopLoading() {
	}

	public void destroy() {
	}
}
