/*
 * Lets the user pick a state from a fixed spinner list and then, optionally, one of that state's
 * districts before opening Vechileplaceresult. Each state selection starts a StdAsycTask that
 * reads the vehicle registration asset in the background. It keeps the lines whose last ';' field
 * equals the state, and their second-to-last fields as district names. The newest task refills the
 * district autocomplete and re-enables the search button. The button passes the state, the typed
 * district and the state's lines on through Singelton.
 */
package com.zalvibex.codefinder;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Vechileplace extends Activity implements OnItemSelectedListener,OnClickListener{
    /**
     * District names of the current state, one per matching line, so a district with several codes
     * appears several times; the click handler checks typed input against this list.
     */
    private ArrayList<String> location=new ArrayList<String>();
    /**
     * Full lines of the current state, passed on to Vechileplaceresult for district filtering.
     */
    private ArrayList<String> allresult=new ArrayList<String>();

    private Spinner state;
    private AutoCompleteTextView area;
    private String read;
    private ProgressBar progressBar;
    private ArrayAdapter<String> vechileDistrict;
    private Singelton singl;
    /** The load of the state chosen last; only it hands its lists to the screen. */
    private StdAsycTask task;
    /**
     * The chosen name must equal the asset's trimmed last field exactly, or the task finds no
     * lines for that state.
     */
    String[] stateList = { "Andaman & Nicobar Islands",
            "Andhra Pradesh",
            "Arunachal Pradesh",
            "Assam",
            "Bihar",
            "Chhattisgarh",
            "Daman and Diu",
            "Delhi",
            "Goa",
            "Gujarat",
            "Himachal Pradesh",
            "Haryana",
            "Jharkhand",
            "Jammu & Kashmir",
            "Karnataka",
            "Kerala",
            "Lakshadweep",
            "Maharashtra",
            "Meghalaya",
            "Manipur",
            "Madhya Pradesh",
            "Mizoram",
            "Nagaland",
            "Orissa",
            "Punjab",
            "Puducherry",
            "Rajasthan",
            "Sikkim",
            "Tamil Nadu",
            "Uttarakhand",
            "Uttar Pradesh",
            "West Bengal"};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_banknamebank);
        LinearLayout publisherAdWrapper=(LinearLayout)findViewById(R.id.bottombankname);
        AdsHandler.showSmallAd(this, publisherAdWrapper);

        area=(AutoCompleteTextView)findViewById(R.id.autoCompbankarea);
        state=(Spinner)findViewById(R.id.spinnerbankname);
        Button button=(Button)findViewById(R.id.butbanknameresult);
        button.setOnClickListener(this);
        area.setHint("Enter District Name");
        singl=Singelton.getSingle(this);
        TextView text=(TextView)findViewById(R.id.textViewtitle);
        text.setText("VEHICLE CODE");


        // The progress bar is created in code and centred in the bankhead layout; it stays hidden
        // until a task starts.
        progressBar = new ProgressBar(Vechileplace.this);
        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        param.addRule(RelativeLayout.CENTER_IN_PARENT);
        progressBar.setLayoutParams(param);
        progressBar.setVisibility(ProgressBar.GONE);

        RelativeLayout layout = (RelativeLayout) findViewById(R.id.bankhead);
        layout.addView(progressBar);

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, stateList);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        state.setAdapter(dataAdapter);
        state.setOnItemSelectedListener(this);

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View arg1, int position,
                               long arg3) {
        // This empties the previous state's lists. They are the same objects the last task handed
        // over, and Singelton may still hold them from an earlier search.
        allresult.clear();
        location.clear();
        String sta=parent.getItemAtPosition(position).toString();
        // Replacing the field is what marks any older task that is still running as superseded
        // when it reaches onPostExecute.
        task=new StdAsycTask(sta);
        task.execute();
    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {
    }
    @Override
    public void onClick(View v) {
        singl.getSoundManager().playSound(1);
        String abrea="";
        String are=area.getText().toString();
        // An empty district skips the check and sends the whole state. A typed district must equal
        // a loaded name exactly, so "north" fails against "North".
        if(!are.equals("")){
            for(int i=0;i<location.size();i++){
                if(are.equals(location.get(i))){
                    abrea=are;
                }
            }
            if(abrea.equals("")){
                Toast.makeText(getApplicationContext(),"Selected District is invalid",Toast.LENGTH_LONG).show();
                return;
            }
            Intent intent=new Intent(Vechileplace.this,Vechileplaceresult.class);
            String stat=String.valueOf(state.getSelectedItem());
            // All three values are stored before startActivity, since Vechileplaceresult reads
            // them in its onCreate.
            singl.setVechilestate(stat);
            singl.setVechiledistrict(are);
            singl.setVechileresult(allresult);
            startActivity(intent);
        }else {
            Intent intent=new Intent(Vechileplace.this,Vechileplaceresult.class);
            String stat=String.valueOf(state.getSelectedItem());
            singl.setVechilestate(stat);
            singl.setVechiledistrict(are);
            singl.setVechileresult(allresult);
            startActivity(intent);
        }
    }

    /**
     * Loads one state's records in the background into lists that belong to the task rather than
     * the activity, so a running load never touches the lists the click handler reads.
     */
    public class StdAsycTask extends
            AsyncTask<Void, Void, Void> {
        private ArrayList<String> location=new ArrayList<String>();
        private ArrayList<String> allresult=new ArrayList<String>();
        private String sta="";

        public StdAsycTask(String state) {
            sta=state;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The button stays disabled until the current task's onPostExecute, so no search runs
            // against half-loaded lists.
            findViewById(R.id.butbanknameresult).setEnabled(false);
            progressBar.setVisibility(ProgressBar.VISIBLE);
        }
        @Override
        protected Void doInBackground(Void... params) {
            location.clear();
            AssetManager asm = getResources().getAssets();
            try (BufferedReader br = new BufferedReader(new InputStreamReader(
                        asm.open("Vehicle registration.txt")))) {
                while ((read = br.readLine()) != null) {
                    String []upread=read.split(";");
                    // Fields are read from the end: the last is the state and the second-to-last
                    // is the district. E.g. "A1;North;Kerala" adds North when Kerala is selected.
                    String vstate=upread[upread.length-1].trim();
                    if(sta.equals(vstate)){
                        location.add(upread[upread.length-2].trim());
                        allresult.add(read);
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // A superseded task returns here without hiding the progress bar or enabling the
            // button; the newer task does both when it finishes.
            if (task != this)
                return;
            // The task filled its own lists off the UI thread; the screen takes them here.
            Vechileplace.this.location = location;
            Vechileplace.this.allresult = allresult;
            // The district box is cleared so that a district typed for the previous state is not
            // carried over.
            area.setText("");
            progressBar.setVisibility(ProgressBar.GONE);
            List<HashMap<String, String>> aList = new ArrayList<HashMap<String, String>>();
            for (int i = 0; i < location.size(); i++) {
                HashMap<String, String> hm = new HashMap<String, String>();
                hm.put("txt",location.get(i));
                aList.add(hm);
            }
            // Each district becomes a map under the key txt, which SimpleAdapter binds to the txt
            // view of the banktext row layout.
            String[] from = {"txt"};
            int[] to = { R.id.txt};

            SimpleAdapter adapter = new SimpleAdapter(getBaseContext(), aList, R.layout.banktext, from, to);
            area.setAdapter(adapter);

            findViewById(R.id.butbanknameresult).setEnabled(true);
        }

    }
}
