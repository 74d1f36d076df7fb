/*
 * Turns a list of ';'-separated vehicle records into rows of the stdresult layout for a ListView.
 * Each row shows three labels, filled from the first, second and third fields as code, district
 * and state.
 */
package com.zalvibex.codefinder;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class VechileAdapter extends BaseAdapter {

    private ArrayList<String> all;
    /**
     * This is static, so each new adapter replaces the inflater that all instances use.
     */
    private static LayoutInflater inflater = null;


    public VechileAdapter(Context context, ArrayList<String> all) {
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.all=all;
    }

    public int getCount() {
        return all.size();
    }

    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * Reuses a recycled row when the ListView supplies one and inflates a new one only otherwise.
     * The white text colour is set on every call, so recycled rows look the same as new ones.
     */
    public View getView(int position, View convertView, ViewGroup parent) {

        View vi = convertView;

             if (convertView == null)
                 vi = inflater.inflate(R.layout.stdresult, null);
            TextView officename = (TextView)vi.findViewById(R.id.textstdstate);
            officename.setTextColor(Color.WHITE);
            TextView officename1 = (TextView)vi.findViewById(R.id.textstdstate1);
            officename1.setTextColor(Color.WHITE);
            TextView area = (TextView)vi.findViewById(R.id.textstdoffice);
            area.setTextColor(Color.WHITE);
            TextView area1 = (TextView)vi.findViewById(R.id.textstdoffice1);
            area1.setTextColor(Color.WHITE);
            TextView state = (TextView)vi.findViewById(R.id.textstdcode);
            state.setTextColor(Color.WHITE);
            TextView state1 = (TextView)vi.findViewById(R.id.textstdcode1);
            state1.setTextColor(Color.WHITE);
            String result=all.get(position);
            // The fields are trimmed; e.g. "A1 ; North ; S" gives code A1, district North and
            // state S.
            String[] split=result.split(";");

            officename.setText("  VEHICLE CODE - ");
            officename1.setText(split[0].trim());
            area.setText("  DISTRICT - ");
            area1.setText(split[1].trim());
            state.setText("  STATE - ");
            state1.setText(split[2].trim());

        return vi;

        }
    }
