package com.seltetro.soft.zakat_calculator;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Checklist rows of asset names, with tick states kept in ticks by position.
 */
public class checkadapter extends ArrayAdapter<String> {

    public List<String> mylist = new ArrayList<>();

    /**
     * One tick state per added item, starting unticked.
     */
    List<Boolean> ticks = new ArrayList<>();
    TextView itemname;
    CheckBox chk;

    TextWatcher txtwat;

    public checkadapter(@NonNull Context context, @LayoutRes int resource) {
        super(context, resource);

    }

    @Override
    public void add(@Nullable String object) {
        mylist.add(object);
        ticks.add(false);
        super.add(object);
    }

    @Nullable
    @Override
    public String getItem(int position) {
        return super.getItem(position);
    }


    @NonNull
    @Override
    public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {


        LayoutInflater inflater = LayoutInflater.from(getContext());
        // A new row is built every time, so the tick must be restored from ticks.
        convertView = inflater.inflate(R.layout.selectitem, null);

        itemname = (TextView) convertView.findViewById(R.id.itemname);
        chk = (CheckBox) convertView.findViewById(R.id.itemval);
        chk.setChecked(ticks.get(position));

        itemname.setText(getItem(position));
        // A click listener rather than a change listener, so the setChecked call above never
        // writes back into ticks.
        chk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (((CheckBox) view).isChecked()) {
                    ticks.set(position, true);
                } else {
                    ticks.set(position, false);
                }
            }
        });
        return convertView;
    }

}
