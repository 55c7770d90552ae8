/*
 * Backs the amount-entry list in the Calculator dialog. Each add appends a name and a 0.0 amount
 * together, so amounts.get(position) lines up with getItem(position). getView inflates a fresh row
 * on every call, restores the stored amount into the field, and attaches a TextWatcher that writes
 * each edit back to amounts at that row's position. Calculator reads amounts by position when it
 * sums the total.
 */
package com.seltetro.soft.zakat_calculator;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Row list of asset names, each with an editable amount kept in amounts by position.
 */
public class CustomAdapter extends ArrayAdapter<String> {

    public List<String> mylist = new ArrayList<>();

    /**
     * One value per row, at the same index as the row's name; 0.0 stands for empty or unparsable
     * input.
     */
    List<Double> amounts = new ArrayList<>();
    TextView itemname;
    EditText itemval;

    ViewHolder viewholder;
    /**
     * Holds the watcher created by the most recent getView call.
     */
    TextWatcher txtwat;
    public CustomAdapter(@NonNull Context context, @LayoutRes int resource) {
        super(context, resource);

    }

    @Override
    public void add(@Nullable String object) {
        mylist.add(object);
        // Added before super.add, so the amount slot already exists when the row is first drawn.
        amounts.add(0.0);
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
        // A new row is inflated every time rather than reusing convertView, so each row gets its
        // own field and its own watcher bound to its position.
        convertView = inflater.inflate(R.layout.listitem, null);

        itemname = (TextView) convertView.findViewById(R.id.itemname);
        itemval = (EditText) convertView.findViewById(R.id.itemval);
        //detach the previous text watcher before filling in the stored value
        itemval.removeTextChangedListener(txtwat);
        Double a= amounts.get(position);

        // Zero is left out so the field starts blank instead of showing "0.0"; an amount of 1500
        // is shown as "1500.0".
        if(a != 0)
        {
            itemval.setText(String.valueOf(a));
        }


        itemname.setText(getItem(position));

        txtwat = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Appending "" turns the CharSequence into a String before it is parsed.
                String mytxt = charSequence + "";
                if (!mytxt.isEmpty()) {
                    try {
                        // The final position captured here ties this watcher to its own row's slot
                        // in amounts.
                        amounts.set(position, Double.valueOf(mytxt));
                    } catch (NumberFormatException e) {
                        // incomplete input such as "." counts as zero
                        amounts.set(position, 0.0);
                    }
                }
                else
                    amounts.set(position, 0.0);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        itemval.addTextChangedListener(txtwat);
        return convertView;
    }

    private class ViewHolder {
        TextView name;
        EditText val;
        int pos;
        TextWatcher textwatcher;

        public ViewHolder(View v) {
            //for easy purpose accessing views like done in adapter classes of listviews
            name = (TextView) v.findViewById(R.id.itemname);
            val = (EditText) v.findViewById(R.id.itemval);

        }

    }
}
