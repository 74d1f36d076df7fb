/*
 * Lists every line of STDCODE.txt whose last semicolon field equals the code stored in the
 * Singelton by STDCode, displaying them through an STDAdapter. The file is scanned once on the UI
 * thread in onCreate.
 */
package com.zalvibex.codefinder;

import android.app.Activity;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class STDCoderesult extends Activity{

	private ArrayList<String> sdtresult = new ArrayList<String>();
	private Singelton result;
	private STDAdapter adapter;
	private ListView list;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_banknameresult);
		
		TextView title = (TextView)findViewById(R.id.textViewautoc);
		title.setText("STD CODE RESULT");
		
		LinearLayout layout = (LinearLayout)findViewById(R.id.bottombanknameresult);
		AdsHandler.showSmallAd(this, layout);
		
		result = Singelton.getSingle(this);
		String stdcode = result.getSTDcode();
	 	list = (ListView)findViewById(R.id.listViewbank);
		
		AssetManager manager = getResources().getAssets();
		 try (BufferedReader br = new BufferedReader(new InputStreamReader(
					manager.open("STDCODE.txt"), "UTF-8"))) {

			String read = "";
			while (  (read = br.readLine()) != null) {
				String values[] = read.split(";");
				String code = values[values.length-1].trim();
				// The field is trimmed before comparing; STDCode accepted the stored code only as
				// an exact match of that same trimmed field, so an accepted code matches here.
				if(stdcode.equals(code)){
					sdtresult.add(read);
				}
			}
			// The adapter is set only after the scan completes; if the read fails, the list gets
			// no adapter.
			adapter = new STDAdapter(this, sdtresult);	
		   list.setAdapter(adapter);
				 
		} catch (IOException e) {
			e.printStackTrace();
		}

	}
}
