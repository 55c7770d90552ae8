/*
 * Shows the about screen. It turns on the action bar's up button and fills textView4 with a fixed
 * description. It also makes links in textView5 respond to taps.
 */
package com.seltetro.soft.zakat_calculator;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

public class Aboutus extends AppCompatActivity {


    TextView textView;
    TextView information;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aboutus);

        //for back navigation button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        textView=(TextView)findViewById(R.id.textView5);
        information=(TextView)findViewById(R.id.textView4);
        information.setText("Northwind Labs is the leading software company in Exampleton. We provides services of Web Development, Mobile Development, Graphic Designing and many more." );
        // LinkMovementMethod makes taps on link spans in this view's text open them; without it
        // the links are drawn but ignore taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
