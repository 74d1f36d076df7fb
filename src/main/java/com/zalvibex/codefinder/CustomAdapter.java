/*
 * Supplies the bank spinner's rows: getDropDownView hands every drop-down row to getView, so the
 * closed spinner and its list always share one layout and the same upper-cased bank name from each
 * SpinnerModel.
 */
package com.zalvibex.codefinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Bank spinner rows: the given layout with the bank name in upper case in R.id.company.
 */
public class CustomAdapter extends ArrayAdapter<SpinnerModel> {
	private final LayoutInflater inflater;
	private final int layout;

	public CustomAdapter(Context context, int layout, ArrayList<SpinnerModel> banks) {
		super(context, layout, banks);
		this.layout = layout;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Reuses the row the list recycles when it passes one. Locale.ROOT keeps the upper-casing
		// the same whatever the device language is.
		View row = convertView != null ? convertView : inflater.inflate(layout, parent, false);
		((TextView) row.findViewById(R.id.company)).setText(getItem(position).getBankName().toUpperCase(Locale.ROOT));
		return row;
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		// Drop-down rows are built exactly like the closed view.
		return getView(position, convertView, parent);
	}
}
