/*
 * Builds list rows from comma-separated records. Each string in the list is split into eight
 * fields: office, PIN, division, region, circle, taluka, district and state. getView shows each
 * field after a fixed label in white text, reusing a recycled row view when the list passes one
 * in.
 */
package com.zalvibex.codefinder;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class PinAdapter extends BaseAdapter {
	
	private LayoutInflater inflater=null;
	/**
	 * Each entry must hold at least eight comma-separated fields, or getView throws when it
	 * indexes the missing ones.
	 */
	private ArrayList<String> value;
	
	
	public PinAdapter(Context cnt, ArrayList<String> v){
		inflater = (LayoutInflater) cnt.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		value=v;
	}

	@Override
	public int getCount() {
		return value.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself as an Integer, not the record string.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view=convertView;
		
		// Only the inflation is conditional; the lookups, colors and texts below run on every
		// call, for new and recycled rows alike.
		if(convertView==null)
			view=inflater.inflate(R.layout.placeresult, null);
			
			TextView state=(TextView)view.findViewById(R.id.textstate);
			state.setTextColor( Color.WHITE);
			TextView state1=(TextView)view.findViewById(R.id.textstate1);
			state1.setTextColor( Color.WHITE);
			
			TextView office=(TextView)view.findViewById(R.id.textoffice);
			office.setTextColor( Color.WHITE);
			TextView office1=(TextView)view.findViewById(R.id.textoffice1);
			office1.setTextColor( Color.WHITE);
			
			TextView pin=(TextView)view.findViewById(R.id.textpin);
			pin.setTextColor( Color.WHITE);
			TextView pin1=(TextView)view.findViewById(R.id.textpin1);
			pin1.setTextColor( Color.WHITE);
			
			TextView division=(TextView)view.findViewById(R.id.textdivisionname);
			division.setTextColor( Color.WHITE);
			TextView division1=(TextView)view.findViewById(R.id.textdivisionname1);
			division1.setTextColor( Color.WHITE);
			
			TextView resion=(TextView)view.findViewById(R.id.textresionname);
			resion.setTextColor( Color.WHITE);
			TextView resion1=(TextView)view.findViewById(R.id.textresionname1);
			resion1.setTextColor( Color.WHITE);
			
			TextView circul=(TextView)view.findViewById(R.id.textcirculname);
			circul.setTextColor( Color.WHITE);
			TextView circul1=(TextView)view.findViewById(R.id.textcirculname1);
			circul1.setTextColor( Color.WHITE);
			
			TextView taluka=(TextView)view.findViewById(R.id.texttaluka);
			taluka.setTextColor( Color.WHITE);
			TextView taluka1=(TextView)view.findViewById(R.id.texttaluka1);
			taluka1.setTextColor( Color.WHITE);
			
			TextView distric=(TextView)view.findViewById(R.id.textdistrict1);
			distric.setTextColor( Color.WHITE);
			TextView distric1=(TextView)view.findViewById(R.id.textdistrict11);
			distric1.setTextColor( Color.WHITE);
			
			
		
			String helper=value.get(position);
			// For example, "A, 110001, B, C, D, E, F, G" gives eight parts, each trimmed before
			// display; a comma inside a field shifts every later value by one slot.
			String []districtInfo= helper.split(",");
			
			office.setText(" OFFICE NAME - ");	
			office1.setText(districtInfo[0].trim());
			
			pin.setText(" PIN CODE - ");
			// Concatenating with "" passes the value as a String.
			pin1.setText(""+districtInfo[1].trim());
			
			division.setText(" DIVISION - ");
			division1.setText(districtInfo[2].trim());
			
			resion.setText(" REGION - ");
			resion1.setText(districtInfo[3].trim());
			
			circul.setText(" CIRCLE - ");
			circul1.setText(districtInfo[4].trim());
			
			taluka.setText(" TALUKA - ");
			taluka1.setText(districtInfo[5].trim());
			
			distric.setText(" DISTRICT - ");
			distric1.setText(districtInfo[6].trim());
			
			state.setText(" STATE - ");	
			state1.setText(districtInfo[7].trim());
		return view;
	}

		
}
