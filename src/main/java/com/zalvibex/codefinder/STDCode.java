/*
 * Lets the user type an STD code, suggests codes from the bundled STDCODE.txt asset, and opens
 * STDCoderesult once the typed code exactly matches one of them. onCreate reads the whole asset on
 * the UI thread into stdname before the suggestion adapter is built. onClick checks the entry
 * against that same list and stores the accepted code in the Singelton for the result screen to
 * read.
 */
package com.zalvibex.codefinder;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class STDCode extends Activity implements View.OnClickListener{
	private AutoCompleteTextView name;
	/**
	 * Every code from the file in file order, duplicates kept, so a code shared by several lines
	 * appears that many times in the suggestions.
	 */
	private ArrayList<String> stdname = new ArrayList<String>();
	private Singelton std;
	


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.autocompletcode);
		
		LinearLayout layout = (LinearLayout)findViewById(R.id.bottomautocompletcode);
		AdsHandler.showSmallAd(this, layout);
		
		TextView title = (TextView)findViewById(R.id.textViewtitle);

		title.setText("STD CODE");
		
		name = (AutoCompleteTextView)findViewById(R.id.autoCompleteTextView1);
		
		Button btn = (Button)findViewById(R.id.btnautocomlitet);
		btn.setOnClickListener(this);
		
		std = Singelton.getSingle(this);
		
		name.setHint("Enter STD Code");
		
	
		// Read synchronously, so the screen appears only after the whole file is loaded.
		AssetManager manager = getResources().getAssets();
		try (BufferedReader bufferReaderr = new BufferedReader(new InputStreamReader(
					manager.open("STDCODE.txt")))) {

			String read="";
			while (  (read = bufferReaderr.readLine()) != null) {
				String values[] = read.split(";");
				// The code is the last semicolon field, trimmed; e.g. "A;B; 123" adds "123".
				stdname.add(values[values.length-1].trim());
			}
		 } catch (IOException e) {
			 // A read error is only logged; the suggestions then hold the codes read before it.
			 e.printStackTrace();
		 }
		
		
		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_expandable_list_item_1,stdname);

		// Numeric input keeps the keyboard to digits, matching the code list.
		name.setInputType(InputType.TYPE_CLASS_NUMBER);
		name.setThreshold(1);
		name.setTextColor(Color.BLACK);
		  
		name.setAdapter(dataAdapter);
		name.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {

			}

		});
		
	}

	@Override
	public void onClick(View v) {
		std.getSoundManager().playSound(1);
		String sdtcode = name.getText().toString();
		if (sdtcode.length()!= 0)
		{
			String stdnamecode = "";
			// Every entry is checked, and only an exact match without trimming is accepted.
			for(int i = 0; i < stdname.size(); i++)
			{
				if(sdtcode.equals(stdname.get(i)))
				{
					stdnamecode = sdtcode;
				}
			}
			
			if(stdnamecode.equals("")){
								
				// A non-empty code absent from the file keeps the user on this screen with a
				// message.
				Toast.makeText(getApplicationContext(), "Enter valid STD Code" , Toast.LENGTH_LONG).show();
				
				
				
			}else{
				
				Intent intent = new Intent(this,STDCoderesult.class);
				std.setSTDcode(sdtcode);
				startActivity(intent);
			}
			
		}
		else{		
			Toast.makeText(getApplicationContext(), "please enter the STD Code", Toast.LENGTH_LONG).show();
		}
		
	}
	
	
}
