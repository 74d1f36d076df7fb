/*
 * Picks store links according to the StoreType flags and opens them with ACTION_VIEW intents.
 * getReviewURL and playStoreLink choose among the static URLs or a fixed web link, checking the
 * flags in a fixed order. startReview opens the review URL, and downloadFreeApps opens a developer
 * page chosen the same way.
 */
package com.zalvibex.codefinder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class ReviewHandler {
    private static String googleReviewURL = "market://details?id=com.samplestudio.codefinder";
  private static String amazonReviewURL = "http://www.amazon.com/gp/mas/dl/android?p=com.samplestudio.codefinder";
    private static String samsungReviewUrl = "samsungapps://ProductDetail/com.samplevendor.codefinder";
  public static void startReview(Context context)
    {
        // The URL comes from getReviewURL, so the target store follows the StoreType flags at the
        // time of the call.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getReviewURL()));
        // setFlags replaces any existing flags, then addFlags adds the URI grants on top.
        browserIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        browserIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        context.startActivity(browserIntent);
    }
    public static void downloadFreeApps(Activity activity)
    {
    	Intent browserIntent = null;
    	
    	// GOOGLE or OTHERS is checked first, so it wins when several flags are set.
    	if(StoreType.GOOGLE || StoreType.OTHERS)  // For Google Play Store and other stores
            browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio"));
        else if(StoreType.SAMSUNG)    // For Samsung Apps Store
            browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://samplestudio.example/apps"));
        else if(StoreType.AMAZON)    // For Amazon Apps Store
            browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio"));

        browserIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        browserIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivity(browserIntent);
    }

    public static String playStoreLink()
    {
        // Unlike getReviewURL, the default here is an https web link instead of the market:
        // scheme, so a browser can open it.
        if(StoreType.SAMSUNG)    // For Samsung Apps Store
            return samsungReviewUrl;
        else if(StoreType.AMAZON)    // For Amazon Apps Store
            return amazonReviewURL;
        else
            return "https://play.google.com/store/apps/details?id=com.samplestudio.codefinder";
    }

    public static String getReviewURL()
    {
        if(StoreType.SAMSUNG)
            return samsungReviewUrl;

        else if(StoreType.AMAZON)    // For Amazon Apps Store
            return amazonReviewURL;
        else
            return googleReviewURL;
    }
}
