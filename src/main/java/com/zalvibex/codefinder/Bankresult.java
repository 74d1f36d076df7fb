/*
 * Shows the IFSC lookup results that Bankname.onClick stored in the shared Singelton, one
 * BankresultAdapter row per record. It reuses the layout of the pin code result screen under a
 * different heading.
 */
package com.zalvibex.codefinder;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

public class Bankresult extends Activity {

	private ListView list;
	private BankresultAdapter adapter;
	private Singelton result;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_banknameresult);
		TextView textview=(TextView)findViewById(R.id.textViewautoc);
		textview.setText("IFSC CODE RESULT");
		LinearLayout linear=(LinearLayout)findViewById(R.id.bottombanknameresult);
		AdsHandler.showSmallAd(this, linear);
		result=Singelton.getSingle(this);
		list=(ListView)findViewById(R.id.listViewbank);
		// This is the list set just before this screen was started.
		List<Helper> areaname=result.getAllresult();
		adapter=new BankresultAdapter(this, areaname);
		list.setAdapter(adapter);
	}

	
}
