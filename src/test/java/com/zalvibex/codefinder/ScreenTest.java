package com.zalvibex.codefinder;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.CompletionInfo;
import android.widget.Adapter;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** Runs the app's screens as the app joins them, with AsyncTasks run on demand. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {
	private final PausedExecutorService executor = new PausedExecutorService();

	@Before
	public void freshStart() throws Exception {
		java.lang.reflect.Field single = Singelton.class.getDeclaredField("single");
		single.setAccessible(true);
		single.set(null, null);
		ShadowPausedAsyncTask.overrideExecutor(executor);
	}

	/** Runs pending background work and main-looper messages until both are idle. */
	void settle() {
		do {
			shadowOf(Looper.getMainLooper()).idle();
		} while (executor.runAll() > 0);
	}

	<T extends Activity> T start(Class<T> screen) {
		T activity = Robolectric.buildActivity(screen).setup().get();
		settle();
		return activity;
	}

	void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		settle();
	}

	void type(Activity activity, int id, String text) {
		((TextView) activity.findViewById(id)).setText(text);
	}

	/** Picks the item with the given text in a spinner, as a user would. */
	void select(Activity activity, int id, String item) {
		selectDuringLoad(activity, id, item);
		settle();
	}

	void select(Activity activity, int id, int position) {
		((Spinner) activity.findViewById(id)).setSelection(position, false);
		settle();
	}

	/** Picks the item as select does, but leaves the loads it starts waiting to run. */
	void selectDuringLoad(Activity activity, int id, String item) {
		Spinner spinner = (Spinner) activity.findViewById(id);
		for (int i = 0; i < spinner.getAdapter().getCount(); i++)
			if (item.equals(spinner.getAdapter().getItem(i).toString()))
				spinner.setSelection(i, false);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs the waiting background work alone, leaving its results to the main looper. */
	void runInBackground() {
		executor.runAll();
	}

	/** Types a prefix and picks the first suggestion offered for it. */
	void pickSuggestion(Activity activity, int id, String prefix) {
		AutoCompleteTextView field = (AutoCompleteTextView) activity.findViewById(id);
		field.setText(prefix);
		settle();
		field.showDropDown();
		field.onCommitCompletion(new CompletionInfo(0, 0, null));
	}

	/** The screen the activity started last, which must be of the given class, set up. */
	<T extends Activity> T next(Activity from, Class<T> screen) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		T activity = Robolectric.buildActivity(screen, intent).setup().get();
		settle();
		return activity;
	}

	void assertToast(String text) {
		assertEquals(text, ShadowToast.getTextOfLatestToast());
	}

	/** The text of one view in each row of the result list. */
	static String column(Activity result, int id) {
		ListView list = (ListView) result.findViewById(R.id.listViewbank);
		StringBuilder texts = new StringBuilder();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			View row = list.getAdapter().getView(i, null, list);
			texts.append(i == 0 ? "" : "|").append(((TextView) row.findViewById(id)).getText());
		}
		return texts.toString();
	}

	/** The items of an adapter as text, sorted. */
	static List<String> sorted(Adapter adapter) {
		List<String> items = new ArrayList<String>();
		for (int i = 0; i < adapter.getCount(); i++)
			items.add(adapter.getItem(i).toString());
		Collections.sort(items);
		return items;
	}
}
