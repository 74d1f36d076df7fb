/*
 * Checks MainActivity's home screen: the promo dialog on first start, the pin and STD panels, Back
 * with its exit panel, a panel button that starts PinCode and plays a click, and the review,
 * more-apps and home buttons. The second test shows that a later start in the same test shows no
 * promo.
 */
package com.zalvibex.codefinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.media.SoundPool;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class MainActivityTest extends ScreenTest {

	@Test
	public void homePanelsExitAndPromo() throws Exception {
		MainActivity home = start(MainActivity.class);
		// The promo appears during start, so the latest dialog after setup is the promo. StoreType
		// picks the Google text in this build.
		AlertDialog promo = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(promo.isShowing());
		assertEquals("Enjoying Code Finder? Please rate it on Google Play and tell us what you think.",
				shadowOf(promo).getMessage().toString());

		click(home, R.id.buttonpin);
		assertEquals(View.VISIBLE, home.findViewById(R.id.pin_code).getVisibility());
		// While the pin panel is open, the STD button does not open its own panel.
		click(home, R.id.buttonstd);
		assertEquals(View.GONE, home.findViewById(R.id.std_code).getVisibility());
		// Back first closes an open panel. Only when no panel is open does it show the exit panel.
		home.onBackPressed();
		assertEquals(View.GONE, home.findViewById(R.id.pin_code).getVisibility());

		home.onBackPressed();
		assertEquals(View.VISIBLE, home.findViewById(R.id.exitLayout).getVisibility());
		click(home, R.id.continueButton);
		assertEquals(View.GONE, home.findViewById(R.id.exitLayout).getVisibility());

		click(home, R.id.buttonpin);
		// The panel's button both hides the panel and starts PinCode.
		click(home, R.id.btnpin);
		assertEquals(View.GONE, home.findViewById(R.id.pin_code).getVisibility());
		assertEquals(PinCode.class.getName(),
				shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		// SoundManager keeps its pool private, so reflection reaches it to ask the Robolectric
		// shadow whether the click sound played.
		java.lang.reflect.Field pool = SoundManager.class.getDeclaredField("soundPool");
		pool.setAccessible(true);
		SoundPool sounds = (SoundPool) pool.get(Singelton.getSingle(home).getSoundManager());
		assertTrue(shadowOf(sounds).wasResourcePlayed(R.raw.click_on));

		click(home, R.id.buttonreview);
		Intent review = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, review.getAction());
		// The review intent must carry the same URL that ReviewHandler builds.
		assertEquals(ReviewHandler.getReviewURL(), review.getDataString());
		click(home, R.id.buttonmore);
		assertEquals("https://play.google.com/store/apps/developer?id=Sample+Studio",
				shadowOf(home).getNextStartedActivity().getDataString());

		// With no panel open, Back shows the exit panel again, and the home button must then
		// finish the activity.
		home.onBackPressed();
		click(home, R.id.homeButton);
		assertTrue(home.isFinishing());
	}

	@Test
	public void promoShowsOnlyOnFirstStart() {
		start(MainActivity.class);
		// Clearing the shadow's dialog record means a null latest dialog proves that the second
		// start showed none.
		ShadowAlertDialog.reset();
		start(MainActivity.class);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}
}
