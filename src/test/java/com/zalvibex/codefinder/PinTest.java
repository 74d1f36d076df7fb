/*
 * Covers the pin code screens. PinCode looks up a typed pin and lists its offices in Information.
 * PinPlace narrows by state and district to the offices shown in Allresult. Information also
 * renders, on its own, fields put in the shared Singelton. One test makes a state change race a
 * district pick, to check that the district list follows the latest state.
 */
package com.zalvibex.codefinder;

import static org.junit.Assert.assertEquals;

import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;

public class PinTest extends ScreenTest {

	@Test
	public void pinCodeToOffices() {
		PinCode screen = start(PinCode.class);
		click(screen, R.id.buttoncode);
		assertToast("Enter Your Pin ");
		// A six-digit pin that is not in the data gets the invalid toast, unlike an empty field.
		type(screen, R.id.editTextcode, "999999");
		click(screen, R.id.buttoncode);
		assertToast(" Your Pin Is Invalid");

		type(screen, R.id.editTextcode, "110001");
		// Both offices share the pin, so each column joins two values with a bar.
		click(screen, R.id.buttoncode);
		Information result = next(screen, Information.class);
		assertEquals("Connaught Place|Parliament Street", column(result, R.id.textoffice1));
		assertEquals("110001|110001", column(result, R.id.textpin1));
		assertEquals("New Delhi|New Delhi", column(result, R.id.textdistrict11));
	}

	@Test
	public void pinByPlace() {
		PinPlace screen = start(PinPlace.class);
		select(screen, R.id.spinnerstate, "Delhi");
		Spinner district = (Spinner) screen.findViewById(R.id.spinnerdist);
		// Choosing a state refills the district spinner. The list is sorted before comparing, so
		// the order in the data does not matter.
		assertEquals(Arrays.asList("Central Delhi", "New Delhi", "North Delhi"), sorted(district.getAdapter()));
		select(screen, R.id.spinnerdist, "Central Delhi");

		type(screen, R.id.autoCompleteTextViewarea, "Karol Bagh");
		click(screen, R.id.placesearch);
		assertEquals("Karol Bagh", column(next(screen, Allresult.class), R.id.textoffice1));

		// An empty office field lists every office of the district.
		type(screen, R.id.autoCompleteTextViewarea, "");
		click(screen, R.id.placesearch);
		assertEquals("Daryaganj|Karol Bagh", column(next(screen, Allresult.class), R.id.textoffice1));

		// Connaught Place lies in New Delhi according to the pin lookup above, so it is refused
		// for Central Delhi.
		type(screen, R.id.autoCompleteTextViewarea, "Connaught Place");
		click(screen, R.id.placesearch);
		assertToast("Selected office is invalid");
	}

	@Test
	public void districtPickedWhileAnotherStateLoads() {
		PinPlace screen = start(PinPlace.class);
		select(screen, R.id.spinnerstate, "Delhi");
		// Goa is picked while Delhi's load may still be queued. runInBackground finishes the
		// background part but leaves its results waiting on the main looper, so the district pick
		// below happens before Goa's list is applied.
		selectDuringLoad(screen, R.id.spinnerstate, "Goa");
		runInBackground();
		Spinner district = (Spinner) screen.findViewById(R.id.spinnerdist);
		// Position 2 exists only in Delhi's three-district list. After settle, the adapter must
		// hold Goa's two districts, not a stale Delhi list.
		district.setSelection(2, false);
		settle();
		assertEquals(Arrays.asList("North Goa", "South Goa"), sorted(district.getAdapter()));
	}

	@Test
	public void informationWithoutALineOfThePinShowsItAsText() {
		// Starting MainActivity provides a context for the singleton, and Information reads the
		// values set next when it starts.
		Singelton shared = Singelton.getSingle(start(MainActivity.class));
		shared.setPin("110099");
		shared.setOffice("Test Office");
		shared.setState("DELHI");
		Information result = start(Information.class);
		// Child 1 holds the row shown when no line of the data has the pin. Its first child is the
		// text built from the singleton's pin, office and state.
		LinearLayout shown = (LinearLayout) ((LinearLayout) result.findViewById(R.id.lineyarallresult)).getChildAt(1);
		assertEquals("PinCode - 110099\nOffice - Test Office\nState - DELHI\n",
				((TextView) shown.getChildAt(0)).getText().toString());
	}
}
