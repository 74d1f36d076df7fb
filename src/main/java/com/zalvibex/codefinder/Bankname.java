/*
 * Lets the user pick a bank from a spinner and then a branch from an autocomplete field, and opens
 * Bankresult with the matching records. Choosing a bank starts a StdAsycTask that reads that
 * bank's branch names from DBHelper off the main thread and fills the autocomplete dropdown. Only
 * the task stored last in the task field publishes its list into branchname. The button's onClick
 * checks the typed branch against that list, queries DBHelper, stores the records in the shared
 * Singelton and starts Bankresult, which reads them back. createDBhelper runs in onCreate before
 * any query.
 */
package com.zalvibex.codefinder;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class Bankname extends Activity implements View.OnClickListener,
		AdapterView.OnItemClickListener {

	private Spinner bankname;
	private DBHelper dbhelper;
	private CustomAdapter adapter;
	/**
	 * Text of the spinner row chosen last; onClick compares it with the placeholder text before
	 * querying.
	 */
	private String bankna;
	private Singelton result;
	private String are;
	CustomAutoCompleteTextView area;
	/**
	 * Branch names from the newest completed load; onClick accepts typed text only if it equals
	 * one of these.
	 */
	private ArrayList<String> branchname = new ArrayList<String>();
	private ArrayList<SpinnerModel> branchnamearr = new ArrayList<SpinnerModel>();
	private ProgressBar progressBar;
	private String areaname;
	private String branch;
	/** The load of the bank chosen last; only it hands its branches to the screen. */
	private StdAsycTask task;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_banknamebank);
		
		result=Singelton.getSingle(this);
		LinearLayout linear=(LinearLayout)findViewById(R.id.bottombankname);
		AdsHandler.showSmallAd(this, linear);

		TextView textview=(TextView)findViewById(R.id.textViewtitle);
		textview.setText("IFSC CODE");
		// The progress bar is built in code, centered in the bankhead layout and hidden until a
		// branch load starts.
		progressBar=new ProgressBar(this);
		RelativeLayout.LayoutParams param=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		param.addRule(RelativeLayout.CENTER_IN_PARENT);
		progressBar.setLayoutParams(param);
		progressBar.setVisibility(View.GONE);
		RelativeLayout rel=(RelativeLayout)findViewById(R.id.bankhead);
		rel.addView(progressBar);
		area=(CustomAutoCompleteTextView)findViewById(R.id.autoCompbankarea);
		bankname=(Spinner)findViewById(R.id.spinnerbankname);
		Button done=(Button)findViewById(R.id.butbanknameresult);
		done.setOnClickListener(this);
		
		dbhelper=new DBHelper(this);

		// An IOException from createDBhelper is only printed, and setup goes on with the spinner.
		try{
		dbhelper.createDBhelper();
		}catch(IOException ex)
		{
			ex.printStackTrace();
		}
		setBankName();
		// BanknameArr is filled by setBankName just above, so the adapter sees every bank entry.
		adapter=new CustomAdapter(Bankname.this, R.layout.spinner,BanknameArr);
		bankname.setAdapter(adapter);
		bankname.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parentView,
					View arg1, int position, long arg3) {
			
				are=null;
				// The bank name is read from the row's company TextView rather than looked up by
				// position.
				bankna=((TextView) arg1.findViewById(R.id.company)).getText().toString();
						
				// The placeholder row starts no load.
				if(bankna.equals("SELECT BANK NAME"))
			{}
			else
			{
			(task = new StdAsycTask(bankna)).execute();
			}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parentView) {
				
			}

});
	}
	/**
	 * The typed text is upper-cased with Locale.ROOT, so it can only equal branch names that are
	 * stored in upper case, whatever the device locale.
	 */
	@Override
	public void onClick(View arg0) {
		String ab=area.getText().toString().toUpperCase(Locale.ROOT);
		
		// Sound 1 plays on every press, before any validation.
		result.getSoundManager().playSound(1);
		// abrea stays empty unless the typed text equals some loaded branch name, which marks the
		// input as invalid.
		String abrea="";
		if(bankna.equals("SELECT BANK NAME"))
		{

			Toast.makeText(getApplicationContext(),"SELECT YOUR BANK",Toast.LENGTH_LONG).show();	
		}
		else
		{
			if(!ab.equals(""))
			{
				
				for(int i=0;i<branchname.size();i++)
				{
			
					if(ab.equals(branchname.get(i)))
					{
						abrea=ab;
					}
				}
					// An unmatched branch only shows a toast; no query runs and no screen opens.
					if(abrea.equals(""))
					{
						Toast.makeText(getApplicationContext(), "Selected Branch is invalid", Toast.LENGTH_LONG).show();
					}
					else
					{
			// The records go into the Singelton because Bankresult reads them from there in its
			// own onCreate.
			List<Helper> allresult=dbhelper.getAllContacts(bankna,ab);
			result.setAllresult(allresult);
			Intent intent=new Intent(Bankname.this,Bankresult.class);
			startActivity(intent);
					}
			}
			else
			{

				// An empty branch field is passed to the query as an empty string.
				List<Helper> allresult=dbhelper.getAllContacts(bankna,ab);
				result.setAllresult(allresult);
				result.getAllresult();
				Intent intent=new Intent(Bankname.this,Bankresult.class);
				startActivity(intent);
		    }
		}
			
	}

	@Override
	public void onItemClick(AdapterView<?> parents, View arg1, int position,
			long arg3) {
	}
	
	/**
	 * Loads the branch names of one bank on a background thread and, if it is still the newest
	 * load, shows them in the autocomplete dropdown.
	 */
	public class StdAsycTask extends AsyncTask<Void,Void,Void>
	{
		/**
		 * This list shadows the activity's branchname, so a running load never changes the list
		 * that onClick is checking.
		 */
		private ArrayList<String> branchname = new ArrayList<String>();
		/**
		 * The bank name is copied at creation, so a later spinner choice does not change what this
		 * task queries.
		 */
		private String bankna="";
		public StdAsycTask(String bankna)
		{
			this.bankna=bankna;
		}
		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
			// The button stays disabled until the newest task finishes, so onClick cannot check
			// typed text against a list that is still loading.
			findViewById(R.id.butbanknameresult).setEnabled(false);
			progressBar.setVisibility(View.VISIBLE);
		}
		
		@Override
		protected Void doInBackground(Void... param) {
			// The task fills its own list, which onPostExecute hands to the screen, so branches
			// of the previously chosen bank never remain.
			branchname.clear();
			// The query runs off the main thread. Each record's branch name is also written to the
			// activity's branch field on the way.
			List<Helper> allresult=dbhelper.getAllContacts(bankna, areaname);
			for(Helper help:allresult)
			{
				branch=help.get_branchname().toString();
				branchname.add(branch);
			}
			return null;
		}
		   /**
		    * Capitalizes the first character and each one after a space, apostrophe, hyphen or
		    * slash, and lower-cases the rest. Example: "NEW DELHI-EAST" becomes "New Delhi-East".
		    */
		   public String toDisplayCase(String s) {

		        final String ACTIONABLE_DELIMITERS = " '-/"; // these cause the character following to be capitalized

		        StringBuilder sb = new StringBuilder();
		        boolean capitalizeNext = true;
		        for (char c : s.toCharArray()) {
		            c = (capitalizeNext) ? Character.toUpperCase(c) : Character.toLowerCase(c);
		            sb.append(c);
		            // The test uses the character just appended, and case mapping leaves these
		            // delimiters unchanged.
		            capitalizeNext = (ACTIONABLE_DELIMITERS.indexOf((int) c) >= 0); // determine if the next char should be capitalized
		        }
		        return sb.toString();
		    }

		@Override
		protected void onPostExecute(Void Result)
		{
			super.onPostExecute(Result);
			// A task replaced by a later selection returns here without touching any view, so the
			// newest task alone sets the list, the progress bar and the button.
			if (task != this)
				return;
			// The activity now refers to this task's list, which onClick validates against.
			Bankname.this.branchname = branchname;
			// Typed text is cleared because a branch of the previous bank may not exist in the new
			// one.
			area.setText("");
			progressBar.setVisibility(View.GONE);
			   // Each dropdown row is a map whose "txt" value is bound to R.id.txt in the banktext
			   // layout. The names are shown in display case, while branchname keeps them as
			   // stored.
			   List<HashMap<String, String>> myAList = new ArrayList<HashMap<String, String>>();

		        for (int n=0; n < branchname.size(); n++) {

		            HashMap<String, String> hm = new HashMap<String, String>();

		            hm.put("txt", toDisplayCase(branchname.get(n)));

		           
		            myAList.add(hm);
		        }

		        String[] fromMapKey = new String[] {"txt"};
		        int[] toLayoutId = new int[] {R.id.txt};

		        SimpleAdapter myListAdapter = new SimpleAdapter(getBaseContext(), myAList,
		                R.layout.banktext, fromMapKey, toLayoutId);

		        area.setAdapter(myListAdapter);
		      
			findViewById(R.id.butbanknameresult).setEnabled(true);
		}
		
	}
	/**
	 * Spinner items, one per entry of bank, in the same order.
	 */
	public ArrayList<SpinnerModel> BanknameArr=new ArrayList<SpinnerModel>();
	ArrayAdapter<String> dataAdapter = null;
	/**
	 * Appends one SpinnerModel per bank name. It is called once in onCreate, and a second call
	 * would add every bank again.
	 */
	public void setBankName()
	{
		for(int i=0;i<bank.length;i++)
        {
			SpinnerModel sched = new SpinnerModel();
			sched.setBankName(bank[i]);
			BanknameArr.add(sched);
        }
	}

	/**
	 * The first entry is the placeholder row that starts no branch load.
	 */
	String[] bank={"Select Bank Name","Abhyudaya Cooperative Bank Limited","Abu Dhabi Commercial Bank","Ahmedabad Mercantile Cooperative Bank","Allahabad Bank","Almora Urban Cooperative Bank Limited","Andhra Bank","Andhra Pragathi Grameena Bank","Apna Sahakari Bank Limited","Axis Bank","B N P Paribas","Bank Of America","Bank Of Baharain And Kuwait Bsc","Bank Of Baroda","Bank Of Ceylon","Bank Of India","Bank Of Maharashtra","Bank Of Tokyo Mitsubishi Limited","Bassein Catholic Cooperative Bank Limited","Bharat Cooperative Bank Mumbai Limited","Canara Bank","Capital Local Area Bank Limited","Catholic Syrian Bank Limited","Central Bank Of India","Chinatrust Commercial Bank Limited","Citizen Credit Cooperative Bank Limited","Citi Bank","City Union Bank Limited","Corporation Bank","Credit Agricole Corporate And Investment Bank (calyon Bank)","Dena Bank","Deposit Insurance And Credit Guarantee Corporation","Deustche Bank","Development Bank Of Singapore","Development Credit Bank","Dhanalakshmi Bank","Dombivli Nagari Sahakari Bank Limited","Federal Bank","Gopinath Patil Parsik Janata Sahakari Bank","Gurgaon Gramin Bank","Hdfc Bank","Hsbc Bank","Icici Bank Limited","Idbi Bank","Idrbt","Indian Bank","Indian Overseas Bank","Indusind Bank","Ing Vysya Bank","Jammu And Kashmir Bank Limited","Janakalyan Sahakari Bank Limited","Janaseva Sahakari Bank Borivli Limited","Janaseva Sahakari Bank Limited","Janata Sahakari Bank Limited","Kallappanna Awade Ichalkaranji Janata Sahakari Bank Limited","Kalupur Commercial Cooperative Bank","Kalyan Janata Sahakari Bank","Kapol Cooperative Bank Limited","Karnataka Bank Limited","Karnataka Vikas Grameena Bank","Karur Vysya Bank","Kotak Mahindra Bank Limited","Laxmi Vilas Bank","Mahanagar Cooperative Bank","Maharashtra State Cooperative Bank","Mizuho Corporate Bank Limited","Nagar Urban Co Operative Bank","Nagpur Nagarik Sahakari Bank Limited","New India Cooperative Bank Limited","Nkgsb Cooperative Bank Limited","North Malabar Gramin Bank","Nutan Nagarik Sahakari Bank Limited","Oriental Bank Of Commerce","Prathama Bank","Prime Cooperative Bank Limited","Punjab And Maharshtra Cooperative Bank","Punjab And Sind Bank","Punjab National Bank","Rajgurunagar Sahakari Bank Limited","Ratnakar Bank Limited","Reserve Bank Of India","Reserve Bank Of India, Pad","Sahebrao Deshmukh Cooperative Bank Limited","Saraswat Cooperative Bank Limited","Shinhan Bank","Shri Chhatrapati Rajashri Shahu Urban Cooperative Bank Limited","Solapur Janata Sahakari Bank Limited","South Indian Bank","State Bank Of Bikaner And Jaipur","State Bank Of Hyderabad","State Bank Of India","State Bank Of Mysore","State Bank Of Patiala","State Bank Of Travancore","Standard Chartered Bank","Sutex Cooperative Bank Limited","Syndicate Bank","Tamilnadu Mercantile Bank","The A.P. Mahesh Cooperative Urban Bank Limited","The Akola District Central Cooperative Bank","The Andhra Pradesh State Cooperative Bank Limited","The Bank Of Nova Scotia","The Cosmos Co Operative Bank Limited","The Delhi State Cooperative Bank Limited","The Greater Bombay Cooperative Bank Limited","The Gujarat State Cooperative Bank Limited","The Jalgaon Peopels Cooperative Bank Limited","The Kangra Central Cooperative Bank Limited","The Kangra Cooperative Bank Limited","The Karad Urban Cooperative Bank Limited","The Karanataka State Cooperative Apex Bank Limited","The Kurmanchal Nagar Sahakari Bank Limited","The Mehsana Urban Cooperative Bank","The Mumbai District Central Cooperative Bank Limited","The Municipal Cooperative Bank Limited","The Nainital Bank Limited","The Nasik Merchants Cooperative Bank Limited","The Rajasthan State Cooperative Bank Limited","The Royal Bank Of Scotland N V","The Shamrao Vithal Cooperative Bank","The Surat District Cooperative Bank Limited","The Surath Peoples Cooperative Bank Limited","The Thane Bharat Sahakari Bank Limited","The Thane District Central Cooperative Bank Limited","The Varachha Cooperative Bank Limited","The Vishweshwar Sahakari Bank Limited","The West Bengal State Cooperative Bank","Tjsb Sahakari Bank Ltd","Tumkur Grain Merchants Cooperative Bank Limited","Uco Bank","Union Bank Of India","United Bank Of India","Vasai Vikas Sahakari Bank Limited","Vijaya Bank","Woori Bank","Yes Bank","Zila Sahakri Bank Limited Ghaziabad"};

}
