/*
 * Lets the user look up vehicle records by code. onCreate reads every line of the bundled vehicle
 * registration asset on the main thread and collects the third-to-last ';' field as the list of
 * known codes, which also feeds the autocomplete suggestions. The search button accepts only an
 * entry that equals one of those codes exactly. It stores that entry in Singelton and opens
 * Vechilecoderesult, which filters the same file by it.
 */
package com.zalvibex.codefinder;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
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

public class Vechilecode extends Activity implements OnClickListener,OnItemClickListener  {

    private AutoCompleteTextView vechilecode;
    String read;
    private Singelton vechile;
    /**
     * Known codes in file order; a code that appears on several lines appears here as many times.
     */
    private ArrayList<String> vechcode=new ArrayList<String>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.autocompletcode);

        LinearLayout publisherAdWrapper=(LinearLayout)findViewById(R.id.bottomautocompletcode);
        AdsHandler.showSmallAd(this, publisherAdWrapper);

        TextView text=(TextView)findViewById(R.id.textViewtitle);
        text.setText("VEHICLE CODE");
        vechile=Singelton.getSingle(this);

        vechilecode = (AutoCompleteTextView) findViewById(R.id.autoCompleteTextView1);
        vechilecode.setHint("Enter Vehicle Code");

        Button button=(Button)findViewById(R.id.btnautocomlitet);
        button.setOnClickListener(this);
        AssetManager asm = getResources().getAssets();
        // If the asset cannot be read, the error is only printed, leaving the list, and so the
        // suggestions, empty or partial.
        try (BufferedReader br = new BufferedReader(new InputStreamReader(asm.open("Vehicle registration.txt")))) {
            while ((read = br.readLine()) != null) {
                String []upread=read.split(";");
                vechcode.add(upread[upread.length-3].trim());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_expandable_list_item_1, vechcode);

        // Suggestions appear after the first typed character.
        vechilecode.setThreshold(1);
        vechilecode.setTextColor(Color.BLACK);
        vechilecode.setAdapter(dataAdapter);
        vechilecode.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
    }

    @Override
    public void onClick(View v) {
        vechile.getSoundManager().playSound(1);
        String matchedCode="";
        String  str=vechilecode.getText().toString();

        // The comparison is exact and case-sensitive, so "a1" does not match a stored "A1". An
        // empty entry, or any entry with no match, only shows a toast.
        if(str.length()!=0){
            for(int i=0;i<vechcode.size();i++){
                if(str.equals(vechcode.get(i))){
                    matchedCode=str;
                }
            }
            if(matchedCode.equals("")){
                Toast.makeText(getApplicationContext(),"Enter valid Vehicle Code",Toast.LENGTH_LONG).show();
                return;
            }
            Intent intent = new Intent(Vechilecode.this, Vechilecoderesult.class);
            // The code is stored before the next screen starts because Vechilecoderesult reads it
            // in its onCreate.
            vechile.setVechilecode(str);
            startActivity(intent);
        }else{
            Toast.makeText(getApplicationContext(),"Enter Vehicle Code",Toast.LENGTH_LONG).show();
        }
    }
}
