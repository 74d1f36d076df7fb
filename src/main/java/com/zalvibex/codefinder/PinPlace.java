/*
 * Lets the user pick a state, then a district, then optionally type an office, and hands the
 * district and office to the Allresult screen through the Singelton. Choosing a state starts a
 * StdAsycTask that reads that state's asset file in the background and groups its lines by
 * district. When the newest task finishes, it copies its results into the static map and the
 * district spinner's keys list, then fills the office suggestions for the first district. Picking
 * a district calls autoUpdate, which rebuilds the office list from map, and onClick checks the
 * typed office against that list.
 */
package com.zalvibex.codefinder;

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
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

public class PinPlace extends Activity implements AdapterView.OnItemSelectedListener, View.OnClickListener {

	private Spinner state,dist;
	
	private ArrayAdapter<String> distAdapter;
	

	
	/**
	 * Maps each district name to the raw lines of the current state's asset file. It is static, so
	 * every instance of this screen shares it, and it is refilled each time the latest state load
	 * completes.
	 */
	public static HashMap<String,ArrayList<String>> map = new HashMap<String, ArrayList<String>>();
	
	private String read;
	/**
	 * Holds the first comma field of each line in the selected district; it backs the area
	 * suggestions and is the list onClick checks the typed office against.
	 */
	ArrayList<String>  office = new ArrayList<String>();
	
	private AutoCompleteTextView area;
	
	private ArrayAdapter<String> autoTextAdapter;

	private ProgressBar progressBar;
	
	private Singelton result;
	
	/**
	 * Backing list of distAdapter, so changes here show in the district spinner only after
	 * notifyDataSetChanged.
	 */
	private ArrayList<String> keys = new ArrayList<String>();

	/** The load of the state chosen last; only it hands its districts to the screen. */
	private StdAsycTask task;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_place);
		
		LinearLayout layout = (LinearLayout)findViewById(R.id.bottomplace);
		AdsHandler.showSmallAd(this, layout);

		result = Singelton.getSingle(this);
		
		progressBar = new ProgressBar(this);
		RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		param.addRule(RelativeLayout.CENTER_IN_PARENT);
		progressBar.setLayoutParams(param);
		// Hidden until a state load starts; onPreExecute shows it and onPostExecute hides it
		// again.
		progressBar.setVisibility(View.GONE);
		RelativeLayout placer = (RelativeLayout) findViewById(R.id.placeproce);
		placer.addView(progressBar);

		 state = (Spinner) findViewById(R.id.spinnerstate);
		 dist = (Spinner)findViewById(R.id.spinnerdist);
		 area = (AutoCompleteTextView)findViewById(R.id.autoCompleteTextViewarea);

		 
		Button btn = (Button) findViewById(R.id.placesearch);
		btn.setOnClickListener(this);

		// Creating adapter for spinner
		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, stateList);
		
		// Drop down layout style - list view with radio button
		dataAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		// attaching data adapter to spinner
		state.setAdapter(dataAdapter);
		// Each state selection starts a background load in onItemSelected.
		state.setOnItemSelectedListener(this);
		
		distAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, keys);
		
		// Drop down layout style - list view with radio button
		distAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		
		dist.setAdapter(distAdapter);
		dist.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View arg1,
					int pos, long arg3) {
				// Passing null makes autoUpdate read the district name from the spinner item at
				// pos.
				autoUpdate(parent, pos, null);
				
			}
			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
				
				
			}
		});

	}
	
	/**
	 * Create Area AutoComplete List For selected District
	 * @param parent Parent AdapterView
	 * @param pos  item position
	 * @param _name Directly we can pass district Name
	 */
	private void autoUpdate(AdapterView< ?> parent , int pos , String _name)
	{
		// Cleared first so offices from the previous district never mix with the new ones.
		office.clear();
		
		String district = _name;
		if (_name == null)
			district = parent.getItemAtPosition(pos).toString();
		
		// Each entry is a whole asset line, and the office name is what precedes its first comma;
		// e.g. the line "Alpha,x,North,y" adds "Alpha".
		ArrayList<String> lines = map.get(district);
		for(int i = 0; i < lines.size(); i++)
		{
			String[] names = lines.get(i).split(",");
			office.add(names[0]);
		}

		autoTextAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, office);
		
		area.setText("");
		// With a threshold of 1, suggestions appear after the first typed character.
		area.setThreshold(1);
		area.setTextColor(Color.BLACK);

		area.setAdapter(autoTextAdapter);

		area.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {

			}

		});
	}
	

	

	/**
	 * Reads the selected state's asset off the UI thread and groups its lines by district into the
	 * task's own map and keys, which onPostExecute copies into the screen's.
	 */
	public class StdAsycTask extends AsyncTask<Void, Void, Void> {
		
		private HashMap<String,ArrayList<String>> map = new HashMap<String, ArrayList<String>>();
		private ArrayList<String> keys = new ArrayList<String>();
		private String stateName = "";
		private AdapterView< ?> parent ; 
		private int position = 0;

		public StdAsycTask(AdapterView< ?> _parent, int _position) {
			parent = _parent;
			position = _position;
			// The spinner label upper-cased with Locale.ROOT names the asset, e.g. "Tamil Nadu"
			// opens data/TAMIL NADU.txt; Locale.ROOT keeps the result the same whatever the device
			// language.
			stateName  =  _parent.getItemAtPosition(_position).toString().toUpperCase(Locale.ROOT);
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// The search button stays disabled while loading, so onClick can't run against a
			// half-switched district and office list.
			findViewById(R.id.placesearch).setEnabled(false);
			progressBar.setVisibility(View.VISIBLE);
		}


		@Override
		protected Void doInBackground(Void... params) {

			AssetManager manager = getResources().getAssets();
			try (BufferedReader bufferReader = new BufferedReader(
						new InputStreamReader(manager.open("data/"+stateName +".txt"), "UTF-8"))) {
	

				// Starts the task's map empty before the new file is parsed.
				map.clear();
				
				// group the offices of the selected state by district
				 while (  (read = bufferReader.readLine()) != null) {
					 String[] values = read.split(",");

					// The district is the second-to-last comma field, trimmed; e.g. "Alpha,x,
					// North ,y" is filed under "North", and later lines with the same district are
					// appended in file order.
					if (map.containsKey(values[values.length-2].trim())) {
						ArrayList<String> district = map.get(values[values.length-2].trim());
						district.add(read);
						map.put(values[values.length-2].trim(), district);
					}
					else
					{
						ArrayList<String> district = new ArrayList<String>();
						district.add(read);
						map.put(values[values.length-2].trim(), district);
					}
					
				}		
				// keys follows HashMap iteration order, so the district spinner is not sorted.
				keys.clear();
				Set<String> set = map.keySet();
				Iterator<String> itr = set.iterator();
				while (itr.hasNext()) {
					String key = itr.next();
					keys.add(key);
				}			
			} catch (IOException e) {
				// On a read failure the exception is only logged, and the screen gets whatever was
				// gathered before it.
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {

			super.onPostExecute(result);
			// Only the task stored in task, from the latest state selection, may update the
			// screen; an older load that finishes later is dropped so it can't overwrite the newer
			// state's districts.
			if (task != this)
				return;
			// The shared map and keys are updated in place rather than replaced, because
			// distAdapter holds this keys list and autoUpdate reads PinPlace.map.
			PinPlace.map.clear();
			PinPlace.map.putAll(map);
			PinPlace.this.keys.clear();
			PinPlace.this.keys.addAll(keys);
			distAdapter.notifyDataSetChanged();
			
			// The office suggestions are built directly from the first key here rather than
			// waiting for a district selection.
			autoUpdate(parent,position,keys.get(0));
			
			progressBar.setVisibility(View.GONE);
			findViewById(R.id.placesearch).setEnabled(true);

		}

	}



	@Override
	public void onItemSelected(AdapterView<?> parent, View arg1, int position,
			long id) {

		(task = new StdAsycTask(parent, position)).execute();

	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
		
	}

	@Override
	public void onClick(View v) {
		
		// Sound 1 plays on every press, whether or not the input is accepted.
		result.getSoundManager().playSound(1);
		String abrea ="";
		 String mArea = area.getText().toString();
		 
		// A non-empty entry must equal one office of the current district exactly, case included;
		// an empty entry skips the check and proceeds with an empty area.
		if(!mArea.equals(""))
		{
			for(int i = 0; i < office.size(); i++)
			{
				if (mArea.equals(office.get(i)))
				{
					abrea = mArea;
				}			
			}
			
			if(abrea.equals("")){
								
				Toast.makeText(getApplicationContext(), "Selected office is invalid", Toast.LENGTH_LONG).show();
				return;
			}
			Intent intent = new Intent(getApplicationContext(),Allresult.class);

			
			 // String.valueOf turns a null selection into the text "null" instead of throwing.
			 String mDistrict = String.valueOf(dist.getSelectedItem());
			 
			 result.setArea(mArea);
			 result.setDistric(mDistrict);
			 startActivity(intent);
		}
		else{
			
			Intent intent = new Intent(getApplicationContext(),Allresult.class);
			 String mDistrict = String.valueOf(dist.getSelectedItem());
			 
			 result.setArea(mArea);
			 result.setDistric(mDistrict);
			 startActivity(intent);
		}

	}

	String stateName ="";

	/**
	 * State labels for the spinner; each one, upper-cased, also names the asset file that a
	 * selection loads.
	 */
	String[] stateList = {"Andaman & Nicobar Islands","Andhra Pradesh", "Arunachal Pradesh",
			"Assam", "Bihar", "Chandigarh", "Chattisgarh",
			"Dadra & Nagar Haveli", "Daman & Diu", "Delhi", "Goa", "Gujarat", "Himachal Pradesh",
			"Haryana", "Jammu & Kashmir", "Jharkhand", "Karnataka", "Kerala",
			"Lakshadweep", "Madhya Pradesh", "Maharashtra", "Manipur", "Meghalaya",
			"Mizoram", "Nagaland", "Orissa", "Pondicherry", "Punjab",
			"Rajasthan", "Sikkim", "Tamil Nadu", "Tripura", "Uttar Pradesh",
			"Uttarakhand", "West Bengal"};
	
}
