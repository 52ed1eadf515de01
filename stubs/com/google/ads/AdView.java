// Stand-in of the ad SDK's AdView: a plain, empty view that keeps the request it is asked to
// load. No network, no ad.
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View {

	private AdRequest request;

	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
	}

	public void loadAd(AdRequest adRequest) {
		request = adRequest;
	}

	public AdRequest getRequest() {
		return request;
	}
}
