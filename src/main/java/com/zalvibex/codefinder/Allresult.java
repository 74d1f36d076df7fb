/*
 * Shows the pin code entries of the district held in the shared Singelton, narrowed to one area
 * when an area is set. It scans the static PinPlace.map for the key equal to the district and
 * takes that key's list of comma-separated entries. With a non-empty area it keeps only entries
 * whose area field equals it, collecting them into value2. The chosen list is handed to a
 * PinAdapter on the list view.
 */
package com.zalvibex.codefinder;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class Allresult extends Activity {

	private ListView list;
	private PinAdapter adapter;
	private Singelton result;
	private ArrayList<String> value;
	ArrayList<String> value2;
	String key;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_banknameresult);
		

		TextView heading=(TextView)findViewById(R.id.textViewautoc);
		heading.setText("PIN CODE RESULT");

		LinearLayout linear=(LinearLayout)findViewById(R.id.bottombanknameresult);
		AdsHandler.showSmallAd(this, linear);

		result=Singelton.getSingle(this);
		String area=result.getArea();
		list=(ListView)findViewById(R.id.listViewbank);
		HashMap<String,ArrayList<String>> hashmap=PinPlace.map;
		result=Singelton.getSingle(this);

		String district=result.getDistric();

		// HashMap keys are distinct, so at most one key equals the district even though every key
		// is visited.
		Iterator<String> it=hashmap.keySet().iterator();
		while(it.hasNext())
		{
			key=it.next();

			if(district.equals(key))
			{
				value=hashmap.get(key);

				for(int j=0;j < value.size();j++)
				{
					String locat=value.get(j);
			
					// An empty area means no filtering, so entries are only split and compared
					// when an area was given.
					if(!area.equals(""))
					{
						// Example: an entry with ten comma fields has its area at index 2, since
						// 10 - 8 = 2.
						String[] part=locat.split(",");
						// the area name is the eighth field from the end of the entry
						String ab=part[part.length-8].trim();
					
						if(area.equals(ab))
						{
							// value2 is created on the first matching entry.
							if(value2==null)
							{
								value2=new ArrayList<String>();
							}
							value2.add(locat);
						}
					
					}
				}
				
			}
		}
			// With no area, the whole list of the district is shown.
			if(area.equals(""))
			{
				adapter=new PinAdapter(this,value);
				list.setAdapter(adapter);
			}
			else
			{
				adapter=new PinAdapter(this,value2);
				list.setAdapter(adapter);
			}
		}
		
	}
