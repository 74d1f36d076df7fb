package com.zalvibex.codefinder;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

/**
 * Shows the results of the last IFSC search. It takes the list that IFSCcode stored in the shared
 * Singelton and binds it to a ListView through BankresultAdapter. It reuses the bank-result layout
 * and changes only the title.
 */
public class Ifsccresult extends Activity {

	private ListView list;
	private Singelton result;
	private BankresultAdapter adapter;
	DBHelper dbhelper;
	String read;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_banknameresult);
		TextView text = (TextView) findViewById(R.id.textViewautoc);
		text.setText("IFSC CODE RESULT");
		LinearLayout admob = (LinearLayout) findViewById(R.id.bottombanknameresult);
		AdsHandler.showSmallAd(Ifsccresult.this, admob);
		list = (ListView) findViewById(R.id.listViewbank);
		

		result = Singelton.getSingle(Ifsccresult.this);
		// This is whatever list was stored last; it is filled before IFSCcode starts this
		// activity.
		List<Helper> areaname = result.getAllresult();
		adapter = new BankresultAdapter(Ifsccresult.this, areaname);
		list.setAdapter(adapter);

	}

}
