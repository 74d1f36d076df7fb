/*
 * Lets the user look up a branch by IFSC code. onCreate builds the screen, adds a hidden centred
 * progress bar and makes sure the database has been copied. onClick starts StdAsycTask, which runs
 * DBHelper.location on a background thread and stores the list in the shared Singelton. The task
 * then either shows a toast when nothing matched or opens Ifsccresult, which reads the same list
 * back. The list has to be stored before startActivity, and the button stays disabled while a
 * search runs.
 */
package com.zalvibex.codefinder;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class IFSCcode extends Activity implements View.OnClickListener {
	private EditText ifsc;
	private ProgressBar progressBar;
	private Singelton singltenifc;
	private DBHelper dbhelper;
	String read;
	public static ArrayList<String> list = new ArrayList<String>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.code);
		// The progress bar is built in code and centred with a RelativeLayout rule, so the root
		// view R.id.ifsccode must be a RelativeLayout for the cast below.
		progressBar = new ProgressBar(IFSCcode.this);
		RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		param.addRule(RelativeLayout.CENTER_IN_PARENT);

		progressBar.setLayoutParams(param);
		progressBar.setVisibility(View.GONE);

		RelativeLayout mainLayout = (RelativeLayout) findViewById(R.id.ifsccode);
		mainLayout.addView(progressBar);
		TextView text = (TextView) findViewById(R.id.textViewtitle);
		text.setText("IFSC CODE");

		LinearLayout admob = (LinearLayout) findViewById(R.id.bottomcode);
		AdsHandler.showSmallAd(IFSCcode.this, admob);

		singltenifc = Singelton.getSingle(IFSCcode.this);

		ifsc = (EditText) findViewById(R.id.editTextcode);
		ifsc.setHint("Enter IFSC Code");
		Button buid = (Button) findViewById(R.id.buttoncode);
		buid.setOnClickListener(IFSCcode.this);

		// The database copy runs on the main thread before any search; an Error from a failed copy
		// is not caught here.
		dbhelper = new DBHelper(IFSCcode.this);
		try {
			dbhelper.createDBhelper();
		} catch (IOException e) {

			e.printStackTrace();
		}

	}

	@Override
	public void onClick(View v) {
		String fs = ifsc.getText().toString();
		// Only the exact empty string is rejected; other input goes to the query unchanged, with
		// no trimming or case change.
		if (fs.equals("")) {
			Toast.makeText(getApplicationContext(), " Enter IFSC Code", Toast.LENGTH_LONG)
					.show();

		} else {

			new StdAsycTask(fs).execute();
		}

	}

	public class StdAsycTask extends AsyncTask<Void, Void, List<Helper>> {

		private String fs = "";

		public StdAsycTask(String fs) {

			this.fs = fs;

		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Disabling the button keeps a second search from starting until onPostExecute
			// re-enables it.
			findViewById(R.id.buttoncode).setEnabled(false);
			progressBar.setVisibility(View.VISIBLE);
		}

		@Override
		protected List<Helper> doInBackground(Void... params) {

			List<Helper> allresult = dbhelper.location(fs);
			// Stored in the singleton before onPostExecute, so Ifsccresult finds the list when it
			// starts.
			singltenifc.setAllresult(allresult);

			return allresult;

		}

		@Override
		protected void onPostExecute(List<Helper> result) {
			// The sound plays on every completion, whether or not a match was found.
			singltenifc.getSoundManager().playSound(1);
			super.onPostExecute(result);
			progressBar.setVisibility(View.GONE);
			// An empty list means no row had this code.
			if (result.size() == 0) {
				Toast.makeText(getApplicationContext(),
						" your IFSC Code is invalid", Toast.LENGTH_LONG).show();
			} else {
				Intent intent = new Intent(IFSCcode.this, Ifsccresult.class);
				startActivity(intent);
			}
			findViewById(R.id.buttoncode).setEnabled(true);

		}

	}
}
