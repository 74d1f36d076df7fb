package com.zalvibex.codefinder;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;

/** 
 * **********************************************************
 * @category classPinCode,
 *   	Here Used Offline Pin Code Search Concept,
 *          SQL lite database is used here, to look up
 *          PIN codes
 * **********************************************************/

public class PinCode extends Activity implements View.OnClickListener
{	

	private EditText pin;
	private Singelton pinsinglten;
	private DataBase db;
	private ProgressBar progressBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.pincode);
		// The progress bar is built in code, centred in relativepincode, and kept hidden until a
		// search starts.
		progressBar = new ProgressBar(this);
		RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
		param.addRule(RelativeLayout.CENTER_IN_PARENT);
		progressBar.setLayoutParams(param);
		progressBar.setVisibility(View.GONE);
		((RelativeLayout) findViewById(R.id.relativepincode)).addView(progressBar);

		((TextView) findViewById(R.id.textViewtitle)).setText("PIN CODE");

		LinearLayout layout =(LinearLayout)findViewById(R.id.bottomcode); 
		AdsHandler.showSmallAd(this, layout);
		
		pin = (EditText) findViewById(R.id.editTextcode);// PIN code Edittext	
		pinsinglten = Singelton.getSingle(this);
		((Button) findViewById(R.id.buttoncode)).setOnClickListener(this);	// PIN code search Button
		db = new DataBase(this); // Database instance 
		try {
			// An IOException is only printed. The screen stays open, and later searches still go
			// to db.
			db.createDataBase(); // Create the database
		} catch (IOException e) {
			e.printStackTrace();
		}
	}


	@Override
	public void onClick(View view) // Search button click
	{
		pinsinglten.getSoundManager().playSound(1);
		String data = pin.getText().toString(); // Editbox text value  

		// Only the exact empty string is rejected. Input made of spaces is not trimmed and is
		// searched as typed.
		if (data.equals("")) // Check for empty input
			Toast.makeText(getApplicationContext(), "Enter Your Pin ", Toast.LENGTH_LONG).show();

		else
		{	
			// ASycnTask is Used here
			new StdAsycTask(data).execute();
		}

	}
	/**
	 * Every valid search click starts a new task, so several searches can run at the same time.
	 */
	public class StdAsycTask extends AsyncTask<Void, Void, Cursor>
	{
		private String data="";

		public StdAsycTask(String data)
		{
			this.data=data;
		}
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			progressBar.setVisibility(View.VISIBLE);


		}

		@Override
		protected Cursor doInBackground(Void... params)
		{
			// The query runs off the main thread; only the returned Cursor reaches onPostExecute.
			Cursor cursor = db.getData(data); // getting the results from PIN code search
			return cursor;

		}
		@Override
		protected void onPostExecute(Cursor cursor) {
			super.onPostExecute(cursor);
			// The progress bar is hidden for both the empty and the found outcome.
			progressBar.setVisibility(View.GONE);
			Intent intent = new Intent(PinCode.this, Information.class); // Information diplay on the next screen
			if (cursor.getCount() < 1)
			{   // Empty Check
				Toast.makeText(getApplicationContext(), " Your Pin Is Invalid",Toast.LENGTH_LONG).show();
			} 

			else {   // Fill the Value
				// A new cursor sits before its first row, so it must be moved before any column is
				// read. Only that first row is used.
				cursor.moveToFirst();// moveToFirst method is used
				String of = cursor.getString(cursor.getColumnIndex("office"));
				String pincode = cursor.getString(cursor.getColumnIndex("pin")) .toString();
				String st = cursor.getString(cursor.getColumnIndex("state"));

				// The results reach the next screen through pinsinglten rather than Intent extras,
				// so they are stored before startActivity.
				pinsinglten.setPin(pincode);
				pinsinglten.setOffice(of);
				pinsinglten.setState(st);

				startActivity(intent); // next Activity Displaying Results
			}
			cursor.close();
		}

	}


}
