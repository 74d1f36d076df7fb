/*
 * Shows the vehicle records of the state chosen in Vechileplace, narrowed to the district stored
 * with them in Singelton. An empty district lists every line for the state. Otherwise only lines
 * whose trimmed second-to-last ';' field equals the district exactly are passed to VechileAdapter.
 */
package com.zalvibex.codefinder;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

public class Vechileplaceresult extends Activity {

    private ListView list;
    private VechileAdapter adapter=null;
    private Singelton singl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_banknameresult);

        TextView text=(TextView)findViewById(R.id.textViewautoc);
        text.setText("VEHICLE CODE RESULT");
        LinearLayout publisherAdWrapper=(LinearLayout)findViewById(R.id.bottombanknameresult);
        AdsHandler.showSmallAd(this, publisherAdWrapper);
        singl=Singelton.getSingle(this);
        String area=singl.getVechiledistrict();
        list=(ListView)findViewById(R.id.listViewbank);
        ArrayList<String> result=new ArrayList<String>();
        ArrayList<String> value=singl.getVechileresult();

        // E.g. with district North, "A1;North;S" is kept and "A2;South;S" is dropped. The loop
        // also runs when the district is empty, but its result is then unused.
        for(int k=0;k<value.size();k++){
            String line=value.get(k);
            String[] val=line.split(";");
            String district=val[val.length-2].trim();
            if(area.equals(district)){
                result.add(line);
            }
        }
        if(area.equals("")){
            adapter=new VechileAdapter(Vechileplaceresult.this,value);
            list.setAdapter(adapter);
        }else {
            adapter=new VechileAdapter(Vechileplaceresult.this,result);
            list.setAdapter(adapter);
        }
    }


}
