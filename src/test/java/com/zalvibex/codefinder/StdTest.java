/*
 * Exercises the STD screens. STDCode turns a typed code into place rows in STDCoderesult. STDPlace
 * fills its district suggestions from the chosen state and opens STDPlaceresult.
 */
package com.zalvibex.codefinder;

import static org.junit.Assert.assertEquals;

import android.widget.AutoCompleteTextView;

import java.util.Arrays;

import org.junit.Test;

public class StdTest extends ScreenTest {

	@Test
	public void stdCodeToPlaces() {
		STDCode screen = start(STDCode.class);
		click(screen, R.id.btnautocomlitet);
		assertToast("please enter the STD Code");
		// A code that is not in the data gets a different toast from the empty-field one.
		type(screen, R.id.autoCompleteTextView1, "0999");
		click(screen, R.id.btnautocomlitet);
		assertToast("Enter valid STD Code");

		type(screen, R.id.autoCompleteTextView1, "011");
		click(screen, R.id.btnautocomlitet);
		STDCoderesult result = next(screen, STDCoderesult.class);
		assertEquals("NEW DELHI|SOUTH DELHI", column(result, R.id.textstdoffice1));
		assertEquals("NewDelhi|NewDelhi", column(result, R.id.textstdstate1));
	}

	@Test
	public void stdByPlace() {
		STDPlace screen = start(STDPlace.class);
		select(screen, R.id.spinnerbankname, "Maharashtra");
		AutoCompleteTextView district = (AutoCompleteTextView) screen.findViewById(R.id.autoCompbankarea);
		// District suggestions follow the spinner's state. Sorting makes the check independent of
		// the order in the data.
		assertEquals(Arrays.asList("Mumbai", "Nagpur", "Pune"), sorted(district.getAdapter()));

		type(screen, R.id.autoCompbankarea, "Pune");
		click(screen, R.id.butbanknameresult);
		assertEquals("020", column(next(screen, STDPlaceresult.class), R.id.textstdcode1));

		// An empty district lists every district of the state, and not in alphabetical order.
		type(screen, R.id.autoCompbankarea, "");
		click(screen, R.id.butbanknameresult);
		assertEquals("MUMBAI|PUNE|NAGPUR", column(next(screen, STDPlaceresult.class), R.id.textstdoffice1));

		// A district of another state is refused.
		type(screen, R.id.autoCompbankarea, "Chennai");
		click(screen, R.id.butbanknameresult);
		assertToast("Selected District is invalid");
	}
}
