/*
 * Stand-in for the banner view of the old ad SDK (com.google.ads), which no package registry
 * serves. It is an empty View that a layout can hold; it shows and loads no ads.
 */
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View {

	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
	}

	public void loadAd(AdRequest request) {
	}
}
