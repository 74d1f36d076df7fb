/*
 * Stand-in for the app's ad banners (the ad network is not rebuilt here): each slot shows a plain
 * grey placeholder with the word "Ad".
 */
package com.zalvibex.codefinder;

import android.app.Activity;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AdsHandler {

	public static void showSmallAd(Activity activity, LinearLayout layout) {
		showAd(activity, layout, 50);
	}

	public static void showLargeAd(Activity activity, LinearLayout layout) {
		showAd(activity, layout, 250);
	}

	private static void showAd(Activity activity, LinearLayout layout, int heightDp) {
		TextView ad = new TextView(activity);
		ad.setText("Ad");
		ad.setGravity(Gravity.CENTER);
		ad.setBackgroundColor(activity.getResources().getColor(R.color.ad, null));
		int height = (int) (heightDp * activity.getResources().getDisplayMetrics().density);
		layout.addView(ad, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
	}
}
