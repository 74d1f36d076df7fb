/*
 * Lists every record of the vehicle registration asset whose code equals the one Vechilecode
 * stored in Singelton. The file is read again line by line, and the third-to-last ';' field of
 * each line is trimmed and compared exactly. Every line sharing that code is shown through
 * VechileAdapter.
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

public class Vechilecoderesult extends Activity {

    private ListView list;
    private VechileAdapter adapter;
    private String read;
    private Singelton singlten;
    ArrayList<String> vechresult=new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_banknameresult);

        TextView text=(TextView)findViewById(R.id.textViewautoc);
        text.setText("VEHICLE CODE RESULT");
        LinearLayout publisherAdWrapper=(LinearLayout)findViewById(R.id.bottombanknameresult);
        AdsHandler.showSmallAd(this, publisherAdWrapper);

        singlten=Singelton.getSingle(this);
        String code=singlten.getVechilecode();
        list=(ListView)findViewById(R.id.listViewbank);

        AssetManager asm = getResources().getAssets();
        try (BufferedReader br = new BufferedReader(new InputStreamReader(asm.open("Vehicle registration.txt")))) {
            while ((read = br.readLine()) != null) {
                String []upread=read.split(";");
                String vechcode=upread[upread.length-3].trim();
                // E.g. with stored code A1, both "A1;North;S" and "A1;East;S" are kept.
                if(code.equals(vechcode)){
                    vechresult.add(read);
                }
            }

            // The adapter is set only after a complete read; on an IOException the list is left
            // without one.
            adapter = new VechileAdapter(this, vechresult);
            list.setAdapter(adapter);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
