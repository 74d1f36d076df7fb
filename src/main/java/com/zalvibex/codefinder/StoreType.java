package com.zalvibex.codefinder;

/**
 * The store this build is published in; exactly one flag is true. This is the Google Play build.
 */
public class StoreType {
	public static boolean GOOGLE = true;
	public static boolean AMAZON = false;
	public static boolean SAMSUNG = false;
	public static boolean OTHERS = false;

	/**
	 * Asset name of the review-promo text for the store, checked in ReviewHandler's order.
	 */
	public static String getPromoString() {
		if (SAMSUNG)
			return "promo_samsung.txt";
		else if (AMAZON)
			return "promo_amazon.txt";
		else
			return "promo_google.txt";
	}
}
