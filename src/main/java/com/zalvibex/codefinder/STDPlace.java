/*
 * Lets the user pick a state, suggests that state's districts from STDCODE.txt, and opens
 * STDPlaceresult with the state, the typed district and the matching file lines stored in the
 * Singelton. Each state selection calls autoUpdate, which starts a StdAsycTask. The task scans the
 * file off the UI thread into its own lists, and onPostExecute of the newest task swaps them into
 * locationArry and allresult and rebuilds the suggestion adapter. onClick then checks the typed
 * district against locationArry.
 */
package com.zalvibex.codefinder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Locale;

public class STDPlace extends Activity implements View.OnClickListener ,AdapterView.OnItemSelectedListener {
	private Spinner stateSpinner ;
	private AutoCompleteTextView location;
	private ArrayAdapter<String> districtAdapter;
	/**
	 * Raw file lines for the selected state; the list is replaced, not changed in place, when a
	 * load completes, and passed whole to the Singelton on search.
	 */
	private ArrayList<String> allresult = new ArrayList<String>();

	private ProgressBar progressBar;


	private Singelton place;

	 /**
	  * Spinner labels; each is compared exactly, case included, with the state field of the file
	  * lines, so a label spelled differently from the file matches no lines.
	  */
	 private String [] state = {"Andhra Pradesh","Arunachal Pradesh","Assam","Andaman and Nicobar Islands",
     "Bihar","Chattisgarth","GOA","Gujarat","Haryana","Himachal Pradesh","Jammu and Kashmir","Jharkhand",
     "Karnataka","Kerala","Madhya Pradesh","Maharashtra","Manipur","Meghalaya","Mizoram","NewDelhi",
     "Orissa","Punjab","Rajasthan","Tamil Nadu","Uttaranchal","Uttar Pradesh","West Bengal"};
	 
	 /**
	  * Display-cased district names of the selected state, the list the typed district must match.
	  */
	 private ArrayList<String> locationArry = null;

	/** The load of the state chosen last; only it hands its lists to the screen. */
	private StdAsycTask task;



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bankname);
		
		LinearLayout layout = (LinearLayout)findViewById(R.id.bottombankname);
		AdsHandler.showSmallAd(this, layout);
		
		place = Singelton.getSingle(this);
		
		progressBar = new ProgressBar(this);
		RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		param.addRule(RelativeLayout.CENTER_IN_PARENT);
		progressBar.setLayoutParams(param);
		progressBar.setVisibility(View.GONE);
		RelativeLayout placer = (RelativeLayout) findViewById(R.id.bankhead);
		placer.addView(progressBar);
		
		TextView title = (TextView)findViewById(R.id.textViewtitle);
		title.setText("STD CODE");
		
		location = (AutoCompleteTextView)findViewById(R.id.autoCompbankarea);
		stateSpinner = (Spinner)findViewById(R.id.spinnerbankname);

		Button btn = (Button)findViewById(R.id.butbanknameresult);
		btn.setOnClickListener(this);

		// Creating adapter for spinner
		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, state);

		// Drop down layout style - list view with radio button
		dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		// attaching data adapter to spinner
		stateSpinner.setAdapter(dataAdapter);
		stateSpinner.setOnItemSelectedListener(this);
		locationArry =  new ArrayList<String>();
		
	}
	
	@Override
	public void onItemSelected(AdapterView<?> parent, View arg1, int pos,
			long arg3) {
		autoUpdate(parent, pos, null);
	}
	private void autoUpdate(AdapterView<?> parent, int pos, String name) {
		// The current list is emptied at once, so the old state's districts no longer validate
		// while the new load runs.
		locationArry.clear();
		String state = parent.getItemAtPosition(pos).toString();
		(task = new StdAsycTask(state)).execute();

	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
		
	}

	@Override
	public void onClick(View view) {
		place.getSoundManager().playSound(1);
		String distric = location.getText().toString();
		String matchedDistrict = "";
		
		// A non-empty district must equal one entry exactly, and entries are in display case such
		// as "New Delhi"; an empty entry skips the check and proceeds with an empty district.
		if (!distric.equals("")) {
			for (int i = 0; i < locationArry.size(); i++) {
				if (distric.equals(locationArry.get(i))) {

					matchedDistrict = distric;
				}
			}

			if (matchedDistrict.equals("")) {

				Toast.makeText(getApplicationContext(),
						"Selected District is invalid", Toast.LENGTH_LONG)
						.show();
				return;
			}
			Intent intent = new Intent(this,STDPlaceresult.class);
			String  stateName = String.valueOf(stateSpinner.getSelectedItem());
			
			place.setStdstate(stateName);
			// The district is stored upper-cased, e.g. "New Delhi" becomes "NEW DELHI", whatever
			// case the user typed.
			place.setStddistict(distric.toUpperCase(Locale.ROOT));
			place.setStdresult(allresult);
			startActivity(intent);
		}else{
			Intent intent = new Intent(this,STDPlaceresult.class);
			String  stateName = String.valueOf(stateSpinner.getSelectedItem());
			
			place.setStdstate(stateName);
			place.setStddistict(distric.toUpperCase(Locale.ROOT));
			place.setStdresult(allresult);
			startActivity(intent);
		}
		
	}

	/**
	 * Capitalizes the first character and each one after a space, apostrophe, hyphen or slash, and
	 * lower-cases the rest; e.g. "NORTH-EAST O'DELL" gives "North-East O'Dell".
	 */
	public String toDisplayCase(String s) {

	    final String ACTIONABLE_DELIMITERS = " '-/"; // these cause the character following to be capitalized

	    StringBuilder sb = new StringBuilder();
	    boolean capNext = true;

	    for (char c : s.toCharArray()) {
	        c = (capNext) ? Character.toUpperCase(c) : Character.toLowerCase(c);
	        sb.append(c);
	        // The delimiter test uses c after case conversion, which makes no difference for these
	        // four characters since they have no case.
	        capNext = (ACTIONABLE_DELIMITERS.indexOf((int) c) >= 0); // explicit cast not needed
	    }
	    return sb.toString();
	}
	
	public class StdAsycTask extends AsyncTask<Void, Void, Void> {
		private ArrayList<String> locationArry = new ArrayList<String>();
		private ArrayList<String> allresult = new ArrayList<String>();
		private String state = "";

		/**
		 * The state is the spinner label as shown, not upper-cased.
		 */
		public StdAsycTask(String _state) {
			state = _state;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Search is disabled during the load so onClick can't use a list that is being
			// switched.
			findViewById(R.id.butbanknameresult).setEnabled(false);
			progressBar.setVisibility(View.VISIBLE);
		}

		@Override
		protected Void doInBackground(Void... params) {

			// The task's own lists are filled on the worker thread; onPostExecute hands them to
			// the screen.
			locationArry.clear();
			allresult.clear();
			
			AssetManager manager = getResources().getAssets();
			try (BufferedReader br = new BufferedReader(new InputStreamReader(
						manager.open("STDCODE.txt"), "UTF-8"))) {
				
				String read = "";

				while (  (read = br.readLine()) != null) {
					read.trim();
					String values[] = read.split(";");

					// The state is the third-to-last semicolon field and the district the
					// second-to-last; e.g. "Goa;NORTH;C" matches the label "Goa" and suggests
					// "North".
					String st = values[values.length-3].trim();

					if (state.equals(st)) {

						locationArry.add(toDisplayCase(values[values.length-2].trim()));
						allresult.add(read);
					}

				}

			} catch (Exception e) {
				// Any exception, including an index error from a line with fewer than three
				// fields, ends the scan; the lists keep the lines gathered so far and are still
				// handed over.
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {

			super.onPostExecute(result);
			// Only the load started last may touch the screen; an older task finishing after a
			// newer selection is dropped, so its state's districts can't replace the current ones.
			if (task != this)
				return;
			// References are swapped rather than copied, so the task's lists become the screen's.
			STDPlace.this.locationArry = locationArry;
			STDPlace.this.allresult = allresult;
			// A new adapter is built each time because locationArry has just been replaced.
			districtAdapter = new ArrayAdapter<String>(STDPlace.this,
					android.R.layout.simple_spinner_item, locationArry);

			location.setText("");
			location.setThreshold(1);
			location.setTextColor(Color.BLACK);

			location.setAdapter(districtAdapter);

			location.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@SuppressLint("ShowToast")
				@Override
				public void onItemClick(AdapterView<?> arg0, View arg1,
						int arg2, long arg3) {

				}
			});
			districtAdapter.notifyDataSetChanged();
			progressBar.setVisibility(View.GONE);
			findViewById(R.id.butbanknameresult).setEnabled(true);
		}

	}

}
