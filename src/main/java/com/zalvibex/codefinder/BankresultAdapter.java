/*
 * Adapts a list of Helper records to list rows of the bankresult layout. Each row pairs a fixed
 * label with a value for bank, IFSC, branch, MICR, address, contact, city, district and state, all
 * in white text.
 */
package com.zalvibex.codefinder;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

public class BankresultAdapter extends BaseAdapter {

	private LayoutInflater inflater=null;
	/**
	 * Records shown by the list, one row per element, held as the caller passed them.
	 */
	private List<Helper> areaName;
	
	public BankresultAdapter(Context context,List<Helper> areaname) {
		
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.areaName=areaname;

	}

	@Override
	public int getCount() {
		// The row count is the record count, so an empty list shows no rows.
		return areaName.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, not the Helper at that position.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view=convertView;
		// A recycled row is reused, and a new one is inflated only when none is given. Inflating
		// with a null parent means the root's layout parameters are not applied from a parent.
		if(convertView==null)
			view=inflater.inflate(R.layout.bankresult, null);
			
			 // The lookups and the white color run on every call, for new and recycled rows alike,
			 // because views are not cached in a tag.
			 TextView txt=(TextView)view.findViewById(R.id.textbankname);
			 txt.setTextColor(Color.WHITE);
			 TextView txt1=(TextView)view.findViewById(R.id.textbankname1);
			 txt1.setTextColor(Color.WHITE);
			 TextView txt2=(TextView)view.findViewById(R.id.textifccode);
			 txt2.setTextColor(Color.WHITE);
			 TextView txt3=(TextView)view.findViewById(R.id.textifccode1);
			 txt3.setTextColor(Color.WHITE);
			 TextView txt4=(TextView)view.findViewById(R.id.textarea);
			 txt4.setTextColor(Color.WHITE);
			 TextView txt5=(TextView)view.findViewById(R.id.textarea1);
			 txt5.setTextColor(Color.WHITE);
			 TextView txt6=(TextView)view.findViewById(R.id.textmicrcode);
			 txt6.setTextColor(Color.WHITE);
			 TextView txt7=(TextView)view.findViewById(R.id.textmicrcode1);
			 txt7.setTextColor(Color.WHITE);
			 TextView txt8=(TextView)view.findViewById(R.id.textaddreaa);
			 txt8.setTextColor(Color.WHITE);
			 TextView txt9=(TextView)view.findViewById(R.id.textaddreaa1);
			 txt9.setTextColor(Color.WHITE);
			 TextView txt10=(TextView)view.findViewById(R.id.textcontact);
			 txt10.setTextColor(Color.WHITE);
			 TextView txt11=(TextView)view.findViewById(R.id.textcontact1);
			 txt11.setTextColor(Color.WHITE);
			 TextView txt12=(TextView)view.findViewById(R.id.textcity);
			 txt12.setTextColor(Color.WHITE);
			 TextView txt13=(TextView)view.findViewById(R.id.textcity1);
			 txt13.setTextColor(Color.WHITE);
			 TextView txt14=(TextView)view.findViewById(R.id.textdistrict);
			 txt14.setTextColor(Color.WHITE);
			 TextView txt15=(TextView)view.findViewById(R.id.textdistrict1);
			 txt15.setTextColor(Color.WHITE);
			 TextView txt16=(TextView)view.findViewById(R.id.textstatebank);
			 txt16.setTextColor(Color.WHITE);
			 TextView txt17=(TextView)view.findViewById(R.id.textstatebank1);
			 txt17.setTextColor(Color.WHITE);
		
			 // position runs from 0 to getCount() - 1, so get stays in range.
			 Helper help=areaName.get(position);
			 txt.setText(" BANK NAME - ");
			 // String fields are trimmed before display.
			 txt1.setText(help.get_bankname().trim());
			 txt2.setText(" IFSC CODE - ");
			 txt3.setText(help.get_ifcs().trim());
			 txt4.setText(" AREA NAME - ");
			 txt5.setText(help.get_branchname().trim());
			 txt6.setText(" MICR CODE - ");
			 // Concatenating with "" turns a value of any type into text; a null value shows as
			 // "null".
			 txt7.setText(help.get_micrcode()+"");
			 txt8.setText(" ADDRESS - ");
			 txt9.setText(help.get_address().trim());
			 txt10.setText(" CONTACT - ");
			 txt11.setText(help.get_contact()+"");
			 txt12.setText(" CITY NAME - ");
			 txt13.setText(help.get_city().trim());
			 txt14.setText(" DISTRICT NAME - ");
			 txt15.setText(help.get_distric().trim());
			 txt16.setText(" STATE NAME - ");
			 txt17.setText(help.get_state().trim());

			// The same view is returned so that the list can recycle it later.
			return view;
	}

}
