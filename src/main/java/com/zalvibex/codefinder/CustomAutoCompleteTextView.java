package com.zalvibex.codefinder;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

import java.util.HashMap;

/**
 * An AutoCompleteTextView for SimpleAdapter suggestions: a picked row fills in its "txt" value.
 */
public class CustomAutoCompleteTextView extends AutoCompleteTextView {

	public CustomAutoCompleteTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected CharSequence convertSelectionToString(Object selectedItem) {
		@SuppressWarnings("unchecked")
		HashMap<String, String> row = (HashMap<String, String>) selectedItem;
		return row.get("txt");
	}
}
