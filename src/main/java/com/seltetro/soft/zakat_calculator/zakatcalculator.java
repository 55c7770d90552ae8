package com.seltetro.soft.zakat_calculator;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.Spinner;
import android.widget.Toast;

import java.lang.reflect.Field;

/**
 * Main menu. It opens the calculator, FAQ and about screens, and a dialog that edits the nisab and
 * currency stored in the "zakatcalc" preferences.
 */
public class zakatcalculator extends AppCompatActivity {
    ImageView calculator, nisab, faq, aboutus;
    EditText edt;
    Spinner spinner;
    Button save, cancel;
    double newnisab;
    SharedPreferences mypref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //main menu of the app
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zakatcalculator);
        mypref = getSharedPreferences("zakatcalc", Context.MODE_PRIVATE);
        //link variables with id's
        calculator = (ImageView) findViewById(R.id.calculator);
        nisab = (ImageView) findViewById(R.id.nisab);
        faq = (ImageView) findViewById(R.id.faq);
        aboutus = (ImageView) findViewById(R.id.aboutus);
        //on calculator click, go to calculator activity
        calculator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(zakatcalculator.this, Calculator.class);
                startActivity(intent);
            }
        });
        //on faq click, show a dialogue box to set a new nisab value
        faq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(zakatcalculator.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); // this removes dialog title bar
                dialog.setContentView(R.layout.nisabdialogue); // this sets the xml layout
                //link vars with id
                spinner = (Spinner) dialog.findViewById(R.id.spinner);
                cancel = (Button) dialog.findViewById(R.id.cancel);
                edt = (EditText) dialog.findViewById(R.id.edt);
                save = (Button) dialog.findViewById(R.id.save);
                //initialize old values
                float oldnisab = mypref.getFloat("nisab", 39900);
                final String curr = mypref.getString("currency", "PKR");
                // A float prints with a decimal, so the default shows as "39900.0", which parses
                // back unchanged on save.
                edt.setText(""+oldnisab);
                //on click of a cancel btn
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                //pass the currency list onto a spinner
                String[] currency = {"PKR","USD","AUS","SAR","GBP","EUR","AED","INR","CAD","SEK","CHF","CNY"};
                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(zakatcalculator.this,
                        R.layout.spinneritems, R.id.txt, currency);
                try {
                    // The spinner's popup is a private field, so it is reached by reflection. Any
                    // of the caught failures leaves the popup at its default height, and the
                    // dialog still works. The height of 400 is in pixels, not dp.
                    Field popup = Spinner.class.getDeclaredField("mPopup");
                    popup.setAccessible(true);


                    // Get private mPopup member variable and try cast to ListPopupWindow
                    ListPopupWindow popupWindow = (ListPopupWindow) popup.get(spinner);

                    // Set popupWindow height to 400px
                    popupWindow.setHeight(400);}
                catch (NoClassDefFoundError | ClassCastException | NoSuchFieldException | IllegalAccessException e) {
                    // silently fail...
                }

                //set adapter to spinner
                spinner.setAdapter(dataAdapter);
                // The saved currency always comes from this same list, and the default "PKR" is in
                // it, so the lookup finds an entry unless the list changes.
                spinner.setSelection(dataAdapter.getPosition(curr));
                //set a listener to spinner
                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                //on save button click
                save.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reset first so a rejected entry leaves newnisab at 0 rather than the
                        // last saved value.
                        newnisab=0;
                        //text that is not a number counts as invalid
                        double entered;
                        try {
                            // Empty or non-numeric text throws and falls back to 0, which the
                            // check below rejects. For example, "39900" parses to 39900.0.
                            entered = Double.valueOf(edt.getText().toString());
                        } catch (NumberFormatException e) {
                            entered = 0;
                        }
                        //only positive values are accepted
                        if (entered > 0) {
                            newnisab = entered;
                            String currency = (String) spinner.getSelectedItem();
                            SharedPreferences.Editor editor = mypref.edit();
                            // Stored as a float because the dialog reads it back with getFloat.
                            // SharedPreferences getters must match the stored type of a key.
                            editor.putFloat("nisab", (float) newnisab);
                            editor.apply();//store new nisab value
                            editor.putString("currency",currency);
                            // Each apply writes asynchronously. A cancelled or rejected dialog
                            // writes neither value.
                            editor.apply();//store new currency value
                            Toast.makeText(zakatcalculator.this, "Nisaab is " + newnisab + " "+ currency, Toast.LENGTH_SHORT).show();
                            //show a toast to notify user that new values have been set
                            dialog.dismiss();
                        }
                        else
                        {
                            Toast.makeText(zakatcalculator.this, "Please enter a valid value", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                dialog.show();
            }
        });
        //on nisab click, go to FAQ activity
        nisab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(zakatcalculator.this, FAQ.class);
                startActivity(intent);
            }
        });
        //on aboutus click
        aboutus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(zakatcalculator.this, Aboutus.class);
                startActivity(intent);
            }
        });
    }
}
