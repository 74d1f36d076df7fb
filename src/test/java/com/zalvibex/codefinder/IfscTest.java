/*
 * Drives the IFSC lookup screens. IFSCcode checks a typed code and opens Ifsccresult. Bankname
 * takes a bank from its spinner and a branch, and opens Bankresult rows. ScreenTest clears the
 * shared singleton before each test and runs background loads to the end before each assertion.
 */
package com.zalvibex.codefinder;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class IfscTest extends ScreenTest {

	@Test
	public void ifscCodeToBranch() {
		IFSCcode screen = start(IFSCcode.class);
		// An empty field is refused with a toast before any lookup.
		click(screen, R.id.buttoncode);
		assertToast(" Enter IFSC Code");
		// A code of the right length that is not in the data gets a different toast from the empty
		// field.
		type(screen, R.id.editTextcode, "SBIN0009999");
		click(screen, R.id.buttoncode);
		assertToast(" your IFSC Code is invalid");

		type(screen, R.id.editTextcode, "SBIN0000691");
		click(screen, R.id.buttoncode);
		Ifsccresult result = next(screen, Ifsccresult.class);
		assertEquals("STATE BANK OF INDIA", column(result, R.id.textbankname1));
		assertEquals("NEW DELHI MAIN BRANCH", column(result, R.id.textarea1));
		assertEquals("110002087", column(result, R.id.textmicrcode1));
		assertEquals("11 Sansad Marg, New Delhi", column(result, R.id.textaddreaa1));
	}

	@Test
	public void bankAndBranchToIfsc() {
		Bankname screen = start(Bankname.class);
		click(screen, R.id.butbanknameresult);
		assertToast("SELECT YOUR BANK");

		// The spinner position comes from the screen's own bank array, so the test does not depend
		// on where the bank sits in the list.
		select(screen, R.id.spinnerbankname, Arrays.asList(screen.bank).indexOf("State Bank Of India"));
		// Picking the first suggestion must put the full branch name in the field.
		pickSuggestion(screen, R.id.autoCompbankarea, "Mum");
		assertEquals("Mumbai Main Branch", ((CustomAutoCompleteTextView) screen.findViewById(R.id.autoCompbankarea))
				.getText().toString());
		click(screen, R.id.butbanknameresult);
		Bankresult branch = next(screen, Bankresult.class);
		assertEquals("SBIN0000300", column(branch, R.id.textifccode1));
		assertEquals("2222662130", column(branch, R.id.textcontact1));

		// An empty branch lists every branch of the bank, which here is three rows.
		type(screen, R.id.autoCompbankarea, "");
		click(screen, R.id.butbanknameresult);
		assertEquals("SBIN0000691|SBIN0000300|SBIN0000813",
				column(next(screen, Bankresult.class), R.id.textifccode1));

		// A name that is not among the bank's branches is refused rather than searched.
		type(screen, R.id.autoCompbankarea, "Kamala Mills Compound");
		click(screen, R.id.butbanknameresult);
		assertToast("Selected Branch is invalid");
	}
}
