/*
 * Stand-in for the cross-promotion library's popup: a plain dialog with the text and an OK button.
 */
package com.promo;

import android.app.Activity;
import android.app.AlertDialog;

public class ShowPopUp {

	public void showDefaultPopup(Activity activity, String text, String name) {
		new AlertDialog.Builder(activity).setMessage(text).setPositiveButton("OK", null).show();
	}
}
