/*
 * Runs a two-step zakat calculation. The first list uses checkadapter to show eleven asset
 * categories with checkboxes, and its ticks list keeps each row's state. Pressing Calculate copies
 * those ticks into chcklist. If any box is ticked, it opens a dialog whose CustomAdapter lists
 * only the ticked names, each with an amount field. The dialog's button sums the amounts and
 * compares the total with a nisab stored in the "zakatcalc" preferences, then shows a second
 * dialog with either 2.5% of the total or the nisab. Reset restarts the activity with everything
 * unticked.
 */
package com.seltetro.soft.zakat_calculator;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

public class Calculator extends AppCompatActivity {

    ListView list;
    checkadapter adapter;
    CustomAdapter cadapter;
    ImageView Calculate, reset;
    /**
     * Read for "nisab" and "currency"; when nothing is stored, the defaults 39900 and "PKR" apply.
     */
    SharedPreferences mypref;
    /**
     * Recomputed from zero on every press of the dialog's calculate button.
     */
    double total = 0;
    /**
     * Loop counter shared by both click handlers; each loop sets it to 0 before use.
     */
    int i = 0;

    /**
     * Must list the labels in the same order that additems adds rows, because row i of the first
     * list is named by namelist[i] when the dialog is built.
     */
    String[] namelist = new String[11];
    /**
     * Snapshot of the tick state taken on each Calculate press; sized 11 to match the eleven rows.
     */
    boolean[] chcklist = new boolean[11];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculator);


        //for back navigation button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        namelist[0] = "Total Gold value";
        namelist[1] = "Total Silver value";
        namelist[2] = "Cash on hand";
        namelist[3] = "Current Account";
        namelist[4] = "Savings Account";
        namelist[5] = "Business Bank Account(s)";
        namelist[6] = "Stocks and Mutual Funds";
        namelist[7] = "Business Merchandise Inventory";
        namelist[8] = "Real Estate (excluding personal residence)";
        namelist[9] = "Accounts Receivable";
        namelist[10] = "Other funds (profits, trust a/c, partnerships, etc)";


        mypref = getSharedPreferences("zakatcalc", MODE_PRIVATE);
        list = (ListView) findViewById(R.id.list);
        Calculate = (ImageView) findViewById(R.id.Calculate);
        reset = (ImageView) findViewById(R.id.reset);


        // Finishing and restarting with the same intent builds a fresh activity, so all ticks,
        // chcklist entries and amounts go back to their starting values.
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                startActivity(getIntent());

            }
        });

        Calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies each row's tick from the adapter into chcklist; after additems the
                // adapter holds 11 rows, matching the array length.
                for (i = 0; i < adapter.getCount(); i++) {
                    boolean ticked = adapter.ticks.get(i);
                    if (ticked) {
                        chcklist[i] = true;
                    } else {
                        chcklist[i] = false;
                    }
                }
                passitems passit = new passitems(namelist, chcklist);


                // A new dialog and a new CustomAdapter are built on every press, so amounts always
                // start at 0.0 for the ticked rows.
                final Dialog dialog = new Dialog(Calculator.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.calculatedialog);
                final ListView mylist = (ListView) dialog.findViewById(R.id.list);
                Button cancel = (Button) dialog.findViewById(R.id.reset);
                Button calc = (Button) dialog.findViewById(R.id.Calculate);
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                cadapter = new CustomAdapter(Calculator.this, R.layout.listitem);
                mylist.setAdapter(cadapter);
                // Must run after chcklist is filled above, since it adds only the ticked names;
                // for example, ticks at 0 and 2 give the rows "Total Gold value" and "Cash on
                // hand".
                addmyitems();
                calc.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reset first so that pressing calculate again does not add onto the
                        // previous sum.
                        total = 0;
                        for (i = 0; i < cadapter.getCount(); i++) {

                            double a = cadapter.amounts.get(i);
                            // Only non-negative amounts count; an empty, cleared or unparsable
                            // field holds 0.0, which adds nothing.
                            if (a >= 0) {
                                total = total + a;
                            }
                        }
                        final Dialog dialog2 = new Dialog(Calculator.this);
                        dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog2.setContentView(R.layout.dialoguelayout);
                        final TextView mytxt = (TextView) dialog2.findViewById(R.id.textView2);
                        float nisab = mypref.getFloat("nisab", 39900.00f);
                        String currency = mypref.getString("currency", "PKR");
                        // The comparison is strict, so a total exactly equal to the nisab takes
                        // the second branch. For example, a total of 40000 against the default
                        // 39900 gives 2.5 * 40000 / 100 = 1000.0 PKR.
                        if (nisab < total) {

                            double zakat = 2.50 * total / 100;
                            mytxt.setText("You are obliged to pay " + "' " + zakat + " " + currency + " " + "' " + "zakat which is 2.5% of your total net worth.");
                        } else {
                            mytxt.setText("You are not obliged to pay zakat as your total net worth is less than nisaab value which is " + "' " + nisab + " " + currency + " " + "'");
                        }
                        // The entry dialog is closed before the result dialog opens, so only the
                        // result is left on screen.
                        dialog.dismiss();
                        dialog2.show();

                    }
                });


                // here we will check the dialog must be shown or not
                for (int j = 0; j < chcklist.length; j++) {
                    if (chcklist[j]) {
                        dialog.show();
                        break;
                    }
                }
            }
        });

        // Assigned before onCreate returns, so it already exists when the Calculate listener reads
        // it on a later click.
        adapter = new checkadapter(this, R.layout.selectitem);
        list.setAdapter(adapter);
        additems();
    }

    /**
     * Adds the eleven labels in the same order as namelist; changing one list means changing the
     * other, because the Calculate handler pairs row i with namelist[i].
     */
    public void additems() {
        adapter.add("Total Gold value");
        adapter.notifyDataSetChanged();
        adapter.add("Total Silver value");
        adapter.notifyDataSetChanged();
        adapter.add("Cash on hand");
        adapter.notifyDataSetChanged();
        adapter.add("Current Account");
        adapter.notifyDataSetChanged();
        adapter.add("Savings Account");
        adapter.notifyDataSetChanged();
        adapter.add("Business Bank Account(s)");
        adapter.notifyDataSetChanged();
        adapter.add("Stocks and Mutual Funds");
        adapter.notifyDataSetChanged();
        adapter.add("Business Merchandise Inventory");
        adapter.notifyDataSetChanged();
        adapter.add("Real Estate (excluding personal residence)");
        adapter.notifyDataSetChanged();
        adapter.add("Accounts Receivable");
        adapter.notifyDataSetChanged();
        adapter.add("Other funds (profits, trust a/c, partnerships, etc)");
        adapter.notifyDataSetChanged();

    }


    /**
     * Walks chcklist in index order and adds namelist[i] for each true entry, so dialog row k is
     * the k-th ticked asset, not index i.
     */
    public void addmyitems() {
        for (int i = 0; i < chcklist.length; i++) {
            if (chcklist[i] == true) {

                cadapter.add(namelist[i]);
                cadapter.notifyDataSetChanged();
            }

        }
    }

    //this method will return you the view of that list item located at position "pos"
    public View getViewByPosition(int pos, ListView listView) {
        // Visible rows range from the first visible position to that position plus the child count
        // minus one. For example, first 3 with 5 children covers 3 to 7, and pos 5 maps to child
        // index 2. Rows outside that range are built by the adapter instead.
        final int firstListItemPosition = listView.getFirstVisiblePosition();
        final int lastListItemPosition = firstListItemPosition + listView.getChildCount() - 1;

        if (pos < firstListItemPosition || pos > lastListItemPosition) {
            return listView.getAdapter().getView(pos, null, listView);
        } else {
            final int childIndex = pos - firstListItemPosition;
            return listView.getChildAt(childIndex);
        }
    }


}
