/*
 * Shows lines of the STD code file as list rows, splitting each on semicolons into labelled state,
 * district and code fields. STDCoderesult builds it with the matching lines and sets it on its
 * list view.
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

public  class STDAdapter extends BaseAdapter{

	/**
	 * Static, so all adapters share one inflater, taken from the context of the most recent
	 * construction.
	 */
	private static LayoutInflater inflater=null;
	private ArrayList<String> all ;
	 public STDAdapter(Context context,ArrayList<String> result){
		inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		all = result;

	}
	 @Override
		public int getCount() {
			return all.size();
		}

		@Override
		public Object getItem(int position) {
			// Returns the position itself, not the row's line.
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view = convertView;
			
			// A recycled row view is reused; only a missing one is inflated.
			if(convertView == null){
				 view = inflater.inflate(R.layout.stdresult, null);
				}
			
			
			TextView state = (TextView)view.findViewById(R.id.textstdstate);
			state.setTextColor(Color.WHITE);
			
			TextView state1 = (TextView)view.findViewById(R.id.textstdstate1);
			state1.setTextColor(Color.WHITE);

			
			TextView office = (TextView)view.findViewById(R.id.textstdoffice);
			office.setTextColor(Color.WHITE);

			
			TextView office1 = (TextView)view.findViewById(R.id.textstdoffice1);
			office1.setTextColor(Color.WHITE);


			
			TextView stdcode= (TextView)view.findViewById(R.id.textstdcode);
			stdcode.setTextColor(Color.WHITE);

			
			TextView code = (TextView)view.findViewById(R.id.textstdcode1);
			code.setTextColor(Color.WHITE);
			
			 // Fields 0, 1 and 2 become state, district and code, e.g. "A;B;C" shows A, B and C;
			 // any fields after the third are not shown.
			 String code1[] = all.get(position).split(";");
			 
			
			
			 state.setText(" STATE - ");
			 state1.setText(code1[0].trim());
			 office.setText(" DISTRICT - ");
			 office1.setText(code1[1].trim());
			 stdcode.setText(" STD CODE - ");
			 code.setText(""+ code1[2].trim());
		
			
			 
			
			
			 
			return view;
		}
	
}
