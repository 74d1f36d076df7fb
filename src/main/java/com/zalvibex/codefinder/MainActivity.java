/*
 * Runs the home screen. Four hidden option panels (PIN, STD, IFSC, vehicle) are opened by menu
 * buttons, and each panel's two buttons start a search activity and hide the panel again. Back
 * presses close an open panel first and otherwise show or hide the exit layout, whose buttons
 * either finish the activity or dismiss the layout. A shared Singelton supplies the click sound
 * and the one-shot promo flag. Chartboost is set up in onCreate and told about every later
 * lifecycle step of this activity.
 */
package com.zalvibex.codefinder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.Libraries.CBLogging;
import com.promo.FileRead;
import com.promo.ShowPopUp;

/**
 * Handles the menu buttons itself and uses the popUpListner and exitClickListener fields for the
 * panel and exit buttons.
 */
public class MainActivity extends Activity implements View.OnClickListener {
	private Singelton singlten;

	private LinearLayout pin_code;
	private LinearLayout vechile_code;
	private LinearLayout std_code;
	private LinearLayout ifcs_code;
	private LinearLayout parents;
	int visibility = View.VISIBLE;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// Fetched first because the promo check below and every popup click sound read from it.
		singlten = Singelton.getSingle(this);
		ChartboostAd();
		exitInit();
		// Both exitInit and init call findViewById, so they must run after setContentView has
		// inflated the layout.
		init();

		// reviewPromo clears the flag, so the popup shows only once each time the singleton's flag
		// is set.
		if (singlten.isAddvalue()) {
			reviewPromo();
		}
	}

	/**
	 * Method converts dp unit to equivalent pixels, depending on device
	 * density.
	 * 
	 * @param dp
	 *            Value in dp to convert
	 * @return An int value to represent dp equivalent to px value
	 */
	public int dpToPx(int dp) {
		// Rounds to the nearest pixel by adding 0.5 before truncation; for example, 10 dp at
		// density 1.5 gives 15.0 + 0.5 = 15.5, which becomes 15.
		DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
		return (int) ((dp * displayMetrics.density) + 0.5);
	}

	/**
	 * Defining All Ids and set Click Listners of all Buttons Defining
	 * LinearLayout Ids
	 **/

	private void init() {

		// Cached as fields for checkMyVisibility and onBackPressed; the popup listener looks the
		// same views up again by id.
		pin_code = (LinearLayout) findViewById(R.id.pin_code);
		std_code = (LinearLayout) findViewById(R.id.std_code);
		ifcs_code = (LinearLayout) findViewById(R.id.ifcs_code);
		vechile_code = (LinearLayout) findViewById(R.id.vechile_code);
		parents = (LinearLayout) findViewById(R.id.parents);

		/** All button click event inits **/

		((LinearLayout) findViewById(R.id.buttonpin)).setOnClickListener(this);
		((LinearLayout) findViewById(R.id.buttonstd)).setOnClickListener(this);
		((LinearLayout) findViewById(R.id.buttonifsc)).setOnClickListener(this);
		((LinearLayout) findViewById(R.id.buttonvechile))
				.setOnClickListener(this);
		((LinearLayout) findViewById(R.id.buttonmore)).setOnClickListener(this);
		((LinearLayout) findViewById(R.id.buttonreview))
				.setOnClickListener(this);

		/**
		 * All popup button clicklisteners
		 ***/
		((Button) findViewById(R.id.btnpin)).setOnClickListener(popUpListner);
		((Button) findViewById(R.id.btnplace)).setOnClickListener(popUpListner);

		((Button) findViewById(R.id.btnstdcode)).setOnClickListener(popUpListner);
		((Button) findViewById(R.id.btnstdplace)).setOnClickListener(popUpListner);

		((Button) findViewById(R.id.btnifsccode)).setOnClickListener(popUpListner);
		((Button) findViewById(R.id.btnBankname)).setOnClickListener(popUpListner);

		((Button) findViewById(R.id.btnvechile_code)).setOnClickListener(popUpListner);
		((Button) findViewById(R.id.btnvechile_place)).setOnClickListener(popUpListner);

		// Bottom banner ad; the large ad goes in the exit layout's viewer through exitInit.
		LinearLayout layout = (LinearLayout) findViewById(R.id.bottommain);
		AdsHandler.showSmallAd(this, layout);

	}
	
	/**
	 * Popup Buttons Listner implementation
	 ***/
	View.OnClickListener popUpListner = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Sound 1 plays before the id is checked, so it plays for every button wired to this
			// listener.
			singlten.getSoundManager().playSound(1);
			if (v.getId() == R.id.btnpin) {
				Intent pin = new Intent(getApplicationContext(), PinCode.class);
				LinearLayout pinCodeLayout = (LinearLayout) findViewById(R.id.pin_code);
				// Hiding the panel means the menu, not the panel, is showing when the user comes
				// back from the search screen.
				if (pinCodeLayout.getVisibility() == View.VISIBLE) {
					((LinearLayout) findViewById(R.id.pin_code))
							.setVisibility(View.GONE);
				}

				startActivity(pin);

			} else if (v.getId() == R.id.btnplace) {
				Intent pin = new Intent(getApplicationContext(), PinPlace.class);
				LinearLayout pinCodeLayout = (LinearLayout) findViewById(R.id.pin_code);
				// Here the activity starts before the panel is hidden, but both happen in the same
				// click, so the panel is gone on return either way.
				startActivity(pin);
				if (pinCodeLayout.getVisibility() == View.VISIBLE) {
					((LinearLayout) findViewById(R.id.pin_code))
							.setVisibility(View.GONE);
				}

			}

			else if (v.getId() == R.id.btnstdcode) {
				Intent std = new Intent(getApplicationContext(), STDCode.class);
				startActivity(std);
				LinearLayout StdLayout = (LinearLayout) findViewById(R.id.std_code);
				if (StdLayout.getVisibility() == View.VISIBLE) {
					((LinearLayout) findViewById(R.id.std_code))
							.setVisibility(View.GONE);

				}

			} else if (v.getId() == R.id.btnstdplace) {
				Intent std = new Intent(getApplicationContext(), STDPlace.class);
				startActivity(std);
				LinearLayout StdLayout = (LinearLayout) findViewById(R.id.std_code);
				if (StdLayout.getVisibility() == View.VISIBLE) {
					((LinearLayout) findViewById(R.id.std_code))
							.setVisibility(View.GONE);

				}

			} else if (v.getId() == R.id.btnBankname) {
				Intent ifsc = new Intent(getApplicationContext(), Bankname.class);
				startActivity(ifsc);
				LinearLayout ifscLayout = (LinearLayout) findViewById(R.id.ifcs_code);
				if (ifscLayout.getVisibility() == View.VISIBLE) {
					((LinearLayout) findViewById(R.id.ifcs_code))
							.setVisibility(View.GONE);

				}

			} else if (v.getId() == R.id.btnifsccode) {
				Intent ifsc = new Intent(getApplicationContext(), IFSCcode.class);
				startActivity(ifsc);
				LinearLayout ifscLayout = (LinearLayout) findViewById(R.id.ifcs_code);
				if (ifscLayout.getVisibility() == View.VISIBLE) {
					((LinearLayout) findViewById(R.id.ifcs_code))
							.setVisibility(View.GONE);

				}

			} else if (v.getId() == R.id.btnvechile_code) {
				Intent vechile = new Intent(getApplicationContext(), Vechilecode.class);
				startActivity(vechile);
				LinearLayout vechileLayout = (LinearLayout) findViewById(R.id.vechile_code);
				if (vechileLayout.getVisibility() == View.VISIBLE) {
					((LinearLayout) findViewById(R.id.vechile_code))
							.setVisibility(View.GONE);
				}

			} else if (v.getId() == R.id.btnvechile_place) {
				Intent vechile = new Intent(getApplicationContext(), Vechileplace.class);
				startActivity(vechile);
				LinearLayout vechileLayout = (LinearLayout) findViewById(R.id.vechile_code);
				if (vechileLayout.getVisibility() == View.VISIBLE) {
					((LinearLayout) findViewById(R.id.vechile_code))
							.setVisibility(View.GONE);
				}

			}

		}
	};

	/**
	 * Starts true; clickHandlerBtn flips it, making the six menu buttons clickable when it was
	 * true and unclickable when it was false.
	 */
	private boolean clickDisable = true;

	/**
	 * Reads the promo text through FileRead using the StoreType promo key, shows it with
	 * ShowPopUp, and then clears the singleton flag.
	 */
	private void reviewPromo() {// Message popup for reviews
		new ShowPopUp().showDefaultPopup(this, new FileRead().readingFile(this,
				StoreType.getPromoString()), StoreType.getPromoString());
		singlten.setAddvalue(false);
	}

	/** Chartboost Ad Added In this app **/

	private void ChartboostAd() {// Our app ChartBoost Ad
		// Initializes the ad library with the app id and signature; this must come before
		// Chartboost.onCreate below.
		Chartboost.startWithAppId(this,
				"YOUR_CHARTBOOST_APP_ID",
				"YOUR_CHARTBOOST_APP_SIGNATURE"); // Initialize the
																// Library
		Chartboost.setLoggingLevel(CBLogging.Level.ALL);
		Chartboost.onCreate(this); // Notify the beginning of the Activity
									// lifecycle

	}

	@Override
	public void onStart() {
		super.onStart();
		// Forwards each lifecycle step to Chartboost after the framework call.
		Chartboost.onStart(this);
	}

	@Override
	public void onPause() {
		// Requests garbage collection before pausing; onDestroy does the same.
		System.gc();
		super.onPause();
		Chartboost.onPause(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		Chartboost.onStop(this);
	}

	@Override
	public void onDestroy() {
		System.gc();
		super.onDestroy();
		Chartboost.onDestroy(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Asks for an interstitial at the "Leaderboard" location on every resume, before
		// forwarding onResume.
		Chartboost.showInterstitial("Leaderboard");
		Chartboost.onResume(this);
	}

	/**
	 * True when any of the four option panels is open.
	 */
	private boolean checkMyVisibility() {
		return pin_code.getVisibility() == View.VISIBLE
				|| ifcs_code.getVisibility() == View.VISIBLE
				|| vechile_code.getVisibility() == View.VISIBLE
				|| std_code.getVisibility() == View.VISIBLE;
	}

	@Override
	public void onClick(View click) { // MainActivity Base class buttons

		// Menu buttons are ignored while a panel is open, so these buttons can open only one panel
		// at a time.
		if (!checkMyVisibility()) {

			if (click.getId() == R.id.buttonpin) {

				visibility = View.VISIBLE;
				pin_code.setVisibility(visibility);

			} else if (click.getId() == R.id.buttonstd) {
				visibility = View.VISIBLE;
				std_code.setVisibility(visibility);

			} else if (click.getId() == R.id.buttonifsc) {
				visibility = View.VISIBLE;
				ifcs_code.setVisibility(visibility);

			} else if (click.getId() == R.id.buttonvechile) {
				visibility = View.VISIBLE;
				vechile_code.setVisibility(visibility);

			} else if (click.getId() == R.id.buttonmore) {
				// The "more" and "review" buttons are also blocked while a panel is open.
				ReviewHandler.downloadFreeApps(this);
			}

			else if (click.getId() == R.id.buttonreview) {
				ReviewHandler.startReview(this);
			}
		}
	}

	@Override
	public void onBackPressed() {

		// Panels and the exit layout are handled only when Chartboost does not take the back
		// press.
		if (!Chartboost.onBackPressed()) {
			// Closes only the first visible panel in the order pin, IFSC, vehicle, STD; exit is
			// reached only when none is open.
			if (pin_code.getVisibility() == View.VISIBLE) {
				pin_code.setVisibility(View.GONE);

			} else if (ifcs_code.getVisibility() == View.VISIBLE) {
				ifcs_code.setVisibility(View.GONE);

			} else if (vechile_code.getVisibility() == View.VISIBLE) {
				vechile_code.setVisibility(View.GONE);
			}

			else if (std_code.getVisibility() == View.VISIBLE) {
				std_code.setVisibility(View.GONE);

			} else {
				exit();
			}
		}
	}

	/**
	 * Toggles all six menu buttons between clickable and unclickable on alternate calls.
	 */
	private void clickHandlerBtn() {

		if (clickDisable) {
			clickEnable();
			clickDisable = false;
		} else {
			clickDisable();
			clickDisable = true;
		}
	}

	private void clickDisable() {
		findViewById(R.id.buttonpin).setClickable(false);
		findViewById(R.id.buttonstd).setClickable(false);
		findViewById(R.id.buttonifsc).setClickable(false);
		findViewById(R.id.buttonvechile).setClickable(false);
		findViewById(R.id.buttonmore).setClickable(false);
		findViewById(R.id.buttonreview).setClickable(false);
	}

	private void clickEnable() {
		findViewById(R.id.buttonpin).setClickable(true);
		findViewById(R.id.buttonstd).setClickable(true);
		findViewById(R.id.buttonifsc).setClickable(true);
		findViewById(R.id.buttonvechile).setClickable(true);
		findViewById(R.id.buttonmore).setClickable(true);
		findViewById(R.id.buttonreview).setClickable(true);
	}

	/** *****************Exit Menu Ads *********************** **/
	boolean isExit = false;

	/**
	 * Wires the exit layout's home and continue buttons, and fills the adsViwer layout with the
	 * large ad.
	 */
	public void exitInit() {
		((Button) findViewById(R.id.homeButton))
				.setOnClickListener(exitClickListener);
		((Button) findViewById(R.id.continueButton))
				.setOnClickListener(exitClickListener);
		LinearLayout layout = (LinearLayout) findViewById(R.id.adsViwer);
		AdsHandler.showLargeAd(this, layout);

	}

	View.OnClickListener exitClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View view) {
			// Home finishes the activity; continue hides the exit layout.
			if (view.getId() == R.id.homeButton) {
				finish();
			} else if (view.getId() == R.id.continueButton) {
				((LinearLayout) findViewById(R.id.exitLayout))
						.setVisibility(View.GONE);
				// Resetting the flag keeps it in step with the layout, so the next back press with
				// no panel open shows the exit layout again.
				isExit = false;
			}

		}
	};

	/**
	 * Toggles the exit layout: the first back press with no panel open shows it and sets isExit,
	 * and the next one hides it and clears the flag.
	 */
	public void exit() {
		LinearLayout exitLayout = (LinearLayout) findViewById(R.id.exitLayout);
		if (isExit) {
			exitLayout.setVisibility(View.GONE);
			isExit = false;

		} else {
			exitLayout.setVisibility(View.VISIBLE);
			isExit = true;
		}
	}
}
