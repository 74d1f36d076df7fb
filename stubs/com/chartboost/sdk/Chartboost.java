/*
 * Stand-in for the Chartboost ad SDK (an ad service, not rebuilt here): it takes the calls the app
 * makes and shows no ads, so Back is never consumed by an interstitial.
 */
package com.chartboost.sdk;

import android.app.Activity;

import com.chartboost.sdk.Libraries.CBLogging;

public class Chartboost {

	public static void startWithAppId(Activity activity, String appId, String appSignature) {
	}

	public static void setLoggingLevel(CBLogging.Level level) {
	}

	public static void onCreate(Activity activity) {
	}

	public static void onStart(Activity activity) {
	}

	public static void onResume(Activity activity) {
	}

	public static void onPause(Activity activity) {
	}

	public static void onStop(Activity activity) {
	}

	public static void onDestroy(Activity activity) {
	}

	public static void showInterstitial(String location) {
	}

	/** No interstitial is ever on screen, so the app handles Back itself. */
	public static boolean onBackPressed() {
		return false;
	}
}
