/*
 * Tests the vehicle registration screens. Vechilecode looks up a typed code and lists its places.
 * Vechileplace takes a state and a district to the codes of that district. The last test checks
 * that two quick state picks leave only the later state's districts in use.
 */
package com.zalvibex.codefinder;

import static org.junit.Assert.assertEquals;

import android.widget.AutoCompleteTextView;

import java.util.Arrays;

import org.junit.Test;

public class VehicleTest extends ScreenTest {

	@Test
	public void vehicleCodeToPlaces() {
		Vechilecode screen = start(Vechilecode.class);
		click(screen, R.id.btnautocomlitet);
		assertToast("Enter Vehicle Code");
		// A code that is not in the data gets its own toast, different from the empty-field one.
		type(screen, R.id.autoCompleteTextView1, "ZZ-99");
		click(screen, R.id.btnautocomlitet);
		assertToast("Enter valid Vehicle Code");

		// Two places share MH-04, so every column has two rows.
		type(screen, R.id.autoCompleteTextView1, "MH-04");
		click(screen, R.id.btnautocomlitet);
		Vechilecoderesult result = next(screen, Vechilecoderesult.class);
		assertEquals("MH-04|MH-04", column(result, R.id.textstdstate1));
		assertEquals("Thane|Kalyan", column(result, R.id.textstdoffice1));
		assertEquals("Maharashtra|Maharashtra", column(result, R.id.textstdcode1));
	}

	@Test
	public void vehicleCodesByPlace() {
		Vechileplace screen = start(Vechileplace.class);
		select(screen, R.id.spinnerbankname, "Karnataka");
		AutoCompleteTextView district = (AutoCompleteTextView) screen.findViewById(R.id.autoCompbankarea);
		// This suggestion adapter holds maps, whose toString shows the txt key.
		// CustomAutoCompleteTextView turns a picked map into that text, as the next check
		// confirms.
		assertEquals(Arrays.asList("{txt=Bangalore Central}", "{txt=Mysore}"), sorted(district.getAdapter()));
		pickSuggestion(screen, R.id.autoCompbankarea, "My");
		assertEquals("Mysore", district.getText().toString());
		click(screen, R.id.butbanknameresult);
		assertEquals("KA-09", column(next(screen, Vechileplaceresult.class), R.id.textstdstate1));

		// Changing the state after a search replaces the districts, so Pune is then accepted.
		select(screen, R.id.spinnerbankname, "Maharashtra");
		type(screen, R.id.autoCompbankarea, "Pune");
		click(screen, R.id.butbanknameresult);
		assertEquals("MH-12|MH-14", column(next(screen, Vechileplaceresult.class), R.id.textstdstate1));

		// An empty district lists every code of Maharashtra, repeats included, so MH-04 appears
		// twice.
		type(screen, R.id.autoCompbankarea, "");
		click(screen, R.id.butbanknameresult);
		assertEquals("MH-01|MH-02|MH-04|MH-04|MH-12|MH-14",
				column(next(screen, Vechileplaceresult.class), R.id.textstdstate1));

		// Mysore was valid for Karnataka but is refused for the current state.
		type(screen, R.id.autoCompbankarea, "Mysore");
		click(screen, R.id.butbanknameresult);
		assertToast("Selected District is invalid");
	}

	@Test
	public void quickStateChangesKeepOnlyTheLastState() {
		Vechileplace screen = start(Vechileplace.class);
		// Both picks happen before any background work runs, so both state loads are pending at
		// once. After settle, the search must use only Goa's data.
		selectDuringLoad(screen, R.id.spinnerbankname, "Karnataka");
		selectDuringLoad(screen, R.id.spinnerbankname, "Goa");
		settle();
		click(screen, R.id.butbanknameresult);
		assertEquals("GA-01", column(next(screen, Vechileplaceresult.class), R.id.textstdstate1));
	}
}
