/*
 * Shows the STD code records held in the shared Singelton, narrowed to one district. Each stored
 * record is a ';'-separated line whose second-to-last field is taken as the district. When the
 * stored district is empty every record is listed; otherwise only exact matches go to the
 * STDAdapter list.
 */
package com.zalvibex.codefinder;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

public class STDPlaceresult extends Activity {

    private ListView list;
    private STDAdapter adapter=null;
    private Singelton stdresult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_banknameresult);
        TextView text=(TextView)findViewById(R.id.textViewautoc);
        text.setText("STD CODE RESULT");

        LinearLayout publisherAdWrapper=(LinearLayout)findViewById(R.id.bottombanknameresult);
        AdsHandler.showSmallAd(this, publisherAdWrapper);

        stdresult=Singelton.getSingle(this);
        String loca=stdresult.getStddistict();
        list=(ListView)findViewById(R.id.listViewbank);
        ArrayList<String> all=stdresult.getStdresult();
        ArrayList<String> result=new ArrayList<String>();

        // The trimmed district is compared case-sensitively with the stored value; e.g. with
        // district North, "1;North;S" is kept and "2;South;S" is dropped.
        for(int k=0;k<all.size();k++){
            String line=all.get(k);
            String[] val=line.split(";");
            String district=val[val.length-2].trim();
            if(loca.equals(district)){
                result.add(line);
            }
        }
        if(loca.equals("")){
            adapter=new STDAdapter(STDPlaceresult.this,all);
            list.setAdapter(adapter);
        }else {
            adapter=new STDAdapter(STDPlaceresult.this,result);
            list.setAdapter(adapter);
        }
    }


}
