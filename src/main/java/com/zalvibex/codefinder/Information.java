/*
 * Lists the entries for the pin code held in the shared Singelton. It reads the asset file
 * data/<state>.txt line by line, keeps the lines whose pincode field equals that pin, and shows
 * them through PinAdapter. When no line matches, it shows the pin, office and state as plain text
 * instead. The reader is closed by try-with-resources; if the file cannot be opened, the stack
 * trace is printed and neither the list nor the fallback text appears.
 */
package com.zalvibex.codefinder;

import android.app.Activity;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class Information extends Activity{
	private ListView list;
	private String read;
	private Singelton info;
	private String pincode;
	private ArrayList<String> allv= new ArrayList<String>();
	private PinAdapter adapter;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_banknameresult);
		TextView text = (TextView) findViewById(R.id.textViewautoc);
		text.setText("PIN CODE RESULT");
		LinearLayout layout = (LinearLayout) findViewById(R.id.bottombanknameresult);
		AdsHandler.showSmallAd(Information.this, layout);
		
		info = Singelton.getSingle(Information.this);
		String pin = info.getPin();
		String state = info.getState();
		String off = info.getOffice();
		list = (ListView) findViewById(R.id.listViewbank);
		AssetManager manager = getResources().getAssets();
		// The file name comes straight from the stored state, for example "data/" + state +
		// ".txt".
		try (BufferedReader buffer = new BufferedReader(new InputStreamReader(
					manager.open("data/"+state+".txt"), "UTF-8"))) {
			while ((read = buffer.readLine()) != null) {
				String[] values = read.split(",");
				// The pincode is counted from the end of the line, so earlier fields may contain
				// commas. A record needs the office and seven more fields, so shorter lines are
				// skipped. For example, with 10 fields the index is 3.
				if (values.length < 8)
					continue;
				this.pincode = values[values.length-7].trim();
				// The field is trimmed but pin is compared exactly as stored.
				if (pin.equals(pincode)) {
					// The whole raw line is kept, so PinAdapter receives unsplit lines.
					allv.add(read);
				}
			}
			if (allv.size() !=0) {
				adapter = new PinAdapter(Information.this, allv);
				list.setAdapter(adapter);
			}
			else {
				// Fallback view for when no line matched; it is added to R.id.lineyarallresult at
				// wrap-content size.
				LinearLayout abhi=new LinearLayout(Information.this);
				abhi.setOrientation(LinearLayout.VERTICAL);
				TextView edit=new TextView(Information.this);
				abhi.addView(edit);
				edit.setTextColor(Color.WHITE);
				edit.append("PinCode - "+pin+"\n");
				edit.append("Office - "+off+"\n");
				edit.append("State - "+state+"\n");
				((LinearLayout)findViewById(R.id.lineyarallresult)).addView(abhi,new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
